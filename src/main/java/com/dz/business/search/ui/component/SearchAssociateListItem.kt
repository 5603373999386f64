/*
 * Renders one suggestion row for a SearchBookInfo: the title, up to three tags and the
 * protagonist, each with the keyword highlighted in one shared color, plus the cover, badge and
 * play count. Null data ends binding early, so the row keeps what it showed before. The click
 * handler is attached once in onViewCreated and reads mData at tap time, so it follows later
 * binds. Clicks and exposures reach SearchAssociateActionListener only when one is set.
 */
package com.dz.business.search.ui.component

import android.content.Context
import android.util.AttributeSet
import android.view.View
import com.dz.business.base.data.bean.BookInfo
import com.dz.business.base.search.data.SearchBookInfo
import com.dz.business.search.databinding.SearchAssociateItemBinding
import com.dz.foundation.base.utils.DimenUtil
import com.dz.foundation.base.utils.HighlightUtil
import com.dz.foundation.base.utils.LogUtil
import com.dz.foundation.imageloader.loadImage
import com.dz.platform.common.base.ui.component.UIConstraintComponent
import app.util.BadgeHelper
import app.util.bindPlayCount
import app.action.ActionListener
import app.action.ActionListenerOwner
import app.resource.ColorResources
import app.resource.DrawableIds

class SearchAssociateListItem @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : UIConstraintComponent<SearchAssociateItemBinding, SearchBookInfo>(
    context, attrs, defStyleAttr
), ActionListenerOwner<SearchAssociateListItem.SearchAssociateActionListener> {
    override var mActionListener: SearchAssociateActionListener? = null

    override fun setupData() {
    }

    override fun bindData(data: SearchBookInfo?, position: Int) {
        super.bindData(data, position)
        data ?: return
        bindTitle(data, data.keyWord)
        bindTags(data.bookTags, data.keyWord)
        bindActor(data, data.keyWord)
        val coverUrl = data.coverWap
        if (null != coverUrl) {
            loadCover(coverUrl)
        } else {
            loadCover(null)
        }
        with(mViewBinding) {
            BadgeHelper.bindBadge(tvRank, mData?.badgeName, mData?.badgeType)
            tvPlayCountContainer.tvPlayCountTv.bindPlayCount(
                mData?.coverPlays,
                mData?.lastChapterId,
                tvPlayCountContainer.ivPlayCountIcon
            )
        }
    }

    private fun loadCover(coverUrl: String?) {
        mViewBinding.ivCover.loadImage(
            urlStr = coverUrl,
            radius = DimenUtil.dpToPxInt(6),
            placeHold = DrawableIds.bbase_ic_cover_default,
            errorPlaceHold = DrawableIds.bbase_ic_cover_default
        )
    }

    override fun onViewReady() {
    }

    override fun onViewCreated() {
        // The whole row is the click target.
        bindClick(this) {
            mActionListener?.onItemClick(mData)
        }

    }

    override fun onExpose(isFirstExpose: Boolean) {
        // Every exposure is logged and reported, whatever the value of isFirstExpose.
        LogUtil.d("SearchAssociateListItem", "onExpose isFirstExpose:$isFirstExpose data:$mData")
        mActionListener?.onItemExpose(mData)
    }

    fun bindTitle(
        data: BookInfo,
        keyword: String?
    ) {
        mViewBinding.tvTitle.text = HighlightUtil.highlight(
            data.bookName, keyword, getColorValue(ColorResources.common_FFE55749)
        )
    }

    fun bindTags(data: List<String>?, keyword: String?) {
        // Joins at most the first three tags with commas, so [a, b, c, d] gives "a,b,c". Later
        // items are still visited but skipped by the index check.
        var bookTags = ""
        data?.forEachIndexed { index, s ->
            if (index < 3) {
                // A comma is added only when text already precedes it, so ["", "x"] gives "x" with
                // no leading comma.
                if (bookTags.isNotEmpty()) {
                    bookTags += ","
                }
                bookTags += s
            }
        }
        mViewBinding.tvMark.text = HighlightUtil.highlight(
            bookTags, keyword, getColorValue(ColorResources.common_FFE55749)
        )
        // Visibility follows the raw list, so a non-empty list of empty strings still shows the
        // view, but with blank text.
        mViewBinding.tvMark.visibility = if (data.isNullOrEmpty()) View.GONE else View.VISIBLE
    }

    fun bindActor(data: BookInfo, keyword: String?) {
        // Visibility and text both depend on protagonist being non-empty. When it is empty, the
        // old text stays but is hidden.
        mViewBinding.tvActor.visibility = if (data.protagonist.isNullOrEmpty()) View.GONE else View.VISIBLE
        if (data.protagonist?.isNotEmpty() == true) {
            mViewBinding.tvActor.text = HighlightUtil.highlight(
                data.protagonist, keyword, getColorValue(ColorResources.common_FFE55749)
            )
        }
    }


    interface SearchAssociateActionListener : ActionListener {
        fun onItemExpose(data: SearchBookInfo?)
        fun onItemClick(data: SearchBookInfo?)
    }
}
