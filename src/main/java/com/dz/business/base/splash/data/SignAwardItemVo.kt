/*
 * Holds day, num and extraAward as nullable Ints on a BaseBean, each defaulting to null.
 */
package com.dz.business.base.splash.data

import com.dz.business.base.data.BaseBean

data class SignAwardItemVo(
    /** 天数 **/
    val day: Int? = null,
    /**数量**/
    val num: Int? = null,
    /**是否额外奖励**/
    val extraAward: Int? = null,
) : BaseBean()
