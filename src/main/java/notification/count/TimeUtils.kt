/*
 * Computes how many milliseconds remain until the next local midnight, using the default time
 * zone.
 */
package notification.count

import java.util.Calendar

object TimeUtils {

    /**
     * 计算当前时间到第二天开始之间的毫秒数
     *
     * @return 距离第二天的毫秒数
     */
    fun millisUntilNextDay(): Long {
        // 获取当前时间
        val currentDateTime = Calendar.getInstance()
        // 创建第二天开始时间（00:00:00）
        val nextDayStart = Calendar.getInstance().apply {
            set(Calendar.HOUR_OF_DAY, 0)
            set(Calendar.MINUTE, 0)
            set(Calendar.SECOND, 0)
            set(Calendar.MILLISECOND, 0)
            // Adding one day after zeroing the time gives the next midnight. At 23:30:00.000 the
            // result is 1,800,000 ms.
            add(Calendar.DAY_OF_YEAR, 1)
        }

        // 计算差值（毫秒）
        return nextDayStart.timeInMillis - currentDateTime.timeInMillis
    }
}
