/*
 * Decides, from an Input snapshot, whether the reminder shown before an ad episode is hidden,
 * refreshed or shown. resolve reads nothing but its input and two DetailManager lookups: the
 * trigger window and whether this chapter may show the reminder.
 */
package adstate

import com.dz.business.base.splash.data.EnterAdReminderVo
import com.dz.business.detail.DetailManager
import detail.data.ActiveEnterAdReminder

/**
 * 进广提示状态：下一集是广告时，在本集结束前 adSecond 秒内提示"广告即将开始"
 */
object AdStateResolver {

    /**
     * @param adExemptRemainingTime 本集总时长（毫秒）
     * @param playingTime 当前播放位置（毫秒）
     * @param adPendantData 正在展示的进广提示
     */
    data class Input(
        val adExemptRemainingTime: Long,
        val playingTime: Long,
        val currentPosition: Int,
        val currentChapterId: String?,
        val currentIsAd: Int?,
        val nextIsAd: Int?,
        val nextAdType: String?,
        val enterAdReminder: EnterAdReminderVo?,
        val adPendantData: ActiveEnterAdReminder?,
    )

    /**
     * The caller acts on the returned case.
     */
    sealed class Result {
        /**
         * 不展示，清掉已有提示
         */
        object Hide : Result()

        /**
         * 已在展示，按样式 index 刷新剩余时间 time（毫秒）
         */
        data class Refresh(val index: Int, val time: Long) : Result()

        /**
         * 展示进广提示
         */
        data class Show(
            val adStyle: Int,
            val triggerDurationMs: Long,
            val remainDurationMs: Long,
            val chapterId: String?,
            val nextAdType: String?,
        ) : Result()
    }

    fun resolve(input: Input): Result {
        // Hides when hasEnterAd is null or false, when the current episode is itself an ad, or
        // when the next one is not.
        if (input.enterAdReminder?.hasEnterAd != true) return Result.Hide
        if (input.currentIsAd == 1 || input.nextIsAd != 1) return Result.Hide
        // With 60000 ms in total and 55000 played, remain is 5000.
        val remain = input.adExemptRemainingTime - input.playingTime
        val active = input.adPendantData
        // A reminder already showing for this chapter is refreshed without the window check, so
        // remain may be zero or less. A null chapter id matches an empty one.
        if (active != null && active.chapterId == (input.currentChapterId ?: "")) {
            return Result.Refresh(active.style, remain)
        }
        val trigger = DetailManager.getEnterAdDelayMillis()
        // Shows only when 0 < remain ≤ trigger. With trigger 5000, remain 5000 shows and 5001
        // hides.
        if (remain <= 0L || remain > trigger) return Result.Hide
        if (!DetailManager.canShowEnterAdReminder(input.currentChapterId)) return Result.Hide
        return Result.Show(
            adStyle = input.enterAdReminder.adStyle ?: 0,
            triggerDurationMs = trigger,
            remainDurationMs = remain,
            chapterId = input.currentChapterId,
            nextAdType = input.nextAdType,
        )
    }
}
