/*
 * Decides whether and when to show the home recommendation popup, keeping at most one pending job
 * in currentJob. tryShow cancels the old job when the config is null or disabled. If frequency
 * rules allow, it starts a view-lifecycle job that waits stayTime seconds while resumed. The job
 * then rechecks foreground state, HomeFragment type and limits, and shows once.
 */
package unnamed

import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import autoplay.PopupFrequencyManager
import com.dz.business.base.home.data.RecomPopupModel
import com.dz.business.base.track.DzBizLogTag
import com.dz.business.home.ui.page.HomeFragment
import com.dz.business.track.utis.TraceLogger
import com.dz.foundation.base.utils.LogUtil
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

object DialogTriggerManager {
    /**
     * This job is shared across calls, so a new tryShow for any fragment replaces the pending job
     * of the previous one.
     */
    private var currentJob: Job? = null

    fun log(log: String) {
        LogUtil.logDebug("recommendDialog", "[$log]")
    }

    fun tryShow(
        fragment: Fragment,
        model: RecomPopupModel?,
        showDialog: () -> Unit
    ) {
        try {
            // 1. 基础校验
            if (model == null) {
                currentJob?.cancel()
                currentJob = null
                log("config 为空，取消旧任务")
                return
            }

            if (PopupFrequencyManager.isPopupDisabled(model)) {
                currentJob?.cancel()
                currentJob = null
                log("数据无效，取消旧任务")
                return
            }

            // 2. 启动弹框任务
            if (PopupFrequencyManager.canShowPopup(model)) {
                currentJob?.cancel()
                currentJob = null
                // viewLifecycleOwner throws if the fragment has no view; that exception is caught
                // below and only logged.
                currentJob = fragment.viewLifecycleOwner.lifecycleScope.launch {
                    // The block restarts whenever the view is resumed again, so a pause during the
                    // delay restarts the full stayTime wait.
                    fragment.viewLifecycleOwner.lifecycle.repeatOnLifecycle(Lifecycle.State.RESUMED) {
                        log("Fragment 前台，popupTimes=${model.popupTimes}")

                        //延迟 stayTime（秒）
                        val delayDuration = (model.stayTime ?: 0) * 1000L
                        // For example, a stayTime of 3 gives 3000 ms, while null or 0 skips the
                        // wait.
                        if (delayDuration > 0) {
                            delay(delayDuration)
                        }

                        //延迟结束后，再校验一次 Fragment 仍然是前台
                        if (!fragment.isAdded || !fragment.isResumed) return@repeatOnLifecycle

                        // 只有当fragment为首页页面，才进行弹窗
                        if (fragment !is HomeFragment) return@repeatOnLifecycle

                        // 3. 次数检查
                        if (!PopupFrequencyManager.isPopupLimitReached(model) && !PopupFrequencyManager.isPopupDisabled(
                                model
                            )
                        ) {
                            log("满足所有条件，显示弹框")
                            showDialog() // 执行展示
                            // Cancelling the outer job also ends repeatOnLifecycle, so the popup
                            // does not show again on later resumes.
                            this@launch.cancel() // 成功触发后，取消 Job
                        } else {
                            // The block simply ends here and runs again on the next resume.
                            log("次数校验失败")
                            TraceLogger.logAppTrace(DzBizLogTag.HOME_RECOMMEND_DIALOG, "次数校验失败")
                        }
                    }
                }
            } else {
                log("不满足条件，直接返回")
                TraceLogger.logAppTrace(DzBizLogTag.HOME_RECOMMEND_DIALOG, "不满足条件，直接返回")
            }

        } catch (e: Exception) {
            log("异常:${e.message}")
            TraceLogger.logAppTrace(DzBizLogTag.HOME_RECOMMEND_DIALOG, "弹框触发异常:${e.message}")
        }
    }
}
