/*
 * Full-screen overlay component shown inside the host activity's content view, not in a separate
 * window. Its initialization hooks run once, on the first initRouteIntent or show. show adds the
 * view, applies DialogSetting, installs a back callback and plays the enter animation. dismiss
 * runs the callbacks, removes the back callback and, after any exit animation, detaches the view.
 * The showing and dismissing flags stop a repeated show or dismiss call from acting twice.
 */
package com.dz.platform.common.base.ui.dialog

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.FrameLayout
import androidx.activity.ComponentActivity
import androidx.activity.OnBackPressedCallback
import androidx.annotation.ColorRes
import androidx.databinding.ViewDataBinding
import com.dz.foundation.router.RouteIntent
import com.dz.platform.common.base.ui.component.PPageComponent

/**
 * 弹窗组件：盖在宿主 Activity 内容之上的整屏组件。
 *
 * 构造时只加载布局；setupData、onViewReady、onViewCreated 等到 [initRouteIntent] 拿到路由参数后
 * 才执行，[show] 把组件加到 Activity 的内容区，[dismiss] 移除。
 */
abstract class PDialogComponent<VB : ViewDataBinding> @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : PPageComponent<VB>(context, attrs, defStyleAttr) {

    /**
     * 弹窗的展示设置，在 setupData / onViewReady 中配置，show 时生效。
     */
    class DialogSetting {
        private var cancelable = true
        private var canceledOnTouchOutside = true
        /**
         * Used as the overlay's own background color in show.
         */
        private var backgroundColor = Color.parseColor("#99000000")

        /**
         * 为 false 时返回键和点击外部都不能关闭弹窗。
         */
        fun setCancelable(cancelable: Boolean) {
            this.cancelable = cancelable
        }

        fun isCancelable(): Boolean = cancelable

        /**
         * Takes effect only while cancelable is true; show's click listener checks both flags
         * together.
         */
        fun setCanceledOnTouchOutside(cancel: Boolean) {
            canceledOnTouchOutside = cancel
        }

        fun isCanceledOnTouchOutside(): Boolean = canceledOnTouchOutside

        fun setBackgroundColor(color: Int) {
            backgroundColor = color
        }

        fun getBackgroundColor(): Int = backgroundColor
    }

    val dialogSetting = DialogSetting()

    var routeIntent: RouteIntent? = null
        private set

    private var viewInitialized = false

    private var showing = false

    @JvmField
    protected var dismissing = false

    private var showListener: ((PDialogComponent<*>) -> Unit)? = null

    private var dismissListener: (() -> Unit)? = null

    private val backCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            if (dialogSetting.isCancelable()) {
                dismiss()
            }
        }
    }

    /**
     * 只读取属性、加载布局，其余初始化等路由参数到了再做。
     */
    override fun initAttributes(context: Context, attrs: AttributeSet?, defStyle: Int) {
        onInitAttributes(context, attrs, defStyle)
        initViewBinding()
    }

    open fun initRouteIntent(routeIntent: RouteIntent?) {
        this.routeIntent = routeIntent
        // Each call replaces routeIntent, but the hooks run only the first time. A later call does
        // not rerun setupData with the new value.
        if (!viewInitialized) {
            viewInitialized = true
            setupData()
            onViewReady()
            onViewCreated()
        }
    }

    /**
     * 加到宿主 Activity 的内容区并播放进入动画，宿主已结束时不展示。
     */
    fun show() {
        if (showing) return
        if (!viewInitialized) {
            // When show is called without an earlier initRouteIntent, the hooks run with whatever
            // routeIntent is stored, which is null if none was set.
            initRouteIntent(routeIntent)
        }
        val activity = findActivity(this) ?: return
        // Returning before showing is set lets show be tried again later.
        if (activity.isFinishing || activity.isDestroyed) return
        val content = activity.findViewById<ViewGroup>(android.R.id.content) ?: return
        showing = true
        dismissing = false
        setBackgroundColor(dialogSetting.getBackgroundColor())
        // Fires for taps on the overlay area that child views do not consume, and this serves as
        // the outside touch.
        setOnClickListener {
            if (dialogSetting.isCancelable() && dialogSetting.isCanceledOnTouchOutside()) {
                dismiss()
            }
        }
        // The view is added at MATCH_PARENT in both directions. The back callback registered next
        // is tied to the activity's lifecycle and, being added after the activity's own callback,
        // handles back first.
        content.addView(
            this,
            FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
        )
        (activity as? ComponentActivity)?.onBackPressedDispatcher?.addCallback(activity, backCallback)
        // Only a resource id above 0 plays; both the default -1 and 0 skip the animation.
        getEnterAnim().takeIf { it > 0 }?.let {
            mViewBinding.root.startAnimation(AnimationUtils.loadAnimation(context, it))
        }
        onDialogShow()
        showListener?.invoke(this)
    }

    /**
     * 关闭回调立即执行，播放退出动画后再从内容区移除；动画期间再次调用不重复处理。
     */
    open fun dismiss() {
        // Returns early when the component is not shown or is already dismissing, including after
        // setDismissing(true).
        if (!showing || dismissing) return
        dismissing = true
        backCallback.remove()
        onDialogDismiss()
        dismissListener?.invoke()
        val exitAnim = getExitAnim()
        if (exitAnim > 0) {
            val animation = AnimationUtils.loadAnimation(context, exitAnim)
            animation.setAnimationListener(object : Animation.AnimationListener {
                override fun onAnimationStart(animation: Animation?) {}
                override fun onAnimationRepeat(animation: Animation?) {}
                override fun onAnimationEnd(animation: Animation?) {
                    // Posted so the view is detached on a later message rather than inside the
                    // animation callback.
                    post { removeFromWindow() }
                }
            })
            mViewBinding.root.startAnimation(animation)
        } else {
            removeFromWindow()
        }
    }

    open fun close() {
        dismiss()
    }

    private fun removeFromWindow() {
        // A second call does nothing. Resetting both flags lets the same component be shown again.
        if (!showing) return
        showing = false
        dismissing = false
        (parent as? ViewGroup)?.removeView(this)
    }

    fun setDismissing(dismissing: Boolean) {
        this.dismissing = dismissing
    }

    fun setOnShowListener(listener: (PDialogComponent<*>) -> Unit) {
        showListener = listener
    }

    fun setOnDismissListener(listener: () -> Unit) {
        dismissListener = listener
    }

    open fun onDialogShow() {
    }

    open fun onDialogDismiss() {
    }

    /**
     * 进入动画资源，-1 表示没有动画。
     */
    open fun getEnterAnim(): Int = -1

    open fun getExitAnim(): Int = -1

    fun getResColor(@ColorRes id: Int): Int = getColorValue(id)
}
