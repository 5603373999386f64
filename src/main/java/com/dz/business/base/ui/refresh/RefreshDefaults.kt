package com.dz.business.base.ui.refresh

import android.content.Context
import com.dz.foundation.ui.view.refresh.DzRefreshHeader
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.api.RefreshHeader
import com.scwang.smart.refresh.layout.api.RefreshLayout

internal object RefreshDefaults {
    fun register() {
        // The list footer is a list cell (ListLoadEndComp), so the layouts only get their defaults
        // here and no refresh footer.
        SmartRefreshLayout.setDefaultRefreshInitializer { _, layout -> applyLayoutDefaults(layout) }
        DzSmartRefreshLayout.setHeaderCreator { context, _ ->
            createHeader(context)
        }
    }

    // 刷新布局的默认配置
    private fun applyLayoutDefaults(layout: RefreshLayout) {
        layout.setEnableRefresh(true)
        layout.setEnableLoadMore(false)
        layout.setEnableHeaderTranslationContent(true)
        layout.setEnableFooterTranslationContent(false)
        layout.setEnableAutoLoadMore(false)
    }

    private fun createHeader(context: Context): RefreshHeader = DzRefreshHeader(context)
}
