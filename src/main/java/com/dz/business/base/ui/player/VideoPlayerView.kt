/*
 * Wraps a PlayerItem and a TextureView so that playback starts only once two separate events have
 * both fired: the player reports the data source prepared, and the texture's surface becomes
 * available. Player and surface callbacks update the shared flags prepared, surfaceReady and
 * state, and the player callbacks are forwarded to one VideoEventListener. resume, pause and stop
 * also set or clear keep-screen-on on the hosting activity's window and request or abandon audio
 * focus through AudioFocusUtils. After destroy, the texture view and listener are null, so the
 * window-flag helpers and getTextureView do nothing or return null.
 */
package com.dz.business.base.ui.player

import android.content.Context
import android.graphics.SurfaceTexture
import android.view.Surface
import android.view.TextureView
import android.view.ViewGroup
import android.view.WindowManager
import com.dz.foundation.base.utils.AudioFocusUtils
import com.dz.platform.player.config.ScaleMode
import dz.player.callback.CompletionListener
import dz.player.callback.ErrorListener
import dz.player.callback.LoadingListener
import dz.player.callback.OnStateChangedListener
import dz.player.callback.PlayerReport
import dz.player.callback.PreparedListener
import dz.player.callback.RenderingListener
import dz.player.config.PlayerConfig2
import app.player2.PlayerItem
import app.player.event.VideoEventListener
import app.prefs.AppPrefs
import util.ActivityUtil

class VideoPlayerView(context: Context, isMute: Boolean) {

    private var playerListener: VideoEventListener? = null
    private var mediaPlayer: PlayerItem = PlayerItem()
    private var textureView: TextureView? = null
    /**
     * prepared and surfaceReady are the two gates checked by startPlaybackIfReady; each is set by
     * its own callback, and both are cleared once the gate has opened.
     */
    private var prepared = false
    private var surfaceReady = false
    private var surface: Surface? = null
    /**
     * Last value reported by OnStateChangedListener; isPlaying and isPaused compare against it,
     * and it stays 0 until the first callback.
     */
    private var state = 0
    /**
     * When false, the gate still opens and resets its flags, but no seek or resume happens, so the
     * caller must call resume itself.
     */
    private var autoPlay = true

    init {
        val playerConfig2 = PlayerConfig2()
        playerConfig2.apply {
            setLogEnabled(false)
            setCacheEnabled(true)

            setTraceId(AppPrefs.userId)
            setMuted(false)
            // Only positive preference values override the player's network defaults; zero or
            // negative leaves them untouched.
            if (AppPrefs.playerRetryTimeout > 0) {
                setNetworkTimeout(AppPrefs.playerRetryTimeout)
            }
            if (AppPrefs.playerRetryTimes > 0) {
                setNetworkRetryCount(AppPrefs.playerRetryTimes)
            }
        }
        mediaPlayer.init(
            context,
            playerConfig = playerConfig2
        )
        mediaPlayer.setScaleMode(ScaleMode.SCALE_ASPECT_FILL)
        // The config above starts unmuted, and this call then applies the constructor's mute flag
        // to the player.
        setMuted(isMute)
        textureView = TextureView(context)
        // Must run after the TextureView is created, because the surface listener is registered
        // through textureView?. and would be skipped if the view were still null.
        bindListeners()
    }

    val listener: VideoEventListener?
        get() = playerListener

    fun setMuted(isMute: Boolean) {
        mediaPlayer.setMute(isMute)
    }

    val currentPosition: Long
        get() = mediaPlayer.duration

    fun resume() {
        keepScreenOn()
        acquire()
        mediaPlayer.start()
    }

    fun release() {
        AudioFocusUtils.abandonFocus()
    }

    fun keepScreenOn() {
        // Returns without effect once destroy has cleared the view, or when no activity is found
        // for it.
        val container = textureView ?: return
        val activity = ActivityUtil.findActivity(container) ?: return
        activity.window?.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
    }

    fun playUrl(url: String) {
        mediaPlayer.setDataSource(url)
        mediaPlayer.prepare()
    }

    fun playUrlFrom(url: String, startTimeMs: Long) {
        mediaPlayer.setDataSource(url)
        // The start time is set between setDataSource and prepare so that it applies to this
        // prepare.
        mediaPlayer.setStartTime(startTimeMs)
        mediaPlayer.prepare()
    }

    fun stop() {
        allowScreenSleep()
        release()
        mediaPlayer.stop()
    }

    private fun allowScreenSleep() {
        val container = textureView ?: return
        val activity = ActivityUtil.findActivity(container) ?: return
        activity.window?.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
    }

