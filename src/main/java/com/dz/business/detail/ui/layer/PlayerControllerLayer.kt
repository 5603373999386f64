/*
 * Hosts a short-video player surface inside a chapter page and layers touch controls, a cover
 * image and info and function overlays on top of it. onViewReady creates the PlayerRenderView and
 * wires the seek bar. onViewCreated sets up the tap, double-tap, long-press and horizontal-drag
 * handling, so both must run before bind or openPlayer touch the player. Player events reach the
 * layer through attachPlayerListener, which forwards them to mOnPlayerListener tagged with
 * mCurPosition. The flags dragging, mIsSpeed, mIsPause and gestureEnabled are shared between the
 * touch handlers and the playback calls, and decide whether progress updates, speed-ups and seeks
 * are allowed.
 */
package com.dz.business.detail.ui.layer

import android.app.Activity
import android.content.Context
import android.util.AttributeSet
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.SeekBar
import androidx.core.content.ContextCompat
import com.dz.business.base.R
import com.dz.business.base.data.bean.ChapterInfo
import com.dz.business.base.data.bean.VideoInfo
import com.dz.business.base.ui.player.PlayerRenderView
import com.dz.business.detail.databinding.DetailLayerPlayerControllerBinding
import com.dz.business.detail.emums.GestureType
import com.dz.business.detail.emums.PlayMode
import com.dz.foundation.base.utils.AppUser
import com.dz.foundation.base.utils.DimenUtil
import com.dz.foundation.base.utils.LogUtils
import com.dz.foundation.imageloader.loadImage
import com.dz.platform.common.base.ui.component.UIConstraintComponent
import com.dz.platform.player.config.Option
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import app.click.ClickThrottle
import app.player.event.PlayerEventListener
import app.player.event.VideoEventListener
import app.prefs.AppPrefs
import reader.ReaderListener
import dz.player.callback.PlayerReport
import app.player2.PlayerItem
import app.view.util.ViewAlphaHelper

