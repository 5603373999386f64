/*
 * Renders one SearchTagCategory as a card: a background chosen from its position, the name, and an
 * optional rounded cover image. Clicks and exposures go to MidCardActionListener with the item's
 * current RecyclerView position. While mActionListener is null, both events are dropped.
 */
package com.dz.business.search.ui.component

import android.content.Context
import android.util.AttributeSet
import android.view.View
import com.dz.business.search.data.SearchTagCategory
import com.dz.business.search.databinding.SearchCompMidCardBinding
import com.dz.foundation.base.utils.DimenUtil
import com.dz.foundation.base.utils.LogUtil
import com.dz.foundation.imageloader.loadImage
import com.dz.platform.common.base.ui.component.UIConstraintComponent
import app.action.ActionListener
import app.action.ActionListenerOwner
import app.resource.DrawableIds

/**
 * Callers must not pass null for defStyleAttr, because it is unwrapped with !!, which throws on
 * null.
 */
class MidCardComp @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int? = 0,
) : UIConstraintComponent<SearchCompMidCardBinding, SearchTagCategory>(
    context, attrs, defStyleAttr!!
), ActionListenerOwner<MidCardComp.MidCardActionListener> {
    override var mActionListener: MidCardActionListener? = null

    override fun setupData() {
    }

    override fun bindData(data: SearchTagCategory?, position: Int) {
        super.bindData(data, position)
        // position % 7 cycles through the seven backgrounds, so position 9 gives 2, the third
        // drawable. A negative position such as -1 gives -1, which getCardBackground maps to the
        // first.
        mViewBinding.clRoot.setBackgroundResource(getCardBackground(position % 7))

        mViewBinding.tvTitle.text = data?.name
        LogUtil.d("MidCardComp", "data?.img  ${data?.img}")
        // A null card or an empty URL hides both the cover and its rotated backdrop. Both views
        // are set in each branch because a reused card keeps the visibility from its last bind.
        if (data?.img.isNullOrEmpty()) {
            mViewBinding.ivCover.visibility = View.GONE
            mViewBinding.viewBgRotate.visibility = View.GONE
        } else {
            mViewBinding.viewBgRotate.visibility = View.VISIBLE
            mViewBinding.ivCover.visibility = View.VISIBLE
            mViewBinding.ivCover.loadImage(
                urlStr = data?.img,
                radius = DimenUtil.dpToPx(8f).toInt(),
                placeHold = DrawableIds.ic_default_search,
                errorPlaceHold = DrawableIds.ic_default_search,
            )
        }

        // The click reads getRecyclerViewItemPosition() when it fires, not the position passed to this
        // bind.
        bindClick(mViewBinding.clRoot) {
            mActionListener?.onCardClick(data, getRecyclerViewItemPosition())
        }
    }

    /**
     * Maps 0 to 6 onto seven drawables, and any other value falls back to the first one.
     */
    fun getCardBackground(position: Int): Int {
        return when (position) {
            0 -> DrawableIds.search_bg_mid_card_one
            1 -> DrawableIds.search_bg_mid_card_two
            2 -> DrawableIds.search_bg_mid_card_three
            3 -> DrawableIds.search_bg_mid_card_four
            4 -> DrawableIds.search_bg_mid_card_five
            5 -> DrawableIds.search_bg_mid_card_six
            6 -> DrawableIds.search_bg_mid_card_seven
            else -> DrawableIds.search_bg_mid_card_one
        }
    }

    override fun onExpose(isFirstExpose: Boolean) {
        super.onExpose(isFirstExpose)
        // Reports mData on every exposure, not only the first, because isFirstExpose is not
        // checked.
        mActionListener?.onCardExpose(mData, getRecyclerViewItemPosition())

    }

    override fun onViewReady() {
    }

    override fun onViewCreated() {
    }

    interface MidCardActionListener : ActionListener {
        fun onCardExpose(data: SearchTagCategory?, position: Int)
        fun onCardClick(data: SearchTagCategory?, position: Int)
    }
}
