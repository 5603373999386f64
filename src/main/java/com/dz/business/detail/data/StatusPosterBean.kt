/*
 * Pairs a nullable status code, 0 by default, with an optional chapter id.
 */
package com.dz.business.detail.data

import com.dz.business.base.data.BaseBean

data class StatusPosterBean(
    var status: Int? = 0,
    var chapterId: String? = null,
) : BaseBean()
