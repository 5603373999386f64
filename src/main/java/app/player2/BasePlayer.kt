/*
 * Wraps an AliPlayer behind a null-tolerant API. init creates the player, and setupPlayer applies
 * buffering, network, loop, scale and speed settings from a PlayerConfig2. Engine callbacks pass
 * through private handlers that update local state before calling whichever listener was set
 * through the setters: playback state, the open loading phase, the buffered duration and the
 * rendering flag. Most calls go through player?. inside a try that swallows Throwable, so before
 * init or after release they do nothing and getters fall back to 0, false or null. stop and
 * release reset the per-source fields but keep the registered listeners.
 */
package app.player2

import android.content.Context
import android.graphics.Bitmap
import android.view.Surface
import com.aliyun.player.AliPlayer
import com.aliyun.player.AliPlayerFactory
import com.aliyun.player.IPlayer
import com.aliyun.player.bean.ErrorInfo
import com.aliyun.player.bean.InfoBean
import com.aliyun.player.source.UrlSource
import com.cicada.player.utils.Logger
import com.dz.foundation.base.module.AppModule
import com.dz.foundation.base.utils.LogUtil
import com.dz.foundation.base.utils.NetworkUtils
import com.dz.platform.player.config.DzPlayerType
import com.dz.platform.player.config.Option
import com.dz.platform.player.config.ScaleMode
import dz.player.callback.CompletionListener
import dz.player.callback.ErrorListener
import dz.player.callback.LoadingListener
import dz.player.callback.OnStateChangedListener
import dz.player.callback.PlayerReport
import dz.player.callback.PreparedListener
import dz.player.callback.RenderingListener
import dz.player.callback.SeekListener
import dz.player.callback.SnapShotListener
import dz.player.callback.UrlConverter
import dz.player.config.PlayerConfig2

open class BasePlayer {
    private var completionListener: CompletionListener? = null
    private var dataUrl: String? = null
    /**
     * Last state reported by the engine through stateChanged; 0 until the first callback and -1
     * after release.
     */
    private var state = 0
     var  player: AliPlayer? = null
    /**
     * Extra value of the most recent PlayerReport.codeTwo info event, used as the base when
     * bufferedDuration is computed.
     */
    private var firstValue = 0L
    private var errorListener: ErrorListener? = null
    private var infoListener: PlayerReport? = null
    /**
     * Start time in milliseconds of the open loading phase; 0 means no phase is open, and
     * loadingDuration and endLoading both rely on that.
     */
    private var loadStartTime: Long = 0L
    /**
     * True between a reported onLoadingBegin and its matching end; it keeps onLoadingEnd from
     * reaching the listener twice.
     */
    private var isLoading = false
    private var loadingListener: LoadingListener? = null
    private var preparedListener: PreparedListener? = null
    private var renderingStartListener: RenderingListener? = null
    private var seekCompleteListener: SeekListener? = null
    private var snapShotListener: SnapShotListener? = null
    private var stateChangedListener: OnStateChangedListener? = null
    private var videoSizeListener: UrlConverter? = null
    /**
     * Difference between the last codeOne and codeTwo extra values, exposed through
     * currentBufferedDuration.
     */
    private var bufferedDuration = 0L
    private var renderingStarted = false
     fun init(
        context: Context,
        dzPlayerType: DzPlayerType = DzPlayerType.PLAYER_TYPE_NORMAL,
        playerConfig: PlayerConfig2
    ) {
        // Each type gets its own factory method. Any later call that runs before this assignment
        // finds player null and does nothing.
        player = when (dzPlayerType) {
            DzPlayerType.PLAYER_TYPE_NORMAL -> AliPlayerFactory.createAliPlayer(context)
            DzPlayerType.PLAYER_TYPE_LIST -> AliPlayerFactory.createAliListPlayer(context)
        }
        setupPlayer(context, playerConfig)
    }

    fun isLoop(): Boolean {
        var value = false
        try {
            // False both when no player exists and when reading the flag throws.
            value = player?.isLoop ?: false
        } catch (e: Throwable) {
        }
        return value
    }

