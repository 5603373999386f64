/*
 * Wraps a PlayerPool, a PrerenderManager and one PlayerControllerComp behind a single set of calls
 * for the feed player. init builds the pool first, then starts a PreloadManager, then creates the
 * prerender manager and hands it the pool. Playback calls go straight to the component and do
 * nothing while none is set. Player events flow from the component through forwardingListener to
 * the listener given by setPlayerListener, and each source-switch answer passes through
 * prohibitOnSourceSwitch. The prerender config is cached here, so isPrerenderEnabled can answer
 * even before the manager exists.
 */
package app.player.comp

import android.content.res.Configuration
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.widget.ViewPager2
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
import com.dz.business.foryou.ui.component.PlayerControllerComp
import com.dz.foundation.base.module.AppModule
import com.dz.foundation.base.utils.LogUtil
import com.dz.platform.player.config.ScaleMode

//信息流播放池
class CompPlayerPool {

    /**
     * Created by initPrerender; while it is null, a source switch only passes its answer on.
     */
    private var prerenderCallback: PrerenderHandler? = null

    /**
     * Null before initPlayerPool and after releasePool, and obtainPlayer returns null in both
     * states.
     */
    private var playerPool: PlayerPool? = null
    private var prerenderManager: PrerenderManager? = null
    /**
     * Last config given to setPrerenderConfig, kept whether or not a manager exists yet.
     */
    private var prerenderConfig: PrerenderConfig? = null

    private val poolTag = "playerPoolTag"

    /**
     * Target of nearly every playback call below; removePlayer sets it back to null.
     */
    private var playerComp: PlayerControllerComp? = null

    private var playerListener: PlayerEventListener? = null

