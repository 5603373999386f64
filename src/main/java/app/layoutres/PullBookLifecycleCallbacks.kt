/*
 * Registered once by PullBookManager.onMainPageCreate, these callbacks make each new BaseActivity
 * watch the manager's dialog flag while the pull book is unfinished. Whenever the flag turns true,
 * they try to show the dialog in that activity.
 */
package app.layoutres

import android.app.Activity
import android.app.Application
import android.os.Bundle
import com.dz.business.base.ui.BaseActivity
import com.dz.foundation.base.utils.LogUtil

class PullBookLifecycleCallbacks : Application.ActivityLifecycleCallbacks {
    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        if (PullBookManager.hasPullBookCompleted().not() && activity is BaseActivity<*, *>) {
            LogUtil.d("PullBookActivityLifecycleListener", "PullBookManager.hasPullBookCompleted")
            // The observer is bound to this activity's lifecycle, and LiveData delivers its
            // current value when active, so a flag raised earlier still reaches activities created
            // later.
            PullBookManager.dialogVisibleData.observe(activity) {
                LogUtil.d("PullBookActivityLifecycleListener", "PullBookManager.showPullBookDialog.observe ")
                if (it) {
                    PullBookManager.showPullBookDialogIfNeed(activity)
                }
            }
        }
    }

    override fun onActivityStarted(activity: Activity) {}

    override fun onActivityResumed(activity: Activity) {}

    override fun onActivityPaused(activity: Activity) {}

    override fun onActivityStopped(activity: Activity) {}

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}

    override fun onActivityDestroyed(activity: Activity) {}

    companion object
}
