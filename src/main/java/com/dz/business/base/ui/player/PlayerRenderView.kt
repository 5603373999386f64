/*
 * Ties a TextureView to a PlayerItem that this view does not create, and relays the player's
 * callbacks to videoEventListener and snapShotListener. Binding moves the texture view into a
 * FrameLayout, points the player at a URL and registers every callback. It also picks a URL from a
 * VideoInfo list by clarity. Pre-rendering waits until both the surface-available and prepared
 * callbacks have fired, in either order. A clarity switch records the playback position, uses it
 * as the start time and reloads the new URL. While the switch is pending, some progress, loading
 * and first-frame events are held back, and clearClarityEnd closes the switch and shows a toast.
 */
package com.dz.business.base.ui.player

import android.content.Context
import android.content.res.Configuration
import android.graphics.Bitmap
import android.graphics.SurfaceTexture
import android.view.Surface
import android.view.TextureView
import android.view.ViewGroup
import android.widget.FrameLayout
import app.util.ClaritySelector
import com.dz.business.base.AppStringIds
import com.dz.business.base.data.bean.VideoInfo
import com.dz.foundation.base.module.AppModule
import com.dz.foundation.base.utils.LogUtil
import com.dz.platform.player.config.Option
import com.dz.platform.player.config.ScaleMode
import app.player.event.VideoEventListener
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import dz.player.callback.CompletionListener
import dz.player.callback.ErrorListener
import dz.player.callback.LoadingListener
import dz.player.callback.OnStateChangedListener
import dz.player.callback.PlayerReport
import dz.player.callback.PreparedListener
import dz.player.callback.RenderingListener
import dz.player.callback.SeekListener
import dz.player.callback.SnapShotListener
import app.player2.PlayerItem
import player.settings.PlayerSettings
import toast.Toaster

/**
 * PlayerRenderView 是用于提交播放渲染的容器，播放器 mDzPlayer必须先与RenderView绑定才能进行视频渲染
 */
class PlayerRenderView(context: Context) {
    /**
     * The bound player, assigned only by bindPlayer and set to null when it reports
     * STATE_RELEASED; every use goes through a safe call, so methods do nothing while it is null.
     */
    private var playerItem: PlayerItem? = null

    /**
     * Set by onPrepared and cleared by resetState, by preRender and before a clarity switch;
     * together with surfaceCreated it gates preRender.
     */
    private var prepared: Boolean = false

    /**
     * Set when the texture becomes available; preRender needs both this and prepared.
     */
    private var surfaceCreated: Boolean = false

    @JvmField
    var textureView: TextureView? = null

    /**
     * Wraps the TextureView's SurfaceTexture; the old one is released before it is replaced, and
     * it is released again when the texture is destroyed.
     */
    private var renderSurface: Surface? = null

    /**
     * URL last given to bindPlayer; innerBindUrl, moveTo and changeClarity compare against it to
     * avoid reloading the same stream.
     */
    @JvmField
    var currentUrl: String? = null

    /**
     * True from the start of a clarity switch to a different URL until clearClarityEnd runs; while
     * true, first-frame, loading-begin and some progress events are not forwarded.
     */
    private var changeClarityWaiting: Boolean = false

    /**
     * While set, a progress report alone cannot end the switch; only onLoadingEnd after prepare
     * clears it.
     */
    private var changeClarityLoading: Boolean = false //清晰度切换还在加载中

    /**
     * Example: a switch at position 42000 stores 42000, which becomes the new start time and the
     * threshold that progress reports must reach before the switch ends.
     */
    private var changeClarityDuration: Long = 0 //切换前的位置

    var videoEventListener: VideoEventListener? = null
    var snapShotListener: SnapShotListener? = null

    val tag = "PLAYER_RENDER_VIEW_TAG"

    //用于控制播放还没开始时预渲染与手动播放这两个流程
    private var renderingStartPlay = true

    /**
     * Quality of the variant actually loaded; -1 when no list was used or the chosen variant had
     * no quality.
     */
    private var currentClarity = -1

