/*
 * Same host as the ConstraintLayout variant but on a FrameLayout and without the color helper;
 * construction runs initAttributes, and window events are forwarded to attachToWindow and
 * detachFromWindow.
 */
package com.dz.platform.common.base.ui.component

import android.content.Context
import android.util.AttributeSet
import androidx.databinding.ViewDataBinding
import com.dz.foundation.ui.widget.DzFrameLayout

/**
 * 基于FrameLayout的UI组件基类
 */
abstract class UIFrameComponent<VB : ViewDataBinding, M> @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : DzFrameLayout(context, attrs, defStyleAttr),
    UIComponent<VB, M> {

    override lateinit var mViewBinding: VB

    override var mData: M? = null

    override val mLazyFiledMap: MutableMap<String, Any> = mutableMapOf()

    /**
     * Placed after the field initializers so that mData and mLazyFiledMap already exist when the
     * setup hooks run.
     */
    init {
        initAttributes(context, attrs, defStyleAttr)
    }

    override fun onAttachedToWindow() {
        attachToWindow()
        super.onAttachedToWindow()
    }

    override fun onDetachedFromWindow() {
        detachFromWindow()
        super.onDetachedFromWindow()
    }


}