class PlayerControllerLayer @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : UIConstraintComponent<DetailLayerPlayerControllerBinding, ChapterInfo>(
    context, attrs, defStyleAttr
) {
    /**
     * Created in onViewCreated and fed every event from the root touch listener; it is lateinit,
     * so a touch before onViewCreated would throw.
     */
    private lateinit var gestureDetector: GestureDetector
    /**
     * Receives the user gestures (tap, double tap, seek, chapter switch); it is detached by
     * setOnGestureListener(null) once this item stops playing.
     */
    private var gestureListener: ReaderListener? = null
    var playerRenderView: PlayerRenderView? = null
        private set
    /**
     * True while a long press holds 2x speed; the root touch listener uses it on finger-up to
     * restore playSpeed, and bindSeekTouch refuses drags while it is set.
     */
    var mIsSpeed: Boolean = false
    var mOnPlayerListener: PlayerEventListener? = null
    var mIsPause: Boolean = false
    /**
     * While true, setSeekProgress ignores playback progress and a long press does not start 2x
     * speed.
     */
    private var dragging = false // 是否处于拖动状态
    /**
     * Switched by enableGesture; gates scroll consumption, the long-press speed-up and the
     * enlarged seek-bar drag UI.
     */
    private var gestureEnabled = true
    val TAG = "tag_player_detail_controller_layer"

    override fun setupData() {}

    override fun onViewReady() {
        LogUtils.d("SEEKBAR", "设置监听当前类名：" + context.javaClass.name)
        playerRenderView = PlayerRenderView(context)


        // The seek bar is treated as a percentage: seekTime = totalDuration * progress / 100, so a
        // 120000 ms video at progress 25 gives 30000 ms and the label shows formatTime(30).
        // seekTime keeps the value from the last user change and is not cleared between drags.
        mViewBinding.seekBar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            var seekTime: Long = 0
            var totalDuration: Long = 0
            override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
                if (fromUser) {
                    seekTime = totalDuration * progress / 100
                    mViewBinding.tvCurrent.text = AppUser.formatTime(seekTime / 1000)
                }
            }

            override fun onStartTrackingTouch(seekBar: SeekBar?) {
                // totalDuration is read once here, so onProgressChanged uses the duration at the
                // moment the drag began.
                if (gestureEnabled) {
                    setDragging(true)
                    mViewBinding.llTime.visibility = VISIBLE
                    hideLayers()
                    totalDuration = playerRenderView?.duration ?: 0
                    val lp = mViewBinding.seekBar.layoutParams
                    lp.height = DimenUtil.dpToPxInt(16) // 调整为目标高度
                    mViewBinding.seekBar.layoutParams = lp
                    mViewBinding.tvDuration.text = AppUser.formatTime(totalDuration / 1000)
                    mViewBinding.seekBar.thumb = ContextCompat.getDrawable(context, R.drawable.bbase_seekbar_btn)
                    mViewBinding.seekBar.progressDrawable = ContextCompat.getDrawable(context, R.drawable.bbase_seekbar_style)
                    // The gesture listener is notified through its onLongPress callback when a
                    // seek-bar drag starts.
                    gestureListener?.onLongPress()
                }
            }

            override fun onStopTrackingTouch(seekBar: SeekBar?) {
                LogUtils.d(TAG, "onStopTrackingTouch isGestureEnable==$gestureEnabled")
                // With gestures off, the start handler did nothing either, so there is no drag UI
                // to undo; only the click is tracked.
                if (!gestureEnabled) {
                    SensorsDataAutoTrackHelper.trackViewOnClick(seekBar);
                    return
                }
                setDragging(false)
                val lp2 = mViewBinding.seekBar.layoutParams
                lp2.height = DimenUtil.dpToPxInt(7) // 恢复默认高度
                mViewBinding.seekBar.layoutParams = lp2
                mViewBinding.llTime.visibility = GONE
                refreshLayers()
                mViewBinding.seekBar.thumb =
                    ContextCompat.getDrawable(context, R.drawable.bbase_seekbar_normal_btn)
                mViewBinding.seekBar.progressDrawable =
                    ContextCompat.getDrawable(context, R.drawable.bbase_seekbar_normal_style)
                // The seek is reported only after the thin bar and the layers are restored, with
                // the last seekTime computed during the drag.
                gestureListener?.onSeek(seekTime)
                onPlayerIdle()
                SensorsDataAutoTrackHelper.trackViewOnClick(seekBar);
            }
        })
        // Run once the views exist, so the cover shows with the scale type that matches the stored
        // screen ratio before any video renders.
        updateThumbScale()
    }

    override fun onViewCreated() {

        gestureDetector = GestureDetector(context, object : GestureDetector.SimpleOnGestureListener() {

            // Returning true on down lets the detector keep the rest of the sequence and later
            // report long press, double tap and confirmed single tap.
            override fun onDown(event: MotionEvent): Boolean {
                return true
            }

            override fun onScroll(e1: MotionEvent?, e2: MotionEvent, distanceX: Float, distanceY: Float): Boolean {
                return gestureEnabled
            }

            override fun onLongPress(ev: MotionEvent) {
                super.onLongPress(ev)
                if (gestureEnabled) {
                    // The seek bar is disabled during the speed-up so the held finger cannot start
                    // a seek. The current speed is saved in playSpeed and restored on finger-up by
                    // the root touch listener.
                    if (!mIsPause && !isDragging()) {
                        mViewBinding.seekBar.isEnabled = false
                        gestureListener?.onDoubleTap()
                        mIsSpeed = true
                        //长按开启2倍速，记录原速度
                        playSpeed = playerRenderView?.playerSpeed ?: 1F
                        playerRenderView?.setSpeed(2f)
                        hideLayers()
                        mViewBinding.llSpeed.visibility = VISIBLE
                    }
                }
            }

            override fun onDoubleTap(event: MotionEvent): Boolean {
                gestureListener?.onChapterSwitch(mData)
                return true
            }

            override fun onSingleTapConfirmed(event: MotionEvent): Boolean {
                // ClickThrottle drops taps that arrive too soon after the last one for this id;
                // the tap is still consumed.
                if (!ClickThrottle.allowClick(R.id.bbase_single_tap_confirmed_id)) return true
                gestureListener?.onTap()
                return true
            }
        })
        mViewBinding.root.setOnTouchListener { _, event ->
            val action = event.action
            // Finger-up and cancel are handled here rather than in the detector, which reports no
            // end of a long press. Unless a seek drag is active, the seek bar is re-enabled, the
            // gesture kind is reported and any 2x speed is returned to playSpeed.
            if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
                if (!dragging) {
                    mViewBinding.seekBar.isEnabled = true
                    gestureListener?.onGesture(if (mIsSpeed) GestureType.LONG_PRESS else GestureType.UNKNOWN)
                    // 结束时恢复正常速度
                    if (mIsSpeed) {
                        mIsSpeed = false
                        playerRenderView?.setSpeed(playSpeed)
                        refreshLayers()
                        mViewBinding.llSpeed.visibility = GONE
                    }
                }
            }
            // The listener returns the detector's result, which is true from onDown onward, so the
            // root keeps receiving the whole touch sequence.
            gestureDetector.onTouchEvent(event)
        }
        bindClick(mViewBinding.viewSeekSpace) { v -> }
        // The space view over the seek bar turns horizontal drags into seek-bar touches; see
        // bindSeekTouch.
        bindSeekTouch(mViewBinding.viewSeekSpace)


        mViewBinding.layerInfo.mActionListener = object : InfoLayer.InfoActionListener {}
    }

    //绑定页面Layer状态
    fun bind(context: Context, data: ChapterInfo, playMode: PlayMode) {
        // Stores the chapter as mData first, because switchVideo and the double-tap handler read
        // it later. The play icon is hidden because a newly bound item starts without the paused
        // state.
        super.bindData(data)
        loadCover(context, data.chapterImg)
        mViewBinding.layerFunction.bindData(data)
        mViewBinding.layerFunction.changePlayMode(playMode)
        setPlayIconVisibility(GONE)
        mViewBinding.layerInfo.bindData(data)
        mViewBinding.layerInfo.changePlayMode(playMode)
    }

    fun hideFunctionLayer(data: ChapterInfo?) {
        mViewBinding.layerFunction.hide()
    }

    fun showFunctionLayer(data: ChapterInfo?) {
        mViewBinding.layerFunction.applyPlayMode()
    }

    fun setClUpLayerAlpha(alpha: Float) {
        ViewAlphaHelper.setViewAlpha(mViewBinding.clUpLayer, alpha)
    }

    fun openPlayer(item: PlayerItem?, vid: String?, episodeIndex: Int, videoList: List<VideoInfo>?) {
        // The cover is made visible again when the renderer binds the item; onRenderingStart hides
        // it once the first frame draws.
        playerRenderView?.bindTextViewAndVideo(textureViewRoot, item, vid, episodeIndex, videoList) {
            setThumbVisibility(VISIBLE)
        }
    }

    /**
     * Adapter position of this item, sent with every forwarded player event; -1 until
     * attachPlayerListener runs.
     */
    var mCurPosition = -1

    /**
     * Wall-clock start of the current loading spell, or 0 when not loading; read by
     * getLoadingTime.
     */
    private var loadingStartTime = 0L

    private var playCallback: ((Int, Int) -> Unit)? = null

    private var sizeCallback: ((Int, Int) -> Unit)? = null

    /**
     * Each call replaces the renderer's event listener. The callbacks read mCurPosition and
     * mOnPlayerListener when they fire, not when they are attached, so later changes to either
     * take effect at once.
     */
    fun attachPlayerListener(position: Int) {
        mCurPosition = position
        playerRenderView?.videoEventListener = (object : VideoEventListener {
            override fun onLoadingBegin() {
                // Loading begin and end are forwarded as onPause and onStart, and the time between
                // them is tracked in loadingStartTime.
                loadingStartTime = System.currentTimeMillis()
                mOnPlayerListener?.onPause(mCurPosition, playerRenderView?.currentPlayerUrl)
            }

            override fun onLoadingEnd() {
                loadingStartTime = 0L
                mOnPlayerListener?.onStart(mCurPosition, playerRenderView?.currentPlayerUrl)
            }

            override fun onAutoPlayChanged(videoIndex: Int, autoPlay: Boolean) {
                mOnPlayerListener?.onPrepared(mCurPosition, playerRenderView?.currentPlayerUrl, autoPlay)
            }

            override fun onBufferingStart(what: Int) {
                mOnPlayerListener?.onError(what, mCurPosition, playerRenderView?.currentPlayerUrl)
            }

            override fun onRenderingStart() {
                // isPlaying reads the renderer's prepared flag, so onResume is sent only when the
                // first frame arrives before preparation is reported; otherwise the repeat is just
                // logged. The cover is hidden in both cases.
                if (!isPlaying()) {
                    mOnPlayerListener?.onResume(mCurPosition, playerRenderView?.currentPlayerUrl)
                } else {
                    LogUtils.e(TAG, "首帧二次回调")
                }
                setThumbVisibility(GONE)
            }

            override fun onCompletion() {
                // 播放完成
                mOnPlayerListener?.onSeekEnd(mCurPosition, playerRenderView?.currentPlayerUrl)
            }

            override fun onError(serial: Int, error: String, errorInfo: String?) {
                val listener = mOnPlayerListener
                // Without a listener nothing would handle the failure, so playback is stopped
                // here.
                if (listener != null) {
                    // 播放失败，回调错误信息
                    listener.onQualityChange(serial, error, errorInfo, mCurPosition, playerRenderView?.currentPlayerUrl)
                } else {
                    stopPlayback()
                }
            }

            override fun onProgressUpdate(progress: Int, u3pVideoID: String?, switchDefinitionAtTime: Long) {
                // 播放进度回调：当前位置与总时长
                if (progress == PlayerReport.codeTwo) {
                    playCallback?.invoke(switchDefinitionAtTime.toInt(), getDuration().toInt())
                }
                val listener = mOnPlayerListener
                if (listener != null) {
                    // The listener answers through the lambda whether this item is the one that
                    // should play; checkEpisodeSwitch then may release it.
                    listener.onSourceSwitch(progress, u3pVideoID, switchDefinitionAtTime, mCurPosition, playerRenderView?.currentPlayerUrl) { isPlaying ->
                        checkEpisodeSwitch(progress, switchDefinitionAtTime, isPlaying)
                    }
                } else {
                    // 无回调时，若为当前选中剧集则停止本集播放
                    if (progress == PlayerReport.codeTwo && switchDefinitionAtTime > 500) {
                        releasePlayer(false)
                        mOnPlayerListener = null
                        setOnGestureListener(null)
                    }
                }
            }

            /**
             * 回调结果为未播放时，若为当前选中剧集则停止本集播放
             */
            private fun checkEpisodeSwitch(
                progress: Int,
                switchDefinitionAtTime: Long,
                isPlaying: Boolean
            ) {
                // Release happens only when the listener says the item is not playing. Clearing
                // mOnPlayerListener afterwards stops further events from reaching the page for
                // this item.
                if (!isPlaying) {
                    if (progress == PlayerReport.codeTwo && switchDefinitionAtTime > 500) {
                        LogUtils.d(TAG, "当前不是选中的剧集，停止当前集播放")
                        releasePlayer(false)
                        mOnPlayerListener = null
                        setOnGestureListener(null)
                    }
                }
            }

            override fun onSeekComplete() {
                mOnPlayerListener?.onSeekStart(mCurPosition, playerRenderView?.currentPlayerUrl)

            }
        })
    }

    /**
     * The function layer gets the same listener, so passing null also silences its buttons.
     */
    fun setOnGestureListener(listener: ReaderListener?) {
        this.gestureListener = listener
        mViewBinding.layerFunction.listener = listener
    }

    fun setPlayIconVisibility(visibility: Int) {
        mViewBinding.ivPlayIcon.visibility = visibility
    }

    fun setThumbVisibility(visibility: Int) {
        mViewBinding.imgThumb.visibility = visibility
    }

    val textureViewRoot: FrameLayout
        get() = mViewBinding.rootTextureview

    fun loadChapterCover(data: ChapterInfo) {
        loadCover(context, data.chapterImg)
    }

    fun loadCover(context: Context?, coverUrl: String?) {
        LogUtils.d(TAG, "loadCover coverUrl==$coverUrl")
        setThumbVisibility(VISIBLE)
        // The thumbnail is made visible even when nothing is loaded. Loading runs only for an
        // Activity context that is neither finishing nor destroyed, and only for a non-null URL.
        if (context is Activity) {
            if (!context.isFinishing && !context.isDestroyed) {
                coverUrl?.let {
                    mViewBinding.imgThumb.loadImage(coverUrl)
                }
            }
        }
    }

    fun resetRenderer() {
        playerRenderView?.resetState()
    }

    fun enableGesture(enable: Boolean) {
        LogUtils.d(TAG, "修改isGestureEnable为 :$enable")
        gestureEnabled = enable
        // The seek bar is switched together with the flag, so taps on the bar also follow the
        // gesture setting.
        try {
            mViewBinding.seekBar.isEnabled = enable
        } catch (e: java.lang.Exception) {
            LogUtils.e(TAG, "enableGesture error:" + e.message);
        }
    }

    fun updateVideoList(serialId: Int, episodeList: List<VideoInfo>) {
        playerRenderView?.moveToVideoList(episodeList)
    }

    fun setUrl(it: String?) {
        playerRenderView?.moveTo(it)
    }

    fun setStartTime(startTime: Long) {
        playerRenderView?.setStartTime(startTime)
    }

    private fun onPlayerIdle() {
    }

    fun getVolume() = playerRenderView?.volume ?: 1f

    fun setVolume(volume: Float, mute: Boolean?) {
        mute?.let { playerRenderView?.currentPlayer?.setMute(it) }
    }

    fun isMuted(): Boolean? = playerRenderView?.currentPlayer?.player?.isMute

    fun applyMute(enabled: Boolean) {
        playerRenderView?.currentPlayer?.setMute(enabled)
    }

    fun hasCache() = playerRenderView?.currentPlayer?.cacheEnabled ?: false

    /** 本次加载已持续的时间，未在加载中时为 0 */
    fun getLoadingTime(): Long =
        if (loadingStartTime > 0L) System.currentTimeMillis() - loadingStartTime else 0L

    fun setPlayCallback(callback: ((Int, Int) -> Unit)?) {
        playCallback = callback
    }

    fun getDownloadBitrate(): Float = playerRenderView?.downloadBitrate ?: 0f

    fun getAudioBitrate(): Float = playerRenderView?.currentPlayer?.getOptionValue(Option.AUDIO_BITRATE) ?: 0f

    fun getVideoBitrate(): Float = playerRenderView?.videoBitrate ?: 0f

    fun getRenderFPS(): Float = playerRenderView?.renderFps ?: 0f

    /** 开始播放并放开最大缓冲 */
    fun startPlayback() {
        playerRenderView?.start()
        // Starting always switches to the large buffer. releasePlayer switches back to the normal
        // one, so the two calls are paired across an item's life.
        setMaxBufferMax()
    }

    /** 恢复播放并隐藏播放图标 */
    fun resumePlay() {
        mIsPause = false
        LogUtils.d(TAG, "resumePlay")
        // Clears mIsPause before starting so the long-press speed-up works again.
        startPlayback()
        setPlayIconVisibility(GONE)
    }

    private var downTime = 0L
    private var touchMoved = false
    private var downX = 0f
    private var lastX = 0f
    private var seekOffset = 0
    /**
     * Reports the renderer's prepared flag, so a prepared but paused player also counts as
     * playing.
     */
    fun isPlaying(): Boolean {
        return playerRenderView?.isPrepared ?: false
    }

    private var playSpeed = 1.0F
    fun changePlayMode(playMode: PlayMode) {
        mViewBinding.layerFunction.changePlayMode(playMode)
        mViewBinding.layerInfo.changePlayMode(playMode)
        // Returning to NORMAL also clears the info layer's state, which other modes leave in
        // place.
        if (playMode == PlayMode.NORMAL) {
            mViewBinding.layerInfo.reset()
        }
    }

    fun resetInfoLayer() {
        mViewBinding.layerInfo.reset()
    }

    fun updateThumbScale() {
        // The stored height/width ratio is scaled to a width of 9. For example, 16/9 gives 16 and
        // 2.0 gives 18, both inside (15, 19.56), so CENTER_CROP. 1.5 gives 13.5, so FIT_CENTER. A
        // ratio of 0 gives 0, which also takes CENTER_CROP.
        val multiply: Float = AppPrefs.forYouHeightWidthRatio * 9f
        setThumbVisibility(VISIBLE)
        if (multiply == 0f || (multiply > 15f && multiply < 19.56)) {
            //大于15:9 需要 CENTER_CROP
            mViewBinding.imgThumb.scaleType = ImageView.ScaleType.CENTER_CROP
        } else {
            mViewBinding.imgThumb.scaleType = ImageView.ScaleType.FIT_CENTER
        }
    }

    /** 重置渲染容器为铺满并清除顶部间距 */
    fun resetTextureLayout() {
        // The params are assigned first for the size change, then read back. Only
        // MarginLayoutParams can carry the top margin that is zeroed.
        var lp: ViewGroup.LayoutParams? = textureViewRoot.layoutParams
        lp?.height = ViewGroup.LayoutParams.MATCH_PARENT
        lp?.width = ViewGroup.LayoutParams.MATCH_PARENT
        textureViewRoot.layoutParams = lp
        lp = textureViewRoot.layoutParams
        if (lp is ViewGroup.MarginLayoutParams) {
            lp.topMargin = 0
        }
        textureViewRoot.layoutParams = lp
    }

    fun getDuration(): Long {
        return playerRenderView?.duration ?: 0
    }

    fun getSpeed(): Float = playerRenderView?.playerSpeed ?: 1f

    fun setSpeed(speed: Float) {
        playerRenderView?.setSpeed(speed)
    }


    fun seekTo(position: Long, suppressRender: Boolean) {
        playerRenderView?.seekTo(position, suppressRender)
    }

    fun seekAndResume(position: Long) {
        playerRenderView?.seekToPosition(position)
        mIsPause = false
    }

    private fun refreshLayers() {
        mViewBinding.layerInfo.applyPlayMode()
        mViewBinding.layerFunction.applyPlayMode()
    }

    fun isPrepared(): Boolean {
        LogUtils.d(TAG, "isPrepared==${playerRenderView?.isPrepared ?: false}")
        return playerRenderView?.isPrepared ?: false
    }

    fun setSeekProgress(progress: Int) {
        //处于拖拽状态不进行更新
        if (!dragging) mViewBinding.seekBar.progress = progress
    }

    fun getVid(): String = playerRenderView?.currentPlayerUrl ?: ""

    fun setDragging(dragging: Boolean) {
        this.dragging = dragging
    }

    fun isDragging(): Boolean {
        return dragging
    }

    fun setVideoSizeListener(sizeCallback: (Int, Int) -> Unit) {
        this.sizeCallback = sizeCallback
    }

    fun preparePlayer(index: Int) {
        val player = playerRenderView?.currentPlayer
        // A player in state -1 is not prepared again and is only logged; a null player still
        // reaches prepare, which the renderer handles.
        if (player != null && player.getState() == -1) {
            LogUtils.d(TAG, "播放器对象已经被回收了   position==$index")
        } else {
            playerRenderView?.prepare()
            LogUtils.d(TAG, "播放器预准备  position==$index")
        }
    }

    fun setMaxBufferInit() {
        LogUtils.d(TAG, "${playerRenderView?.currentPlayer.hashCode()}     maxBufferDurationInit   ===3000")
        playerRenderView?.setNormalBuffer()
    }


    fun setMaxBufferMax() {
        LogUtils.d(TAG, "${playerRenderView?.currentPlayer.hashCode()}     maxBufferDurationMax   ===60000")
        playerRenderView?.setLargeBuffer()
    }

    // 当前缓冲位置, 不存在返回-1
    fun getCurBuffer(): Long =  playerRenderView?.bufferedPosition ?: -1

    private fun hideLayers() {
        mViewBinding.layerInfo.hide()
        mViewBinding.layerFunction.hide()
    }

    fun prepareAndStart(startTime: Int, onPrepare: Boolean) {
        LogUtils.d(TAG, "prepareAndStart")
        // When prepared, onPrepare chooses between reporting onPrepared with startTime in the
        // position slot and starting playback. Because isPlaying reads the same prepared flag,
        // onResume and hiding the cover normally follow in either case.
        if (isPrepared()) {
            if (onPrepare) {
                mOnPlayerListener?.onPrepared(startTime, playerRenderView?.currentPlayerUrl)
            } else {
                LogUtils.d(TAG, "prepareAndStart   start")
                startPlayback()
            }
            if (isPlaying()) {
                mOnPlayerListener?.onResume(startTime, playerRenderView?.currentPlayerUrl)
                setThumbVisibility(GONE)
            }
        } else {
            // An unprepared player is only prepared here; starting it is left to a later call.
            playerRenderView?.prepare()
        }
    }

    /** 暂停：设置暂停标记并暂停播放 */
    fun pausePlayback() {
        mIsPause = true
        playerRenderView?.pause()
    }

    /** 暂停并显示播放图标 */
    fun showPausedState() {
        pausePlayback()
        mViewBinding.ivPlayIcon.setImageResource(R.drawable.player_resume)
        setPlayIconVisibility(VISIBLE)
    }

    /** 已准备且不要求释放时回到开头并暂停，否则停止播放 */
    fun releasePlayer(releasePlayer: Boolean) {
        // For a prepared player kept in place, the renderer is released, rewound to 0, paused and
        // its bar zeroed. Otherwise it is stopped. Both paths return to the normal buffer that
        // startPlayback had enlarged.
        if (playerRenderView?.isPrepared == true && !releasePlayer) {
            playerRenderView?.release()
            seekTo(0, false)
            pausePlayback()
            setSeekProgress(0)
            setMaxBufferInit()
        } else {
            stopPlayback()
            setMaxBufferInit()
        }
    }

    fun switchVideo(index: Int) {
        // The cover shows during the clarity change until onRenderingStart hides it again. An
        // unbound mData passes an empty list.
        setThumbVisibility(VISIBLE)
        playerRenderView?.changeClarity(index, mData?.videoInfoList.orEmpty())
    }

    fun stopPlayback() {
        playerRenderView?.stop()
    }

    private fun bindSeekTouch(spaceView: View) {
        spaceView.setOnTouchListener(object : View.OnTouchListener {
            override fun onTouch(v: View, event: MotionEvent): Boolean {
                when (event.action) {
                    MotionEvent.ACTION_DOWN -> {
                        downX = event.x
                        // The thumb's pixel offset is progress * (width - 24dp) / max in integer
                        // math. For example, progress 50, max 100, width 1080 px and 24dp = 72 px
                        // give 50 * 1008 / 100 = 504.
                        seekOffset = mViewBinding.seekBar.progress *
                                (mViewBinding.seekBar.width - DimenUtil.dpToPxInt(24)) /
                                mViewBinding.seekBar.max
                        downTime = System.currentTimeMillis()
                        touchMoved = false
                        setSingleTap(true)
                    }
                    MotionEvent.ACTION_MOVE -> {
                        // A move counts as a seek drag only after more than 10 px of horizontal
                        // travel and outside 2x mode. Smaller moves return false so the tap and
                        // long-press detection stays in effect.
                        if (System.currentTimeMillis() - downTime > 0 &&
                            Math.abs(event.x - downX) > 10 && !mIsSpeed
                        ) {
                            setSingleTap(false)
                            return handleSeekMove(event)
                        }
                        setSingleTap(true)
                        return false
                    }
                    // The result of handleSeekUp is not used; the listener still ends by returning
                    // false.
                    MotionEvent.ACTION_UP -> handleSeekUp(event)
                    MotionEvent.ACTION_CANCEL -> resetTouchState()
                }
                return false
            }
        })
    }

    private fun handleSeekMove(event: MotionEvent): Boolean {
        touchMoved = true
        // The finger's travel is added to the thumb offset from down. Past -40 px it clamps to 0;
        // past width - 12dp it clamps to that edge. downX is rebased in each case, so later
        // movement counts from the clamped edge instead of building up beyond it.
        lastX = seekOffset + (event.x - downX)
        if (lastX < -40) {
            downX = seekOffset + event.x
            lastX = 0f
        } else if (lastX > mViewBinding.seekBar.width - DimenUtil.dpToPxInt(12)) {
            downX = seekOffset + event.x - (mViewBinding.seekBar.width - DimenUtil.dpToPxInt(12))
            lastX = (mViewBinding.seekBar.width - DimenUtil.dpToPxInt(12)).toFloat()
        }
        // A copy of the event with x replaced by lastX is sent to the seek bar. The seek bar then
        // runs its own tracking, which calls onStartTrackingTouch and onProgressChanged above.
        return mViewBinding.seekBar.onTouchEvent(
            MotionEvent.obtain(
                event.downTime, event.eventTime, event.action,
                lastX, event.y, event.metaState
            )
        )
    }

    private fun handleSeekUp(event: MotionEvent): Boolean {
        // Only a drag that really moved forwards the up event. It uses lastX so the bar releases
        // where the drag ended, which makes onStopTrackingTouch issue the seek; the offsets are
        // reset for the next touch.
        if (touchMoved) {
            // 保留 lastX，用于抬起事件的位置
            downTime = 0
            touchMoved = false
            downX = 0f
            seekOffset = 0
            mViewBinding.seekBar.onTouchEvent(
                MotionEvent.obtain(
                    event.downTime, event.eventTime, event.action,
                    lastX, event.y, event.metaState
                )
            )
            return true
        }
        return false
    }

    private var singleTap = true

    fun setSingleTap(singleTap: Boolean) {
        this.singleTap = singleTap
    }

    private fun resetTouchState() {
        // Called on cancel so a new down starts from zero and no stale lastX is sent to the seek
        // bar.
        downTime = 0
        touchMoved = false
        downX = 0f
        lastX = 0f
        seekOffset = 0
    }

    fun setChapter(mData: ChapterInfo) {
        // Updates mData alone, without reloading the cover or the layers, unlike bind.
        super.bindData(mData)
    }

    /** 刷新简介层（剧名、简介） */
    fun updateInfo(data: ChapterInfo) {
        mViewBinding.layerInfo.bindData(data)
    }

    /** 刷新功能层（点赞、收藏） */
    fun updateFunction(data: ChapterInfo) {
        mViewBinding.layerFunction.bindData(data)
    }

    /** 按视频宽高比设置画面缩放 */
    fun setVideoRatio(aspectRatio: Float, isLiveStream: Boolean) {
        playerRenderView?.setScaleMode(aspectRatio, isLiveStream)
    }

}
