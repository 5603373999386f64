/*
 * Adapts the column's ImageInfo list to the banner, creating one OperationBannerItemVerticalComp
 * per holder. It translates that component's callbacks into ImageInfoListener calls that carry the
 * data position.
 */
package com.dz.business.home.ui.component.operation.banner.vertical

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.player3.ImageInfoListener
import com.dz.business.base.home.data.ImageInfo
import com.dz.foundation.ui.view.banner.adapter.BannerAdapter

/**
 * 垂直Banner适配器
 */
class VerticalBannerAdapter(
    data: List<ImageInfo>?,
    private val listener: ImageInfoListener
) : BannerAdapter<ImageInfo, VerticalBannerAdapter.VerticalBannerViewHolder>(data) {

    override fun onBindView(
        holder: VerticalBannerViewHolder,
        data: ImageInfo,
        position: Int,
        size: Int
    ) {
        holder.component.bindData(data)
        // A new listener is set on every bind, so the captured position matches the data the
        // recycled holder now shows. Color extraction is forwarded as onImageClick and cover taps
        // as onImageSelected.
        holder.component.setActionListener(object : OperationBannerItemVerticalComp.ItemActionListener {
            override fun onColorExtracted(data: ImageInfo?, color: Int) {
                listener.onImageClick(data, position, color)
            }

            override fun onItemClick(data: ImageInfo?) {
                listener.onImageSelected(data, position)
            }
        })
    }

    override fun onCreateHolder(parent: ViewGroup, viewType: Int): VerticalBannerViewHolder {
        return VerticalBannerViewHolder(OperationBannerItemVerticalComp(parent.context).apply {
            layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
        })
    }

    /**
     * Keeps the item view under its concrete type, so onBindView can call bindData and
     * setActionListener on it.
     */
    class VerticalBannerViewHolder(viewItem: OperationBannerItemVerticalComp) :
        RecyclerView.ViewHolder(viewItem) {
        val component: OperationBannerItemVerticalComp

        init {
            component = viewItem
        }
    }
}
