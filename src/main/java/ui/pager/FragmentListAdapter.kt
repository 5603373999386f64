/*
 * Backs a ViewPager2 with a fixed list: each position returns the list's own fragment instance at
 * that index, and the page count is the list size.
 */
package ui.pager

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter

class FragmentListAdapter(fragment: Fragment, private var fragmentList: List<Fragment>): FragmentStateAdapter(fragment) {
    override fun createFragment(position: Int): Fragment {
        return fragmentList[position]
    }

    override fun getItemCount(): Int {
        return fragmentList.size
    }
}
