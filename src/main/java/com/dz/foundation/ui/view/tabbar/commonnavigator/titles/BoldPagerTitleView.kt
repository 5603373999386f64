/*
 * Makes a pager tab title bold when its tab is selected and normal when deselected, after the base
 * class applies its own selection changes.
 */
package com.dz.foundation.ui.view.tabbar.commonnavigator.titles

import android.content.Context
import android.graphics.Typeface

/**页面指示器标题类，切换时改变字体粗细
 */
class BoldPagerTitleView(context: Context) : SimplePagerTitleView(context) {
    override fun onSelected(index: Int, totalCount: Int) {
        super.onSelected(index, totalCount)
        setTypeface(null, Typeface.BOLD)
    }

    override fun onDeselected(index: Int, totalCount: Int) {
        super.onDeselected(index, totalCount)
        setTypeface(null, Typeface.NORMAL)
    }
}
