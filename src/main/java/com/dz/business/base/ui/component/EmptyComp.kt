/*
 * A placeholder component with no content or behavior of its own; in a RecyclerView it reports 0
 * by 0 dp item layout params, so its item takes up no space.
 */
package com.dz.business.base.ui.component

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.dz.business.base.databinding.BbaseCompEmptyBinding
import com.dz.foundation.base.utils.DimenUtil
import com.dz.foundation.ui.view.recycler.DzRecyclerView
import com.dz.platform.common.base.ui.component.UIConstraintComponent

class EmptyComp @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int? = 0
) : UIConstraintComponent<BbaseCompEmptyBinding, Any>(context, attrs, defStyleAttr!!) {

    override fun onViewCreated() {

    }

    override fun onViewReady() {
        
    }

    override fun setupData() {

    }

    override fun getRecyclerItemLayoutParams(
        recyclerView: DzRecyclerView?,
        itemView: View?,
    ): RecyclerView.LayoutParams {
        // Zero width and height are fixed here, whatever recyclerView and itemView are passed.
        return RecyclerView.LayoutParams(DimenUtil.dpToPxInt(0), DimenUtil.dpToPxInt(0))
    }

}
