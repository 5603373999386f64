/*
 * Shows the horizontal line binding and sets the height of its inner view from the bound Int, in
 * pixels; it has no other setup or behavior.
 */
package com.dz.business.base.ui.component

import android.content.Context
import android.util.AttributeSet
import com.dz.business.base.databinding.BbaseCompHorizontalLineBinding
import com.dz.platform.common.base.ui.component.UIConstraintComponent

class HorizontalLineComp @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int? = 0
) : UIConstraintComponent<BbaseCompHorizontalLineBinding, Int>(
    context,
    attrs,
    defStyleAttr!!
){

    override fun onViewCreated() {

    }

    override fun onViewReady() {

    }

    override fun bindData(data: Int?) {
        super.bindData(data)
        data?.let { heightPx ->
            val layoutParams = mViewBinding.view.layoutParams
            layoutParams.height = heightPx
            mViewBinding.view.layoutParams = layoutParams
        }
    }

    override fun setupData() {

    }


}