    /**
     * Created on first use; used only to post toasts and the switch message on the main
     * dispatcher.
     */
    private val scope by lazy { MainScope() }

    init {
        // The view exists from construction, but its surface listener is attached only in
        // bindPlayerCallbacks, so surface events before the first bind are not handled here.
        textureView = TextureView(context)
    }

    /**
     * Makes the next bind start from nothing; clarity-switch fields are left as they are.
     */
    fun resetState() {
        this.prepared = false
        this.surfaceCreated = false
        this.currentUrl = null
    }

    // 绑定监听器
    private fun bindPlayerCallbacks() {
        playerItem?.setSnapShotListener(object : SnapShotListener {
            override fun onSnapShot(bitmap: Bitmap?, width: Int, height: Int) {
                snapShotListener?.onSnapShot(bitmap, width, height)
            }
        })
        playerItem?.setPreparedListener(object : PreparedListener {
            override fun onPrepared() {
                LogUtil.d(
                    tag,
                    "OnPreparedListener onPrepared PlayerKV.currentClarity ${PlayerSettings.currentClarity} "
                            + " changeClarityWaiting $changeClarityWaiting"
                )
                prepared = true

                // A switch from a nonzero position skips preRender, so setDefaultOption is not
                // called and the recorded start time stays in effect. Example: a switch at 42000
                // gives seekClarity true; a switch at 0 pre-renders as usual.
                var seekClarity = false
                if (changeClarityWaiting) {
                    if (changeClarityDuration > 0) {
                        seekClarity = true
                    }
                }
                if (!seekClarity) {
                    preRender()
                }

                // The listener learns whether this prepare belongs to a position-preserving
                // clarity switch.
                videoEventListener?.onAutoPlayChanged(-1, seekClarity)
                LogUtil.d(tag, "OnPreparedListener onPrepared end seekClarity $seekClarity ")
            }
        })
        playerItem?.setInfoListener(object : PlayerReport {
            override fun report(what: Int, msg: String?, extra: Long) {
                // A codeTwo report ends the switch once extra reaches the recorded position and no
                // loading is pending. Example: with 42000 recorded, 41500 keeps it open; 42100
                // ends it and, since the flag is now cleared, is forwarded.
                if (changeClarityWaiting) {
                    if (what == PlayerReport.codeTwo && extra >= changeClarityDuration && !changeClarityLoading) {
                        clearClarityEnd()
                    }
                }
                // Until then, codeTwo reports during a nonzero-position switch are dropped; other
                // codes and switches from position 0 pass through.
                if (changeClarityWaiting && changeClarityDuration > 0 && what == PlayerReport.codeTwo) {
                    // 不发送
                    LogUtil.d(tag, "mOnInfoListener onInfo  进行清晰度切换的seekTo return ")
                    return
                }
                videoEventListener?.onProgressUpdate(what, msg, extra)
            }
        })
        playerItem?.setSeekCompleteListener(object : SeekListener {
            override fun onSeekComplete() {
                videoEventListener?.onSeekComplete()
            }
        })
        playerItem?.setCompletionListener(object : CompletionListener {
            override fun onCompletion() {
                videoEventListener?.onCompletion()
            }
        })
        playerItem?.setStateChangedListener(object : OnStateChangedListener {
            override fun onStateChanged(state: Int) {
                // Each state change goes to the listener as onBufferingStart with the raw state
                // value.
                videoEventListener?.onBufferingStart(state)
                // Dropping the reference after release makes all later calls through playerItem do
                // nothing.
                if (state == OnStateChangedListener.STATE_RELEASED) {
                    playerItem = null
                }
            }
        })
        playerItem?.setErrorListener(object : ErrorListener {
            override fun onError(what: Int, errorMsg: String, error: String?) {

                videoEventListener?.onError(what, errorMsg, error)
            }
        })
        playerItem?.setLoadingListener(object : LoadingListener {
            override fun onLoadingBegin() {
                LogUtil.d(tag, "onLoadingBegin  ")
                // During a switch, a loading start is only recorded, which keeps the switch open
                // until onLoadingEnd.
                if (changeClarityWaiting) {
                    // 清晰度切换中的加载开始，不发送
                    changeClarityLoading = true
                } else {
                    videoEventListener?.onLoadingBegin()
                }
            }

            override fun onLoadingProgress(progress: Int, speed: Float) {
            }

            override fun onLoadingEnd() {
                LogUtil.d(tag, "onLoadingEnd  ")
                // Only after prepare does loading end clear the loading flag; during a switch it
                // then finishes the switch and the event is not forwarded. Before prepare, or
                // outside a switch, it is forwarded.
                if (prepared) {
                    changeClarityLoading = false
                    if (changeClarityWaiting) {
                        clearClarityEnd()
                        return
                    }
                }
                videoEventListener?.onLoadingEnd()
            }
        })
        textureView?.surfaceTextureListener = object : TextureView.SurfaceTextureListener {
            override fun onSurfaceTextureAvailable(surface: SurfaceTexture, width: Int, height: Int) {
                // A newly available surface may complete the pair with prepared, so preRender is
                // tried here as well.
                surfaceCreated = true
                preRender()
                renderSurface?.release()
                renderSurface = Surface(surface)
                playerItem?.setSurface(renderSurface)
            }

            override fun onSurfaceTextureDestroyed(surface: SurfaceTexture): Boolean {
                // The player is detached before the Surface it draws into is released.
                playerItem?.setSurface(null)
                renderSurface?.release()
                renderSurface = null
                // Returning true tells TextureView to release the SurfaceTexture itself.
                return true
            }

            override fun onSurfaceTextureSizeChanged(surface: SurfaceTexture, width: Int, height: Int) {
                playerItem?.surfaceChanged()
            }

            override fun onSurfaceTextureUpdated(surface: SurfaceTexture) {}
        }
        playerItem?.setRenderingStartListener(object : RenderingListener {
            override fun onRenderingStart() {
                LogUtil.d(
                    tag,
                    "onRenderingStart  changeClarityWaiting " + changeClarityWaiting + " changeClarityDuration" + changeClarityDuration
                )
                // The first frame of the switched stream is not reported, so the listener sees one
                // rendering start per bind.
                if (!changeClarityWaiting) {
                    videoEventListener?.onRenderingStart()
                }
            }
        })
    }

