package com.dz.business.base.profile.data

import com.dz.business.base.data.BaseBean

/**
 *
 * I am a tripartite login data bean
 *
 */
data class LoginBean(
    var dm: String? = null,//device
    var userId: String? = null,
    var region: String? = null,
    var uri1: String? = null,
    var uri2: String? = null,
    var uri3: String? = null,
    var avatar: String? = null,
    var nickName: String? = null,
    var chid: String? = null,//渠道id
    var chidTime: Long? = null,//本地缓存的时间戳

) : BaseBean()
