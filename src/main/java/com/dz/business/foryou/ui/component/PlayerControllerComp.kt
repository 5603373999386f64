/*
 * Drives a full-screen feed video player and its overlay: it creates a PlayerRenderView in
 * onViewReady, forwards the render view's video events to mOnPlayerListener, and turns touches
 * into playback actions. Root-view touches go through a GestureDetector that handles long-press
 * double speed, taps and horizontal swipes, which are reported to gestureListener. Horizontal
 * drags on viewSpace, and SeekBarEvents from the BBaseME bus, become synthetic touch events on
 * seekBar, whose change listener updates the time labels and reports the chosen position. The
 * flags isDragging, isLongPressing, isGestureEnabled and mIsPause are shared by these paths and
 * gate one another. mGestureDetector is lateinit and assigned in onViewCreated, and render-view
 * calls do nothing while renderView is still null.
 */
package com.dz.business.foryou.ui.component

import android.app.Activity
import android.content.Context
import android.content.res.Configuration
import android.util.AttributeSet
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.SeekBar
import androidx.core.content.ContextCompat
import androidx.lifecycle.LifecycleOwner
import app.click.ClickThrottle
import app.player.event.PlayerEventListener
import app.player.event.VideoEventListener
import app.player2.PlayerItem
import app.prefs.AppPrefs
import app.view.util.ViewAlphaHelper
import com.dz.business.base.DrawableResources
import com.dz.business.base.IdResources
import com.dz.business.base.data.SeekBarEvent
import com.dz.business.base.data.bean.BookGradeInfo
import com.dz.business.base.data.bean.BookInfo
import com.dz.business.base.data.bean.VideoInfo
import com.dz.business.base.ui.player.PlayerRenderView
import com.dz.business.foryou.databinding.ForyouCompPlayerControllerBinding
import com.dz.business.detail.emums.GestureType
import com.dz.business.foryou.ui.layer.InfoLayer
import com.dz.business.track.events.DzTrackEvents
import com.dz.foundation.base.utils.AppUser
import com.dz.foundation.base.utils.DimenUtil
import com.dz.foundation.base.utils.LogUtil
import com.dz.foundation.imageloader.loadImage
import com.dz.platform.player.config.Option
import com.dz.platform.common.base.ui.component.UIConstraintComponent
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import dz.player.callback.PlayerReport
import foryou.callback.ForYouActionListener
import kotlin.math.abs
import unnamed.BBaseME

/**
 * 视频播放器控制层组件
 */