    private fun setupPlayer(context: Context, playerConfig: PlayerConfig2) {
        try {
            val logger = Logger.getInstance(context)
            logger.enableConsoleLog(LogUtil.instance.isEnabled())
            player?.setTraceId(playerConfig.traceId)
            player?.isAutoPlay = playerConfig.autoPlay
            player?.isLoop = playerConfig.loop
            // The engine config is read, changed in place and then written back with the config
            // setter so the new values reach the player. With no player this block is skipped.
            player?.config?.let { config ->
                config.mNetworkTimeout = playerConfig.networkTimeout
                config.mNetworkRetryCount = playerConfig.networkRetryCount
                LogUtil.instance.debug("BASE_PLAYER","init   mNetworkTimeout==${playerConfig.networkTimeout}")
                LogUtil.instance.debug("BASE_PLAYER","init   mNetworkRetryCount==${playerConfig.networkRetryCount}")
                config.mMaxBufferDuration = playerConfig.maxBufferDuration
                config.mHighBufferDuration = playerConfig.highBufferDuration
                config.mStartBufferDuration = playerConfig.startBufferDuration
                config.mStopBufferLimit = playerConfig.stopBufferLimit
                config.mStartBufferLimit = playerConfig.startBufferLimit
                config.mClearFrameWhenStop = playerConfig.clearFrameWhenStop
                config.mMaxBackwardBufferDurationMs =
                    playerConfig.maxBackwardBufferDurationMs
                player?.config = config
            }

            // Scale mode and speed go through this class's own setters, which are themselves
            // guarded.
            setScaleMode(playerConfig.scaleMode)
            speed = playerConfig.speed
            // All engine callbacks are routed to private handlers. Because the whole method shares
            // one try, an exception here leaves the later listeners unregistered.
            player?.setOnErrorListener { info: ErrorInfo ->
                error(info)
            }
            PlayerSettings.enableHttpDns(playerConfig.httpDnsEnabled)
            player?.setOnPreparedListener {
                prepared()
            }
            player?.setOnCompletionListener {
                completion()
            }
            player?.setOnInfoListener { infoBean ->
                info(infoBean)
            }
            player?.setOnLoadingStatusListener(object : IPlayer.OnLoadingStatusListener {
                override fun onLoadingBegin() {
                    LogUtil.instance.debug("BASE_PLAYER","onLoadingBegin")
                    isLoading = true
                    // The begin time is stored before the network check so that loadingDuration
                    // measures from this moment.
                    loadStartTime = System.currentTimeMillis()
                    loadingListener?.onLoadingBegin()
                    // Without a network connection the loading phase is closed right away
                    if (!NetworkUtils.isNetworkAvailable(AppModule.application)) {
                        loadingListener?.onLoadingEnd()
                        isLoading = false
                        loadStartTime = 0
                    }
                }

                override fun onLoadingProgress(p0: Int, p1: Float) {
                    loadingListener?.onLoadingProgress(p0, p1)
                }

                override fun onLoadingEnd() {
                    LogUtil.instance.debug("BASE_PLAYER","onLoadingEnd")
                    // If endLoading or the no-network branch already closed the phase, this later
                    // engine end is not forwarded again, so each begin gets at most one end.
                    if (isLoading) {
                        loadingListener?.onLoadingEnd()
                    }
                    isLoading = false
                    loadStartTime = 0
                }
            })
            player?.setOnStateChangedListener { newState ->
                stateChanged(newState)
            }
            player?.setOnRenderingStartListener {
                renderingStart()
            }
            player?.setOnSeekCompleteListener {
                seekComplete()
            }
            player?.setOnSnapShotListener { bitmap, x, y ->
                snapShot(bitmap, x, y)
            }
            player?.setOnVideoSizeChangedListener { width: Int, height: Int ->
                videoSizeChanged(width, height)
            }
        } catch (e: Throwable) {
        }
    }

    private fun completion() {
        completionListener?.onCompletion()
    }

    private fun error(info: ErrorInfo) {
        LogUtil.instance.debug("BASE_PLAYER","ERROR:errorCode==${info.getCode().value}\nerrorMsg==${info.getMsg()}")
        // Any open loading phase is closed before the error is reported, so the listener never
        // sees an error while a load still looks unfinished.
        endLoading()
        errorListener?.onError(info.getCode().value, info.getMsg(), info.getExtra())
    }

    private fun info(infoBean: InfoBean) {
        LogUtil.instance.debug(
            "BASE_PLAYER",
            "InfoCode==${infoBean.getCode().value}\nmsg==${infoBean.getExtraMsg()}\nvalue${infoBean.getExtraValue()}"
        )
        // Every info event is forwarded first; the two codes below only feed the buffered-duration
        // bookkeeping.
        infoListener?.report(infoBean.getCode().value, infoBean.getExtraMsg(), infoBean.getExtraValue())
        if (infoBean.getCode().value == PlayerReport.codeTwo) {
            firstValue = infoBean.getExtraValue()
        } else if (infoBean.getCode().value == PlayerReport.codeOne) {
            // Example: a codeTwo event with value 5000 followed by a codeOne event with value 8000
            // gives bufferedDuration 3000. A codeOne event without a prior codeTwo subtracts 0.
            bufferedDuration = infoBean.getExtraValue() - firstValue
        }
    }

    private fun prepared() {
        preparedListener?.onPrepared()
    }

