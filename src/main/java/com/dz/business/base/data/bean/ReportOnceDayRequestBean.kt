/*
 * Request body for a once-a-day report: a nullable push id and an integer type.
 */
package com.dz.business.base.data.bean

import com.dz.business.base.data.BaseBean

data class ReportOnceDayRequestBean(
    var pushId: String?,
    var type: Int,
) : BaseBean()
