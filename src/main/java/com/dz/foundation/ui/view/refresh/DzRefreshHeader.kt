/*
 * Supplies a pull-to-refresh header for SmartRefreshLayout that changes a status text and switches
 * between a Lottie animation and a status image as the refresh state changes. The four views are
 * inflated and looked up once in init. After that, only onStateChanged writes to them, and the
 * refresh layout drives each call.
 */
package com.dz.foundation.ui.view.refresh

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.layout.ClickTagResources
import app.layout.LayoutIds
import app.layout.StringResources
import com.airbnb.lottie.LottieAnimationView
import com.dz.foundation.ui.widget.DzImageView
import com.dz.foundation.ui.widget.DzTextView
import com.scwang.smart.refresh.layout.api.RefreshHeader
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.constant.RefreshState
import com.scwang.smart.refresh.layout.simple.SimpleComponent

class DzRefreshHeader @JvmOverloads constructor(
    context: Context?,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : SimpleComponent(context, attrs, defStyleAttr), RefreshHeader {

    private var ivStatus: DzImageView
    private var tvStatus: DzTextView
    private var lottieView: LottieAnimationView
    /**
     * This is public so callers can reach the header's container view. It is the only looked-up
     * view that is not private.
     */
    var container: ViewGroup

    init {
        val inflater = LayoutInflater.from(context)
        inflater.inflate(LayoutIds.dzui_refresh_dz_header, this)
        ivStatus = findViewById(ClickTagResources.iv_status)
        tvStatus = findViewById(ClickTagResources.tv_status)
        lottieView = findViewById(ClickTagResources.lottieView)
        container = findViewById(ClickTagResources.container)
    }

    override fun onStateChanged(refreshLayout: RefreshLayout, oldState: RefreshState, newState: RefreshState) {
        super.onStateChanged(refreshLayout, oldState, newState)

        // The animation shows while the user pulls, after the trigger distance is passed, and
        // during refreshing. The image replaces it only on RefreshFinish. INVISIBLE keeps the
        // hidden view's space, so the layout does not jump. Any state not listed leaves the views
        // as they were last set.
        when (newState) {
            RefreshState.PullDownToRefresh -> {
                tvStatus.text = context.getString(StringResources.app_dzui_listview_header_hint_normal)
                ivStatus.visibility = View.INVISIBLE
                lottieView.visibility = View.VISIBLE
            }
            RefreshState.ReleaseToRefresh -> {
                tvStatus.text = context.getString(StringResources.app_dzui_release_to_refresh)
                ivStatus.visibility = View.INVISIBLE
                lottieView.visibility = View.VISIBLE
            }
            RefreshState.Refreshing -> {
                tvStatus.text = context.getString(StringResources.app_dzui_refreshing)
                ivStatus.visibility = View.INVISIBLE
                lottieView.visibility = View.VISIBLE
            }
            RefreshState.RefreshFinish -> {
                tvStatus.text = context.getString(StringResources.app_dzui_refreshed)
                ivStatus.visibility = View.VISIBLE
                lottieView.visibility = View.INVISIBLE
            }
            else -> {}
        }
    }

    override fun onFinish(refreshLayout: RefreshLayout, success: Boolean): Int {
        // Returning 0 adds no hold time between the end of refreshing and the header closing.
        return 0
    }
}
