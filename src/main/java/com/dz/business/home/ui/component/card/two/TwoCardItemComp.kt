/*
 * Binds a single book to one two-column card item and passes its events up to the card. It fills
 * in the name, tags, cover, badge and play count, then lets the base class attach the player and
 * cover. A root-layout click becomes a book click, and every exposure callback becomes a book
 * exposure. Both go through mActionListener, which the parent card sets on the cell.
 */
package com.dz.business.home.ui.component.card.two

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import app.action.ActionListener
import app.action.ActionListenerOwner
import app.resources3.DrawableIds
import app.util.BadgeHelper
import app.util.bindPlayCount
import com.dz.business.base.data.bean.BookInfo
import com.dz.business.home.databinding.HomeCompTwoCardItemBinding
import com.dz.business.home.ui.component.autoPlay.AbsUICardBookItemComp
import com.dz.business.track.utis.ElementClickUtils
import com.dz.foundation.base.utils.TagTextUtils
import com.dz.foundation.base.utils.dp
import com.dz.foundation.imageloader.loadImage

/**
 * 双列卡片子项（Item）Comp
 * - 继承通用卡片基础组件 [AbsUICardBookItemComp]，复用播放器/封面处理逻辑
 * - 负责绑定书籍数据到 UI，包含角标、标签、播放次数、封面裁剪等
 * - 通过曝光/点击回调向上游转发事件
 */
class TwoCardItemComp @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int? = 0
) : AbsUICardBookItemComp<HomeCompTwoCardItemBinding, BookInfo>(context, attrs, defStyle!!),
    ActionListenerOwner<TwoCardItemComp.TwoCardItemActionListener> {

    companion object {
        /**
         * 统一处理卡片点击（根容器点击 → 书籍点击）
         */
        private fun onCardClick(comp: TwoCardItemComp, view: View) {
            // A click that comes before any data is bound does nothing.
            val data = comp.mData ?: return
            comp.mActionListener?.onBookClick(data)
        }
    }

    override fun setupData() {
        // 数据在 onBindData 统一处理
    }

    /**
     * 各视图控件的数据绑定集合
     */
    private fun bindViews() {
        // 绑定书籍名称与 Tag 信息
        mViewBinding.tvName.text=(mData?.bookName)
        // Tags are hidden when they are null or empty; otherwise fitTagsToWidth fills the tag view
        // from the list and the view is shown.
        val tags = mData?.bookTags
        if (!tags.isNullOrEmpty()) {
            if (tags.size == 0) {
                mViewBinding.tvTags.visibility = View.GONE
            } else {
                mViewBinding.tvTags.visibility = View.VISIBLE
                TagTextUtils.fitTagsToWidth(mViewBinding.tvTags, tags)
            }
        } else {
            mViewBinding.tvTags.visibility = View.GONE
        }
        // 封面加载（圆角、占位图、比例裁剪）
        mViewBinding.ivCover.loadImage(
            image = mData?.coverWap ?: DrawableIds.bbase_ic_cover_default,
            cornerRadius = 6.dp,
            defImgId = DrawableIds.bbase_ic_cover_default,
            errorImg = DrawableIds.bbase_ic_cover_default,
            ratioW = 171,
            ratioH = 227
        )
        // 角标绑定
        BadgeHelper.bindBadge(
            mViewBinding.tvRank,
            mData?.badgeName,
            mData?.badgeType
        )
        // The play count is bound from coverPlays and lastChapterId, and the icon view is passed
        // along with the text view so both can be set together.
        mViewBinding.tvPlayCountContainer.tvPlayCountTv
            .bindPlayCount(mData?.coverPlays, mData?.lastChapterId,
                mViewBinding.tvPlayCountContainer.ivPlayCountIcon)
    }

    /**
     * The base class uses this container as the player view.
     */
    override fun getPlayerView(): ViewGroup {
       // This is the same container that bindData passes to bindCover.
       return mViewBinding.flPlayer
    }

    /**
     * 曝光回调
     * - 将具体书籍信息中转到父层
     */
    override fun onExpose(isExposure: Boolean) {
        super.onExpose(isExposure)
        // The book is forwarded on every call, whether isExposure is true or false, and mData may
        // be null.
        mActionListener?.onBookExpose(mData)
    }

    override fun bindData(info: BookInfo?) {
        // The base bindData runs first, so that bindViews, which reads mData, sees the new book.
        super.bindData(info)
        // 统一绑定数据到视图
        bindViews()
        // 播放器/封面绑定（由基类提供）
        info?.let {
            // The cover and player are attached only for a non-null book, while bindViews above
            // runs even when info is null.
            bindCover(
                    it, mViewBinding.flPlayer,
                    mViewBinding.ivCover
            )
        }
    }

    override fun onViewCreated() {
        // The root layout is registered for click tracking before the click handler is attached to
        // it.
        ElementClickUtils.trackView(mViewBinding.rootLayout)
        bindClick(mViewBinding.rootLayout) { onCardClick(this, it) }
    }

    override var mActionListener: TwoCardItemActionListener? = null

    // ========================= ActionListener =========================
    /**
     * 事件监听（子项→双列容器）
     */
    interface TwoCardItemActionListener : ActionListener {
        /**
         * Both callbacks receive the bound book, which is null when no data has been bound.
         */
        fun onBookExpose(bookInfo: BookInfo?)
        fun onBookClick(bookInfo: BookInfo?)
    }

}
