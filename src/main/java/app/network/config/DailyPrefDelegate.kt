/*
 * Provides a property delegate whose value lasts only for the day it was written. Beside each
 * value it stores a second entry holding the date it was written, and reads compare that entry
 * with today.
 */
package app.network.config

import com.dz.foundation.base.utils.DateUtils
import com.dz.foundation.base.utils.KvStore
import kotlin.reflect.KProperty

class DailyPrefDelegate<T>(private var key: String, private var value: T)  {
    /**
     * This suffix is appended to the key to form the date entry's key, e.g. key ".a" gives
     * ".atoday_put_date_key".
     */
    private val todayPutDateKey = "today_put_date_key"
    // 读取存储的数据；不是当天写入的值重置为默认值
    operator fun getValue(thisRef: Any?, property: KProperty<*>): T {
        val date = DateUtils.todayDate()
        return if (date == KvStore.get(key+todayPutDateKey, null)) {
            KvStore.get(key, value)
        } else {
            // Writing the default back also stamps today's date, so later reads on the same day
            // take the stored branch.
            setValue(thisRef, property, value)
            value
        }
    }

    // 存储数据并记录写入日期
    operator fun setValue(thisRef: Any?, property: KProperty<*>, value: T) {
        KvStore.put(key, value)
        val date = DateUtils.todayDate()
        KvStore.put(key+todayPutDateKey, date)
    }


}
