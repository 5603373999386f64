package com.dz.business.base.splash.data

import com.dz.business.base.data.BaseBean

/**
 * Defaults are false and 0, so a missing field reads as no free-ad privilege.
 */
data class FreeAdExVo(
    /**
     * 切任务的一些东西
     */
    val hasFreeAdEx: Boolean? = false,
    /**
            * 是否为免广特权
     *0：否;
     *1：是;

     */
    val freeAdEx: Int? = 0,
    /**
            * 视频id
     *hasFreeAdEx 为true时 必须返回
     */
    val id: Int? = 0
) : BaseBean()
