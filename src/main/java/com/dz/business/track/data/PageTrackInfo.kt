/*
 * Pairs a required page name with three optional PageMapInfo records, each null by default.
 */
package com.dz.business.track.data

import com.dz.business.base.data.BaseBean

data class PageTrackInfo(
    var pageName: String,
    var cmap: PageMapInfo? = null,
    var premap: PageMapInfo? = null,
    var smap: PageMapInfo? = null
) : BaseBean()
