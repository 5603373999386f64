/*
 * Holds store review titles, texts and settings, plus a list of Trigger entries.
 */
package com.dz.business.base.splash.data

import com.dz.business.base.data.BaseBean

/**
 * triggers starts as a fresh empty list for each instance rather than null, though its elements
 * may be null.
 */
data class StoreReviewVo (
     val id: Int? = null,
     val mainTitle: String? = null,
     val subTitle: String? = null,
     val positiveReview: String? = null,
     val feedback: String? = null,
     val showPositions: String? = null,
     val prePopupDisplay: String? = null,
     val triggers: MutableList<Trigger?> = ArrayList(),
     val reviewShieldDays: String? = null,
     val backShieldDays: String? = null,
) : BaseBean()
