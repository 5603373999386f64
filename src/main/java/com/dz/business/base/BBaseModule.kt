/*
 * Sets up the base library module when it is created. It binds each BBaseMR dialog route to its
 * dialog component class, then starts Toaster with the application, then loads clarity quality
 * settings.
 */
package com.dz.business.base

import app.util.ClaritySelector
import com.dz.business.base.ui.component.CommonButtonDialogComp
import com.dz.business.base.ui.component.CommonConfirmDialogComp
import com.dz.business.base.ui.component.CommonImageDialogComp
import com.dz.foundation.base.manager.task.TaskManager
import com.dz.foundation.base.module.AppModule
import com.dz.foundation.base.module.LibModule
import com.dz.foundation.router.registerTarget
import toast.Toaster

class BBaseModule : LibModule() {
    override fun onCreate() {
        BBaseMR.get().run {
            registerTarget(
                actionValue = commonButtonDialog(),
                target = CommonButtonDialogComp::class.java
            )

            registerTarget(
                actionValue = commonImageDialog(),
                target = CommonImageDialogComp::class.java
            )

            registerTarget(
                actionValue = commonConfirmDialog(),
                target = CommonConfirmDialogComp::class.java
            )
        }

        Toaster.init(AppModule.getApplication())

        // The quality settings load on an IO task, so onCreate does not wait for it and may return
        // before loading ends.
        TaskManager.ioTask {
            ClaritySelector.loadQualityConf()
        }
    }
}
