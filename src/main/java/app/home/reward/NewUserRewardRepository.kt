/*
 * Fetches new-user reward info by handing the request to the dialog service and logging around
 * each step. On success the caller's callback runs before the payload is logged. On error the
 * exception is logged before the failure callback runs.
 */
package app.home.reward

import com.dz.business.base.home.data.NewUserRewardInfo
import dialogms.DialogMS
import popup.PopupLogger

class NewUserRewardRepository : NewUserRewardFetcher {
    override fun fetch(
        onSuccess: (NewUserRewardInfo) -> Unit,
        onFailure: (Throwable) -> Unit
    ) {
        // This line logs every call, even when no dialog service is held.
        PopupLogger.logPopup("请求红包接口 called")
        val dialogService = DialogMS.get()
        // If no DialogMS instance is held, neither onSuccess nor onFailure is ever called.
        dialogService?.requestNewUserReward(
            onSuccess = { info: NewUserRewardInfo ->
                onSuccess(info)
                PopupLogger.logPopup("接口数据$info")
            },
            onError = { throwable: Throwable ->
                PopupLogger.logPopup("接口数据异常$throwable")
                onFailure(throwable)
            }
        )
    }
}
