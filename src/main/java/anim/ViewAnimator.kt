/*
 * Plays the entrance steps of a red packet dialog. Each one-shot method makes the view visible,
 * sets its start state, animates with ViewPropertyAnimator for DURATION, and calls onEnd through
 * withEndAction, so callers chain steps inside onEnd. The cover's breathing effect uses a view
 * Animation instead, and it runs until stopCoverAnimation.
 */
package anim

import android.view.View
import android.view.animation.Animation
import android.view.animation.DecelerateInterpolator
import android.view.animation.OvershootInterpolator
import android.view.animation.ScaleAnimation

/**
 * 红包弹窗的入场动画：每段结束后回调 onEnd，由调用方串起下一段；结束状态为可见、不透明、原始大小。
 */
object ViewAnimator {

    /**
     * Each one-shot step takes 300 ms, and each half of a breathing cycle takes three times that.
     */
    private const val DURATION = 300L

    /**
     * 礼物下落：从 translationStartY 落到 translationEndY，同时由 alphaFrom 变为不透明；
     * interpolator 为减速系数。
     */
    fun animateGiftDrop(
        view: View,
        alphaFrom: Float,
        translationStartY: Float,
        translationEndY: Float,
        interpolator: Long,
        onEnd: () -> Unit
    ) {
        view.visibility = View.VISIBLE
        view.alpha = alphaFrom
        view.translationY = translationStartY
        // The Long factor becomes a float for DecelerateInterpolator. A larger value slows the end
        // more.
        view.animate()
            .alpha(1f)
            .translationY(translationEndY)
            .setDuration(DURATION)
            .setInterpolator(DecelerateInterpolator(interpolator.toFloat()))
            .withEndAction(onEnd)
            .start()
    }

    /**
     * 星光：由无到有放大出现
     */
    fun animateStarAppear(view: View, onEnd: () -> Unit) {
        popIn(view, 0f, OvershootInterpolator(), onEnd)
    }

    /**
     * Fades from transparent to opaque without touching scale or translation.
     */
    fun animateFadeIn(view: View, onEnd: () -> Unit) {
        view.visibility = View.VISIBLE
        view.alpha = 0f
        view.animate()
            .alpha(1f)
            .setDuration(DURATION)
            .withEndAction(onEnd)
            .start()
    }

    /**
     * 内容区：由八成大小放大到原始大小并渐显
     */
    fun animateContentAppear(view: View, onEnd: () -> Unit) {
        popIn(view, 0.8f, DecelerateInterpolator(), onEnd)
    }

    fun animateButtonAppear(view: View, onEnd: () -> Unit) {
        // Starts at half size and overshoots past full size before settling.
        popIn(view, 0.5f, OvershootInterpolator(), onEnd)
    }

    /**
     * 遮罩呼吸效果，循环播放直到 stopCoverAnimation
     */
    fun startCoverAnimation(view: View) {
        view.visibility = View.VISIBLE
        val breath = ScaleAnimation(
            1f, 1.05f, 1f, 1.05f,
            Animation.RELATIVE_TO_SELF, 0.5f,
            Animation.RELATIVE_TO_SELF, 0.5f
        ).apply {
            // Each half cycle is 900 ms. REVERSE with INFINITE grows from 1 to 1.05 about the
            // centre, then shrinks back.
            duration = DURATION * 3
            repeatCount = Animation.INFINITE
            repeatMode = Animation.REVERSE
        }
        view.startAnimation(breath)
    }

    fun stopCoverAnimation(view: View) {
        // Cancels only the Animation set by startAnimation.
        view.animation?.cancel()
    }

    /**
     * Fades from 0 to 1 while scaling from scaleFrom to 1. For example, the content scales from
     * 0.8 to 1.
     */
    private fun popIn(
        view: View,
        scaleFrom: Float,
        interpolator: android.animation.TimeInterpolator,
        onEnd: () -> Unit
    ) {
        view.visibility = View.VISIBLE
        view.alpha = 0f
        view.scaleX = scaleFrom
        view.scaleY = scaleFrom
        view.animate()
            .alpha(1f)
            .scaleX(1f)
            .scaleY(1f)
            .setDuration(DURATION)
            .setInterpolator(interpolator)
            .withEndAction(onEnd)
            .start()
    }
}
