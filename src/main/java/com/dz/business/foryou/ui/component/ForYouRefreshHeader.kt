/*
 * Provides a pull-to-refresh header for the smart refresh layout, with a status text and a Lottie
 * view. The header stays hidden until a drag passes 60 percent, and it hides both child views
 * while refreshing. Every state change from the layout is stored, and onMoving() checks that
 * stored state before it reports pull progress. Both pull progress and state changes are passed on
 * to an optional HeaderListener. After a refresh finishes or a pull is canceled, the header is
 * hidden again and its child views are reset to visible for the next pull.
 */
package com.dz.business.foryou.ui.component

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import com.airbnb.lottie.LottieAnimationView
import com.dz.foundation.base.module.AppModule
import com.dz.foundation.base.utils.ScreenUtils
import com.dz.foundation.ui.widget.DzTextView
import com.scwang.smart.refresh.layout.api.RefreshHeader
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.constant.SpinnerStyle
import com.scwang.smart.refresh.layout.constant.RefreshState
import com.scwang.smart.refresh.layout.simple.SimpleComponent
import app.foryou.ui.ForyouLayoutIds
import app.foryou.ui.ForyouViewIds
import app.foryou.ui.StringResourceIds

class ForYouRefreshHeader @JvmOverloads constructor(
    context: Context?,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : SimpleComponent(context, attrs, defStyleAttr), RefreshHeader {

    /**
     * Receives pull progress and every state change, each time after the header has applied its
     * own visibility changes.
     */
    interface HeaderListener {
        fun onPulling(percent: Float, offset: Int)
        fun onStateChanged(oldState: RefreshState, newState: RefreshState)
    }

    private lateinit var statusText: DzTextView
    private lateinit var lottieView: LottieAnimationView

    init {
        LayoutInflater.from(context).inflate(ForyouLayoutIds.foryou_header_refresh, this)
        statusText = findViewById<DzTextView>(ForyouViewIds.tv_status).apply {
            // 适配状态栏高度
            (layoutParams as? ViewGroup.MarginLayoutParams)?.let { params ->
                params.topMargin =
                    ScreenUtils.helper.getStatusBarHeightByReflection(this.context)
            }
        }
        lottieView = findViewById<LottieAnimationView>(ForyouViewIds.lottieView)
        // The header starts hidden, and only onMoving() makes it visible again.
        visibility = GONE
    }

    var mListener: HeaderListener? = null
    private var state = RefreshState.None

    override fun onMoving(isDragging: Boolean, percent: Float, offset: Int, height: Int, maxDragHeight: Int) {
        super.onMoving(isDragging, percent, offset, height, maxDragHeight)
        // Pull progress is reported only in these three pull states; state is set in onStateChanged(), so
        // nothing is reported before the first state change.
        if (state == RefreshState.PullDownToRefresh || state == RefreshState.ReleaseToRefresh || state == RefreshState.RefreshReleased) {
            // For example, a drag at percent 0.7 shows the header, while 0.5 or a rebound without
            // dragging leaves its visibility unchanged.
            if (isDragging && percent > 0.6f && visibility != VISIBLE) {
                visibility = VISIBLE
            }
            mListener?.onPulling(percent, offset)
        }
    }

    override fun onStateChanged(
        refreshLayout: RefreshLayout,
        oldState: RefreshState,
        newState: RefreshState
    ) {
        super.onStateChanged(refreshLayout, oldState, newState)
        // The state is recorded here so that later onMoving() calls can gate on it.
        state = newState

        when (newState) {
            RefreshState.RefreshFinish -> {
                // The child views are restored here because Refreshing hid them, so the next pull
                // shows them again.
                visibility = GONE
                statusText.visibility = VISIBLE
                lottieView.visibility = VISIBLE
            }
            RefreshState.PullDownToRefresh -> {
                statusText.text = AppModule.getApplication().getString(StringResourceIds.app_resource_retry)
            }
            RefreshState.Refreshing -> {
                statusText.visibility = GONE
                lottieView.visibility = GONE
            }
            RefreshState.PullDownCanceled -> {
                visibility = GONE
                statusText.visibility = VISIBLE
                lottieView.visibility = VISIBLE
            }
            else -> {}
        }
        mListener?.onStateChanged(oldState, newState)
    }

    override fun getSpinnerStyle(): SpinnerStyle {
        // FixedFront keeps the header fixed in front of the content instead of moving it with the
        // content.
        return SpinnerStyle.FixedFront
    }

    override fun onFinish(refreshLayout: RefreshLayout, success: Boolean): Int {
        // Returning 0 tells the layout to close the header with no extra delay once the refresh
        // ends.
        return 0
    }
}
