package newuser.popup

import com.dz.business.base.home.data.NewUserRewardInfo
import com.dz.business.base.splash.data.NewUserPopVo
import com.dz.business.base.splash.data.StoreReviewVo
import locator.ServiceLocator
import service.ServiceBase

/**
 * 新用户弹窗回调接口
 */
interface NewUserPopupCallback : ServiceBase {


    /**
     * 获取新用户弹框数据
     *
     * @return 新用户弹框数据对象
     */
    fun getNewUserPopVo(): NewUserPopVo?

    /**
     * 预检查条件，结果通过回调返回
     *
     * @param currentEp 当前集数
     * @param playedMs 已播放时长（毫秒）
     * @param onNotEnough 集数不满足时的回调
     */
    fun claimReward(currentEp: Int, playedMs: Long, onNotEnough: ((Boolean) -> Unit) = {}): Boolean

    /**
     * 设置检查回调
     *
     * @param callback 回调函数
     */
    fun setCheckCallback(callback: ((Boolean) -> Unit))

    /**
     * 显示红包弹窗
     *
     * @param rewardInfo 新用户奖励信息
     * @param onDialogShow 弹窗展示回调
     * @param onTaskRelease 弹窗任务释放回调
     */
    fun showRedPackageDialog(
        rewardInfo: NewUserRewardInfo?,
        onDialogShow: (() -> Unit) = {},
        onTaskRelease: (() -> Unit) = {},
    )


    /**
     * Counterpart of getNewUserPopVo; the interface fixes only the signature, not the storage.
     */
    fun saveNewUserPopVo(newUserPopVo: NewUserPopVo?)

    fun getStoreReviewVo(): StoreReviewVo?

    fun saveStoreReviewVo(storeReviewVo: StoreReviewVo?)

    /**
     * 请求新用户奖励信息
     *
     * @param onSuccess 请求成功回调
     * @param onError 请求失败回调
     */
    fun requestNewUserReward(onSuccess: (NewUserRewardInfo) -> Unit, onError: (Throwable) -> Unit)

    /**
     * Looked up once, when the companion is first initialized; every use of impl shares that
     * instance, and a lookup failure surfaces at that first access.
     */
    companion object {
        /**
         * NewUserPopupCallback 的实例
         * 通过 ServiceLocator 进行服务定位
         */
        val impl: NewUserPopupCallback? = ServiceLocator.get(NewUserPopupCallback::class.java)
    }

}
