/*
 * Bean for one video variant: optional quality, path and selection flag.
 */
package com.dz.business.base.data.bean

import com.dz.business.base.data.BaseBean

open class VideoInfo(
    var quality: Int? = null,
    var videoPath: String? = null,
    var selected: Boolean? = null
) : BaseBean()
