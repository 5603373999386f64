/*
 * Hosts a UIComponent on a ConstraintLayout: construction triggers the full initAttributes
 * sequence, and window attach and detach are forwarded to the component's lifecycle handling
 * before the framework's own callbacks.
 */
package com.dz.platform.common.base.ui.component

import android.content.Context
import android.util.AttributeSet
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import androidx.databinding.ViewDataBinding
import com.dz.foundation.ui.widget.DzConstraintLayout

/**
 * 基于ConstraintLayout的UI组件基类
 */
abstract class UIConstraintComponent<VB : ViewDataBinding, M> @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : DzConstraintLayout(context, attrs, defStyleAttr),
    UIComponent<VB, M> {

    override lateinit var mViewBinding: VB

    override var mData: M? = null

    override val mLazyFiledMap: MutableMap<String, Any> = mutableMapOf()

    /**
     * Runs inside the base constructor, so properties declared in a subclass are not yet
     * initialized when setupData and the ready hooks execute.
     */
    init {
        initAttributes(context, attrs, defStyleAttr)
    }

    fun getColorValue(@ColorRes id: Int): Int = ContextCompat.getColor(context, id)

    override fun onAttachedToWindow() {
        attachToWindow()
        super.onAttachedToWindow()
    }

    override fun onDetachedFromWindow() {
        detachFromWindow()
        super.onDetachedFromWindow()
    }


}
