package com.dz.business.base.profile.data

import com.dz.business.base.data.BaseBean

/**
 * desc   : 三方登录信息
 */
data class ThirdInfoBean(
    var bindType: Int? = -1,//绑定类型
    var openId: String? = null,
    var nickName: String? = null,
    var avatar: String? = null,
    var email: String? = null,
) : BaseBean()
