package com.dz.platform.common.base.ui.component

import android.content.Context
import android.util.AttributeSet
import androidx.databinding.ViewDataBinding
import com.dz.platform.common.base.ui.PageUI

/**
 * 自定义页面控件
 *
 * 该类为自定义页面控件的抽象基类。
 */
abstract class PPageComponent<VB : ViewDataBinding> @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : UIConstraintComponent<VB, Any?>(context, attrs, defStyleAttr), PageUI
