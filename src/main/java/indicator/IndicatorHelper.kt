package indicator

import androidx.viewpager2.widget.ViewPager2
import com.dz.foundation.ui.view.tabbar.DzTabBar

/**
 * 把 DzTabBar 与 ViewPager2 关联：翻页的滚动、选中和状态变化都交给 DzTabBar。
 */
object IndicatorHelper {

    @JvmStatic
    fun bind(tabBar: DzTabBar, viewPager: ViewPager2) {
        viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
                tabBar.onPageScrolled(position, positionOffset, positionOffsetPixels)
            }

            override fun onPageSelected(position: Int) {
                tabBar.onPageSelected(position)
            }

            override fun onPageScrollStateChanged(state: Int) {
                tabBar.onPageScrollStateChanged(state)
            }
        })
    }
}
