/*
 * Checks whether to show the sign-in reward popup and queues it. showSignAwardDialog gates in
 * order: data present, status equal to 1, then a positive daily cap not yet reached. It then
 * filters and sorts the day rewards, takes the coins for day continueDay + 1, fills the route
 * intent and hands a dialog task to PriorityTaskManager. The per-day count lives in HomeVm and is
 * zeroed whenever the formatted date differs. This class raises the count from the dialog
 * callback, not when it queues the task.
 */
package signin

import app.home.data.HomeVm
import app.route.PopupDialogs
import app.util.AppUtil
import com.dz.business.base.AppStringIds
import com.dz.business.base.home.HomeMR
import com.dz.business.base.splash.data.SignAwardItemVo
import com.dz.business.base.splash.data.SignAwardVo
import com.dz.business.base.track.DzBizLogTag
import com.dz.business.track.utis.TraceLogger
import com.dz.foundation.base.module.AppModule
import dialog.RouteDialogTask
import priority.PriorityTaskManager

/**
 * 签到奖励弹窗辅助类
 * 负责：
 * 1. 检查签到弹窗条件（状态 + 次数）
 * 2. 展示签到奖励弹窗
 * 3. 记录每天展示次数
 */

class SignPopupHelper {

    /**
     * 展示签到奖励弹窗
     * @param signAward 签到奖励信息
     */
    fun showSignAwardDialog(signAward: SignAwardVo?) {
        // Any exception thrown by the checks or the intent setup is caught and logged, so a bad
        // payload only skips the popup.
        try {
            // 1. 检查数据是否存在
            if (signAward == null) {
                return
            }
            val taskVo = signAward.taskVo ?: return
            // 2. 检查状态是否满足
            val signStatus = signAward.status
            // Only a status of exactly 1 passes; null or any other value stops here.
            val isStatusValid = signStatus == 1
            if (!isStatusValid) {
                val errorMsg = "签到弹窗任务状态不满足，taskStatus=${taskVo.taskStatus}"
                TraceLogger.logAppTrace(DzBizLogTag.SIGN_POPDIALOG, errorMsg)
                return
            }
            // 3. 检查展示次数
            val maxTimes = signAward.maxTimes ?: 0
            // A null or zero maxTimes means no popup at all, not unlimited. Example: maxTimes 2
            // with two shows already today stops at the next check.
            if (maxTimes > 0) {
                // This read first resets a count left from an earlier day, so that count reads as
                // 0.
                val todayCount = getTodayShowCount()
                if (todayCount >= maxTimes) {
                    val errorMsg = "签到弹窗当天已展示${todayCount}次，达到上限{$maxTimes}次，不再展示"
                    TraceLogger.logAppTrace(DzBizLogTag.SIGN_POPDIALOG, errorMsg)
                    return
                }
            } else {
                // 未设置展示上限时不展示
                return
            }
            // 4. 获取并筛选有效的奖励列表（过滤并排序）
            val signAwardVos = taskVo.signAwardVos ?: emptyList()
            // Entries whose day is null or not positive are dropped, and the rest sort by day
            // ascending. Example: days 3, 0 and 1 leave 1 and 3.
            val validRewards = signAwardVos.filter { (it.day ?: 0) > 0 }.sortedWith(SignAwardDayComparator()).toMutableList()
            if (validRewards.isEmpty()) {
                val errorMsg = "签到弹窗任务奖励列表为空，不展示弹窗"
                TraceLogger.logAppTrace(DzBizLogTag.SIGN_POPDIALOG, errorMsg)
                return
            }
            // 5. 目标天数 = continueDay + 1
            val targetDay = (signAward.continueDay ?: 0) + 1
            // 6. 从奖励列表中查找对应天数的奖励
            val todayReward = validRewards.find { (it.day ?: 0) == targetDay }
            // With no reward for the target day, coins is 0, and that 0 appears in the button and
            // toast text.
            val coins = todayReward?.num ?: 0
            // 7. 获取 totalNum（用于标题）
            val totalNum = taskVo.totalNum ?: 0
            // 8. 构建签到弹窗的 Intent（传递数据）
            val intent = HomeMR.get().signAwardDialog()

            // 设置弹窗标题（带 totalNum）
            intent.title = AppModule.getResources().getString(
                AppStringIds.app_checkin_7days_get_coins_title,
                totalNum.toString()
            )
            // Set before the subtitle, because the subtitle formats this field.
            intent.continueDay = signAward.continueDay ?: 0
            // 设置副标题（连续签到天数）
            intent.subtitle = AppModule.getResources().getString(
                AppStringIds.app_checked_in_for_days_detail,
                intent.continueDay.toString()
            )
            val isSign = signAward.isSign ?: 0
            // 设置签到状态
            intent.sign = isSign
            // 设置 supportWelfare
            val supportWelfare = signAward.supportWelfare ?: 0
            intent.supportWelfare = supportWelfare
            // 设置签到奖励列表
            intent.signRewards = validRewards
            // 设置任务ID
            intent.taskId = taskVo.taskId ?: 0
            // 设置任务动作名
            intent.taskActionName = taskVo.taskActionName
            // 设置任务状态
            intent.taskStatus = taskVo.taskStatus ?: 0
            // 设置按钮文案
            intent.buttonText = AppModule.getResources().getString(
                AppStringIds.app_checkin_now_reward_button,
                " $coins"
            )
            intent.successToast = AppModule.getResources().getString(
                AppStringIds.app_reward_coin_popup_toast,
                " $coins"
            )
            // 9. 创建弹窗任务并执行
            val task = RouteDialogTask(
                dialogName = "task_home_sign",
                pageId = "home",
                priority = 1,
                routeIntent = PopupDialogs.setDialogCallback(intent) {
                    // 回调时增加当天展示次数
                    incrementShowCount()
                }
            )
            // The task is queued first and the manager is then asked to run tasks, so when the
            // dialog appears is up to PriorityTaskManager.
            PriorityTaskManager.addTask(task)
            PriorityTaskManager.executeTask()
        } catch (e: Exception) {
            TraceLogger.logAppTrace(DzBizLogTag.SIGN_POPDIALOG, "异常:$e")
        }
    }

    /**
     * 获取当天该弹窗实际展示的次数
     */
    fun getTodayShowCount(): Int {
        resetIfNewDay()
        return HomeVm.signAwardTodayPopupCount
    }

    /**
     * 增加当天展示次数
     */
    fun incrementShowCount() {
        resetIfNewDay()
        HomeVm.signAwardTodayPopupCount += 1
    }

    /**
     * 如果是新的一天，重置展示次数
     */
    fun resetIfNewDay() {
        // The stored date is compared as a formatted string; any mismatch replaces it and zeroes
        // the count.
        val today = AppUtil.formatToday()
        TraceLogger.logAppTrace(DzBizLogTag.SIGN_POPDIALOG,
            "签到弹窗，重置当天展示次数，today=${today}，recordDate=${HomeVm.signAwardTodayDate}，recordCount=${HomeVm.signAwardTodayPopupCount}")
        if (HomeVm.signAwardTodayDate != today) {
            HomeVm.signAwardTodayDate = today
            HomeVm.signAwardTodayPopupCount = 0
        }
    }

    /**
     * 按 day 升序排序的比较器
     */
    class SignAwardDayComparator : Comparator<SignAwardItemVo> {
        override fun compare(o1: SignAwardItemVo, o2: SignAwardItemVo): Int {
            // Null days compare as 0, though the caller has already filtered those entries out.
            return compareValues(o1.day ?: 0, o2.day ?: 0)
        }
    }
}
