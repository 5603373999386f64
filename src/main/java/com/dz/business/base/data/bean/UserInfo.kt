package com.dz.business.base.data.bean

import com.dz.business.base.data.BaseBean

/**
 * @Description: 用户基础信息 Bean
 *
 */
data class UserInfo(
    var userId: String? = null,
    var avatar: String? = null,
    var nickName: String? = null
) : BaseBean() {
}
