/*
 * Extension that gets a UI component's ViewModel from its host activity's store, keyed by the
 * component's UI id, and stamps page and UI ids on it; yields null without a store-owning
 * activity.
 */
package app.component.vm

import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import com.dz.business.base.vm.ComponentVM
import com.dz.platform.common.base.ui.component.UIComponent
import util.ActivityUtil

/**
 * Description: UI 组件中的 ViewModel 获取器。
 *
 */
/**
 * <pre>
 *  扩展View，用于获取VM
 *
 */
fun <T : UIComponent<*, *>, V : ComponentVM> T.obtainVM(vmClass: Class<V>): V? {
    val activity = ActivityUtil.getActivity(this)
    return if (activity != null && activity is ViewModelStoreOwner) {
        val vm: V =
            ViewModelProvider(activity).get(this@obtainVM.getUiId(), vmClass)

        // These setters run on every call, so an instance already stored under that key is updated
        // too.
        vm.setActivityPageId(this.activityPageId)
        vm.setUiId(getUiId())
        vm.setPageId(activityPageId)
        return vm
    } else {
        null
    }
}
