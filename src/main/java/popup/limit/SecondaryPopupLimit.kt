/*
 * Applies the same total and daily capping as the primary policy, but to the separate redPackage
 * counters in AppPrefs. The daily count is reset on a date change in both canShowToday and
 * recordShow, so the check writes prefs as a side effect.
 */
package popup.limit

import app.play.model.PlayCount
import app.prefs.AppPrefs
import popup.PopupLogger
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class SecondaryPopupLimit : PopupLimitPolicy{
    override fun canShowTotal(scene: PlayCount): Boolean {
        val p = AppPrefs
        PopupLogger.logPopup("总的已显示次数：${p.redPackageTotalCount}，允许最大次数：${scene.totalCount}")
        // Example: with totalCount 5 and 4 shows recorded it returns true; after recordShow it is
        // 5 and further checks return false.
        return p.redPackageTotalCount < scene.totalCount
    }

    override fun canShowToday(scene: PlayCount): Boolean {
        val today = getTodayDate()
        val p = AppPrefs
        if (p.redPackageTodayDate != today) {
            PopupLogger.logPopup("日期变化，重置今日弹框次数 old=${p.redPackageTodayDate} new=$today")
            p.redPackageTodayDate = today
            p.redPackageTodayCount = 0
        }
        PopupLogger.logPopup("今日已显示次数：${p.redPackageTodayCount}，单日最大次数：${scene.maxDayCount}")
        return p.redPackageTodayCount < scene.maxDayCount
    }

    override fun recordShow() {
        val today = getTodayDate()
        val p = AppPrefs
        if (p.redPackageTodayDate != today) {
            PopupLogger.logPopup("日期变化，重置今日弹框次数 old=${p.redPackageTodayDate} new=$today")
            p.redPackageTodayDate = today
            p.redPackageTodayCount = 0
        }
        p.redPackageTodayCount++
        p.redPackageTotalCount++
        PopupLogger.logPopup("记录弹框显示，今日次数：${p.redPackageTodayCount}，累计已经弹框数：${p.redPackageTotalCount}")
    }
    fun getTodayDate(): String {
        // Formats the current date in the device's default time zone, so a time zone change can
        // shift the daily reset.
        return SimpleDateFormat("yyyyMMdd", Locale.US).format(Date())
    }
}
