/*
 * Wraps a PlayerPool, a PrerenderManager and one PlayerControllerLayer behind a single set of
 * calls for the detail page. init builds the pool first, then starts a PreloadManager, then
 * creates the prerender manager and hands it the pool, so the pool has to exist before
 * prerendering is set up. Playback commands go straight to the layer and do nothing while no layer
 * is set. Player events flow from the layer into forwardingListener and on to the listener given
 * by setPlayerListener, with each source-switch decision routed past the prerender handler.
 * removePlayer, releasePool, releasePrerender and destroy take these pieces down again.
 */
package app.detail.adticket

import android.content.res.Configuration
import androidx.lifecycle.Lifecycle
import app.player.event.PlayerEventListener
import app.player2.PlayerItem
import app.player2.PlayerPool
import app.player2.PreloadManager
import dz.player.config.PlayerConfig2
import app.prefs.AppPrefs
import com.dz.business.base.DownloadConfig
import com.dz.business.base.data.bean.VideoInfo
import com.dz.business.base.ui.player.PrerenderConfig
import com.dz.business.base.ui.player.PrerenderHandler
import com.dz.business.base.ui.player.PrerenderManager
import com.dz.business.detail.ui.layer.PlayerControllerLayer
import com.dz.foundation.base.module.AppModule
import com.dz.foundation.base.utils.LogUtil
import com.dz.platform.player.config.ScaleMode

//详情页播放池
class LayerPlayerPool {

    /**
     * Play callback created by the prerender manager in initPrerender; until then it is null and
     * source switches skip prerendering.
     */
    private var prerenderCallback: PrerenderHandler? = null

    /**
     * Null before initPlayerPool and after releasePool; obtainPlayer returns null in both states.
     */
    private var playerPool: PlayerPool? = null
    private var prerenderManager: PrerenderManager? = null

    private val poolTag = "playerPoolTag"

    /**
     * Target of nearly every playback call below; removePlayer sets it back to null.
     */
    private var playerLayer: PlayerControllerLayer? = null

    private var playerListener: PlayerEventListener? = null

    //关联下层事件和自身
    private val forwardingListener = object : PlayerEventListener {
        // Each callback is relayed unchanged to playerListener; while no listener is set the event
        // is simply dropped.
        override fun onError(code: Int, source: Int, msg: String?) {
            playerListener?.onError(code, source, msg)
        }

        override fun onPrepared(sourcePlayerKey: Int, targetPlayerKey: String?, isSuccess: Boolean) {
            playerListener?.onPrepared(sourcePlayerKey, targetPlayerKey, isSuccess)

        }

        // The downstream listener decides whether to play. Its answer is wrapped, so a true answer
        // first hands the switch keys and the current layer duration (0 with no layer) to the
        // prerender handler, and then the original prohibitPlay receives the same answer. With no
        // playerListener, neither step runs.
        override fun onSourceSwitch(
            what: Int,
            msg: String?,
            srcPlayerKey: Long,
            targetPlayerKey: Int,
            switchType: String?,
            prohibitPlay: ((play: Boolean) -> Unit)
        ) {

            playerListener?.onSourceSwitch(
                what,
                msg,
                srcPlayerKey,
                targetPlayerKey,
                switchType
            ) { play: Boolean ->
                if (play) {
                    prerenderCallback?.handlePrerender(
                        what,
                        msg,
                        srcPlayerKey,
                        targetPlayerKey,
                        playerLayer?.getDuration() ?: 0L,
                        prohibitPlay
                    )
                }
                prohibitPlay.invoke(play)
            }

        }

        override fun onStart(sourcePlayerKey: Int, targetPlayerKey: String?) {
            playerListener?.onStart(sourcePlayerKey, targetPlayerKey)
        }

        override fun onPause(sourcePlayerKey: Int, targetPlayerKey: String?) {
            playerListener?.onPause(sourcePlayerKey, targetPlayerKey)
        }

        override fun onResume(sourcePlayerKey: Int, targetPlayerKey: String?) {
            playerListener?.onResume(sourcePlayerKey, targetPlayerKey)
        }

        override fun onQualityChange(
            what: Int, errorMsg: String, tag: String?, code: Int, type: String?
        ) {
            playerListener?.onQualityChange(what, errorMsg, tag, code, type)
        }

        override fun onSeekStart(what: Int, msg: String?) {
            playerListener?.onSeekStart(what, msg)
        }

        override fun onSeekEnd(what: Int, msg: String?) {
            playerListener?.onSeekEnd(what, msg)
        }

    }

