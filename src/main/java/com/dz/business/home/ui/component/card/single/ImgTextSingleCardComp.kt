/*
 * Fills an image-and-text book card: cover, title, introduction, tags, badge and play count.
 * bindData(item, index) hands each part of item to a small binder, and a null item leaves the
 * views as they were. A click anywhere on the component and each visible exposure pass mData to
 * mActionListener.
 */
package com.dz.business.home.ui.component.card.single

import android.content.Context
import android.util.AttributeSet
import app.action.ActionListener
import app.action.ActionListenerOwner
import app.resources3.DrawableIds
import app.util.BadgeHelper
import app.util.bindPlayCount
import com.dz.business.base.data.bean.BookInfo
import com.dz.business.home.databinding.HomeCompImgTextSingleCardBinding
import com.dz.foundation.base.utils.DimenUtil
import com.dz.foundation.base.utils.TagTextUtils
import com.dz.foundation.imageloader.loadImage
import com.dz.platform.common.base.ui.component.UIConstraintComponent

/**
 * 封面 + 标题 + 简介
 */
class ImgTextSingleCardComp @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int? = 0
) : UIConstraintComponent<HomeCompImgTextSingleCardBinding, BookInfo>(context, attrs, defStyle!!),
    ActionListenerOwner<ImgTextSingleCardComp.ImgTextSingleCardListener> {
    override var mActionListener: ImgTextSingleCardListener? = null

    interface ImgTextSingleCardListener : ActionListener {
        fun onItemShow(data: BookInfo?)
        fun onItemClick(data: BookInfo?)
    }

    override fun setupData() {
    }

    override fun onViewReady() {
    }

    override fun onViewCreated() {
        // The whole component is the click target, and mData is forwarded even when nothing is
        // bound.
        bindClick(this) {
            mActionListener?.onItemClick(mData)
        }
    }

    private fun bindTitle(data: BookInfo) {
        mViewBinding.tvTitle.text = data.bookName
    }

    /**
     * Loads with 6dp corners, and both the placeholder and the error image are the default cover.
     */
    fun loadCover(coverUrl: String?) {
        mViewBinding.ivCover.loadImage(
            coverUrl,
            radius = DimenUtil.dpToPxInt(6),
            holder = DrawableIds.bbase_ic_cover_default,
            error = DrawableIds.bbase_ic_cover_default
        )
    }

    fun bindDesc(data: BookInfo) {
        // A null or empty introduction hides the text, and otherwise the text is set before the
        // view is shown.
        if (data.introduction.isNullOrEmpty()) {
            mViewBinding.tvDesc.visibility = GONE
        } else {
            mViewBinding.tvDesc.text = data.introduction
            mViewBinding.tvDesc.visibility = VISIBLE
        }
    }

    /**
     * marks only decides visibility, while the tags drawn come from mData?.bookTags; in bindData
     * both are the same list, item.bookTags.
     */
    fun bindMarks(marks: MutableList<String>?) {
        if (marks.isNullOrEmpty() || marks.size == 0) {
            mViewBinding.tvMark.visibility = GONE
        } else {
            mViewBinding.tvMark.visibility = VISIBLE
            TagTextUtils.fitTagsToWidth(mViewBinding.tvMark, mData?.bookTags!!)
        }
    }

    override fun onExpose(visible: Boolean) {
        // Only exposures that become visible are reported, so hiding the card sends no callback.
        if (visible) {
            mActionListener?.onItemShow(mData)
        }
    }

    override fun bindData(item: BookInfo?, index: Int) {
        super.bindData(item, index)
        // The early return runs after super.bindData, so a null item keeps the previous contents
        // on screen.
        item ?: return
        bindTitle(item)
        bindMarks(item.bookTags)
        bindDesc(item)
        // The cover always loads, so a null URL falls back to the default cover.
        loadCover(item.coverWap)

        // 角标
        BadgeHelper.bindBadge(mViewBinding.tvRank, mData?.badgeName, mData?.badgeType)

        // 播放次数
        val coverPlays = mData?.coverPlays
        // The play count text view, lastChapterId as the corner tag, and the icon all go to
        // bindPlayCount together.
        val tvPlayCount = mViewBinding.tvPlayCountContainer.tvPlayCountTv
        val cornerTag = mData?.lastChapterId
        val ivPlayCountIcon = mViewBinding.tvPlayCountContainer.ivPlayCountIcon
        tvPlayCount.bindPlayCount(coverPlays, cornerTag, ivPlayCountIcon)
    }
}
