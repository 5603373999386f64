package com.dz.business.foryou.emums

/**
 * 列表局部刷新的场景，作为 notifyItemRangeChanged 的 payload
 */
enum class UpdateScene {
    ALL,
    EXCEPT_IMG,
    LIKE,
    COLLECT,
    UI
}
