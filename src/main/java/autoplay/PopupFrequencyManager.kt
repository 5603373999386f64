package autoplay

import android.os.SystemClock
import app.prefs.AppPrefs
import com.dz.business.base.home.data.RecomPopupModel
import java.util.Calendar
import java.util.TimeZone
import unnamed.DialogTriggerManager

/**
 * 推荐弹窗每日展示次数管理
 */
object PopupFrequencyManager {


    /**
     * 是否可以展示弹窗
     */
    fun canShowPopup(config: RecomPopupModel): Boolean {
        // Resets first, so a count left over from an earlier local day is never compared.
        checkDayReset()
        DialogTriggerManager.log("之前弹框次数:${AppPrefs.keyRecommendDialogCount}")
        // A missing popupTimes counts as zero. With popupTimes 2, stored counts 0 and 1
        // pass.
        return AppPrefs.keyRecommendDialogCount < (config.popupTimes ?:0)
    }

    fun isPopupLimitReached(config: RecomPopupModel)  : Boolean{
        checkDayReset()
        return AppPrefs.keyRecommendDialogCount == (config.popupTimes ?:0)
    }

    /**
     * 是否不允许弹窗
     */
    fun isPopupDisabled(config: RecomPopupModel)  : Boolean{
        checkDayReset()
        return  (config.popupTimes ?:0) == 0
    }

    /**
     * 记录弹窗
     */
    fun recordPopupShown(){
        checkDayReset()
        AppPrefs.keyRecommendDialogCount +=1
        DialogTriggerManager.log("已经弹框次数:${AppPrefs.keyRecommendDialogCount}")
    }


    /**
     * 重置每天次数
     */
    private fun resetDayRecord(dateKey: String, elapsedRealtime: Long) {
        AppPrefs.keyRecommendDialogCount = 0
        AppPrefs.keyRecommendLastResetElapsed = elapsedRealtime
        AppPrefs.keyRecommendLastResetDay = dateKey
    }


    /**
     * 根据记录判断是否需要重置
     */
    private fun checkDayReset() {
        val nowElapsed = SystemClock.elapsedRealtime()
        val lastResetElapsed = AppPrefs.keyRecommendLastResetElapsed

        // A reset happens at most once per local date, and a stored key equal to today skips it.
        if (AppPrefs.keyRecommendLastResetDay == currentDateKey()) return
        // A value of -1 means no reset was ever stored. Otherwise a reset needs elapsedRealtime to
        // differ from the stored value; it is lower than the stored value after a reboot.
        if (lastResetElapsed == -1L || nowElapsed != lastResetElapsed) {
            resetDayRecord(currentDateKey(), nowElapsed)
        }
    }

    /**
     * 获取日期拼接的字符串
     */
    private fun currentDateKey(): String {
        // 以本地时区自然日为准（yyyy-MM-dd）
        val calendar = Calendar.getInstance(TimeZone.getDefault())
        val year = calendar.get(Calendar.YEAR)
        val month = calendar.get(Calendar.MONTH) + 1
        val day = calendar.get(Calendar.DAY_OF_MONTH)
        // Zero-padded so keys compare as plain strings; month 3 becomes 03.
        return String.format("%04d-%02d-%02d", year, month, day)
    }
}
