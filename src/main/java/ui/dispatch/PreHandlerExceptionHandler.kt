package ui.dispatch

import android.os.Build
import app.jobs.CoroutineExceptionHandler
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import java.lang.reflect.Method
import java.lang.reflect.Modifier

//扩展异常捕捉类
//  异常回调使用 Thread.getUncaughtExceptionPreHandler() 取得的 Thread.UncaughtExceptionHandler
class PreHandlerExceptionHandler : AbstractCoroutineContextElement(CoroutineExceptionHandler), CoroutineExceptionHandler {

    // this until the lookup has run, then the found method or null
    @Volatile
    private var _preHandler: Any? = this

    override fun handleException(context: CoroutineContext, exception: Throwable) {
        // On any other API level the exception is dropped here. A null method or a result that is
        // not a handler skips delivery.
        if (Build.VERSION.SDK_INT in 26..27) {
            // android Oreo and Android O_MR1 targets here
            getPreHandlerMethod()?.invoke(null)?.let {
                (it as? Thread.UncaughtExceptionHandler)
            }?.uncaughtException(Thread.currentThread(), exception)
        }
    }

    fun getPreHandlerMethod(): Method? {
        val handler = _preHandler
        // Any value other than this means the lookup already ran. A cached null keeps it from
        // being retried.
        if (handler !== this) {
            return handler as? Method
        }

        var method: Method? = null
        try {
            // Requiring public and static makes invoke(null) valid.
            method = Thread::class.java.getDeclaredMethod("getUncaughtExceptionPreHandler")
                .takeIf { Modifier.isPublic(it.modifiers) && Modifier.isStatic(it.modifiers) }
        } catch (t: Throwable) {
            // a failed lookup leaves the method unset
        }

        _preHandler = method
        return method
    }
}
