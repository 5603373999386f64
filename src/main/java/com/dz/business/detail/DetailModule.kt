/*
 * Wires the Detail module when it is created. It registers DetailMSImpl as the SplashAdService
 * implementation in ServiceLocator and binds each DetailMR route to the activity or dialog
 * component class that serves it. It then hands PlayerSettings.setEnvironmentToSea to
 * TaskManager.ioTask instead of calling it directly.
 */
package com.dz.business.detail

import app.player2.PlayerSettings
import com.dz.business.base.detail.DetailMR
import com.dz.business.detail.ui.component.dialog.backrec.DetailBackRecDialogComp
import com.dz.business.detail.ui.component.dialog.chapter.AdTicketExitDialogComp
import com.dz.business.detail.ui.component.dialog.chapter.ChapterListDialogComp
import com.dz.business.detail.ui.component.dialog.chapter.ChapterUnLockedDialogComp
import com.dz.business.detail.ui.component.dialog.chapter.ClarityListDialogComp
import com.dz.business.detail.ui.component.dialog.chapter.FunctionListDialogComp
import com.dz.business.detail.ui.component.dialog.chapter.NoAdExchangeDialogComp
import com.dz.business.detail.ui.component.dialog.speed.DoubleSpeedDialogComp
import com.dz.business.detail.ui.page.PlayDetailActivity
import com.dz.foundation.base.manager.task.TaskManager
import com.dz.foundation.base.module.LibModule
import com.dz.foundation.router.registerTarget
import locator.ServiceLocator
import splash.ad.SplashAdService

class DetailModule : LibModule() {
    override fun onCreate() {
        ServiceLocator.register(SplashAdService::class.java, DetailMSImpl::class.java)
        // Inside run, DetailMR's route methods supply the keys and registerTarget binds each key
        // to its target class, so a new detail page or dialog needs its own line here.
        DetailMR.get().run {
            registerTarget(playDetail(), PlayDetailActivity::class.java)
            registerTarget(doubleSpeedDialog(), DoubleSpeedDialogComp::class.java)
            registerTarget(chapterListDialog(), ChapterListDialogComp::class.java)
            registerTarget(clarityListDialog(), ClarityListDialogComp::class.java)
            registerTarget(functionListDialog(), FunctionListDialogComp::class.java)
            registerTarget(chapterUnLockDialog(), ChapterUnLockedDialogComp::class.java)
            registerTarget(exitAdTicketDialog(), AdTicketExitDialogComp::class.java)
            registerTarget(detailBackRecDialog(), DetailBackRecDialogComp::class.java)
            registerTarget(noAdExchangeDialog(), NoAdExchangeDialogComp::class.java)
        }
        // Player environment setup is passed to the IO task helper rather than executed inline in
        // onCreate.
        TaskManager.ioTask {
            PlayerSettings.setEnvironmentToSea()
        }
    }
}
