package app.bottombar

import com.dz.business.base.home.data.BottomGuideTipVo
import com.dz.foundation.ui.view.navigation.BottomBarLayout
import dialog.TaskHomeBottomTabGuideDialog
import livedata.LiveDataHolder

interface BottomBarHost {

    /**
     * Nullable, so callers must handle a host that has no guide tip source.
     */
    fun getGuideTipLiveData(): LiveDataHolder<BottomGuideTipVo>?

    fun setTabClickListener(function: (Int, Int, String) -> Unit)

    fun resetTabs()

    fun getCurrentTabTag(): String?

    fun createTabView(index: Int, selected: Boolean): TaskHomeBottomTabGuideDialog?

    fun getTabTimestamp(): Long

    fun getTabItems(): ArrayList<BottomBarLayout.TabItemBean>?

    fun isBottomBarVisible(): Boolean

    fun selectTab(position: Int)

    fun showGuideTip(vo: BottomGuideTipVo)

    /**
     * Nullable return; callers must handle a position that has no tab item.
     */
    fun getTabItem(position: Int): BottomBarLayout.TabItemBean?

    fun getSelectedTabIndex(): Int
}