    fun innerBindUrl(
        frameLayout: FrameLayout, mDzPlayer: PlayerItem?, url: String?,
        position: Int, startBind: () -> Unit
    ) {
        // Rebinds when the bound player is in state -1, when a different player is given, or when
        // the URL differs. Example: the same player and URL only log, and startBind is not called.
        if ((this.playerItem != null && this.playerItem?.getState() == -1) || this.playerItem != mDzPlayer || url != this.currentUrl) {
            startBind.invoke()
            LogUtil.d(tag, "设置播放器对象，绑定播放链接   position=$position")
            // startBind runs first, then the flags and URL are cleared and the texture view is
            // moved into frameLayout before the player is re-pointed.
            this.resetState()
            addRenderView(frameLayout)
            // The same player, if already playing, is stopped and re-pointed via changeTo.
            // Otherwise the given player is bound fresh without prepare.
            if (this.isPrepared && this.playerItem == mDzPlayer) {
                changeTo(url)
            } else {
                bindPlayer(mDzPlayer, url)
            }
        } else {
            LogUtil.d(tag, "当前播放器与要设置的播放器对象是同一个，且播放链接相同   position==$position")
        }
    }

    fun innerBindVideoList(
        frameLayout: FrameLayout, mDzPlayer: PlayerItem?, videoInfoList: List<VideoInfo>?,
        position: Int, startBind: () -> Unit
    ) {
        // With no list nothing is bound and startBind is not called.
        if (videoInfoList.isNullOrEmpty()) {
            LogUtil.d(tag, "videoInfoList 为空 ，无法绑定 return ")
            return
        }
        val defaultVideo = ClaritySelector.getStartDefaultVideo(videoInfoList)
        // The quality of the chosen default variant is recorded; a null quality gives -1.
        currentClarity = defaultVideo.quality ?: -1
        LogUtil.d(
            tag,
            "innerBindTextViewAndVideo，ui清晰度 ${PlayerSettings.currentClarity}  真实清晰度 currentClarity  $currentClarity "
        )
        innerBindUrl(frameLayout, mDzPlayer, defaultVideo.videoPath, position, startBind)
    }