    //关联下层事件和自身
    private val forwardingListener = object : PlayerEventListener {
        // Each callback is relayed to playerListener; while no listener is set the event is
        // dropped.
        override fun onError(code: Int, source: Int, msg: String?) {
            playerListener?.onError(code, source, msg)
        }

        // Only the two player keys are passed on here.
        override fun onPrepared(
            sourcePlayerKey: Int,
            targetPlayerKey: String?,
            isSuccess: Boolean
        ) {
            playerListener?.onPrepared(
                sourcePlayerKey,
                targetPlayerKey
            )
        }

        // The downstream listener's play decision is routed through prohibitOnSourceSwitch. With
        // no playerListener, the original prohibitPlay is never invoked.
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
            ) {
                prohibitOnSourceSwitch(
                    what,
                    msg,
                    srcPlayerKey,
                    targetPlayerKey,
                    prohibitPlay,
                    it
                )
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
     * When play is true, the switch keys and the component duration (0 with no component) go to
     * the prerender handler first. prohibitPlay then receives the same decision in either case.
     */
    private fun prohibitOnSourceSwitch(
        what: Int,
        msg: String?,
        srcPlayerKey: Long,
        targetPlayerKey: Int,
        prohibitPlay: (play: Boolean) -> Unit,
        play: Boolean
    ) {
        if (play) {
            prerenderCallback?.handlePrerender(
                what,
                msg,
                srcPlayerKey,
                targetPlayerKey,
                playerComp?.getDuration() ?: 0L,
                prohibitPlay
            )
        }
        prohibitPlay.invoke(play)
    }

    /**
     * forwardingListener is installed only if a component is already set, so setPlayerComp must
     * come first; removePlayer clears it again.
     */
    fun setPlayerListener(listener: PlayerEventListener?) {
        playerListener = listener
        playerComp?.mOnPlayerListener = forwardingListener
    }


    //播放池初始化方法
    fun initPlayerPool(isLand: Boolean) {
        LogUtil.d(poolTag, "initPlayerPool")
        playerPool = PlayerPool()
        val config = PlayerConfig2().apply {
            setLogEnabled(false)
            setCacheEnabled(true)
            setTraceId(AppPrefs.userId)
            setMuted(false)
            // Timeout and retry count are applied only when the stored value is positive.
            if (AppPrefs.playerRetryTimeout > 0) {
                setNetworkTimeout(AppPrefs.playerRetryTimeout)
            }
            if (AppPrefs.playerRetryTimes > 0) {
                setNetworkRetryCount(AppPrefs.playerRetryTimes)
            }
            // Worked example: a stored ratio of 1.7 gives 15.3, inside 15 to 19.56, so a landscape
            // start uses aspect fill. A ratio of 1.6 gives 14.4, below 15, so it falls back to
            // aspect fit, as does every portrait start.
            val contentRatio = AppPrefs.forYouHeightWidthRatio * 9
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
        // The manager lives only as a local; nothing in this class refers to it afterwards.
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
        prerenderManager = PrerenderManager().apply {
            bindLifecycle(lifecycle)
        }
        // This is null if initPlayerPool has not run yet.
        prerenderManager?.setPrerenderPlayer(playerPool)
        setPrerenderConfig(config)
        prerenderCallback = prerenderManager?.createPlayCallback()
    }

    fun setPrerenderConfig(config: PrerenderConfig) {
        // Stored before forwarding, so isPrerenderEnabled reflects this config even when
        // prerenderManager is still null.
        prerenderConfig = config
        prerenderManager?.setConfig(
            config
        )
    }

    //是否开启预渲染
    fun isPrerenderEnabled(): Boolean = prerenderConfig?.openPrerender == true

    fun setPrerenderIndex(index: Int) {
        prerenderManager?.setPrerenderPlayerKey(index)
    }

    //初始化
    fun init(isLand: Boolean, config: PrerenderConfig, lifecycle: Lifecycle?) {
        // The pool must exist before initPrerender hands it over. Preloading is started with false
        // whatever isLand is.
        initPlayerPool(isLand)
        preload(false)
        initPrerender(config, lifecycle)
    }

    //初始化布局
    fun setPlayerComp(layer: PlayerControllerComp?) {
        this@CompPlayerPool.playerComp = layer
    }

    fun getPlayerComp(): PlayerControllerComp? = playerComp

    //设置播放速度
    fun setPlaybackSpeed(speed: Float) {
        // Only the component's speed changes; the pool is not updated here.
        playerComp?.setSpeed(speed)
    }

    //设置开始播放时间
    fun setStartTime(startTime: Long) {
        playerComp?.setStartTime(startTime)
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
        playerComp?.stopPlayback()
    }

    //释放并移除播放器
    fun removePlayer(isFinish: Boolean) {
        //取消预渲染
        prerenderManager?.reset()

        // Worked example: with isFinish false and the current player at position 2, only that pool
        // entry is removed. With isFinish true, or with no component, render view or current
        // player, curIndex is -1 and the component releases its video instead.
        val curIndex = if (isFinish) -1 else playerComp?.getPlayerRenderView()?.currentPlayer?.position ?: -1
        if (curIndex != -1) {//release 当前播放器
            playerPool?.removePlayer(
                playerComp?.getPlayerRenderView()?.currentPlayer?.position
            )

        } else {
            playerComp?.releaseVideo(isFinish)
        }
        // Callbacks are cleared before the reference is dropped, so a component set later needs
        // setPlayerListener again.
        playerComp?.mOnPlayerListener = null
        playerComp?.setOnGestureListener(null)
        playerComp = null
    }

    //获取当前播放状态
    fun isPlaying(): Boolean = playerComp?.isPrepared ?: false

    //列表滑动中视为拖动，不更新进度、不响应长按
    fun setScrollState(state: Int) {
        // Only SCROLL_STATE_DRAGGING counts as dragging; idle and settling both clear the flag.
        playerComp?.setDragging(state == ViewPager2.SCROLL_STATE_DRAGGING)
    }

    //是否循环播放
    fun isLooping(): Boolean = playerComp?.getPlayerRenderView()?.loop ?: false

    //恢复播放
    fun resume() {
        playerComp?.resumePlay()
    }

    //暂停播放
    fun pause() {
        playerComp?.pauseWithIcon()
    }

    //拖动
    fun setProgress(position: Int) {
        playerComp?.updateProgress(position)
    }

    //设置声音
    fun setVideoSound(volume: Float) {
        // The volume is written directly onto the current player and is skipped if any link in the
        // chain is null.
        playerComp?.getPlayerRenderView()?.currentPlayer?.player?.volume = volume
    }

    fun updateVideoSound(volume: Float, flag: Boolean?) {
        playerComp?.updateVideoSound(volume, flag)
    }

    //是否为全屏
    fun isLand() = playerComp?.resources?.configuration?.orientation == Configuration.ORIENTATION_LANDSCAPE

    //播放
    fun setVideoList(videoInfoList: List<VideoInfo>) {
        playerComp?.setVideoList(videoInfoList)
    }

    /**
     * Prepared here means the component reports a playable video; this is false with no component.
     */
    fun isPrepared(): Boolean = playerComp?.hasPlayableVideo() ?: false

    fun getLoadingTime() = playerComp?.getLoadingTime() ?: 0L

    fun getDuration(): Long = playerComp?.getDuration() ?: 0L

    fun isPause() = playerComp?.mIsPause ?: false

    fun playAt(position: Int, playWhenReady: Boolean) {
        // Forwards the position and the playWhenReady flag to the component's prepareAndStart.
        playerComp?.prepareAndStart(position, playWhenReady)
    }

    fun setCurPosition(position: Int) {
        playerComp?.mCurPosition = position
    }

    fun releasePool() {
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
        // The prerender manager, which holds the pool, is released before the pool; the component
        // is released last.
        releasePrerender()
        releasePool()
        playerComp?.releasePlayer()
    }

    //设置播放回调
    fun setPlayerCallback(callback: ((Int, Int) -> Unit)) {
        playerComp?.setPlayCallback(callback)
    }

    //设置手势开关
    fun setGestureEnable(enable: Boolean) {
        // Does nothing while no component is attached.
        playerComp?.setGestureEnable(enable)
    }

    fun setDataSource(url: String?) {
        playerComp?.setPlayUrl(url)
    }

    //快进
    fun seekTo(position: Long, isStart: Boolean) {
        playerComp?.seekTo(position, isStart)
    }
}