    private fun renderingStart() {
        // The flag is set after the listener returns, so isRenderingStarted read inside
        // onRenderingStart is still false.
        renderingStartListener?.onRenderingStart()
        renderingStarted = true
    }

    private fun seekComplete() {
        seekCompleteListener?.onSeekComplete()
    }

    private fun snapShot(bitmap: Bitmap?, x: Int, y: Int) {
        snapShotListener?.onSnapShot(bitmap, x, y)
    }

    private fun stateChanged(newState: Int) {
        // The state is stored before the listener runs, so getState and isPlaying called inside
        // the callback already see the new value.
        state = newState
        stateChangedListener?.onStateChanged(newState)
    }

    private fun videoSizeChanged(width: Int, height: Int) {


    }

    fun isPlaying(): Boolean {
        // && binds tighter than ||. The result is true when state lies strictly between lowerBound
        // and upperBound, or when it equals target exactly.
        return state > OnStateChangedListener.states.lowerBound && state < OnStateChangedListener.states.upperBound || state == OnStateChangedListener.states.target
    }

    fun setVideoSizeListener(listener: UrlConverter?) {
        videoSizeListener = listener
    }

    fun setCompletionListener(listener: CompletionListener?) {
        completionListener = listener
    }

    fun setErrorListener(listener: ErrorListener?) {
        errorListener = listener
    }

    fun setInfoListener(listener: PlayerReport?) {
        infoListener = listener
    }

    fun setLoadingListener(listener: LoadingListener?) {
        loadingListener = listener
    }

    fun getLoadingListener(): LoadingListener? {
        return loadingListener
    }

    fun setPreparedListener(listener: PreparedListener?) {
        preparedListener = listener
    }

    fun setRenderingStartListener(listener: RenderingListener?) {
        renderingStartListener = listener
    }

    fun setSeekCompleteListener(listener: SeekListener?) {
        seekCompleteListener = listener
    }

    fun setSnapShotListener(listener: SnapShotListener?) {
        snapShotListener = listener
    }

    fun setStateChangedListener(listener: OnStateChangedListener?) {
        stateChangedListener = listener
    }

    fun pause() {
        try {
            player?.pause()
        } catch (e: Throwable) {
        }
    }

    fun prepare() {
        try {
            player?.prepare()
        } catch (e: Throwable) {
        }
    }

    fun release() {
        try {
            player?.release()
            // The engine reports no state after release, so -1 is set here and also sent to the
            // state listener by hand. If player.release() throws, the reset steps below it are
            // skipped.
            state = -1
            // After this, every guarded call is a no-op until init creates a new player.
            player = null
            renderingStarted = false
            dataUrl = null
            firstValue = 0L
            bufferedDuration = 0L
            stateChangedListener?.onStateChanged(-1)
        } catch (r: Throwable) {
        }
    }

    fun seekTo(position: Long) {
        try {
            player?.
            seekTo(position)
        } catch (e: Throwable) {

        }
    }

    fun  seekToAccurate(position: Long) {
        try {
            // Unlike seekTo, which uses the engine's default seek mode, this requests
            // IPlayer.SeekMode.Accurate.
            player?.seekTo(position, IPlayer.SeekMode.Accurate)
        } catch (e: Throwable) {

        }
    }

    /** 设置是否循环模式  */
    fun setLoop(isLoop: Boolean) {
        try {
            player?.isLoop = isLoop
        } catch (e: Throwable) {

        }
    }

    /** 设置是否静音模式  */
    fun setMute(isMute: Boolean) {
        try {
            player?.isMute = isMute
        } catch (e: Throwable) {
        }
    }

    fun setScaleMode(scaleMode: ScaleMode) {
        try {
            when (scaleMode) {
                ScaleMode.SCALE_ASPECT_FIT -> {
                    player?.scaleMode = IPlayer.ScaleMode.SCALE_ASPECT_FIT
                }

                ScaleMode.SCALE_ASPECT_FILL -> {
                    player?.scaleMode = IPlayer.ScaleMode.SCALE_ASPECT_FILL
                }

                ScaleMode.SCALE_TO_FILL -> {
                    player?.scaleMode = IPlayer.ScaleMode.SCALE_TO_FILL
                }
            }
        } catch (e: Throwable) {
        }
    }
    var speed :Float
        get() =  try {
            // Returns 0f when no player exists or when reading the speed throws.
            player?.speed?:0f
        } catch (e: Throwable) {
            0f
        }
        set( speed) {
            try {
                player?.speed = speed
            } catch (e: Throwable) {
            }
        }
    fun getCurrentPosition(): Long? {
        // Unlike most getters, this one has no try and returns null when no player exists.
        val position: Long? = player?.currentPosition

        return position
    }

