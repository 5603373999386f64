/*
 * Carries an unlock flag, false by default, and an optional selected position.
 */
package com.dz.business.detail.data

import com.dz.business.base.data.BaseBean

data class UnlockBean(
    var status: Boolean = false,
    var selectedPosition: Int? = null
): BaseBean()
