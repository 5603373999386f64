/*
 * Carries one page of list results: a state code, whether more pages remain, the loaded items, and
 * the error on failure.
 */
package com.dz.business.base.data.bean

import com.dz.business.base.data.BaseBean

/**
 * 封装请求返回结果，处理分页
 */
data class ListResponseBean<T>(
    var state: Int = 0,
    var hasMore: Boolean = false,
    var dataList: List<T>? = null,
    var error: Throwable? = null
) : BaseBean() {

    /**
     * The default state 0 matches none of these four codes.
     */
    companion object {
        // 刷新成功
        const val STATE_REFRESH_SUCCESS = 1

        // 加载更多成功
        const val STATE_LOAD_MORE_SUCCESS = 2

        // 刷新失败
        const val STATE_REFRESH_FAILED = 3

        // 加载更多失败
        const val STATE_LOAD_MORE_FAILED = 4
    }
}
