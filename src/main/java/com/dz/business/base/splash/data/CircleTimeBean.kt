/*
 * Data bean holding three nullable fields, each defaulting to null.
 */
package com.dz.business.base.splash.data

import com.dz.business.base.data.BaseBean

data class CircleTimeBean(
    val from: Int? = null,
    val to: String? = null,
    val duration: Int? = null
) : BaseBean()
