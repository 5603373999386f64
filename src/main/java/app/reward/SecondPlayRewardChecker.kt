/*
 * Runs the same limit-then-fetch flow for the second-play popup, using second-play config, which
 * also supplies an episode value. Today's limit is checked before the total. Each rejection is
 * logged through PopupLogger and reported through onStopCheck, and a pass hands the reward fetch
 * to the caller's callbacks.
 */
package app.reward

import app.home.reward.NewUserRewardFetcher
import app.play.model.PlayCount
import com.dz.business.base.home.data.NewUserRewardInfo
import com.dz.business.base.splash.data.NewUserPopVo
import popup.PopupLogger
import popup.limit.PopupLimitPolicy

/**
 * Description: 二次播放位置的奖励弹窗判断流程
 *
 */
class SecondPlayRewardChecker(
    private val limitChecker: PopupLimitPolicy,
    private val rewardRepository: NewUserRewardFetcher,
    private val config: NewUserPopVo
) : RewardChecker{

    override fun checkReward(
        onSuccess: (NewUserRewardInfo) -> Unit,
        onFailure: (Throwable) -> Unit,
        onStopCheck: (Boolean, String) -> Unit,
    ) {
        val secondPlayInfo = config.secondPlayInfo
        // Absent secondPlayInfo turns the episode, daily and total values all into 0 before the
        // policy sees them.
        val limitCount = PlayCount.SecondPlay(
            episodeId = secondPlayInfo?.episodes ?: 0,
            maxDayCount = secondPlayInfo?.maxDayTimes ?: 0,
            totalCount = secondPlayInfo?.maxTotalTimes ?: 0
        )

        // The stop reason passed to the caller keeps a trailing space that the logged text lacks.
        if (!limitChecker.canShowToday(limitCount)) {
            PopupLogger.logPopup("当天显示条件不满足")
            onStopCheck(true, "当天显示条件不满足 ")
            return
        }

        if (!limitChecker.canShowTotal(limitCount)) {
            PopupLogger.logPopup("总显示条件不满足")
            onStopCheck(true, "总显示条件不满足")
            return
        }
        // Reached only after both limits pass; the fetch result goes unchanged to the given
        // callbacks.
        rewardRepository.fetch(
            onSuccess = onSuccess,
            onFailure = onFailure
        )
    }

}
