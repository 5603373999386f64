/*
 * Builds TrackEvent interface implementations at runtime with java.lang.reflect.Proxy. Each proxy
 * call goes to EventHandler, which creates a fresh object of the method's declared return type. It
 * names that object after the method's Description value, or after the method name if that value
 * is empty or absent. Callers then fill and report the returned event.
 */
package app.track2

import android.text.TextUtils
import app.annotation2.Description
import event.TrackEvent
import java.lang.reflect.InvocationHandler
import java.lang.reflect.Method
import java.lang.reflect.Proxy

class TrackEventManager {

    companion object {

        fun <T : TrackEvent> createProxy(clazz: Class<T>): T {
            val handler: InvocationHandler = EventHandler(clazz)
            val proxy = Proxy.newProxyInstance(
                BaseTrackEvent::class.java.classLoader, arrayOf<Class<*>>(clazz), handler
            ) as T
            return proxy
        }

        class EventHandler(private val eventClass: Class<out TrackEvent>) : InvocationHandler {
            @Throws(Throwable::class)
            override fun invoke(proxy: Any, method: Method, args: Array<Any?>?): Any {

                var methodName = getEventName(method)

                val returnType = method.returnType

                returnType?.let {
                    // Reflective construction: the return type needs an accessible no-argument
                    // constructor, or this call throws.
                    val eventInstance = it.newInstance()
                    // Return types that are not BaseTrackEvent come back unnamed.
                    return (eventInstance as? BaseTrackEvent)?.setEventName(methodName)
                        ?: eventInstance
                }

                return BaseTrackEvent().setEventName(methodName)
            }

            private fun getEventName(method: Method): String {
                method.isAccessible = true

                val descriptionAnnotation: Description? =
                    findAnnotation(Description::class.java, method)
                descriptionAnnotation?.let {
                    val name = it.value
                    if (!TextUtils.isEmpty(name)) {
                        return name
                    }
                }
                return method.name
            }

            companion object AnnotationHelper {

                /**
                 * Any exception while reading the annotation is printed and treated as no
                 * annotation, so the method name is used instead.
                 */
                private fun <T : Annotation> findAnnotation(clazz: Class<T>, method: Method): T? {
                    try {
                        return method.getAnnotation(clazz)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                    return null
                }
            }
        }


    }
}
