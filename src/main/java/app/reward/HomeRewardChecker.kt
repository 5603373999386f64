/*
 * Decides whether the home new-user reward popup may proceed. It builds home limits from config
 * and asks the limit policy about today's count and then the total count. A rejection ends the
 * check through onStopCheck; otherwise the fetcher is called and its success or failure goes
 * straight to the caller's callbacks.
 */
package app.reward

import app.home.reward.NewUserRewardFetcher
import app.play.model.PlayCount
import com.dz.business.base.home.data.NewUserRewardInfo
import com.dz.business.base.splash.data.NewUserPopVo
import popup.limit.PopupLimitPolicy

class HomeRewardChecker(
    private val limitChecker: PopupLimitPolicy,
    private val config: NewUserPopVo,
    private val iRewardRepository: NewUserRewardFetcher,
) : RewardChecker {

    override fun checkReward(
        onSuccess: (NewUserRewardInfo) -> Unit,
        onFailure: (Throwable) -> Unit,
        onStopCheck: (Boolean, String) -> Unit,
    ) {
        // Missing home config makes both limits 0; how 0 is judged is left to the policy.
        val limitCount = PlayCount.Home(
            maxDayCount = config.homeInfo?.maxDayTimes ?: 0,
            totalCount = config.homeInfo?.maxTotalTimes ?: 0,
        )

        // The daily check runs first, so when both limits fail only the daily message is reported.
        if (!limitChecker.canShowToday(limitCount)) {
            onStopCheck(true, "当天显示条件不满足 ")
            return
        }

        if (!limitChecker.canShowTotal(limitCount)) {
            onStopCheck(true, "总显示条件不满足 ")
            return
        }

        iRewardRepository.fetch(
            onSuccess = onSuccess,
            onFailure = onFailure,
        )
    }
}
