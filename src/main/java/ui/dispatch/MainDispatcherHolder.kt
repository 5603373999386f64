/*
 * Builds the main-thread dispatcher once, at class load, on a Handler that sends asynchronous
 * messages, so a sync barrier on the main looper does not hold them back.
 */
package ui.dispatch

import android.os.Build
import android.os.Handler
import android.os.Looper
import android.view.Choreographer

// 主线程派遣器,这里使用异步Handler
object MainDispatcherHolder {

    /**
     * Any exception while building it, including one from the reflective lookup in createHandler,
     * leaves this null.
     */
    @JvmField
    val mainDispatcher: DelayableDispatcher? = kotlin.runCatching {
        val looper = Looper.getMainLooper()
        RegionInfo(createHandler(looper, true))
    }.getOrNull()


    @Volatile
    private var choreographer: Choreographer? = null


    @JvmStatic
    fun createHandler(looper: Looper, async: Boolean): Handler {
        if (!async) {
            return Handler(looper)
        }

        // API 28 added Handler.createAsync. Older releases are tried with the (Looper, Callback,
        // Boolean) constructor below.
        if (Build.VERSION.SDK_INT >= 28) {
            val method = Handler::class.java.getDeclaredMethod("createAsync", Looper::class.java)
            return method.invoke(null, looper) as Handler
        }
        try {
            val constructor = Handler::class.java.getDeclaredConstructor(Looper::class.java, Handler.Callback::class.java,
                Boolean::class.javaPrimitiveType)
            return constructor.newInstance(looper, null, true)
        } catch (e: NoSuchMethodException) {
            // Constructor absent: fall back to a plain Handler.
            return Handler(looper)
        }
    }


}