    /**
     * 设置当前播放起始位置
     * @param position 起始时间
     */
     fun setStartTime(position: Long) {
        try {
            // The start position is always applied with accurate seek mode.
            player?.
                setStartTime(position, IPlayer.SeekMode.Accurate)
        } catch (e: Throwable) {
        }
    }
    /**
     * 获取配置属性.
     * @param option 配置
     * @return 返回屬性值，未获取到返回0
     */
    fun getOptionValue(option: Option): Float{
        try {
            return when (option) {
                // When player is null, the cast of null to Float throws, and so does a non-Float
                // result. Both land in the catch and yield 0f.
                Option.RENDER_FPS -> player?.getOption(IPlayer.Option.RenderFPS) as Float

                Option.VIDEO_BITRATE -> player?.getOption(IPlayer.Option.VideoBitrate) as Float

                Option.AUDIO_BITRATE -> player?.getOption(IPlayer.Option.AudioBitrate) as Float

                Option.DOWNLOAD_BITRATE ->  player?.getOption(IPlayer.Option.DownloadBitrate) as Float
            }
        } catch (e: Throwable) {
            return 0f
        }
    }

    /**
     * 设置视频显示界面
     */
    fun setSurface(surface: Surface?) {
        try {
            player?.setSurface(surface)
        } catch (e: Throwable) {
        }
    }
    val currentBufferedDuration:Long
        get() {
              // Each read is logged before the value is returned.
              LogUtil.instance.debug("player_cur_buffer","BasePlayer：当前播放器剩余缓存== $bufferedDuration")
        return bufferedDuration
    }

    fun setBufferLimits(startBufferLimit: Int, stopBufferLimit: Int) {
        try {
            // Same read, change and write-back of the engine config as in setupPlayer; without a
            // player nothing changes.
            val config = player?.config
            if (config != null) {
                config.mStartBufferLimit = startBufferLimit
                config.mStopBufferLimit = stopBufferLimit
                player?.config = config
            }
        } catch (e: Throwable) {
        }
    }

    fun setMaxBufferDuration(duration: Int) {
        try {
            val config = player?.config
            if (config != null) {
                config.mMaxBufferDuration = duration
                player?.config = config
            }
        } catch (e: Throwable) {
        }
    }

    fun setDefaultOption() {
        try {
            player?.setOption(2, 1)
        } catch (e: Throwable) {
        }
    }

    val duration: Long
        get() {
            var duration: Long = 0
            try {
                // 0 when no player exists or when reading the duration throws.
                duration = player?.duration ?: 0
            } catch (e: Throwable) {
            }
            return duration
        }

    open fun setDataSource(url: String) {
        try {
            val urlSource = UrlSource()
            urlSource.uri = url
            // The URL is recorded even when no player exists and the data source is never set.
            this.dataUrl = url
            player?.setDataSource(urlSource)
        } catch (e: Throwable) {
        }
    }

    fun start() {
        try {
            player?.start()
        } catch (e: Throwable) {
        }
    }

    fun stop() {
        try {
            LogUtil.instance.debug("base_player_load_tag", "player  stop()  isLoading==${isLoading}")
            // The open loading phase is closed before the engine stops, so the loading listener
            // still gets its end event.
            endLoading()
            player?.stop()
            // Per-source fields are cleared so that the next source starts with fresh
            // buffered-duration and rendering values; listeners stay registered.
            renderingStarted = false
            dataUrl = null
            firstValue = 0L
            bufferedDuration = 0L
        } catch (e: Throwable) {
        }
    }

    fun surfaceChanged() {
        try {
            player?.surfaceChanged()
        } catch (e: Throwable) {
        }
    }

    /**
     * Reports the end of a loading phase that is still open.
     */
    fun endLoading() {
        // Both conditions must hold. After the no-network branch or an engine end, loadStartTime
        // is 0, so this call reports nothing.
        if (isLoading && loadStartTime != 0L) {
            LogUtil.instance.debug("base_player_load_tag","replenishLoadingEnd  补偿卡顿结束打点")
            loadingListener?.onLoadingEnd()
            isLoading = false
            loadStartTime = 0
        }
    }

    val loadingDuration: Long
        get() {
            return if (loadStartTime != 0L) {
                // Example: a phase begun at 10000 ms and read at 10750 ms gives 750; it returns 0
                // when no phase is open.
                System.currentTimeMillis()  - loadStartTime
            } else {
                0
            }
        }

    val isRenderingStarted:Boolean
        get() = renderingStarted

    fun getVolume(): Float {
         var volume = 0f
        try {
            // 0f when no player exists or when reading the volume throws.
            volume =   player?.getVolume()?:0f
        } catch (e: Throwable) {
        }
        return volume
    }

    fun getState(): kotlin.Int {
        // Raw engine state as last stored by stateChanged, or -1 after release.
        return state
    }

}
