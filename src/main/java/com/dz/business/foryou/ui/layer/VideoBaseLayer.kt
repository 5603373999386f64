/*
 * A shared base for the for-you layers that types UIConstraintComponent by a data-binding class
 * and a data model. It adds no behaviour of its own.
 */
package com.dz.business.foryou.ui.layer

import android.content.Context
import android.util.AttributeSet
import androidx.databinding.ViewDataBinding
import com.dz.platform.common.base.ui.component.UIConstraintComponent

abstract class VideoBaseLayer<VB : ViewDataBinding, M> @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : UIConstraintComponent<VB, M>(context, attrs, defStyleAttr)
