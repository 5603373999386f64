package review

import com.dz.platform.evaluate.TriggerType
import dialogms.DialogMS
import reviewrecord.ReviewEventRecorder

/**
 * 好评弹窗触发检查：展示位置在配置内，且该类型的次数正好达到配置值时弹出好评弹窗
 */
class ReviewTrigger {

    fun check(triggerType: String, scene: String) {
        if (triggerType == TriggerType.PLAY.value) {
            ReviewEventRecorder.recordPlay()
        }
        val storeReviewVo = DialogMS.get()?.getStoreReviewVo() ?: return
        if (ShieldGate.isShielded(storeReviewVo)) return
        val positions = storeReviewVo.showPositions?.split(",")?.map { it.trim() } ?: return
        if (!positions.contains(scene)) return
        // 次数达到配置值的那一次触发，之后不再重复弹出；All（页面可见时）检查每一种类型
        val reached = storeReviewVo.triggers.any { trigger ->
            val count = count(trigger?.type)
            (triggerType == TriggerType.All.value || trigger?.type == triggerType) &&
                count != null && trigger?.value?.toIntOrNull() == count
        }
        if (reached) {
            DialogMS.get()?.setCheckCallback { }
        }
    }

    private fun count(triggerType: String?): Int? = when (triggerType) {
        TriggerType.LIKE.value -> ReviewEventRecorder.likeCount
        TriggerType.FAVORITE.value -> ReviewEventRecorder.favoriteCount
        TriggerType.PLAY.value -> ReviewEventRecorder.playCount
        else -> null
    }
}
