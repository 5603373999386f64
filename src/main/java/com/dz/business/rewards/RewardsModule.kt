/*
 * On module creation, binds RewardsMsImpl as the DetailPlayer implementation, routes the withdraw
 * dialog to WithdrawDialogComp, and queues loading of stored new-book ids as an IO task.
 */
package com.dz.business.rewards

import com.dz.business.base.rewards.RewardsMR
import com.dz.business.rewards.ui.WithdrawDialogComp
import com.dz.business.rewards.utils.NewBookUploadManager
import com.dz.foundation.base.manager.task.TaskManager
import com.dz.foundation.base.module.LibModule
import com.dz.foundation.router.registerTarget
import locator.ServiceLocator
import ui.player.DetailPlayer

class RewardsModule : LibModule() {

    override fun onCreate() {
        //快捷注册一个接口的 impl(实现类)
        ServiceLocator.register(DetailPlayer::class.java, RewardsMsImpl::class.java)
        //注册全局弹窗
        registerTarget(RewardsMR.get().withdrawDialog(), WithdrawDialogComp::class.java)

        TaskManager.ioTask { NewBookUploadManager.loadNewBookIds() }
    }

}
