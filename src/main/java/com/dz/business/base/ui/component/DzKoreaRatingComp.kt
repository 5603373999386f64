/*
 * Turns a BookGradeInfo into a Korean rating badge and notice text, but keeps the view hidden
 * until a caller asks for a timed display. bindData resolves the grade through KoreaRatingMapper
 * and iconMap, fills the badge and notice, and records in hasRating whether anything can be shown.
 * showTemporarily then makes the view visible and schedules hideRunnable, while expireTime lets
 * isTemporaryShowing tell a live display from an expired one. hide and onDetachedFromWindow cancel
 * the pending hide.
 */
package com.dz.business.base.ui.component

import android.content.Context
import android.os.SystemClock
import android.util.AttributeSet
import android.view.ViewGroup
import androidx.core.view.isVisible
import com.dz.business.base.DrawableResources
import com.dz.business.base.data.bean.BookGradeInfo
import com.dz.business.base.databinding.BbaseCompKoreaRatingBinding
import com.dz.business.base.utils.KoreaContentRatingGrade
import com.dz.foundation.base.utils.DimenUtil
import com.dz.foundation.ui.widget.DzTextView
import com.dz.platform.common.base.ui.component.UIConstraintComponent
import app.util.KoreaRatingMapper

/**
 * 韩国分级展示组件
 *
 * 负责把 [BookGradeInfo] 映射成韩国分级图标和提示文案，
 * 并根据分级结果控制展示时长与外部可见性。
 */
class DzKoreaRatingComp @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : UIConstraintComponent<BbaseCompKoreaRatingBinding, BookGradeInfo>(context, attrs) {

    companion object

    private var hasRating = false
    /**
     * Elapsed-realtime instant at which the current temporary display ends; 0 means nothing is
     * showing.
     */
    private var expireTime = 0L

    /**
     * A grade with no entry here is treated the same as having no rating.
     */
    private val iconMap = mapOf(
        KoreaContentRatingGrade.ALL to DrawableResources.bbase_korrea_all_icon,
        KoreaContentRatingGrade.AGE_12 to DrawableResources.bbase_korrea_12_icon,
        KoreaContentRatingGrade.AGE_15 to DrawableResources.bbase_korrea_15_icon,
        KoreaContentRatingGrade.AGE_19 to DrawableResources.bbase_korrea_19_icon,
    )

    private val hideRunnable = Runnable { hide() }

    override fun onViewReady() {
        // Starts gone; binding data never makes the view visible, only showTemporarily does.
        visibility = GONE
    }

    override fun onViewCreated() = Unit

    override fun setupData() = Unit

    override fun bindData(data: BookGradeInfo?) {
        super.bindData(data)
        val grade = KoreaRatingMapper.fromBookInfo(data)
        if (grade == null) {
            hasRating = false
            hide()
            return
        }

        val iconRes = iconMap[grade]
        if (iconRes == null) {
            hasRating = false
            hide()
            return
        }

        hasRating = true
        mViewBinding.ivBadge.setImageResource(iconRes)
        val noticeText = getNoticeText(grade, data)
        setNoticeText(noticeText, mViewBinding.tvNotice)
        applyBadgeMargins(mViewBinding.tvNotice.isVisible)
    }

    /**
     * 根据不同分级构造提示文案。
     */
    fun getNoticeText(grade: KoreaContentRatingGrade, data: BookGradeInfo?) = when (grade) {
        // AGE_19 shows only the grade text and never the record number; every other grade goes
        // through buildGradeText.
        KoreaContentRatingGrade.AGE_19 ->
            data?.bookGradeText?.takeIf { it.isNotBlank() }

        else -> buildGradeText(data)
    }

    /**
     * 把分级文案和备案号拼成提示文案，备案号中的 & 换成换行。
     */
    fun buildGradeText(data: BookGradeInfo?): String? {
        val gradeText = data?.bookGradeText?.takeIf { it.isNotBlank() }
        val registerNumber = data?.recordNumber?.takeIf { it.isNotBlank() }
            ?.replace("&", "\n")

        return when {
            gradeText != null && registerNumber != null -> "$gradeText\n$registerNumber"
            gradeText != null -> gradeText
            registerNumber != null -> registerNumber
            else -> null
        }

    }

    fun setNoticeText(text: String?, textView: DzTextView) {
        val content = text?.takeIf { it.isNotBlank() }
        if (content == null) {
            textView.isVisible = false
            return
        }
        textView.isVisible = true
        textView.text = content
    }

    /**
     * 临时显示分级组件；当前已在显示且 updateNoticeText 为 false 时跳过重新显示。
     */
    fun showTemporarily(
        durationMs: Long = 4_000L,
        updateNoticeText: Boolean = true,
        showCallback: () -> Unit,
    ): Boolean {
        com.dz.foundation.base.utils.LogUtil.d("bottom_tab_guide", "调用showTemporarily，$hasRating")
        if (!hasRating) {
            hide()
            return false
        }
        // With updateNoticeText false, a display that has not expired is left as it is:
        // showCallback is not called and the existing hide timer keeps its deadline.
        if (!updateNoticeText && isTemporaryShowing()) {
            com.dz.foundation.base.utils.LogUtil.d("bottom_tab_guide", "调用showTemporarily 拦截")
            return true
        }
        showCallback()
        isVisible = true
        // expireTime matches the posted delay; for example, an elapsed time of 10,000 ms with the
        // default 4,000 gives 14,000, which isTemporaryShowing compares against.
        expireTime = SystemClock.elapsedRealtime() + durationMs
        // Removing the earlier runnable first means a repeat call restarts the countdown instead
        // of letting an older hide fire early.
        removeCallbacks(hideRunnable)
        postDelayed(hideRunnable, durationMs)
        return true
    }

    fun isTemporaryShowing(): Boolean {
        return hasRating && isVisible && expireTime > SystemClock.elapsedRealtime()
    }

    /**
     * 有提示文案时给图标补 3dp 留白，没有时贴边展示。
     */
    fun applyBadgeMargins(hasNotice: Boolean) {
        val params = mViewBinding.ivBadge.layoutParams as? ViewGroup.MarginLayoutParams ?: return
        if (hasNotice) {
            val inset = DimenUtil.dpToPxInt(3)
            params.setMargins(inset, inset, inset, inset)
        } else {
            mViewBinding.tvNotice.isVisible = false
            params.setMargins(0, 0, 0, 0)
        }
        mViewBinding.ivBadge.layoutParams = params
    }

    /**
     * 立即隐藏并清理延时任务。
     */
    fun hide() {
        expireTime = 0L
        removeCallbacks(hideRunnable)
        isVisible = false
    }

    override fun onDetachedFromWindow() {
        // Cancels the pending hideRunnable so it does not stay posted after the view detaches.
        hide()
        super.onDetachedFromWindow()
    }

}
