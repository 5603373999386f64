/*
 * Requests and releases audio focus on the application's AudioManager, using the AudioFocusRequest
 * API on API 26 and later and the listener-based calls below it.
 */
package com.dz.foundation.base.utils

import android.content.Context
import android.media.AudioFocusRequest
import android.media.AudioManager
import android.os.Build
import com.dz.foundation.base.module.AppModule

/**
 * 音频焦点管理类
 */
object AudioFocusUtils {


    /**
     * 请求音频焦点
     */
    fun requestFocus() {
        val audioManager = AppModule.getApplication().getSystemService(Context.AUDIO_SERVICE) as AudioManager
        if (Build.VERSION.SDK_INT >= 26) {
            val request: AudioFocusRequest = AudioFocusRequestBuilders.createAudioFocusRequestBuilder(1)
                .build()
            audioManager.requestAudioFocus(request)
        } else {
            // Below 26, focus is requested for the music stream with full gain and is tied to
            // focusChangeListener.
            audioManager.requestAudioFocus(focusChangeListener, AudioManager.STREAM_MUSIC, AudioManager.AUDIOFOCUS_GAIN)
        }
    }

    /**
     * 放弃音频焦点
     */
    fun abandonFocus() {
        val audioManager = AppModule.getApplication().getSystemService(Context.AUDIO_SERVICE) as AudioManager
        if (Build.VERSION.SDK_INT >= 26) {
            val request: AudioFocusRequest = AudioFocusRequestBuilders.createAudioFocusRequestBuilder(1)
                .build()
            audioManager.abandonAudioFocusRequest(request)
        } else {
            // The pre-26 abandon call must pass the same listener object that requestFocus
            // registered.
            audioManager.abandonAudioFocus(focusChangeListener)
        }
    }

    /**
     * A single shared instance, so the pre-26 request and abandon calls refer to one registration.
     */
    private val focusChangeListener = AudioManager.OnAudioFocusChangeListener {
        focusChange -> AudioFocusUtils.onAudioFocusChange(focusChange)
    }

    private fun onAudioFocusChange(focusChange: Int) {

    }
}