class PlayerControllerComp @JvmOverloads constructor(context: Context, attrs: AttributeSet?) :
    UIConstraintComponent<ForyouCompPlayerControllerBinding, BookInfo?>(context, attrs) {
    /**
     * 播放器渲染视图
     */
    private var renderView: PlayerRenderView? = null

    /**
     * 手势监听器
     * 用于分发手势事件到外部组件
     */
    private var gestureListener: ForYouActionListener? = null

    /**
     * 手势检测器
     * 使用系统GestureDetector实现
     */
    private lateinit var mGestureDetector: GestureDetector

    /**
     * 长按状态标记
     * 为true时表示正在执行长按倍速播放
     */
    private var isLongPressing = false

    /**
     * 水平滑动标记
     * 记录当前手势是否为水平滑动操作
     */
    private var isHorizontalScroll = false

    /**
     * 播放器事件监听器
     */
    var mOnPlayerListener: PlayerEventListener? = null

    /**
     * 播放暂停状态标记
     */
    var mIsPause = false

    /**
     * 拖动状态标记
     * 记录当前是否正在拖动进度条
     */
    private var isDragging = false

    /**
     * True only between onStartTrackingTouch (when gestures are enabled) and onStopTrackingTouch,
     * or as set by setDragging; while true, updateProgress ignores playback progress and long
     * press does nothing.
     */
    fun isDragging(): Boolean {
        return isDragging
    }


    /**
     * 隐藏功能面板和信息层
     */
    private fun hideLayers() {
        // Used both while the seek bar is being dragged and during a long-press speed-up;
        // showLayers undoes it when either ends.
        mViewBinding.layerInfo.visibility = View.GONE
        mViewBinding.layerFunction.visibility = View.GONE
    }

    /**
     * The stored height/width ratio is multiplied by 9, so a stored 2.0 gives 18 and a stored 1.0
     * gives 9. In landscape the thumbnail is hidden and the scale type is left unchanged.
     */
    fun updateThumbScale() {
        val ratio =
            AppPrefs.forYouHeightWidthRatio * 9
        if (resources.configuration.orientation != Configuration.ORIENTATION_PORTRAIT) {
            hideThumb()
            return
        }
        showThumb()
        // A ratio of 0 or one strictly between 15 and 19.56 crops to fill, so 18 gives
        // CENTER_CROP; anything else, such as 9, is letterboxed with FIT_CENTER.
        if (ratio == 0f || (ratio > 15f && ratio < 19.56)) {
            mViewBinding.imgThumb.scaleType = ImageView.ScaleType.CENTER_CROP
        } else {
            mViewBinding.imgThumb.scaleType = ImageView.ScaleType.FIT_CENTER
        }
    }

    /**
     * 手势开关
     */
    private var isGestureEnabled = true

    /**
     * 设置手势开关
     */
    fun setGestureEnable(enable: Boolean) {
        // When this is false, long press, horizontal swipe and SeekBarEvents are ignored, and the
        // seek-bar listener skips its drag styling and callbacks.
        LogUtil.d(TAG, "修改isGestureEnable为 :$enable")
        isGestureEnabled = enable
    }

    /**
     * 长按加速前的原始播放速度
     * 用于恢复加速前的播放速度
     */
    private var savedSpeed = 1f

    /**
     * 当前播放位置索引
     */
    var mCurPosition: Int = -1

    /**
     * 日志标签
     */
    val TAG: String = "tag_community_player_controller_layer"

    /**
     * 拖动条手势状态
     * 控制拖动过程中的事件拦截
     */
    private var gestureActive = false

    /**
     * 触摸点X坐标记录
     */
    private var touchDownX = 0f

    /**
     * 当前拖动位置
     */
    private var seekX = 0f

    /**
     * 拖动起始进度值
     * 用于相对位移计算
     */
    private var startProgressX = 0

    /**
     * 触摸开始标记
     * 记录外部拖动事件是否已开始处理
     */
    private var touchStarted = false

    /**
     * 最后触摸事件发生的时间戳
     */
    private var lastTouchTime: Long = 0

    /**
     * 单击标记
     */
    private var singleTap = true

    /**
     * 播放器视频纹理容器
     */
    val textureViewRoot: FrameLayout
        get() = mViewBinding.rootTextureview


    fun setPlayIconVisibility(visibility: Int) {
        mViewBinding.ivPlayIcon.visibility = visibility
    }

    /**
     * Null until onViewReady has created the render view.
     */
    fun getPlayerRenderView(): PlayerRenderView? {
        return renderView
    }

    /**
     * The viewSpace touch listener also overwrites this flag on every DOWN and MOVE.
     */
    fun setSingleTap(singleTap: Boolean) {
        this.singleTap = singleTap
    }


    /**
     * 暂停播放
     */
    private fun pausePlay() {
        // mIsPause is set before pausing, and onLongPress refuses to speed up while it is true.
        mIsPause = true
        renderView?.pause()
    }

    /**
     * 暂停播放并显示播放图标
     */
    fun pauseWithIcon() {
        // The resume drawable is shown so the user sees that playback was paused on purpose.
        pausePlay()
        mViewBinding.ivPlayIcon.setImageResource(DrawableResources.player_resume)
        setPlayIconVisibility(View.VISIBLE)
    }

    /**
     * 处理根视图触摸事件
     * 分发事件到手势检测器
     *
     * @param view 当前View
     * @param event 触摸事件
     * @return 是否消耗事件
     */
    private fun handleRootTouch(view: View?, event: MotionEvent): Boolean {
        // UP and CANCEL end a long press here rather than in the detector, because GestureDetector
        // has no callback for the release after onLongPress. A release during a seek drag is left
        // for the seek-bar listener.
        when (event.action) {
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> { // 处理手指抬起或取消事件
                if (!isDragging) { // 检查是否未在拖动状态
                    // onLongPress disables the seek bar so that it cannot start tracking during
                    // the speed-up, and this re-enables it on release.
                    mViewBinding.seekBar.isEnabled = true // 确保SeekBar可用
                    // 根据长按状态传递不同手势类型
                    gestureListener?.onGesture(if (isLongPressing) GestureType.LONG_PRESS else GestureType.UNKNOWN)

                    // 处理长按状态恢复
                    if (isLongPressing) { // 检查是否处于长按状态
                        // The speed captured in onLongPress is restored, so a user at 1.5x returns
                        // to 1.5x rather than to 1x.
                        isLongPressing = false // 重置长按标记
                        // 恢复原始播放速度
                        renderView?.setSpeed(savedSpeed)
                        // 显示控制层并隐藏速度提示
                        showLayers()
                        // The speed hint shown by onLongPress is removed together with the return
                        // of the hidden layers.
                        mViewBinding.llSpeed.visibility = View.GONE
                    }
                }
            }
        }
        // 将事件分发给GestureDetector处理
        return mGestureDetector.onTouchEvent(event)
    }

    /**
     * 处理空白区域点击事件，当前不做处理
     *
     * @param it 点击的视图
     */
    private fun onViewSpaceClick(it: View) {
    }

    /**
     * 显示预览图
     */
    private fun showThumbAction() {
        // Passed as the callback to bindTextViewAndVideo in playVideo, so the render view can
        // bring the cover back.
        showThumb()
    }

    /**
     * 进度条拖动结束时调用，当前无处理
     */
    private fun handleSeekTouchPlaceholder() {
    }

    /**
     * 根据屏幕方向显示预览图并加载封面
     *
     * @param context 上下文，用于加载图片
     * @param cover 封面URL，如果为空则不加载图片
     */
    private fun updateContextAndThumb(context: Context, cover: String?) {
        // 根据屏幕方向决定是否显示预览图
        if (resources.configuration.orientation != Configuration.ORIENTATION_PORTRAIT) {
            // In landscape the cover is never shown, which matches updateThumbScale.
            hideThumb()
        } else {
            showThumb()
        }
        // 仅在Activity中加载封面图片
        if (context is Activity) {
            // The cover is loaded only into a live Activity and only when a URL exists; for a
            // non-Activity context the thumbnail is shown but nothing is loaded.
            if ((!context.isFinishing && !context.isDestroyed) && cover != null) {
                mViewBinding.imgThumb.loadImage(cover)
            }
        }
    }


    /**
     * 应用初始缓冲配置
     */
    private fun applyInitialBuffer() {
        // Called from releaseVideo, so a player that is stopped or reset goes back to the normal
        // buffer size.
        LogUtil.d(
            TAG, renderView?.currentPlayer.hashCode().toString() + "     maxBufferDurationInit   ===3000"
        )
        renderView?.setNormalBuffer()
    }

    /**
     * 应用最大缓冲配置
     */
    private fun applyMaxBuffer() {
        // Called from startPlay on every start, so an active player always uses the large buffer.
        LogUtil.d(
            TAG,
            renderView?.currentPlayer
                .hashCode().toString() + "     maxBufferDurationMax   ===60000"
        )
        renderView?.setLargeBuffer()
    }

    /**
     * 重置手势状态
     * 用于在手势操作完成或取消时清理所有临时状态变量
     */
    private fun resetGestureState() {
        // Clears the anchor and drag state after a CANCEL; touchStarted and singleTap are reset by
        // the callers, not here.
        lastTouchTime = 0  // 重置最后一次触摸事件的时间戳
        gestureActive = false  // 重置手势激活状态
        touchDownX = 0f        // 重置触摸按下位置的X坐标
        seekX = 0f             // 重置当前拖动位置的X坐标
        startProgressX = 0     // 重置拖动起始进度值
    }

    /**
     * 拖动进度条方法
     *
     * 该方法用于在水平拖动事件触发时更新进度条位置，并处理触摸事件的边界情况。
     *
     * @param event 触摸事件对象，包含用户触摸屏幕时的信息。
     *
     * @return 布尔值，表示是否成功处理触摸事件。
     */
    private fun dragSeekBar(event: MotionEvent): Boolean {
        // 激活手势
        gestureActive = true
        // 计算拖动位置
        seekX = startProgressX + (event.x - touchDownX)
        // 处理拖动事件超出边界的情况
        if (seekX < -40f) {
            // 修正触摸按下的X坐标
            touchDownX = startProgressX + event.x
            // 修正拖动位置的X坐标
            seekX = 0f
        } else if (seekX > mViewBinding.seekBar.width - DimenUtil.dpToPxInt(12)
        ) {
            // 修正触摸按下的X坐标
            touchDownX = startProgressX + event.x - (mViewBinding.seekBar.width - DimenUtil.dpToPxInt(
                12
            ))
            // 修正拖动位置的X坐标
            seekX = (mViewBinding.seekBar.width - DimenUtil.dpToPxInt(12)).toFloat()
        }

        // 创建并处理模拟的触摸事件，以移动滑块
        val translatedEvent = MotionEvent.obtain(
            event.downTime, event.eventTime, event.action,
            seekX, event.y, event.metaState
        )
        // seekX is the thumb's pixel offset at the start of the drag plus the finger's movement:
        // startProgressX 300, touchDownX 100 and event.x 250 give 450. Below -40 it is clamped to
        // 0, and above width minus 12dp it is clamped to that edge. In both cases touchDownX is
        // rebased so that the next move continues from the clamped edge and does not jump. A copy
        // of the event with x replaced by seekX is fed to the seek bar, which runs its own
        // tracking and change listener.
        return mViewBinding.seekBar.onTouchEvent(translatedEvent)
    }

    /**
     * 处理拖动结束的触摸事件
     *
     * 如果手势已激活，则重置手势状态，并将最终的拖动位置应用于进度条。
     *
     * @param event 触摸事件对象，包含此次触摸操作的所有相关信息
     * @return 布尔值，表示是否处理了此次触摸事件
     */
    private fun endDrag(event: MotionEvent): Boolean {
        // Acts only if dragSeekBar ran during this gesture. The anchors are cleared but seekX is
        // kept, so the final UP is replayed at the last dragged position and the seek bar ends
        // tracking there.
        if (gestureActive) {
            lastTouchTime = 0
            gestureActive = false
            touchDownX = 0f
            startProgressX = 0
            val translatedEvent = MotionEvent.obtain(
                event.downTime, event.eventTime, event.action,
                seekX, event.y, event.metaState
            )
            // The seek bar receives the UP or CANCEL action, which calls onStopTrackingTouch.
            mViewBinding.seekBar.onTouchEvent(translatedEvent)
            return true
        }
        // A tap with no drag reaches this line, and the seek bar gets no event.
        return false
    }

    /**
     * 绑定PlayerRenderView的基础事件回调
     *
     * @param position 当前播放位置
     */
    fun bindPlayerCallbacks(position: Int) {
        // mCurPosition is stored before the listener is installed, because every callback reports
        // it with the render view's current URL. A second call replaces the earlier listener.
        this.mCurPosition = position
        renderView?.videoEventListener = object : VideoEventListener {


            override fun onProgressUpdate(type: Int, url: String?, progress: Long) {
                // With a listener, the decision to release is handed over through the closure from
                // checkEpisodeSwitch; the listener calls it with false to release.
                if (mOnPlayerListener != null) {
                    mOnPlayerListener!!.onSourceSwitch(
                        type,
                        url,
                        progress,
                        mCurPosition,
                        renderView?.currentPlayerUrl,
                        checkEpisodeSwitch(type, progress, this@PlayerControllerComp)
                    )
                } else {
                    // 如果没有设置播放监听器，直接检查播放状态
                    if (type == PlayerReport.codeTwo && progress > 500L) {
                        releaseVideo(false)
                        mOnPlayerListener = null
                        // The player listener and gesture listener are detached after the release.
                        setOnGestureListener(null)
                    }
                }
            }

            override fun onLoadingBegin() {
                mOnPlayerListener?.onPause(mCurPosition, renderView?.currentPlayerUrl)
            }

            override fun onRenderingStart() {
                // onResume is sent only while the render view does not report rendering as
                // started; otherwise the callback is logged as a repeat.
                if (!isFirstFrameRendered) {
                    mOnPlayerListener?.onResume(mCurPosition, renderView?.currentPlayerUrl)
                } else {
                    LogUtil.e(TAG, "首帧二次回调")
                }
                // 渲染开始时隐藏预览图
                hideThumb()
            }

            override fun onCompletion() {
                mOnPlayerListener?.onSeekEnd(mCurPosition, renderView?.currentPlayerUrl)
            }

            override fun onBufferingStart(errorCode: Int) {
                mOnPlayerListener?.onError(errorCode, mCurPosition, renderView?.currentPlayerUrl)
            }

            override fun onError(errorCode: Int, errorMsg: String, url: String?) {
                // The listener is read once into a local so the null check and the call use the
                // same object.
                val listener = mOnPlayerListener
                if (listener != null) {
                    listener.onQualityChange(
                        errorCode,
                        errorMsg,
                        url,
                        mCurPosition,
                        renderView?.currentPlayerUrl
                    )
                    return
                }
                // With nobody to handle the error, playback is simply stopped.
                stopPlayback()
            }

            override fun onLoadingEnd() {
                mOnPlayerListener?.onStart(mCurPosition, renderView?.currentPlayerUrl)
            }

            override fun onAutoPlayChanged(type: Int, isAutoPlay: Boolean) {
                mOnPlayerListener?.onPrepared(mCurPosition, renderView?.currentPlayerUrl)
            }

            override fun onSeekComplete() {
                mOnPlayerListener?.onSeekStart(mCurPosition, renderView?.currentPlayerUrl)
            }

        }
    }


    /**
     * 刷新界面数据
     */
    fun updateInfo(data: BookInfo) {
        // Rebinds only the child layers; unlike setBookData it leaves the component's own data,
        // the cover and the play icon unchanged.
        LogUtil.d(TAG, "updateUI")
        mViewBinding.compKoreaRating.bindData(data.bookGradeInfo)
        mViewBinding.layerFunction.bindData(data)
        mViewBinding.layerInfo.bindData(data)
    }


    /**
     * 内容分级标识展示埋点
     */
    private fun trackGradeClick(bookGradeInfo: BookGradeInfo?) {
        // Passed to showTemporarily in showGrade as its callback. A null grade is sent as an empty
        // opOther value.
        DzTrackEvents.get().showOperation().opName("韩国内容标签")
            .opType("内容分级标识").opPos("ForU")
            .opOther(bookGradeInfo?.bookGrade ?: "").report()
    }

    /**
     * 显示功能面板和信息层
     */
    private fun showLayers() {
        mViewBinding.layerInfo.visibility = View.VISIBLE
        mViewBinding.layerFunction.visibility = View.VISIBLE
    }

    private fun onSeekBarEvent(it: SeekBarEvent) {
        LogUtil.d("SEEKBAR", "设置监听当前类名：${context.javaClass.name}")
        // The bus is global, so the event's contextName must equal this component's context class
        // name. Components in other screens, or components that are long-pressing or have gestures
        // disabled, ignore it.
        if (isGestureEnabled && !isLongPressing && it.contextName == context.javaClass.name) {
            val motionEvent = it.motionEvent
            handleSeekTouch(motionEvent)

        }
    }

    /**
     * 处理拖动SeekBar事件
     * 根据事件的不同动作，执行相应的拖动操作。
     *
     * @param motionEvent 运动事件对象，包含事件的详细信息。
     */
    fun handleSeekTouch(motionEvent: MotionEvent) {
        // The bus delivers no DOWN event, so the first MOVE takes the anchor and sets
        // touchStarted. Later MOVEs drag the bar once the finger is more than 10px from that
        // anchor.
        when (motionEvent.action) {
            MotionEvent.ACTION_MOVE -> {
                if (!touchStarted) {
                    touchDownX = motionEvent.x
                    // The current progress is converted to a thumb pixel offset with integer
                    // maths: progress 50 of max 100 on a bar 1024px wide, with 24dp equal to 72px,
                    // gives 50 * 952 / 100 = 476.
                    startProgressX =
                        mViewBinding.seekBar.progress * (mViewBinding.seekBar.width - DimenUtil.dpToPxInt(
                            24
                        )) / mViewBinding.seekBar.max
                    lastTouchTime = System.currentTimeMillis()
                    touchStarted = true
                }
                val currentTime = System.currentTimeMillis()
                // At least one millisecond must have passed since the anchor, and long press must
                // not be active.
                if (currentTime - lastTouchTime > 0 && abs(motionEvent.x - touchDownX) > 10f && !isLongPressing) {
                    dragSeekBar(motionEvent)
                }
            }

            MotionEvent.ACTION_UP -> {
                endDrag(motionEvent)
                // Clearing touchStarted makes the next gesture take a new anchor.
                touchStarted = false
            }

            MotionEvent.ACTION_CANCEL -> {
                // Unlike UP, CANCEL sends nothing to the seek bar, so the dragged position is
                // dropped.
                resetGestureState()
                touchStarted = false
            }
        }
    }

    /**
     * 播放视频
     */
    fun playVideo(
        source: PlayerItem?,
        cover: String?,
        currentPosition: Int,
        videoInfoList: List<VideoInfo>?
    ) {
        // The texture root, source, cover and list go to the render view; showThumbAction lets it
        // show the cover again.
        renderView?.bindTextViewAndVideo(
            textureViewRoot, source, cover, currentPosition, videoInfoList
        ) { showThumbAction() }
    }

    /**
     * 生命周期附加监听，监听拖动事件
     */
    override fun onLifecycleAttached(lifecycleOwner: LifecycleOwner, lifecycleTag: String) {
        super.onLifecycleAttached(lifecycleOwner, lifecycleTag)
        // The subscription is tied to the given lifecycle owner, so events stop arriving with that
        // lifecycle.
        BBaseME.get().onActionEvent()
            .observe(lifecycleOwner, lifecycleTag) { onSeekBarEvent(it) }
    }

    /**
     * 设置播放地址
     */
    fun setPlayUrl(url: String?) {
        renderView?.moveTo(url)
    }

    /**
     * 设置播放器列表
     */
    fun setVideoList(videoInfoList: List<VideoInfo>) {
        renderView?.moveToVideoList(videoInfoList)
    }

    /**
     * 刷新功能面板
     */
    fun updateFunctionLayer(data: BookInfo?) {
        mViewBinding.layerFunction.updateCollectState()
    }

    /**
     * 设置预览图可见性
     */
    fun setThumbVisibility(visible: Int) {
        mViewBinding.imgThumb.visibility = visible
    }

    /**
     * 释放播放器
     */
    fun releasePlayer() {
        renderView?.release()

    }

    /**
     * 视频播放监听
     */
    fun setPlayCallback(callback: (type: Int, duration: Int) -> Unit) {

        // The callback is handed to the render view's getCurrentClarity; it receives a type and a
        // duration.
        renderView?.getCurrentClarity(callback)

    }

    /**
     * False while renderView is null, so prepareAndStart and onRenderingStart treat a missing view
     * as not rendered.
     */
    val isFirstFrameRendered: Boolean
        get() = renderView?.isRenderingStarted ?: false


    /**
     * 刷新 function 面板的点赞状态
     */
    fun updateLikeState(data: BookInfo?) {
        mViewBinding.layerFunction.updateLikeState()
    }

    /**
     * 显示预览图
     */
    fun showThumb() {
        mViewBinding.imgThumb.visibility = View.VISIBLE
    }

    /**
     * 隐藏预览图
     */
    fun hideThumb() {
        mViewBinding.imgThumb.visibility = View.GONE
    }

    /**
     * 获取当前视频的vid
     * 如果播放器为空，则返回空字符串
     */
    fun getVid(): String {
        // Returns the current player's URL, or an empty string when there is no render view or
        // player.
        return renderView?.currentPlayer?.url ?: ""
    }


    /**
     * 开始播放
     */
    fun startPlay() {
        // startPlay is followed by the large buffer each time, which resumePlay and
        // prepareAndStart rely on.
        renderView?.start()
        applyMaxBuffer()
    }

    /**
     * 停止播放
     */
    fun stopPlayback() {
        renderView?.stop()
    }

    /**
     * 是否有视频
     */
    fun hasPlayableVideo(): Boolean {
        // Reads the current player's cacheEnabled flag, and returns false without a player.
        return renderView?.currentPlayer?.cacheEnabled ?: false
    }

    /**
     * 是否已准备好播放
     */
    val isPrepared: Boolean
        get() {
            LogUtil.d(TAG, "isPrepared==" + (renderView?.isPrepared ?: false))
            return renderView?.isPrepared ?: false
        }

    /**
     * 准备播放视频
     *
     * 如果播放器对象已被回收，则不进行准备；否则开始准备视频。
     *
     * @param currentPosition 当前播放位置
     */
    fun prepareVideo(currentPosition: Int) {
        renderView?.let {
            // A state of -1 is logged as a recycled player, and prepare is skipped.
            if (it.currentPlayer?.getState() == -1) {
                LogUtil.d(TAG, "播放器对象已经被回收了   position==$currentPosition")
                return
            }
        }
        renderView?.prepare()
        LogUtil.d(TAG, "播放器预准备  position==$currentPosition")
    }

    /**
     * 准备并开始播放视频
     *
     * 已准备好时根据标记通知监听器或开始播放，首帧已渲染则通知并隐藏预览图；
     * 未准备好时重新准备。
     *
     * @param currentPosition 当前播放的位置
     */
    fun prepareAndStart(currentPosition: Int, preLoadMark: Boolean) {
        LogUtil.d(TAG, "prepareAndStart")
        // Once prepared, preLoadMark true only notifies onPrepared and does not start, while false
        // starts playback. If a frame has already been rendered, onResume is sent and the cover is
        // hidden here. If not prepared, it prepares again without starting.
        if (isPrepared) {
            // 如果视频已准备好
            if (preLoadMark) {
                mOnPlayerListener?.onPrepared(currentPosition, renderView?.currentPlayerUrl)
            } else {
                LogUtil.d(TAG, "prepareAndStart   start")
                startPlay() // 开始播放视频
            }
            if (isFirstFrameRendered) {
                mOnPlayerListener?.onResume(currentPosition, renderView?.currentPlayerUrl)
                hideThumb()
            }
        } else {
            // 如果视频未准备好，重新准备
            renderView?.prepare()
        }
    }

    /**
     * 设置书籍数据
     */
    fun updateData(data: BookInfo) {
        // Binds data on the base component only; child layers are refreshed by updateInfo or
        // setBookData.
        super.bindData(data)
    }

    /**
     * 检查剧集切换
     *
     * 返回的回调在当前不是选中的剧集且满足进度条件时释放视频资源。
     *
     * @param type 进度类型
     * @param progress 进度
     * @param playerController 播放器控制器对象
     */
    private fun checkEpisodeSwitch(
        type: Int,
        progress: Long,
        playerController: PlayerControllerComp
    ): (Boolean) -> Unit {
        // The closure captures type and progress. Called with false, a codeTwo report past 500
        // releases this player, for example progress 600, while progress 400 does nothing. Called
        // with true, it never does anything.
        return { progressDifference ->
            if (!progressDifference) {
                if (type == PlayerReport.codeTwo && progress > 500L) {
                    LogUtil.d(playerController.TAG, "当前不是选中的剧集，停止当前集播放")
                    releaseVideo(false)
                    mOnPlayerListener = null
                    setOnGestureListener(null)
                }
            }
        }
    }

    /**
     * 重置播放器布局
     *
     * 将根视频区域的高度和宽度设置为-1（使用父容器的全部空间），并清除顶部边距。
     */
    fun resetTextureLayout() {
        // 获取并重置根视频区域的布局参数
        var layoutParams: ViewGroup.LayoutParams?
        layoutParams = textureViewRoot.layoutParams

        if (layoutParams != null) {
            // -1 is ViewGroup.LayoutParams.MATCH_PARENT, so the video area fills its parent.
            layoutParams.height = -1
            layoutParams.width = -1
        }
        // The params are assigned back so that the view requests a new layout.
        textureViewRoot.layoutParams = layoutParams
        // 再次获取布局参数，并在合适的情况下清除顶部边距
        val params = textureViewRoot.getLayoutParams()
        // The top margin is cleared only when the parent uses margin layout params.
        if (params is ViewGroup.MarginLayoutParams) {
            params.topMargin = 0
        }
        textureViewRoot.setLayoutParams(params)
    }

    /**
     * 重置信息层
     */
    fun resetInfoLayer() {
        mViewBinding.layerInfo.collapseDescription()
    }

    /**
     * 显示内容分级标识
     */
    fun showGrade(
        data: BookGradeInfo?,
        isForVerticalScreen: Boolean
    ): Boolean {
        // 设置内部数据
        mViewBinding.compKoreaRating.bindData(data)
        // Returns what showTemporarily returns, and trackGradeClick runs as its callback.
        return mViewBinding.compKoreaRating.showTemporarily(
            updateNoticeText = isForVerticalScreen
        ) { trackGradeClick(data) }
    }

    /**
     * 恢复播放
     *
     * 恢复播放，应用最大缓冲配置，最后隐藏播放图标。
     */
    fun resumePlay() {
        // mIsPause is cleared first, so long-press speed-up is allowed again once playback
        // resumes.
        mIsPause = false
        LogUtil.d(TAG, "resumePlay")
        startPlay()
        setPlayIconVisibility(View.GONE)
    }


    override fun setupData() {
    }

    /**
     * 设置是否正在拖动
     */
    fun setDragging(isDragging: Boolean) {
        this.isDragging = isDragging
    }

    /**
     * 设置手势监听器
     *
     * @param listener ForYouActionListener 监听器实例，为null时移除之前设置的监听器。
     */
    fun setOnGestureListener(listener: ForYouActionListener?) {
        // The same listener is handed to the function layer, so passing null detaches gestures and
        // function-panel actions together.
        gestureListener = listener
        mViewBinding.layerFunction.listener = listener
    }

    /**
     * 设置播放速度
     *
     * @param speed 播放速度的值，正常速度为1.0f
     */
    fun setSpeed(speed: Float) {
        renderView?.setSpeed(speed)
    }

    /**
     * 设置开始时间
     *
     * @param startTime 视频开始播放的时间
     */
    fun setStartTime(startTime: Long) {
        renderView?.setStartTime(startTime)
    }

    /**
     * 释放视频资源
     */
    fun releaseVideo(release: Boolean) {
        // In the normal path for a prepared player, it stops, seeks to 0 without starting, marks
        // the player paused, resets the bar and returns to the normal buffer. With release true,
        // or with no prepared render view, it only stops and returns to the normal buffer.
        if (renderView != null && renderView!!.isPrepared && !release) {
            renderView?.stop() // 停止视频播放
            // 重置视频播放位置到开始位置
            seekTo(0, false)
            // 暂停视频播放
            pausePlay()
            // Has no effect while a seek drag is active, because updateProgress skips it then.
            updateProgress(0)
            // 应用初始缓冲区设置
            applyInitialBuffer()
        } else {
            stopPlayback()
            applyInitialBuffer()
        }
    }


    override fun onViewReady() {
        LogUtil.d("SEEKBAR", "设置监听当前类名：${context.javaClass.name}")
        // The render view is created here; every call that goes through renderView does nothing or
        // returns a default before this line.
        renderView = PlayerRenderView(context)
        // 初始化进度条
        mViewBinding.seekBar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            /**
             * 拖动过程中选定的播放位置，单位为毫秒
             */
            private var mSeekProgress: Long = 0

            /**
             * 视频总时长，单位为毫秒
             */
            private var duration: Long = 0

            /**
             * 在进度条拖动过程中调用
             * @param seekBar 拖动的进度条
             * @param progress 当前进度值
             * @param fromUser 如果是用户操作触发的，则为true，否则为false
             */
            override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
                if (fromUser) {
                    // Progress is read as a percentage of the duration: duration 120000 ms at
                    // progress 25 gives 30000 ms, shown as formatDuration(30). Touch-driven
                    // changes, including the synthetic events from dragSeekBar, arrive with
                    // fromUser true.
                    mSeekProgress = duration * progress / 100
                    mViewBinding.tvCurrent.text = AppUser.formatDuration(mSeekProgress / 1000)
                }
            }

            /**
             * 开始拖动进度条时调用
             * @param seekBar 被拖动的进度条控件
             */
            override fun onStartTrackingTouch(seekBar: SeekBar?) {
                // 确保手势是启用状态时才执行
                if (isGestureEnabled) {
                    // isDragging blocks playback progress updates and long press until the drag
                    // ends.
                    isDragging = true
                    mViewBinding.llTime.visibility = View.VISIBLE
                    hideLayers()
                    // The duration is read once per drag, and it is 0 without a render view, which
                    // makes every sought position 0.
                    duration = renderView?.duration ?: 0L
                    val layoutParams = mViewBinding.seekBar.layoutParams
                    // The bar grows to 16dp while dragging and shrinks to 7dp in
                    // onStopTrackingTouch.
                    layoutParams.height = DimenUtil.dpToPxInt(16)
                    mViewBinding.seekBar.layoutParams = layoutParams
                    mViewBinding.tvDuration.text = AppUser.formatDuration(duration / 1000)
                    mViewBinding.seekBar.thumb =
                        ContextCompat.getDrawable(context, DrawableResources.bbase_seekbar_btn)
                    mViewBinding.seekBar.progressDrawable = ContextCompat.getDrawable(
                        context,
                        DrawableResources.bbase_seekbar_style
                    )
                    gestureListener?.onSeekStart()
                }
            }

            override fun onStopTrackingTouch(seekBar: SeekBar?) {
                LogUtil.d(
                    TAG, "onStopTrackingTouch" + " isGestureEnable==" + isGestureEnabled
                )
                // With gestures disabled, only the click is tracked, and neither the drag styling
                // nor the callbacks run.
                if (!isGestureEnabled) {
                    SensorsDataAutoTrackHelper.trackViewOnClick(seekBar)
                    return
                }
                // Reversing onStartTrackingTouch: the bar goes back to 7dp with its normal
                // drawables, the time box is hidden and the layers return.
                isDragging = false
                val layoutParams = mViewBinding.seekBar.layoutParams
                layoutParams.height = DimenUtil.dpToPxInt(7)
                mViewBinding.seekBar.layoutParams = layoutParams
                mViewBinding.llTime.visibility = View.GONE
                showLayers()
                mViewBinding.seekBar.thumb = ContextCompat.getDrawable(
                    context,
                    DrawableResources.bbase_seekbar_normal_btn
                )
                mViewBinding.seekBar.progressDrawable = ContextCompat.getDrawable(
                    context, DrawableResources.bbase_seekbar_normal_style
                )
                // 将拖动选定的位置通知外部
                gestureListener?.onSeekEnd(mSeekProgress)
                // Has no effect, because the method body is empty.
                handleSeekTouchPlaceholder()
                SensorsDataAutoTrackHelper.trackViewOnClick(seekBar)
            }
        })
        // 更新预览图的缩放类型
        updateThumbScale()
    }

    override fun onViewCreated() {
        mGestureDetector =
            GestureDetector(context, object : GestureDetector.SimpleOnGestureListener() {
                // Returning true keeps the detector receiving the rest of the gesture, which long
                // press, taps and scroll need. Resetting isHorizontalScroll makes each gesture
                // decide its direction afresh.
                override fun onDown(e: MotionEvent): Boolean {
                    // 只有在接收到了down事件后，才会触发长按、双击、单击事件
                    isHorizontalScroll = false
                    return true
                }

                override fun onLongPress(e: MotionEvent) {
                    super.onLongPress(e)
                    // Long press is refused while gestures are disabled, while paused and while
                    // the seek bar is being dragged.
                    if (!isGestureEnabled) {//禁止长按和左右滑动验证条件
                        return
                    }
                    if (mIsPause) {
                        return
                    }

                    if (!isDragging) {
                        // The seek bar is disabled so that the held finger cannot start a seek;
                        // handleRootTouch enables it again on release.
                        mViewBinding.seekBar.isEnabled = false
                        gestureListener?.onLongPress()
                        //执行长按倍速功能
                        isLongPressing = true
                        // The current speed is saved, or 1.0 without a render view, so that
                        // handleRootTouch can restore it after the 2x period.
                        savedSpeed = renderView?.playerSpeed ?: 1.0f
                        renderView?.setSpeed(2.0f)
                        hideLayers()
                        mViewBinding.llSpeed.visibility = View.VISIBLE
                    }


                }

                override fun onDoubleTap(e: MotionEvent): Boolean {
                    // mData is the BookInfo last bound to this component, and it may be null.
                    gestureListener?.onDoubleTap(mData)
                    return true
                }

                override fun onSingleTapConfirmed(e: MotionEvent): Boolean {
                    // Taps that come too quickly are still consumed (true is returned) but not
                    // forwarded.
                    if (!ClickThrottle.allowClick(
                            IdResources.bbase_single_tap_confirmed_id
                        )
                    ) {
                        return true
                    }
                    gestureListener?.onSingleTap()
                    return true
                }

                override fun onScroll(
                    e1: MotionEvent?,
                    e2: MotionEvent, distanceX: Float,
                    distanceY: Float
                ): Boolean {
                    if (!isGestureEnabled) {//禁止长按和左右滑动验证条件
                        return false
                    }
                    // Once any scroll step moves more horizontally than vertically, the flag stays
                    // set until the next onDown. Later steps that are mostly vertical are then
                    // still reported as swipes.
                    if (abs(distanceX) > abs(distanceY)) {
                        // 横向滑动
                        isHorizontalScroll = true
                    }

                    if (isHorizontalScroll) {
                        // The swipe reports the gesture's start x, or 0 when the detector gives no
                        // start event, and the current x.
                        gestureListener?.onSwipe(e1?.x ?: 0f, e2.x)
                    }

                    return true
                }

            })
        // 设置根视图触摸监听
        mViewBinding.root.setOnTouchListener { view, event -> handleRootTouch(view, event) }
        // 空白区域点击事件
        bindClick(mViewBinding.viewSpace) { onViewSpaceClick(it) }
        // Drag-to-seek from the blank area: DOWN takes the anchor, MOVE drags past 10px, and UP
        // replays the final position. Returning false for everything except drag moves lets the
        // click bound above still run.
        mViewBinding.viewSpace.setOnTouchListener { _, event ->
            when (event.action) {
                MotionEvent.ACTION_DOWN -> {
                    //记录触摸点坐标
                    touchDownX = event.x
                    // The same integer pixel conversion as in handleSeekTouch: progress times (bar
                    // width minus 24dp), divided by max.
                    startProgressX =
                        (mViewBinding.seekBar.progress) * (mViewBinding.seekBar.width - DimenUtil.dpToPxInt(
                            24
                        )) / mViewBinding.seekBar.max
                    lastTouchTime = System.currentTimeMillis()
                    //初始化部分变量
                    gestureActive = false
                    singleTap = true
                }

                MotionEvent.ACTION_MOVE -> {
                    val currentTime = System.currentTimeMillis()
                    if (currentTime - lastTouchTime > 0 && abs(event.x - touchDownX) > 10f && !isLongPressing) {
                        // A drag move clears singleTap and consumes the move with the seek bar's
                        // own result.
                        singleTap = false
                        return@setOnTouchListener dragSeekBar(event)
                    }
                    // A move within 10px of the anchor sets singleTap back to true.
                    singleTap = true
                }

                MotionEvent.ACTION_UP -> {
                    // The result of endDrag is ignored, so UP always falls through and returns
                    // false.
                    endDrag(event)
                }

                MotionEvent.ACTION_CANCEL -> {
                    resetGestureState()
                }

            }
            return@setOnTouchListener false
        }
        mViewBinding.layerInfo.setActionListener(object : InfoLayer.InfoActionListener {
            override fun onSelectionsClick(data: BookInfo?) {
                // The info layer's selections click is forwarded unchanged to the gesture
                // listener.
                gestureListener?.onSelectionsClick(data)
            }
        })
    }


    /**
     * 更新视频播放进度
     *
     * 当前不在拖动状态时更新进度条。
     *
     * @param progress 视频播放的进度
     */
    fun updateProgress(progress: Int) {
        // Playback progress is ignored while the user drags, so the thumb does not jump away from
        // the finger.
        if (!isDragging) {
            mViewBinding.seekBar.progress = progress
        }
    }


    /**
     * 按画面宽高比设置播放器的缩放模式
     *
     * @param ratio 画面高宽比
     */
    fun updateVideoSound(ratio: Float, isLiveStream: Boolean?) {
        // Both the ratio and the live-stream flag go to the render view's setScaleMode.
        renderView?.setScaleMode(ratio, isLiveStream)
    }

    /**
     * 显示预览图并解绑该索引的播放器
     */
    fun switchVideo(index: Int) {
        showThumb()
        // The cover is shown first, so it covers the area once the player at that index is
        // unbound.
        renderView?.unbind(index)
    }

    /**
     * 设置上层布局透明度
     */
    fun setUpLayerAlpha(alpha: Float) {
        // The alpha is applied to the whole upper layer through ViewAlphaHelper.
        ViewAlphaHelper.setViewAlpha(mViewBinding.clUpLayer, alpha)
    }

    /**
     * 设置书籍数据
     *
     * 绑定数据，加载封面，并刷新分级标识、功能面板和信息层。
     * @param context 用于加载封面的上下文
     * @param data 书籍信息，包含封面等
     */
    fun setBookData(context: Context, data: BookInfo) {
        // Binds the component's data and every child layer, loads the cover, and hides the play
        // icon for the new item.
        super.bindData(data)
        updateContextAndThumb(context, data.coverWap)
        mViewBinding.compKoreaRating.bindData(data.bookGradeInfo)
        mViewBinding.layerFunction.bindData(data)
        setPlayIconVisibility(View.GONE)
        mViewBinding.layerInfo.bindData(data)
    }


    /**
     * 移动到指定时间位置
     *
     * @param intValue 指定的播放时间点
     */
    fun seekToTime(intValue: Long) {
        renderView?.seekToPosition(intValue)
        // Clearing mIsPause allows long-press speed-up again after a seek to a time.
        mIsPause = false
    }

    /**
     * 移动到指定位置
     *
     * @param position 指定的位置
     * @param start 是否开始播放
     */
    fun seekTo(position: Long, start: Boolean) {
        renderView?.seekTo(position, start)
    }


    /**
     * The getters below return defaults when there is no render view or player: 0 for duration,
     * 1.0 for speed and volume, 0 for rates and loading time.
     */
    fun getDuration(): Long {
        return renderView?.duration ?: 0
    }


    fun getSpeed(): Float {
        return renderView?.playerSpeed ?: 1.0f
    }

    fun getVolume(): Float {
        return renderView?.volume ?: 1.0f
    }

    fun getRenderFPS(): Float {
        return renderView?.renderFps ?: 0.0f
    }


    fun getDownloadBitrate(): Float {
        return renderView?.downloadBitrate ?: 0.0f
    }

    fun getAudioBitrate(): Float {
        return renderView?.currentPlayer?.getOptionValue(Option.AUDIO_BITRATE) ?: 0.0f
    }

    fun getVideoBitrate(): Float {
        return renderView?.videoBitrate ?: 0.0f
    }

    fun getLoadingTime(): Long {
        return renderView?.currentPlayer?.loadingDuration ?: 0
    }

    fun getCurBuffer(): Long {
        // The buffer position defaults to -1, not 0, when there is no render view.
        return renderView?.bufferedPosition ?: -1
    }

}
