/*
 * Declares five scenes; declaration order gives ALL to LIKE ordinals 0 to 4.
 */
package com.dz.business.detail.emums

/**
 * 刷新剧集页面的场景：全部、除封面外、仅界面、收藏、点赞
 */
enum class UpdateScene {
    ALL,
    EXCEPT_IMG,
    UI,
    COLLECT,
    LIKE
}