    private fun preRender() {
        // Runs from whichever of onPrepared or onSurfaceTextureAvailable fires second. With
        // renderingStartPlay it calls setDefaultOption and clears both flags, so it fires once per
        // pair; otherwise the flags stay set for later calls.
        if (surfaceCreated && prepared) {
            LogUtil.d(
                tag,
                (if (playerItem != null) playerItem.hashCode() else 0).toString() + "  播放器触发了prepared，同时当前已经创建了surface，将播放进度重置到0，实现预渲染     renderingStartPlay==" + renderingStartPlay
            )
            if (renderingStartPlay) {
                playerItem?.setDefaultOption()
                surfaceCreated = false
                prepared = false
            }
        }
    }

    val isPrepared: Boolean
        get() {
            LogUtil.d(
                tag,
                "" + playerItem.hashCode() + "  isPrepared   mPlayerState==" + playerItem?.getState()
            )
            // Read from the player's isPlaying; false while no player is bound.
            return playerItem?.isPlaying() ?: false
        }

    fun setNormalBuffer() {
        // Each preset pairs a maximum buffer duration with a call to setBufferLimits.
        playerItem?.setMaxBufferDuration(3000)
        this.setBufferLimits(2000, 1000)
    }

    fun setLargeBuffer() {
        playerItem?.setMaxBufferDuration(60000)
        this.setBufferLimits(20000, 3000)
    }

    fun moveTo(url: String?) {
        LogUtil.d(tag, "" + playerItem.hashCode() + "  moveTo")
        // For the same URL, playback resumes if isPrepared or else prepare is called; a different
        // URL goes through changeTo, which stops, rebinds and prepares.
        if (this.currentUrl == url) {
            if (isPrepared) {
                playerItem?.start()
            } else {
                playerItem?.prepare()
            }
        } else {
            this.changeTo(url)
        }
    }

    fun moveToVideoList(videoInfoList: List<VideoInfo>) {
        // Picks the same default variant that innerBindVideoList would use and then moves to its
        // URL.
        val defaultVideo = ClaritySelector.getStartDefaultVideo(videoInfoList)
        this.moveTo(defaultVideo.videoPath)
    }

    fun pause() {
        LogUtil.d(
            tag,
            "" + playerItem.hashCode() + "  mDzPlayer.pause()  当前状态==" + playerItem?.getState() + "  "
        )
        playerItem?.pause()
    }

    fun prepare() {
        playerItem?.prepare()
    }


    fun endLoading() {
        playerItem?.endLoading()
    }

    fun seekToPosition(position: Long) {
        playerItem?.seekToAccurate(position)
    }


    fun seekTo(position: Long, autoStart: Boolean) {
        // Position 0 uses plain seekTo and any other position uses seekToAccurate; autoStart
        // starts playback only when isPrepared is true.
        if (position == 0L) {
            playerItem?.seekTo(position)
        } else {
            seekToPosition(position)
        }
        LogUtil.d(tag, "" + playerItem.hashCode() + "  seekTo")
        if (autoStart) {
            if (isPrepared) {
                playerItem?.start()
            }
        }
    }


    fun setSpeed(speed: Float) {
        // Returns without notifying when unbound or when the speed is unchanged, so onSpeedChanged
        // fires only on a real change.
        val player = playerItem ?: return
        if (player.speed == speed) {
            return
        }
        player.speed = speed
        LogUtil.d(
            "player_intercept",
            "倍速播放改变   ===${playerItem?.speed}" + "     speed==" + speed
        )
        videoEventListener?.onSpeedChanged(speed)
    }

    fun setStartTime(position: Long) {
        LogUtil.d(
            tag,
            "" + playerItem.hashCode() + "  setStartTime  position==" + position + "  "
        )
        // Any nonzero start time turns off preRender's setDefaultOption step, and position 0 turns
        // it back on.
        renderingStartPlay = position == 0L
        playerItem?.setStartTime(position)
    }

