/*
 * Caches results of the function a by the class jd.a_2.a derives from the key and by the wrapped
 * type list; failures are stored as Result too.
 */
package ge

import java.util.concurrent.ConcurrentHashMap

class z_2<T>(
    private val a: (qd.c_2<Any>, List<qd.p_2>) -> ce.d_2<T>?
) : z1_2<T> {

    private val b = ConcurrentHashMap<Class<*>, y1<T>>()

    override fun a(key: qd.c_2<Any>, types: List<qd.p_2>): Result<ce.d_2<T>?> {
        val entry = b.getOrPut(jd.a_2.a(key)) { y1<T>() }
        val wrappedTypes = types.map { x0_2(it) }
        return y1.a(entry).getOrPut(wrappedTypes) { runCatching { a.invoke(key, types) } }
    }
}
