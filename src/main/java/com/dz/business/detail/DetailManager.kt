/*
 * Holds the configs DetailMSImpl stores and decides when the enter-ad reminder and the exit
 * recommendation dialog may appear. The exit dialog's counters live in AppPrefs and reset when the
 * local date changes. The reminder's show count lives in DetailKV, and this object never resets
 * it; the last reminder chapter is held only in memory. The canShow methods do not count a show; a
 * show counts only when recordDialogShown or recordEnterAdReminderShown is called.
 */
package com.dz.business.detail

import com.dz.business.base.splash.data.EnterAdReminderVo
import com.dz.business.base.splash.data.FreeAdExVo
import com.dz.business.base.splash.data.PopRecommendConfigVo
import com.dz.foundation.base.utils.LogUtils
import app.prefs.AppPrefs
import detail.data.DetailKV
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

object DetailManager {

    /** 播放页免广兑换配置 */
    var freeAdExConfig: FreeAdExVo? = null

    //缓存进广告配置
    var enterAdReminder: EnterAdReminderVo? = null;

    //弹窗推荐配置
    var popRecommendConfig: PopRecommendConfigVo? = null

    val todayDate: String
        /**
         * 获取今天的日期字符串
         */
        get() {
            // Builds a fresh formatter on each call and returns the local date, which
            // canShowExitDialog compares as a string to detect a new day.
            return SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(Date())
        }

    //获取广告提示延迟时间
    fun getEnterAdDelayMillis(): Long {
        // Seconds are clamped to 1..30 and converted to milliseconds: 45 gives 30000, 0 gives
        // 1000, and a missing config or adSecond gives 0.
        return (enterAdReminder?.adSecond?.coerceIn(1, 30)?.toLong()?.times(1000)) ?: 0L
    }

    /**
     * 判断是否可以显示进广告提示
     * @param currentChapterId 当前章节 ID，传入时用于去重（同一章节不再展示）；不传则仅按次数限制
     */
    fun canShowEnterAdReminder(currentChapterId: String? = null): Boolean {
        val enterAdReminder = enterAdReminder ?: return false
        if(enterAdReminder.hasEnterAd != true) return false
        val adSecond = enterAdReminder.adSecond ?: 0
        // Only 1..30 seconds passes, the same range the delay clamp uses, so the clamp never
        // changes an accepted config's delay.
        if (adSecond < 1 || adSecond >= 31) {
            return false
        }

        val maxTimes = enterAdReminder.adMaxTimes ?: 0
        if (maxTimes <= 0) return false
        // While adReminderChapterId matches, the reminder is not shown again for that chapter; a
        // null or empty chapter ID skips this check.
        if (!currentChapterId.isNullOrEmpty() && adReminderChapterId == currentChapterId) return false

        // The limit applies to total recorded shows: with adMaxTimes 3, shows are allowed while
        // the count is 0, 1 or 2.
        return DetailKV.enterAdReminderShowCount < maxTimes
    }