    fun start() {
        LogUtil.d(
            tag,
            "" + playerItem.hashCode() + "  mDzPlayer.start()  当前状态==" + playerItem?.getState()
        )
        if (playerItem?.isPlaying() ?: return) {
            playerItem?.start()
            LogUtil.d(
                tag,
                "" + playerItem.hashCode() + "  mDzPlayer.start()  当前状态==" + playerItem?.getState()
            )
        }
    }

    fun stop() {
        LogUtil.d(
            tag,
            "" + playerItem.hashCode() + "  mDzPlayer.stop()  当前状态==" + playerItem?.getState()
        )
        playerItem?.stop()
    }

    /**
     * 只有当前播放器仍属于该position时才解绑
     */
    fun unbind(position: Int) {
        // When the positions match, the player is paused and stopped; playerItem and its listeners
        // stay attached until release.
        if (playerItem != null && position == playerItem!!.position) {
            LogUtil.d(
                tag,
                playerItem.hashCode().toString() + "  unbind"
            )
            playerItem?.pause()
            playerItem?.stop()
        } else {
            LogUtil.d(
                tag,
                (if (playerItem != null) playerItem.hashCode() else 0).toString() + "  unbind  当前播放器被用在其他holder了，不需要解绑"
            )
        }
    }

    fun setBufferLimits(durationMin: Int, durationMax: Int) {
        playerItem?.setBufferLimits(durationMin, durationMax)
    }

    /**
     * 竖屏、非直播且比例在范围内时铺满，否则按比例适应
     */
    fun setScaleMode(aspectRatio: Float, isLiveStream: Boolean?) {
        // Multiplying by 9 scales the ratio to a 9-wide frame. Example: 1.78 gives 16.02, inside
        // 15..19.56, so a portrait non-live video fills; 2.2 gives 19.8 and fits instead. A null
        // isLiveStream counts as not live.
        val mediaRatio = aspectRatio * 9
        val needFullScreen = AppModule.application.resources.configuration.orientation ==
                Configuration.ORIENTATION_PORTRAIT && isLiveStream != true && !(mediaRatio > 19.56 || mediaRatio < 15.0f)
        playerItem?.setScaleMode(if (needFullScreen) ScaleMode.SCALE_ASPECT_FILL else ScaleMode.SCALE_ASPECT_FIT)
    }

    val playerSpeed: Float
        get() = playerItem?.speed ?: 0f


    val currentPlayerUrl: String?
        get() = playerItem?.url
    val videoBitrate: Float
        get() = playerItem?.getOptionValue(Option.VIDEO_BITRATE) ?: 0f

    val downloadBitrate: Float
        get() = playerItem?.getOptionValue(Option.DOWNLOAD_BITRATE) ?: 0f

    val volume: Float
        get() = playerItem?.getVolume() ?: 0f

    val isRenderingStarted: Boolean
        get() = playerItem?.isRenderingStarted ?: false

    val loop: Boolean?
        get() = playerItem?.isLoop()

    fun setLoop(loop: Boolean) {
        playerItem?.setLoop(loop)
    }

    val renderFps: Float
        get() = playerItem?.getOptionValue(Option.RENDER_FPS) ?: 0f

    val currentFps: Float
        get() = playerItem?.getOptionValue(Option.RENDER_FPS) ?: 0f

    val duration: Long
        get() = playerItem?.duration ?: 0L

    val bufferedPosition: Long
        get() = playerItem?.currentBufferedDuration ?: 0L

    val currentPlayer: PlayerItem?
        get() = playerItem

    fun getDzPlayer(): PlayerItem? {
        return playerItem
    }

    private fun addRenderView(frameLayout: FrameLayout) {
        // Android allows a View only one parent, so the view is detached first; index 0 places it
        // behind the layout's other children.
        if (this.textureView != null) {
            // 先从原父布局中移除再添加
            if (this.textureView!!.parent != null) {
                (this.textureView!!.parent as ViewGroup).removeView(this.textureView)
            }
            frameLayout.addView(this.textureView, 0)
        }
    }

