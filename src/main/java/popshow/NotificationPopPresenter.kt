package popshow

import com.dz.business.base.dialog.intent.DialogMR
import com.dz.business.base.home.data.NewUserRewardInfo

/**
 * 播放页顶部的新人红包通知条
 */
object NotificationPopPresenter {

    fun show(info: NewUserRewardInfo?) {
        DialogMR.get().payNotificationStyleTipDialog().setInfo(info).start()
    }
}
