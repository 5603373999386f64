/*
 * Supplies a pull-to-refresh header for SmartRefreshLayout that only inflates a fixed layout and
 * ignores every refresh state, so pulling reveals static content.
 */
package com.dz.foundation.ui.view.refresh

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import app.layout.LayoutIds
import com.scwang.smart.refresh.layout.api.RefreshHeader
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.constant.RefreshState
import com.scwang.smart.refresh.layout.simple.SimpleComponent

class DzRefreshEmptyHeader @JvmOverloads constructor(
    context: Context?,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : SimpleComponent(context, attrs, defStyleAttr), RefreshHeader {

    init {
        val inflater = LayoutInflater.from(context)
        inflater.inflate(LayoutIds.dzui_refresh_empty_dz_header, this)
    }

    override fun onStateChanged(refreshLayout: RefreshLayout, oldState: RefreshState, newState: RefreshState) {
        super.onStateChanged(refreshLayout, oldState, newState)
    }

    override fun onFinish(refreshLayout: RefreshLayout, success: Boolean): Int {
        // Returning 0 means the refresh layout holds the header for no extra time after refreshing
        // ends before closing it.
        return 0
    }
}
