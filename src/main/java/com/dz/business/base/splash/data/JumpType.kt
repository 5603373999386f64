/*
 * Describes a jump target as activity, parameter and timestamp.
 */
package com.dz.business.base.splash.data

import com.dz.business.base.data.BaseBean

data class JumpType (
    var activity :String?="",
    var param :String?="",
    var timeStamp :Long?=0,
): BaseBean()
