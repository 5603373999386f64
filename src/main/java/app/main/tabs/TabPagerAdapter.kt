/*
 * Supplies the main tab pages to a ViewPager2 from a copy of the given tab list, returning each
 * tab's stored fragment and identifying pages by the tab bean's hash code.
 */
package app.main.tabs

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.dz.foundation.ui.view.navigation.BottomBarLayout

class TabPagerAdapter(
    fragmentActivity: FragmentActivity,
    fragments: List<BottomBarLayout.TabItemBean>
) : FragmentStateAdapter(fragmentActivity) {

    val tabs = java.util.ArrayList<BottomBarLayout.TabItemBean>()

    init {
        tabs.addAll(fragments)
    }

    override fun containsItem(itemId: Long): Boolean {
        // True when any tab's hash code equals the id; FragmentStateAdapter uses this to decide
        // which saved fragments are still valid.
        var contain = false
        if (tabs.size > 0) {
            tabs.forEach { item ->
                if (item.hashCode().toLong() == itemId) {
                    contain = true
                    return@forEach
                }
            }
        }
        return contain
    }

    override fun createFragment(position: Int): Fragment {
        return tabs[position].tab_fragment
    }

    override fun getItemCount(): Int {
        return tabs.size
    }

    override fun getItemId(position: Int): Long {
        return if (tabs.size == 0 || tabs.size <= position) {
            // Out-of-range positions and an empty tab list give id 0.
            0L
        } else {
            tabs[position].hashCode().toLong()
        }
    }
}
