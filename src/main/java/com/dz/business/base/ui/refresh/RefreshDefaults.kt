package com.dz.business.base.ui.refresh

import android.content.Context
import bc.d_2
import bc.f_2
import com.dz.foundation.ui.view.refresh.DzRefreshHeader

internal object RefreshDefaults {
    fun register() {
        DzSmartRefreshLayout.creators.setFooterCreator { _, layout -> applyLayoutDefaults(layout) }
        DzSmartRefreshLayout.creators.setHeaderCreator { context, _ ->
            createHeader(context)
        }
    }

    // 刷新布局的默认配置
    private fun applyLayoutDefaults(layout: f_2) {
        layout.f(true)
        layout.d(false)
        layout.b(true)
        layout.c(false)
        layout.a(false)
    }

    private fun createHeader(context: Context): d_2 = DzRefreshHeader(context)
}
