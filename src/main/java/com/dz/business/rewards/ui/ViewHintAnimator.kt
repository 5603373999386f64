/*
 * Plays a one-shot hint on a view: it slides up from one view-height below into place while fading
 * in, pauses, then slides one height upward while fading out. startAnimation is the entry point:
 * it stops any running set, puts the view into the hidden start pose, then builds, starts and
 * keeps the new set so a later call can cancel it. The two phases run in one set started together,
 * and their order comes only from their start delays.
 */
package com.dz.business.rewards.ui

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.animation.PropertyValuesHolder
import android.view.View
import androidx.interpolator.view.animation.FastOutSlowInInterpolator

/**
 * 视图提示动画管理类
 * 负责单个视图的淡入淡出动画控制
 *
 * @param view 需要播放动画的目标视图
 */
class ViewHintAnimator(
    private val view: View,
    private val durationMs: Long = 1500L
) {

    // 当前动画引用，用于中断控制
    private var currentAnimator: Animator? = null


    /**
     * 取消当前动画（如果存在）
     */
    fun cancelAnimation() {
        // A cancelled animator stops at its current values, so the view can be left half faded
        // until the next hideInitially.
        currentAnimator?.cancel()
    }

    /**
     * 创建动画集合
     * @return AnimatorSet 配置好的动画集合
     */
    fun createAnimatorSet(): AnimatorSet {
        // 创建入场动画
        val enterAnim = createEnterAnimator()
        // 创建退场动画
        val exitAnim = createExitAnimator()

        // 配置动画集合
        return AnimatorSet().apply {
            // With the delays below, enter runs from 700 to 800 ms and exit from 1300 to 1400 ms
            // after start, leaving the view fully shown for 500 ms.
            playTogether(enterAnim, exitAnim)
            // This listener undoes the INVISIBLE set by hideInitially, but alpha stays 0 until the
            // enter phase begins at 700 ms.
            addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationStart(animation: Animator) {
                    // 动画开始时设置视图可见
                    view.visibility = View.VISIBLE
                }

            })
        }
    }

    /**
     * 创建入场动画
     * @return Animator 入场动画对象
     */
    fun createEnterAnimator(): Animator {
        // view.height is read when the animator is built; if the view has not been measured yet
        // (height 0), only the fade happens.
        return ObjectAnimator.ofPropertyValuesHolder(
            view,
            PropertyValuesHolder.ofFloat(
                View.TRANSLATION_Y,
                view.height.toFloat(),
                0f
            ),
            PropertyValuesHolder.ofFloat(
                View.ALPHA,
                0f,
                1f
            )
        ).apply {
            startDelay = 700L
            duration = 100L
            interpolator = FastOutSlowInInterpolator()
        }
    }

    /**
     * 创建退场动画
     * @return Animator 退场动画对象
     */
    fun createExitAnimator(): Animator {
        // No end listener resets the view, so afterwards it stays VISIBLE but at alpha 0, shifted
        // one height up.
        return ObjectAnimator.ofPropertyValuesHolder(
            view,
            PropertyValuesHolder.ofFloat(
                View.TRANSLATION_Y,
                0f,
                -view.height.toFloat()
            ),
            PropertyValuesHolder.ofFloat(
                View.ALPHA,
                1f,
                0f
            )
        ).apply {
            startDelay = 1300L
            duration = 100L
            interpolator = FastOutSlowInInterpolator()
        }
    }

    /**
     * 恢复视图到初始状态（隐藏）
     */
    fun hideInitially() {
        // These values match the enter animator's start values, so nothing jumps when the delayed
        // enter phase begins.
        view.translationY = view.height.toFloat()
        view.alpha = 0f
        view.visibility = View.INVISIBLE
    }

    /**
     * 开始动画
     */
    fun startAnimation() {
        // Without cancelling first, an earlier set would keep writing translation and alpha over
        // the new run.
        cancelAnimation() // 取消可能存在的动画
        hideInitially()   // 隐藏视图
        createAnimatorSet().also {
            it.start()    // 启动动画
            currentAnimator = it // 保存引用以便控制
        }
    }
}