    fun bindTextViewAndVideo(
        frameLayout: FrameLayout,
        mDzPlayer: PlayerItem?,
        url: String?,
        position: Int,
        videoInfoList: List<VideoInfo>?,
        startBind: () -> Unit
    ) {
        // Switch state and clarity are reset before every bind. The list path needs a quality
        // config and a non-empty list; the URL path leaves currentClarity at -1.
        changeClarityWaiting = false
        currentClarity = -1
        if (ClaritySelector.getQualityConf() != null && !videoInfoList.isNullOrEmpty()) {
            LogUtil.d(
                tag,
                "bindTextViewAndVideo，播放 ui清晰度 ${PlayerSettings.currentClarity}"
            )
            innerBindVideoList(frameLayout, mDzPlayer, videoInfoList, position, startBind)
        } else {
            LogUtil.d(tag, "bindTextViewAndVideo，播放 url $url")
            innerBindUrl(frameLayout, mDzPlayer, url, position, startBind)
        }
    }

    /**
     * 绑定播放器、监听器并设置播放链接
     */
    private fun bindPlayer(mDzPlayer: PlayerItem?, url: String?) {
        // Either early return happens before any field changes; after innerBindUrl's resetState,
        // this leaves the view with no URL.
        if (mDzPlayer == null) {
            LogUtil.d(tag, "播放器对象是空的，无法绑定")
            return
        }
        if (url.isNullOrEmpty()) {
            LogUtil.d(tag, "url为空，无法绑定")
            return
        }
        // playerItem is assigned before bindPlayerCallbacks because that method registers through
        // it; currentUrl is set before the data source.
        this.playerItem = mDzPlayer
        this.bindPlayerCallbacks()
        this.currentUrl = url
        playerItem?.setDataSource(url!!)
        LogUtil.d(
            tag,
            "" + playerItem.hashCode() + "  播放器重新绑定并触发mDzPlayer.prepare()  url==" + url
        )
    }

    /**
     * 切换清晰度，clarity为0时表示自动
     */
    fun changeClarity(clarity: Int, videoInfoList: List<VideoInfo>) {
        LogUtil.d(tag, "changeClarity，clarity $clarity")
        // Auto mode picks the default variant. If that URL is already loaded, the switch is
        // cancelled and only the auto toast is shown. Otherwise the switch is marked, codeHundred
        // is sent with an empty message, and the position is recorded and reused as the start
        // time. prepared is then cleared and the player is reloaded.
        if (clarity == 0) {
            val defaultVideo = ClaritySelector.getStartDefaultVideo(videoInfoList)
            currentClarity = defaultVideo.quality ?: -1
            LogUtil.d(
                tag,
                "changeClarity，自动类型 真实清晰度  $currentClarity"
            )
            if (currentUrl == defaultVideo.videoPath) {
                LogUtil.d(
                    tag,
                    "changeClarity，return  url same  $currentUrl"
                )
                changeClarityWaiting = false
                scope.launch(Dispatchers.Main) {
                    Toaster.showLongText(
                        AppModule.application.getString(
                            AppStringIds.app_select_quality_switchauto
                        )
                    )
                }
                return
            }

            changeClarityWaiting = true
            videoEventListener?.onProgressUpdate(
                PlayerReport.codeHundred,
                "",
                0
            )
            //记录切换前的播放进度
            changeClarityDuration = playerItem?.getCurrentPosition() ?: 0

            playerItem?.setStartTime(changeClarityDuration)
            prepared = false
            changeTo(defaultVideo.videoPath)

        } else {
            currentClarity = clarity
            // Takes the first variant whose quality equals the requested clarity.
            val url = videoInfoList.find { it.quality == clarity }?.videoPath
            if (currentUrl == url) {
                LogUtil.d(
                    tag,
                    "changeClarity，return  url same  $currentUrl"
                )
                scope.launch(Dispatchers.Main) {
                    val string = AppModule.application.getString(
                        AppStringIds.app_select_quality_finish,
                        currentClarity.toString() + "P"
                    )
                    Toaster.showLongText(string)
                }
                changeClarityWaiting = false
                return
            }

            changeClarityWaiting = true
            prepared = false
            // The switch message is posted to the main dispatcher, so the listener gets it after
            // this method, and changeTo, have already run.
            scope.launch(Dispatchers.Main) {
                val string = String.format(
                    AppModule.application.getString(AppStringIds.app_select_quality_switch),
                    currentClarity.toString() + "P"
                )
                videoEventListener?.onProgressUpdate(
                    PlayerReport.codeHundred,
                    string,
                    0
                )
            }
            //记录切换前的播放进度
            changeClarityDuration = playerItem?.getCurrentPosition() ?: 0
            // The new stream starts at the recorded position; onPrepared and the progress filter
            // compare against the same value.
            playerItem?.setStartTime(changeClarityDuration)
            changeTo(url)
        }
    }

