/*
 * Turns a list of ImageInfo into banner pages, creating one full-size OperationBannerItemComp per
 * holder. When a page's cover is tapped, the click is passed to the supplied ImageInfoListener
 * through onImageSelected, together with the bound position.
 */
package com.dz.business.home.ui.component.operation.banner

import androidx.recyclerview.widget.RecyclerView
import android.view.ViewGroup
import app.player3.ImageInfoListener
import com.dz.business.base.home.data.ImageInfo
import com.dz.foundation.ui.view.banner.adapter.BannerAdapter

class OperationBannerAdapter(mList: List<ImageInfo>?, private val listener: ImageInfoListener) :
    BannerAdapter<ImageInfo, OperationBannerAdapter.ItemViewHolder>(mList) {

    override fun onBindView(
        holder: ItemViewHolder,
        data: ImageInfo,
        position: Int,
        realPosition: Int
    ) {
        holder.item.bindData(data)
        // A new listener is set on every bind, so a recycled holder reports the position of its
        // current bind and not an earlier one.
        holder.item.setActionListener(object :OperationBannerItemComp.ItemActionListener{
            override fun onItemClick(imageInfo: ImageInfo?) {
                // Reports the position argument of onBindView, not realPosition.
                listener.onImageSelected(imageInfo,position)
            }
        })
    }

    override fun onCreateHolder(parent: ViewGroup, viewType: Int): ItemViewHolder {
        val compGlobal = OperationBannerItemComp(parent.context)
        // MATCH_PARENT on both axes makes each page fill the banner.
        compGlobal.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.MATCH_PARENT)
        return ItemViewHolder(compGlobal)
    }

    class ItemViewHolder(viewItem: OperationBannerItemComp) : RecyclerView.ViewHolder(viewItem) {
        val item = viewItem
    }
}
