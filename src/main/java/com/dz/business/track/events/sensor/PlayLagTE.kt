/*
 * Playback-lag event that declares no fields of its own. Everything comes from ReadingTE.
 */
package com.dz.business.track.events.sensor

/**
 * [播放卡顿]
 * */
class PlayLagTE : ReadingTE() {

    companion object
}
