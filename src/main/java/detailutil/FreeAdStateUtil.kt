/*
 * Builds the no-ad entry state: negative time is clamped to zero, and any remaining time becomes
 * two-digit minutes and seconds.
 */
package detailutil

import detail.data.NoAdEntryState
import java.util.Locale

/**
 * 免广入口状态：有免广兑换配置时展示入口，剩余免广时间按 分:秒 展示
 */
object FreeAdStateUtil {

    fun create(isFreeAdEx: Boolean, freeAdTime: Long): NoAdEntryState {
        val remain = freeAdTime.coerceAtLeast(0L)
        // 没有剩余时间时只展示入口，不展示倒计时
        val displayText = if (remain > 0L) {
            // For example, 125 gives 02:05, and 6000 gives 100:00, since minutes have no cap.
            String.format(Locale.US, "%02d:%02d", remain / 60, remain % 60)
        } else {
            ""
        }
        return NoAdEntryState(isFreeAdEx, remain, displayText)
    }
}