    /**
     * forwardingListener is installed only if a layer is already set, so setPlayerLayer must come
     * first. Because removePlayer clears the layer's listener, this has to be called again for
     * each new layer.
     */
    fun setPlayerListener(listener: PlayerEventListener?) {
        playerListener = listener
        playerLayer?.mOnPlayerListener = forwardingListener
    }


    //播放池初始化方法
    fun initPlayerPool(isLand: Boolean) {
        LogUtil.d(
            poolTag,
            "initPlayerPool"
        )
        playerPool = PlayerPool()
        val config = PlayerConfig2().apply {
            setLogEnabled(false)
            setCacheEnabled(true)
            setTraceId(AppPrefs.userId)
            setMuted(false)
            // Timeout and retry count are applied only when the stored value is positive; zero or
            // a negative value leaves the config default.
            if (AppPrefs.playerRetryTimeout > 0) {
                setNetworkTimeout(AppPrefs.playerRetryTimeout)
            }
            if (AppPrefs.playerRetryTimes > 0) {
                setNetworkRetryCount(AppPrefs.playerRetryTimes)
            }
            // Worked example: a stored ratio of 1.8 gives 16.2, inside 15 to 19.56, so a landscape
            // start uses aspect fill. A ratio of 2.3 gives 20.7 and falls back to aspect fit, as
            // does every portrait start.
            val contentRatio = AppPrefs.detailHeightWidthRatio * 9
            if (isLand && !(contentRatio > 19.56 || contentRatio < 15f)) {
                setScaleMode(ScaleMode.SCALE_ASPECT_FILL)
            } else {
                setScaleMode(ScaleMode.SCALE_ASPECT_FIT)
            }
            setSpeed(AppPrefs.multipleSpeed)
            // Buffer thresholds are set in descending order: max 3000, high 2000, start 1000.
            setMaxBufferDuration(3000)

            setHighBufferDuration(2000)
            setStartBufferDuration(1000)
        }

        playerPool?.init(
            AppModule.application,
            config
        )
    }

    //预加载器
    fun preload(isLand: Boolean) {
        // The manager lives only as a local; nothing in this class refers to it after init
        // returns.
        val preloadManager = PreloadManager(null, false)
        preloadManager.init(
            true,
            DownloadConfig.downloadDir,
            500L,
            100L,
            isLand
        )
    }

    //预渲染方法
    fun initPrerender(config: PrerenderConfig, lifecycle: Lifecycle?) {
        // The pool passed on the next line is null if initPlayerPool has not run yet.
        prerenderManager = PrerenderManager().apply {
            bindLifecycle(lifecycle)
        }
        prerenderManager?.setPrerenderPlayer(playerPool)
        // Called only after the manager exists, because setPrerenderConfig does nothing while
        // prerenderManager is null.
        setPrerenderConfig(config)
        prerenderCallback = prerenderManager?.createPlayCallback()
    }

    fun setPrerenderConfig(config: PrerenderConfig) {
        prerenderManager?.setConfig(
            config
        )
    }

    fun setPrerenderIndex(index: Int) {
        prerenderManager?.setPrerenderPlayerKey(index)
    }

    //初始化
    fun init(isLand: Boolean, config: PrerenderConfig, lifecycle: Lifecycle?) {
        // The order matters, since initPrerender hands the pool created here to the prerender
        // manager. Preloading is started with false whatever isLand is.
        initPlayerPool(isLand)
        preload(false)
        initPrerender(config, lifecycle)
    }

    //初始化布局
    fun setPlayerLayer(playerLayer: PlayerControllerLayer?) {
        this@LayerPlayerPool.playerLayer = playerLayer
    }

    fun getPlayerLayer(): PlayerControllerLayer? = playerLayer

    //设置播放速度
    fun setPlaybackSpeed(speed: Float) {
        // Speed goes to both the current layer and the pool.
        playerLayer?.setSpeed(speed)
        playerPool?.setSpeed(speed)
    }

    //设置开始播放时间
    fun setStartTime(startTime: Long) {
        playerLayer?.setStartTime(startTime)
    }

    //获取播放器
    fun obtainPlayer(
        index: Int, loop: Boolean = true, autoResume: Boolean = false, videoTag: String?
    ): PlayerItem? {
        // Returns null when the pool was never created or has been released.
        return playerPool?.acquire(index, loop, autoResume, videoTag)
    }


