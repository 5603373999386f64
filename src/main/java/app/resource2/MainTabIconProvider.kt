/*
 * Supplies the main screen's tab icons and reports whether the feature is on and whether the main
 * activity currently exists. The enabled flag lives in the companion, so setEnabled changes it for
 * every instance, and @Volatile makes a write on one thread visible to readers on another.
 */
package app.resource2

import com.dz.business.main.ui.MainActivity
import com.dz.foundation.base.utils.LocalActivityMgr
import config2.ReaderConfig

class MainTabIconProvider: ReaderConfig {

    companion object {
        @Volatile
        private var enabled = true

        fun setEnabled(value: Boolean) {
            enabled = value
        }
    }

    override val isEnabled: Boolean get() = enabled

    override val isVisible: Boolean get() {
        // True whenever LocalActivityMgr finds an activity with MainActivity's class name.
        return LocalActivityMgr.findActivityByClassName(MainActivity::class.java.name) != null
    }

    override fun getNormalIconRes(tabType: String): Int {
        // Any unknown tab type falls back to the home icon.
        return when(tabType) {
            "home" -> DrawableIds.main_ic_home_normal
            "forYou" -> DrawableIds.main_ic_for_you_normal
            "search" -> DrawableIds.main_ic_search_normal
            "profile" -> DrawableIds.main_ic_profile_normal
            "rewards" -> DrawableIds.main_ic_welf_normal
            else -> DrawableIds.main_ic_home_normal
        }
    }

    override fun getSelectedIconRes(tabType: String): Int {
        // Any unknown tab type falls back to the selected home icon.
        return when(tabType) {
            "home" -> DrawableIds.main_ic_home_selected
            "forYou" -> DrawableIds.main_ic_for_you_selected
            "search" -> DrawableIds.main_ic_search_selected
            "profile" -> DrawableIds.main_ic_profile_selected
            "rewards" -> DrawableIds.main_ic_welf_normal
            else -> DrawableIds.main_ic_home_selected
        }
    }
}