    /**
     * 播放器重新与新的url进行绑定操作并调用prepare
     */
    private fun changeTo(url: String?) {
        // Stops the player, rebinds the same player with the new URL, which registers the
        // callbacks again, and then prepares it.
        LogUtil.d(tag, "" + playerItem.hashCode() + "  changeTo")
        playerItem?.stop()
        bindPlayer(playerItem, url)
        playerItem?.prepare()
    }

    /**
     * 清晰度结束切换
     */
    fun clearClarityEnd() {
        // Does nothing unless a switch is pending. It is called from both the progress and loading
        // callbacks, so the first to arrive ends the switch and the second finds the flag cleared.
        // The toast depends on PlayerSettings.currentClarity: 0 shows the auto message, anything
        // else shows the real resolution.
        if (changeClarityWaiting) {
            LogUtil.d(tag, "onStateChanged 清晰度结束切换 ")
            videoEventListener?.onProgressUpdate(
                PlayerReport.codeHundredOne,
                "",
                0
            )

            scope.launch(Dispatchers.Main) {
                if (PlayerSettings.currentClarity == 0) {
                    Toaster.showLongText(
                        AppModule.application.getString(
                            AppStringIds.app_select_quality_switchauto
                        )
                    )
                } else {
                    val string = String.format(
                        AppModule.application.getString(AppStringIds.app_select_quality_finish),
                        currentClarity.toString() + "P"
                    )
                    Toaster.showLongText(string)
                }
            }
            changeClarityWaiting = false
        }
    }

    /**
     * 解绑所有监听并释放TextureView引用
     */
    fun release() {
        // Clears the switch flags and removes every listener that bindPlayerCallbacks set, plus
        // the video size listener. The playerItem reference and the view's current parent are left
        // as they are; with textureView null, addRenderView does nothing.
        changeClarityLoading = false
        changeClarityWaiting = false
        playerItem?.setSnapShotListener(null)
        playerItem?.setPreparedListener(null)
        playerItem?.setInfoListener(null)
        playerItem?.setSeekCompleteListener(null)
        playerItem?.setCompletionListener(null)
        playerItem?.setStateChangedListener(null)
        playerItem?.setErrorListener(null)
        playerItem?.setLoadingListener(null)
        playerItem?.setRenderingStartListener(null)
        textureView?.setSurfaceTextureListener(null)
        playerItem?.setVideoSizeListener(null)
        textureView = null
    }

    override fun toString(): String {
        // Uses identity hashCode, so two instances differ even when they are bound to the same
        // player.
        return "RenderView-" + super.hashCode()
    }

    /**
     * ui清晰度，真实播放清晰度
     */
    fun getCurrentClarity(block: (Int, Int) -> Unit) {
        LogUtil.d(
            tag,
            "getCurrentClarity，ui清晰度 ${PlayerSettings.currentClarity}  真实清晰度 currentClarity  $currentClarity "
        )
        // The block receives the UI clarity first, where 0 means auto, and then the loaded
        // quality, or -1 when none is known.
        block(PlayerSettings.currentClarity, currentClarity)
    }
}