    //停止播放
    fun stop() {
        playerLayer?.stopPlayback()
    }

    //释放并移除播放器
    fun removePlayer(isFinish: Boolean) {
        //取消预渲染
        prerenderManager?.reset()

        // Worked example: with isFinish false and the current player at position 3, curIndex is 3
        // and only that pool entry is removed. With isFinish true, or with any missing link in the
        // chain, curIndex is -1 and the layer releases its own player instead.
        val curIndex = if (isFinish) -1 else playerLayer?.playerRenderView?.currentPlayer?.position ?: -1
        if (curIndex != -1) {//release 当前播放器
            playerPool?.removePlayer(
                playerLayer?.playerRenderView?.currentPlayer?.position
            )

        } else {
            playerLayer?.releasePlayer(isFinish)
        }
        // The layer's callbacks are cleared before the reference is dropped, so a layer set later
        // needs setPlayerListener again.
        playerLayer?.mOnPlayerListener = null
        playerLayer?.setOnGestureListener(null)
        playerLayer = null
    }

    //获取当前播放状态
    fun isPlaying(): Boolean = playerLayer?.isPlaying() ?: false

    //获取当前是否静音
    fun isMuted() = playerLayer?.isMuted()

    //恢复播放
    fun resume() {
        playerLayer?.resumePlay()
    }

    //暂停播放
    fun pause() {
        playerLayer?.showPausedState()
    }

    //拖动
    fun setProgress(position: Int) {
        playerLayer?.setSeekProgress(position)
    }

    //设置是否循环
    fun setLooping(looping: Boolean) {
        playerLayer?.playerRenderView?.setLoop(looping)
    }

    //设置声音
    fun setVideoSound(volume: Float) {
        playerLayer?.setVolume(volume, null)
    }

    fun updateVideoSound(volume: Float, flag: Boolean?) {
        playerLayer?.setVolume(volume, flag)
    }

    //是否为全屏
    fun isLand() = playerLayer?.resources?.configuration?.orientation == Configuration.ORIENTATION_LANDSCAPE

    //播放
    fun setVideoList(sourceId: Int, videoInfoList: List<VideoInfo>) {
        playerLayer?.updateVideoList(sourceId, videoInfoList)
    }

    fun setDataSource(url: String?) {
        playerLayer?.setUrl(url)
    }

    /**
     * This query and the ones below return false or 0 while no layer is attached.
     */
    fun isPrepared(): Boolean = playerLayer?.isPrepared() ?: false

    fun getLoadingTime() = playerLayer?.getLoadingTime() ?: 0L

    fun getDuration(): Long = playerLayer?.getDuration() ?: 0L

    fun isPause() = playerLayer?.mIsPause ?: false

    fun setCurPosition(position: Int) {
        playerLayer?.mCurPosition = position
    }

    //释放播放器组件资源
    fun releaseLayer(isFinish: Boolean) {
        playerLayer?.releasePlayer(isFinish)
    }

    //释放整个播放器
    fun releasePool() {
        //清空所有引用哦
        LogUtil.d(
            poolTag,
            "releasePlayerPool"
        )
        // After this, obtainPlayer yields null until initPlayerPool runs again.
        playerPool?.releaseAll()
        playerPool = null
    }

    fun releasePrerender() {
        prerenderManager?.release()
        prerenderManager = null
    }

    //释放所有资源
    fun destroy() {
        // The prerender manager, which was given the pool, is released before the pool itself; the
        // layer is then released with isFinish set to true.
        releasePrerender()
        releasePool()
        playerLayer?.releasePlayer(true)
    }

    //设置播放回调
    fun setPlayerCallback(callback: ((Int, Int) -> Unit)) {
        playerLayer?.setPlayCallback(callback)
    }

    fun setLayerFlag(flag: Int, showEnterButton: Boolean) {
        // Forwards the flag and showEnterButton to the layer's prepareAndStart.
        playerLayer?.prepareAndStart(flag, showEnterButton)
    }

    //快进
    fun seekTo(position: Long, isStart: Boolean) {
        playerLayer?.seekTo(position, isStart)
    }

    //查询清晰度：ui清晰度，真实播放清晰度
    fun queryClarity(block: (Int, Int) -> Unit) {
        // The block is not called at all if the layer or its render view is null.
        playerLayer?.playerRenderView?.getCurrentClarity(block)
    }


}
