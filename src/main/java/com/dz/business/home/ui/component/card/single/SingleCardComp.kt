/*
 * Renders a drama item for a horizontal RecyclerView with a fixed-size rounded cover and a name.
 * getRecyclerItemLayoutParams gives the item WRAP_CONTENT params. bindData then casts those params
 * to set edge margins from the item's isStart and isEnd flags before binding the cover and name.
 * Clicks on the root and every exposure change pass mData to mActionListener.
 */
package com.dz.business.home.ui.component.card.single

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.action.ActionListener
import app.action.ActionListenerOwner
import app.resources3.DrawableIds
import com.dz.business.base.data.bean.BookInfo
import com.dz.business.home.databinding.HomeCompDramaListItemBinding
import com.dz.foundation.base.utils.DimenUtil
import com.dz.foundation.imageloader.loadImage
import com.dz.foundation.ui.view.recycler.DzRecyclerView
import com.dz.platform.common.base.ui.component.UIConstraintComponent

class SingleCardComp @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyle: Int? = 0
) : UIConstraintComponent<HomeCompDramaListItemBinding, BookInfo>(context, attrs, defStyle!!),
    ActionListenerOwner<SingleCardComp.SingleCardListener> {
    override var mActionListener: SingleCardListener? = null

    interface SingleCardListener : ActionListener {
        fun onItemShow(data: BookInfo?)

        fun onItemClick(data: BookInfo?)
    }

    override fun setupData() {
    }

    override fun onViewReady() {
    }

    override fun onViewCreated() {
        bindClick(mViewBinding.root) {
            mActionListener?.onItemClick(mData)
        }
    }

    override fun bindData(item: BookInfo?, index: Int) {
        super.bindData(item, index)
        item ?: return

        // The cast needs RecyclerView.LayoutParams, as supplied by getRecyclerItemLayoutParams.
        // Both margins are set on every bind, back to 0 when unflagged, so a reused view loses old
        // edge margins. A lone item with isStart and isEnd both set gets 12dp on each side.
        layoutParams = (layoutParams as RecyclerView.LayoutParams).also {
            it.marginStart = if (item.isStart) DimenUtil.dpToPxInt(12) else 0
            it.marginEnd = if (item.isEnd) DimenUtil.dpToPxInt(12) else 0
        }


        bindCover(item)
        bindExtra()
        bindName(item)
    }


    private fun bindCover(item: BookInfo) {
        // The second positional argument is the 5dp corner radius, and 90 by 129 dp is the
        // requested load size.
        mViewBinding.ivCover.loadImage(
            item.coverWap, // 封面地址
            DimenUtil.dpToPxInt(5),dpWidth = 90, dpHeight = 129,//圆角尺寸
            holder = DrawableIds.bbase_ic_recommend_fillet_default,//默认占位图
            error = DrawableIds.bbase_ic_recommend_fillet_default
        )
    }

    private fun bindExtra() {
    }

    private fun bindName(item: BookInfo) {
        mViewBinding.tvName.text = item.bookName
    }

    override fun onExpose(visible: Boolean) {
        // Fires on every exposure change, hidden as well as visible.
        mActionListener?.onItemShow(mData)
    }

    override fun getRecyclerItemLayoutParams(
        parent: DzRecyclerView?,
        child: View?
    ): RecyclerView.LayoutParams? {
        // Both dimensions wrap content, so the item takes its size from its own layout inside the
        // list.
        return RecyclerView.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    }
}
