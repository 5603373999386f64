/*
 * A checkable player button that stacks an icon over a bold label, with an optional Lottie
 * animation that plays in place of the icon when the button becomes checked. Icons, sizes, the
 * label and the animation asset come from styled attributes read once in init. setChecked only
 * swaps the icon drawable. playCheckedAnimation hides the icon and plays the animation, and the
 * animator listener then restores the icon for the current checked state when the animation stops.
 * showCheckedView, showUncheckedView and refreshState reset what is shown without changing the
 * checked flag.
 */
package com.dz.business.base.ui.player

import android.animation.Animator
import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.widget.Checkable
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import app.res.anim.ColorResources
import com.airbnb.lottie.LottieAnimationView
import com.dz.business.base.BaseStyleableResources
import com.dz.foundation.base.utils.DimenUtil
import com.dz.foundation.ui.widget.DzFrameLayout

/**
 * 播放器功能按钮 带动画的检查图标
 */
class VideoFunctionButton @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null,
    defStyle: Int = 0
) : DzFrameLayout(context, attrs, defStyle), Checkable {

    /**
     * Backs isChecked; it is set by setChecked and playCheckedAnimation, while the show methods
     * change only what is displayed.
     */
    private var checked = false

    /**
     * Either drawable is null when its attribute is absent; applyDrawable then clears the icon.
     */
    private val uncheckedDrawable: Drawable?
    private val checkedDrawable: Drawable?
    private val lottieView: LottieAnimationView?
    private val imageView: ImageView
    private val textView: TextView

    init {
        // Defaults below are multiples of this whole-pixel dp value: 32 of them for each icon side
        // and 12 for the text size.
        val dp1 = DimenUtil.dpToPxInt(1)
        val attributes = context.obtainStyledAttributes(
            attrs, BaseStyleableResources.VideoFunctionButton, defStyle, 0
        )
        val content = attributes
            .getString(BaseStyleableResources.VideoFunctionButton_content)
        checkedDrawable = attributes
            .getDrawable(BaseStyleableResources.VideoFunctionButton_image_checked)
        uncheckedDrawable = attributes
            .getDrawable(BaseStyleableResources.VideoFunctionButton_image_uncheck)
        // 动效资源
        val lottieResName = attributes
            .getString(BaseStyleableResources.VideoFunctionButton_lottie_asset_name)
            ?.takeIf(String::isNotBlank)
        // Dimensions are read as floats and truncated by toInt, so fractional pixels are dropped.
        val imageHeight = attributes
            .getDimension(BaseStyleableResources.VideoFunctionButton_image_height, dp1 * 32f)
            .toInt()
        val imageWidth =
            attributes.getDimension(
                BaseStyleableResources.VideoFunctionButton_image_width,
                dp1 * 32f
            ).toInt()
        val textSize =
            attributes.getDimensionPixelSize(
                BaseStyleableResources.VideoFunctionButton_text_size,
                dp1 * 12
            )
        val itemMargin =
            attributes.getDimension(BaseStyleableResources.VideoFunctionButton_item_margin, 0f)
                .toInt()
        // Recycled only after every attribute has been read into locals; the TypedArray is not
        // touched afterwards.
        attributes.recycle()

        // 创建图显示控件
        imageView = AppCompatImageView(context).also {
            // The icon is pinned to the top centre and the label to the bottom, so they sit at
            // opposite edges of the frame.
            val layoutParams =
                FrameLayout.LayoutParams(imageWidth, imageHeight).apply {
                    gravity = Gravity.CENTER_HORIZONTAL or Gravity.TOP
                }
            addView(it, layoutParams)
        }

        // 存在动效文件 则显示动效
        lottieView = lottieResName?.let {
            // Created only for a non-blank asset name; otherwise lottieView stays null and
            // playCheckedAnimation does nothing.
            LottieAnimationView(context).also {
                val layoutParams =
                    FrameLayout.LayoutParams(imageWidth, imageHeight).apply {
                        gravity = Gravity.CENTER_HORIZONTAL or Gravity.TOP
                    }
                // Same size and gravity as imageView, so the animation covers the icon exactly
                // when one is swapped for the other.
                it.layoutParams = layoutParams
                it.setAnimation(lottieResName)
                // Plays once; the end callback then brings the static icon back.
                it.repeatCount = 0
                // Hidden until playCheckedAnimation shows it.
                it.visibility = GONE
                it.addAnimatorListener(object : Animator.AnimatorListener {
                    override fun onAnimationStart(animation: Animator) = Unit

                    // On end or cancel, hides the animation and shows the drawable for the current
                    // checked state without cancelling again: Lottie's cancel reports both
                    // cancel and end, so a cancel from here would come straight back.
                    override fun onAnimationEnd(animation: Animator) {
                        refreshState(false)
                    }

                    override fun onAnimationCancel(animation: Animator) {
                        refreshState(false)
                    }

                    override fun onAnimationRepeat(animation: Animator) = Unit

                })
                // Added after imageView, so the FrameLayout draws it on top of the icon.
                addView(it)
            }
        }

        // 文本显示控件
        textView = AppCompatTextView(context).also {
            it.text = content
            it.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize.toFloat())
            it.gravity = Gravity.CENTER
            it.paint.isFakeBoldText = true
            it.setTextColor(ContextCompat.getColorStateList(context, ColorResources.common_E8E5E9))
            val layoutParams =
                FrameLayout.LayoutParams(-1, -2).apply {
                    topMargin = itemMargin
                    gravity = Gravity.CENTER_HORIZONTAL or Gravity.BOTTOM
                }
            addView(it, layoutParams)
        }
        /**
         * 配置默认选中状态
         */
        isChecked = checked
    }

    /**
     * 播放选中时的动画
     */
    fun playCheckedAnimation() {
        // Without an animation asset this returns before checked is changed, so the button keeps
        // its previous state.
        val lottieView = lottieView ?: return
        // Cancelling runs the listener, which calls refreshState(false) and shows the icon; the
        // lines below hide it again and restart the animation from frame 0.
        if(lottieView.isAnimating){
            lottieView.cancelAnimation()
            lottieView.progress = 0f
        }
        // The flag and the checked drawable are set now while the icon is invisible, so when the
        // animation ends, refreshState(false) reveals the checked icon without a jump.
        checked = true
        imageView.setImageDrawable(checkedDrawable)
        imageView.visibility = INVISIBLE
        lottieView.visibility = VISIBLE
        lottieView.progress = 0f
        lottieView.playAnimation()
    }


    override fun isChecked(): Boolean {
        return checked
    }

    /**
     * Shows the checked icon whatever the flag says; true also stops and rewinds a running
     * animation, while false leaves it running but hidden.
     */
    fun showCheckedView(clearAnimationProgress: Boolean) {
        if (clearAnimationProgress) {
            lottieView?.cancelAnimation()
            lottieView?.progress = 0f
        }
        lottieView?.visibility = GONE
        imageView.visibility = VISIBLE
        applyDrawable(true)
    }

    /**
     * Picks between the two show methods by the current flag; the animator listener calls it with
     * false because the animation is already ending.
     */
    fun refreshState(clearAnimationProgress: Boolean) {
        if (checked) {
            showCheckedView(clearAnimationProgress)
        } else {
            showUncheckedView(clearAnimationProgress)
        }
    }

    fun showUncheckedView(clearAnimationProgress: Boolean) {
        if (clearAnimationProgress) {
            lottieView?.cancelAnimation()
            lottieView?.progress = 0f
        }
        lottieView?.visibility = GONE
        imageView.visibility = VISIBLE
        applyDrawable(false)
    }

    private fun applyDrawable(showChecked: Boolean) {
        if (showChecked) {
            imageView.setImageDrawable(checkedDrawable)
        } else {
            imageView.setImageDrawable(uncheckedDrawable)
        }
    }

    /**
     * Swaps only the drawable; visibility is left alone, so during an animation the new drawable
     * stays hidden until the listener shows it, chosen by this new flag.
     */
    override fun setChecked(checked: Boolean) {
        this.checked = checked
        applyDrawable(checked)
    }

    /**
     * The show methods and refreshState set the icon back to VISIBLE.
     */
    fun setImageVisible(visibility: Int) {
        imageView.visibility = visibility
    }

    fun setText(content: String) {
        textView.text = content
    }

    /**
     * Goes through setChecked, so it swaps the icon without playing the animation.
     */
    override fun toggle() {
        this.isChecked = !this.isChecked
    }
}
