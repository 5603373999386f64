/*
 * Describes where a page sits, with every field optional; PageTrackInfo carries one each as cmap,
 * premap and smap.
 */
package com.dz.business.track.data

import com.dz.business.base.data.BaseBean

data class PageMapInfo(
    var tab: String? = null,
    var channel: String? = null,
    var column: String? = null,
    var page_name: String? = null,
    var columnId: String? = null
) : BaseBean()