    /**
     * 判断是否可以显示退出弹窗
     * @param isFromDelivery 是否来自投放，如果是则不展示弹窗
     * @return 是否可以显示退出弹窗
     */
    fun canShowExitDialog(isFromDelivery: Boolean): Boolean {
        // 获取弹窗推荐配置
        val recConfig = popRecommendConfig ?: return false

        // 检查日期，如果是新一天，重置计数
        val today = todayDate
        // The first call on a new day resets the stored date, the day's show count and the exit
        // counter, so the limits apply per local day.
        if (AppPrefs.showExitRecDate != today) {
            AppPrefs.showExitRecDate = today
            AppPrefs.showExitRecTimes = 0
            AppPrefs.exitRecTriggerCount = 0
        }
        // The exit is counted before the delivery check, so delivery-sourced exits still move
        // toward the trigger threshold.
        AppPrefs.exitRecTriggerCount = AppPrefs.exitRecTriggerCount + 1

        // 如果来自投放，不展示弹窗但要记录退出次数
        if (isFromDelivery) {
            LogUtils.error(
                "DetailManager",
                "canShowExitDialog: 投放来源不显示弹窗，但已记录退出次数: ${AppPrefs.exitRecTriggerCount}"
            )
            return false
        }

        // 检查是否达到触发次数
        val triggerCount = AppPrefs.exitRecTriggerCount
        // With triggerOnExit 3, the first two exits of the day return false and the third can
        // pass; a missing value lets the first exit qualify.
        val startTriggerCount = recConfig.triggerOnExit ?: 1

        LogUtils.debug(
            "DetailManager",
            "canShowExitDialog: triggerCount=$triggerCount, startTriggerCount=$startTriggerCount"
        )

        if (triggerCount < startTriggerCount) {
            return false
        }

        // 检查当日最大显示次数
        val maxTimes = recConfig.maxShowTimes ?: 0
        // A missing maxShowTimes becomes 0, which blocks the dialog entirely.
        if (AppPrefs.showExitRecTimes >= maxTimes) {
            LogUtils.debug("DetailManager", "canShowExitDialog: 达到当日最大显示次数 $maxTimes")
            return false
        }

        // 检查展示间隔
        val intervals = recConfig.showIntervals ?: 0
        if (intervals > 0) {
            val lastTime = AppPrefs.showExitRecLastTime
            val delta = System.currentTimeMillis() - lastTime
            // Elapsed time is truncated to whole minutes: 179999 ms counts as 2, so with
            // showIntervals 3 the dialog stays blocked.
            if (delta / (1000 * 60) < intervals) {
                LogUtils.debug(
                    "DetailManager",
                    "canShowExitDialog: 未达到展示间隔 ${delta / (1000 * 60)}m < ${intervals}m"
                )
                return false
            }
        }

        return true
    }

    /**
     * 清除广告提示章节记录（章节变化时）
     */
    fun clearAdReminderForChapter() {
        LogUtils.debug("DetailManager", "clearAdReminderForChapter")
        // Clears the record unconditionally, unlike resetAdReminderIfChapterChanged.
        adReminderChapterId = null
    }

    /**
     * 已展示进广告提示的章节 ID，仅内部去重用
     */
    var adReminderChapterId: String? = null
        /**
         * Only this object's record and clear methods change it.
         */
        private set

    /**
     * 重置广告提示记录（章节变化时）- 允许在新章节再次显示
     */
    fun resetAdReminderIfChapterChanged(chapterId: String?) {
        // The record is kept when the chapter is unchanged or the ID is null or empty, so the
        // reminder stays suppressed in that case.
        if (!chapterId.isNullOrEmpty() && adReminderChapterId != chapterId) {
            adReminderChapterId = null
        }
    }

    /**
     * 记录退出弹窗已显示
     */
    fun recordDialogShown() {
        // The count feeds the daily maxShowTimes check and the timestamp feeds the showIntervals
        // check.
        AppPrefs.showExitRecTimes = AppPrefs.showExitRecTimes + 1
        AppPrefs.showExitRecLastTime = System.currentTimeMillis()
        LogUtils.debug(
            "DetailManager",
            "recordDialogShown: 今日显示第 ${AppPrefs.showExitRecTimes} 次"
        )
    }

    /**
     * 记录进广告提示已显示
     * @param chapterId 本次展示的章节 ID，用于章节切换时判断是否再展示
     */
    fun recordEnterAdReminderShown(chapterId: String?) {
        DetailKV.enterAdReminderShowCount = DetailKV.enterAdReminderShowCount + 1
        adReminderChapterId = chapterId
        LogUtils.debug(
            "DetailManager",
            "recordEnterAdReminderShown: showCount=${DetailKV.enterAdReminderShowCount}, chapterId=$chapterId"
        )
    }
}
