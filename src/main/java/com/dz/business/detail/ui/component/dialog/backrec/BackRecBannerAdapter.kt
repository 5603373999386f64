/*
 * Feeds a list of BookInfo into the banner and creates one full-size DetailBackRecBannerItemComp
 * per page. Each bind draws the book and installs a fresh action listener on the item, so a cover
 * tap reports the book together with the position given to that bind.
 */
package com.dz.business.detail.ui.component.dialog.backrec

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dz.business.base.data.bean.BookInfo
import com.dz.foundation.ui.view.banner.adapter.BannerAdapter

class BackRecBannerAdapter(
    data: List<BookInfo>?,
    private val listener: ItemClickListener,
) : BannerAdapter<BookInfo, BackRecBannerAdapter.BannerItemHolder>(data) {

    override fun onBindView(holder: BannerItemHolder, data: BookInfo, position: Int, size: Int) {
        holder.item.bindData(data)
        // Holders are recycled, so the listener is replaced on every bind; the closure captures
        // this bind's position, and an older listener would report the wrong page.
        holder.item.mActionListener = object :
            DetailBackRecBannerItemComp.ActionListener {
            override fun onClick(data: com.dz.business.base.data.bean.BookInfo?) {
                listener.onItemClick(data, position)
            }
        }

    }

    class BannerItemHolder(view: DetailBackRecBannerItemComp) : RecyclerView.ViewHolder(view) {
        val item: DetailBackRecBannerItemComp = view
    }

    override fun onCreateHolder(parent: ViewGroup, viewType: Int): BannerItemHolder {
        val view = DetailBackRecBannerItemComp(parent.context)
        // MATCH_PARENT on both axes makes each page fill the banner, whose height the dialog
        // computes from the screen width.
        view.layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT
        )
        return BannerItemHolder(view)
    }

    fun interface ItemClickListener {
        fun onItemClick(view: BookInfo?, position: Int)
    }

}
