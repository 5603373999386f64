/*
 * Forwards calls made on a generated proxy of an EventHandler sub-interface to a real callback
 * through an InterceptManager, so callers can fire events without holding that callback. register
 * makes a random id, builds the proxy into handler and observes callbacks for the owner's
 * lifecycle. Each proxy call is wrapped in a CallbackResult tagged with the current id and added
 * to callbacks. The observer replays the recorded method on the real callback only when the ids
 * match. handler stays null until register finds an EventHandler interface on a callback.
 */
package event.callback

import android.text.TextUtils
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import com.dz.foundation.base.utils.ReflectUtils
import event.InterceptManager
import java.lang.reflect.InvocationHandler
import java.lang.reflect.Method
import java.lang.reflect.Proxy
import java.util.UUID

/**
 * 事件回调管理器
 */
class EventCallbackManager<T: EventHandler> {

    var handler: T? = null
    private val callbacks: InterceptManager<CallbackResult> = InterceptManager()
    /**
     * Each register call overwrites this. Proxy calls are tagged with it and dispatchCallback
     * checks it, so only the latest registration receives events.
     */
    private var ownerId: String? = null

    /**
     * 注册回调方法
     */
    fun register(owner: LifecycleOwner, callback: T) {
        // The random UUID makes the id unique even when the same callback object registers twice.
        val id = "${callback.hashCode()}_${UUID.randomUUID()}"
        ownerId = id
        // If no EventHandler interface is found, no proxy is built and handler keeps its previous
        // value.
        val clazz = ReflectUtils.findInterface(callback, EventHandler::class.java)
        if (clazz != null) {
            createProxy(clazz as Class<T>)
        }
        callbacks.observe(owner, Observer { callbackResult ->
            // 处理回调
            if (TextUtils.equals(id, callbackResult.callBackId)) {
                // After a newer register, an older observer's captured id no longer equals
                // ownerId, so dispatchCallback drops results for it.
                dispatchCallback(callback, callbackResult)
            }
        })
    }

    /**
     * 创建接口代理，拦截代理方法的调用
     */
    private fun createProxy(clazz: Class<T>) {
        val handler = InvocationHandler { proxy, method, params ->
            invokeProxy(proxy, method, params)
        }
        val proxy = Proxy.newProxyInstance(
            EventHandler::class.java.classLoader,
            arrayOf<Class<*>>(clazz),
            handler
        ) as T
        this.handler = proxy
    }

    private fun invokeProxy(proxy: Any?, method: Method, callBackParams: Array<out Any?>?): Any ?{
        val id = ownerId
        if (id == null) {
            return null
        }
        // 记录方法调用结果
        callbacks.add(CallbackResult(id, method, callBackParams))
        // Every proxied call returns Unit at once. The real callback runs later, when the observer
        // receives the result, so its return value never reaches the caller.
        return Unit
    }
    private fun dispatchCallback(callback: EventHandler, callBackResult: CallbackResult) {
        if (!TextUtils.equals(ownerId, callBackResult.callBackId)) {
            return
        }
        val params = callBackResult.callBackParams
        if (params != null) {
            // The method comes from the interface that callback implements, so it can be invoked
            // on callback with the recorded arguments spread.
            callBackResult.method.invoke(callback, *params)
        } else {
            callBackResult.method.invoke(callback)
        }
    }
    /**
     * 回调结果
     */
    class CallbackResult(
        /**
         * 回调 id
         */
        val callBackId: String,
        /**
         * 方法
         */
        val method: Method,
        /**
         * 回调参数
         */
        val callBackParams: Array<out Any?>?
    ) {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is CallbackResult) return false

            if (callBackId != other.callBackId) return false
            if (method != other.method) return false
            if (callBackParams != other.callBackParams) return false

            return true
        }

        override fun hashCode(): Int {
            var result = callBackId.hashCode()
            result = 31 * result + method.hashCode()
            // Arrays are hashed by content, and null parameters add 0.
            result = 31 * result + (callBackParams?.contentHashCode() ?: 0)
            return result
        }

        override fun toString(): String {
            return "CallbackResult(callBackId=$callBackId, method=$method, callBackParams=${callBackParams.contentToString()})"
        }

    }
}