    fun setListener(listener: VideoEventListener?) {
        playerListener = listener
    }

    fun peekTextureView(): TextureView? {
        return textureView
    }

    /**
     * 从父布局中移除后返回 TextureView
     */
    fun getTextureView(): TextureView? {
        // Unlike peekTextureView, this detaches the view from its current parent so the caller can
        // add it to a new container without a parent conflict.
        val container = textureView ?: return null
        if (container.getParent() != null) {
            (container.getParent() as ViewGroup).removeView(container)
        }
        return container
    }

    private fun startPlaybackIfReady() {
        // Either callback may arrive first. For example, onPrepared sets prepared while
        // surfaceReady is still false, so nothing happens; the later surface callback makes both
        // true, and playback seeks to 0 and resumes.
        if (surfaceReady && prepared) {
            if (autoPlay) {
                mediaPlayer.seekTo(0)
                resume()
            }
            surfaceReady = false
            prepared = false
        }
    }

    fun isPlaying(): Boolean {
        return state == OnStateChangedListener.statePlaying
    }

    fun isPaused(): Boolean {
        return state == OnStateChangedListener.statePaused
    }

    fun isPrepared(): Boolean {
        return mediaPlayer.isPlaying()
    }

    fun setAutoPlay(autoPlay: Boolean) {
        this.autoPlay = autoPlay
    }

    fun pause() {
        allowScreenSleep()
        release()
        mediaPlayer.pause()
    }

    fun destroy() {
        release()
        mediaPlayer.stop()
        mediaPlayer.release()
        // With the view and listener nulled, keepScreenOn, allowScreenSleep and getTextureView
        // return early, and callbacks no longer reach a listener.
        textureView = null
        playerListener = null
    }

    fun acquire() {
        AudioFocusUtils.requestFocus()
    }

    fun bindListeners() {
        mediaPlayer.setPreparedListener(object : PreparedListener {

            override fun onPrepared() {
                prepared = true
                startPlaybackIfReady()
                listener?.onAutoPlayChanged(-1)
            }
        })
        mediaPlayer.setInfoListener(object : PlayerReport {

            override fun report(code: Int, info: String?, value: Long) {
                listener?.onProgressUpdate(code, info, value)
            }
        })
        mediaPlayer.setCompletionListener(object : CompletionListener {

            override fun onCompletion() {
                allowScreenSleep()
                listener?.onCompletion()
            }
        })
        mediaPlayer.setStateChangedListener(object : OnStateChangedListener {

            override fun onStateChanged(newState: Int) {
                // state is cached before it is forwarded, so a listener that queries isPlaying or
                // isPaused sees the new value.
                state = newState
                listener?.onBufferingStart(state)
            }
        })
        mediaPlayer.setErrorListener(object : ErrorListener {

            override fun onError(errorCode: Int, errorMsg: String, extra: String?) {
                listener?.onError(errorCode, errorMsg, extra)
            }
        })
        mediaPlayer.setRenderingStartListener(object : RenderingListener {

            override fun onRenderingStart() {
                listener?.onRenderingStart()
            }
        })
        textureView?.setSurfaceTextureListener(object : TextureView.SurfaceTextureListener {

            override fun onSurfaceTextureAvailable(surfaceTexture: SurfaceTexture, width: Int, height: Int) {
                surfaceReady = true
                startPlaybackIfReady()
                // The Surface is kept in a field so the destroyed callback can release it.
                surface = Surface(surfaceTexture)
                mediaPlayer.setSurface(surface)
            }

            override fun onSurfaceTextureSizeChanged(surfaceTexture: SurfaceTexture, width: Int, height: Int) {
                mediaPlayer.surfaceChanged()
            }

            override fun onSurfaceTextureDestroyed(surfaceTexture: SurfaceTexture): Boolean {
                // The surface is detached from the player before it is released, so the player no
                // longer holds it.
                mediaPlayer.setSurface(null)
                surface?.release()
                surface = null
                // Returning true tells TextureView to release the SurfaceTexture itself.
                return true
            }

            override fun onSurfaceTextureUpdated(surfaceTexture: SurfaceTexture) {
            }
        })
        mediaPlayer.setLoadingListener(object : LoadingListener {

            override fun onLoadingBegin() {
                listener?.onLoadingBegin()
            }

            // Loading percent and network speed are not forwarded.
            override fun onLoadingProgress(loadingPercent: Int, netSpeed: Float) {
            }

            override fun onLoadingEnd() {
                listener?.onLoadingEnd()
            }
        })
    }

}
