package app.reward

import com.dz.business.base.home.data.NewUserRewardInfo

/**
 * Description: 定义“某个位置是否要弹奖励弹窗”的判断能力
 *
 */
/**
 * 描述：用于统一不同入口的“是否展示奖励弹窗”判断逻辑
 */
interface RewardChecker {
    /**
     * @param onSuccess 条件满足并获取到奖励时
     * @param onFailure 网络或数据异常时
     * @param onStopCheck 条件不满足时
     */
    fun checkReward(
        onSuccess: (NewUserRewardInfo) -> Unit,
        onFailure: (Throwable) -> Unit,
        onStopCheck: (Boolean, String) -> Unit,
    )
}
