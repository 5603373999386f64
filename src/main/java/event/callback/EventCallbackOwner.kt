/*
 * Gives implementers a shared EventCallbackManager, created lazily and stored in a BaseVM's extras
 * under "eventCallbackHandler". For implementers that are not BaseVM it returns null, so binding
 * does nothing and the handler is null. bindCallback must run before getEventHandler can return a
 * proxy.
 */
package event.callback

import androidx.lifecycle.LifecycleOwner
import com.dz.business.base.vm.BaseVM

interface EventCallbackOwner<T: EventHandler> {

    /**
     * 绑定回调生命周期与回调管理器
     */
    fun bindCallback(owner: LifecycleOwner, callback: T) {
        getEventManager()?.register(owner, callback)
    }

    fun getEventHandler(): T? {
        return getEventManager()?.handler
    }

    fun getEventManager(): EventCallbackManager<T>? {
        if (this is BaseVM<*>) {
            var eventCallbackManager = getExtras()["eventCallbackHandler"]
            // The first call stores the manager, and later calls reuse it under the same key.
            if (eventCallbackManager == null) {
                eventCallbackManager = EventCallbackManager<T>()
                getExtras()["eventCallbackHandler"] = eventCallbackManager
            }
            return eventCallbackManager as EventCallbackManager<T>
        }
        return null
    }
}
