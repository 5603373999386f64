/*
 * Supplies a property delegate bound to one fixed KvStore key. The constructor value is passed to
 * KvStore.get as the default for every read.
 */
package app.network.config

import com.dz.foundation.base.utils.KvStore
import kotlin.reflect.KProperty

class PrefDelegate<T>(private var key: String, private var value: T) {
    // 读取存储的数据
    operator fun getValue(thisRef: Any, property: KProperty<*>): T {
        return KvStore.get(key, value)
    }

    // 存储数据
    operator fun setValue(thisRef: Any, property: KProperty<*>, value: T) {
        KvStore.put(key, value)
    }
}
