/*
 * Holds store pendant settings; maxShowTimes defaults to 3, showIntervals to 10, and the others to
 * null.
 */
package com.dz.business.base.splash.data

import com.dz.business.base.data.BaseBean

/**
 * Only newUserHugeRewardTask can be reassigned after construction.
 */
data class StorePendant(

        var newUserHugeRewardTask: NewUserHugeRewardTask? = null,

        val maxShowTimes: Int? = 3,
        val showIntervals: Int? = 10,

        val operationId: String? = null,
        val operationName: String? = null,
    ) : BaseBean ()
