/*
 * Supplies a pull-to-refresh header for SmartRefreshLayout that only changes one line of text. It
 * shows a hint while the user pulls or passes the trigger distance, a loading text while
 * refreshing, and a completed text when refreshing ends. The Lottie view is looked up in init, but
 * no method here touches it.
 */
package com.dz.foundation.ui.view.refresh

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.TextView
import app.layout.ClickTagResources
import app.layout.LayoutIds
import app.layout.StringResources
import com.airbnb.lottie.LottieAnimationView
import com.scwang.smart.refresh.layout.api.RefreshHeader
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.constant.RefreshState
import com.scwang.smart.refresh.layout.simple.SimpleComponent

class DzRefreshWelfareHeader @JvmOverloads constructor(
    context: Context?,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : SimpleComponent(context, attrs, defStyleAttr), RefreshHeader {

    private var tvLoading: TextView
    private var lottieView: LottieAnimationView

    init {
        val inflater = LayoutInflater.from(context)
        inflater.inflate(LayoutIds.dzui_refresh_dz_header_welfare, this)
        tvLoading = findViewById(ClickTagResources.tvLoading)
        lottieView = findViewById(ClickTagResources.lottieView)
    }

    override fun onStateChanged(refreshLayout: RefreshLayout, oldState: RefreshState, newState: RefreshState) {
        super.onStateChanged(refreshLayout, oldState, newState)

        when (newState) {
            RefreshState.PullDownToRefresh -> {
                tvLoading.text = context.getString(StringResources.app_dzui_listview_header_hint_normal)
            }
            RefreshState.ReleaseToRefresh -> {
                // Release-to-refresh reuses the pull hint, so the text stays the same when the
                // pull crosses the trigger distance.
                tvLoading.text = context.getString(StringResources.app_dzui_listview_header_hint_normal)
            }
            RefreshState.Refreshing -> {
                tvLoading.text = context.getString(StringResources.app_loading)
            }
            else -> {}
        }
    }

    override fun onFinish(refreshLayout: RefreshLayout, success: Boolean): Int {
        // The completed text is set here and not in onStateChanged. Returning 500 keeps the header
        // open for 500 ms before it closes, and this text shows during that time.
        tvLoading.text = context.getString(StringResources.app_dzui_completed)
        return 500
    }
}
