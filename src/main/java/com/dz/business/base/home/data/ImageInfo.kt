/*
 * Holds an image url and deeplink, plus badge fields and an isSelect value (0 by default) that can
 * be reassigned after creation.
 */
package com.dz.business.base.home.data

import com.dz.business.base.data.BaseBean

data class ImageInfo(
    val url: String? = null,
    val deeplink: String? = null,
    var badgeType: Int? = null,
    var badgeName: String? = null,
    var isSelect: Int? = 0,

    ) : BaseBean()
