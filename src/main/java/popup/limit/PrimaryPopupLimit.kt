/*
 * Caps how often a popup is shown, using persisted AppPrefs counters: a lifetime total and a
 * per-day count keyed by a yyyyMMdd date string. The two checks compare those counters with the
 * PlayCount limits, and recordShow increments both after a show. canShowToday and recordShow each
 * reset the daily count when the stored date differs from today, so a new day starts from zero
 * whichever is called first.
 */
package popup.limit

import app.play.model.PlayCount
import app.prefs.AppPrefs
import popup.PopupLogger
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class PrimaryPopupLimit : PopupLimitPolicy {

    override fun canShowTotal(scene: PlayCount): Boolean {
        val p = AppPrefs
        PopupLogger.logPopup("总的已显示次数：${p.playDetailNotificationTotalCount}，允许最大次数：${scene.totalCount}")
        // Strict less-than: with totalCount 3 and 3 shows already recorded it returns false, and a
        // totalCount of 0 always blocks.
        return p.playDetailNotificationTotalCount < scene.totalCount
    }

    override fun canShowToday(scene: PlayCount): Boolean {
        val today = getTodayDate()
        val p = AppPrefs
        if (p.playDetailNotificationTodayDate != today) {
            PopupLogger.logPopup("日期变化，重置今日弹框次数 old=${p.playDetailNotificationTodayDate} new=$today")
            p.playDetailNotificationTodayDate = today
            p.playDetailNotificationTodayCount = 0
        }
        PopupLogger.logPopup("今日已显示次数：${p.playDetailNotificationTodayCount}，单日最大次数：${scene.maxDayCount}")
        return p.playDetailNotificationTodayCount < scene.maxDayCount
    }

    override fun recordShow() {
        val today = getTodayDate()
        val p = AppPrefs
        if (p.playDetailNotificationTodayDate != today) {
            p.playDetailNotificationTodayDate = today
            p.playDetailNotificationTodayCount = 0
        }
        p.playDetailNotificationTodayCount++
        p.playDetailNotificationTotalCount++
        PopupLogger.logPopup("记录弹框显示，今日次数：${p.playDetailNotificationTodayCount}，累计已经弹框数：${p.playDetailNotificationTotalCount}")
    }

    fun getTodayDate(): String {
        // Uses the device's default time zone; Locale.US keeps the digits ASCII, so the stored
        // string compares reliably.
        return SimpleDateFormat("yyyyMMdd", Locale.US).format(Date())
    }

}
