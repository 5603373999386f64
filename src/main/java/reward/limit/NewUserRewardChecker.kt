/*
 * Runs a RewardChecker strategy for the new-user reward by passing it three lambdas: result,
 * failure and stop. Only a non-null result with hasReward records a show in the PopupLimitPolicy,
 * when countShow is true, and then calls onSuccess. A null or reward-less result calls nothing.
 * Failure and stop are passed straight to the caller's handlers.
 */
package reward.limit

import app.reward.RewardChecker
import com.dz.business.base.home.data.NewUserRewardInfo
import popup.limit.PopupLimitPolicy

/**
 * 新人礼奖励领取与流控次数记录
 * */
class NewUserRewardChecker(
    private val limitChecker: PopupLimitPolicy
) {

    /**
     * 触发新人礼奖励领取检测
     *
     * @param strategy 奖励检测策略接口实例
     * @param onSuccess 成功回调，仅在有奖励时回调
     * @param onFailure 请求异常回调，返回 Throwable
     * @param onStopCheck 策略主动终止检测回调，返回 (flag, message)
     * @param countShow 是否计入流控次数
     */
    fun checkReward(
        strategy: RewardChecker,
        onSuccess: (NewUserRewardInfo?) -> Unit,
        onFailure: (Throwable) -> Unit = {},
        onStopCheck: (Boolean, String) -> Unit = { _, _ -> },
        countShow: Boolean = true,
    ) {
        strategy.checkReward({ rewardModel ->
            if (rewardModel != null && rewardModel.hasReward) {
                if (countShow) {
                    // The show is recorded before onSuccess runs, so the limit count already
                    // includes it when the caller reacts.
                    limitChecker.recordShow()
                }
                onSuccess.invoke(rewardModel)
            }
        }, {
            onFailure.invoke(it)
        }, { flag, msg ->
            onStopCheck.invoke(flag, msg)
        })
    }
}
