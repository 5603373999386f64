/*
 * Holds two mutable flags that start with firstPlay true and isPlaying false.
 */
package com.dz.business.base.track.data

import com.dz.business.base.data.BaseBean

data class PlayErrorBean(
    var firstPlay: Boolean = true,
    var isPlaying: Boolean = false
) : BaseBean()
