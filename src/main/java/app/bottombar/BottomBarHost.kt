/*
 * Describes what a bottom tab bar host exposes: a live holder for guide-tip data, tab click
 * callbacks carrying index, channel and column, tab lookup and selection by position, visibility,
 * and a mutable selected-index state.
 */
package app.bottombar

import com.dz.business.base.home.data.BottomGuideTipVo
import com.dz.foundation.ui.view.navigation.BottomBarLayout
import dialog.TaskHomeBottomTabGuideDialog
import livedata.LiveDataHolder

interface BottomBarHost {

    val guideTipLiveData: LiveDataHolder<BottomGuideTipVo>

    /**
     * All three callback arguments are nullable, so listeners must handle missing values.
     */
    fun setTabClickListener(block: (tabIndex: Int?, channel: Int?, column: String?) -> Unit)

    fun resetTabs()

    fun getCurrentTabTag(): String?

    fun createTabView(index: Int, selected: Boolean): TaskHomeBottomTabGuideDialog?

    fun getTabTimestamp(): Long

    fun getTabItemsList(): ArrayList<BottomBarLayout.TabItemBean>

    fun isBottomBarVisible(): Boolean

    fun selectTab(position: Int)

    fun showGuideTip(guideTip: BottomGuideTipVo?)

    fun getTabItem(position: Int): BottomBarLayout.TabItemBean?

    var selectedTabIndexState: Int
}
