/*
 * Maps badge type codes 1 to 4 to short Chinese labels and binds a label to a TextView, choosing
 * its background drawable by the same code.
 */
package app.util

import android.view.View
import android.widget.TextView
import com.dz.business.base.DrawableResources

object BadgeHelper {
    fun getBadgeText(badgeType: Int?): String {
        return when (badgeType) {
            1 -> "新剧"
            2 -> "爆款"
            3 -> "独家"
            4 -> "配音"
            else -> ""
        }
    }

    fun bindBadge(view: TextView, badgeText: String?, badgeType: Int?) {
        // A null or empty label hides the view and also clears its text, so an earlier label does
        // not linger.
        if (badgeText.isNullOrEmpty()) {
            view.visibility = View.GONE
            view.text = ""
        } else {
            view.visibility = View.VISIBLE
            view.text = badgeText
            // 动态根据 badgeType 区分背景
            view.setBackgroundResource(
                when (badgeType) {
                    2 -> DrawableResources.common_badge_hot  // 爆款背景
                    1 -> DrawableResources.common_badge_new  // 新剧背景
                    3 -> DrawableResources.common_badge_single
                    4 -> DrawableResources.common_badge_audio
                    else -> DrawableResources.common_badge_new // 默认背景
                }
            )
        }
    }
}
