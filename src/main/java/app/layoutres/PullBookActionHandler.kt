/*
 * Forwards the pull-up contract's attach, load and detach events to PullBookManager, which holds
 * all pull-book state.
 */
package app.layoutres

import com.dz.business.base.data.PullUpBook
import com.dz.business.base.ui.BaseActivity
import home.pullup.PullUpBookContract

class PullBookActionHandler : PullUpBookContract {
    override fun onActivityAttached(activity: BaseActivity<*, *>) {
        PullBookManager.onMainPageCreate(activity)
    }

    override fun onPullUpBookLoaded(pullBook: PullUpBook) {
        PullBookManager.startPullBook(pullBook)
    }

    override fun onActivityDetached(activity: BaseActivity<*, *>) {
        // Retries only while the dialog flag is raised; completion and the blacklist are rechecked
        // downstream.
        if (PullBookManager.dialogVisibleData.value == true) {
            PullBookManager.showPullBookDialogIfNeed(activity)
        }
    }
}
