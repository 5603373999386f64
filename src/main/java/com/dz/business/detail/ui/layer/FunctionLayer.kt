/*
 * Shows the like and collect buttons for one ChapterInfo and keeps their checked state and count
 * label in step with it. bindData redraws both buttons without animation, while later calls to
 * updateLike or updateCollect animate by default. The checked animation plays only when a button
 * turns from unchecked to checked. Before each clickable view gets its click handler, analytics
 * auto-tracking is switched off for that view. Like and collect taps pass the current chapter,
 * which may be null, on to the optional ChapterListener.
 */
package com.dz.business.detail.ui.layer

import android.content.Context
import android.util.AttributeSet
import android.view.View
import com.dz.business.base.data.bean.ChapterInfo
import com.dz.business.base.ui.player.VideoFunctionButton
import com.dz.business.detail.DetailStrings
import com.dz.business.detail.databinding.DetailLayerFunctionBinding
import com.dz.business.track.tracker.SensorsTracker
import com.dz.foundation.base.module.AppModule
import com.dz.foundation.ui.view.recycler.DzRecyclerView
import exposure.RecyclerCell
import exposure.RecyclerCellHelper
import reader.ChapterListener

class FunctionLayer @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : VideoBaseLayer<DetailLayerFunctionBinding, ChapterInfo>(context, attrs, defStyleAttr) {

    var listener: ChapterListener? = null

    override fun setupData() {
    }

    override fun bindData(data: ChapterInfo?) {
        super.bindData(data)
        // Passing false means a recycled cell bound to a new chapter shows the state at once, with
        // no leftover animation.
        updateLike(false)
        updateCollect(false)
    }

    fun updateCollect(activeAnim: Boolean = true) {
        val collected = mData?.isCollected ?: false
        // isChecked must be read before updateButton changes it. For example, an unchecked button
        // with collected true and activeAnim true animates, while a button that is already
        // checked, or data that is not collected, does not.
        val needAnim = activeAnim && !mViewBinding.btnCollect.isChecked && collected
        updateButton(mViewBinding.btnCollect, collected, needAnim)
        // A non-empty collNumStr becomes the label, and a null or empty one falls back to the
        // collect string resource.
        if (!mData?.collNumStr.isNullOrEmpty()) {
            mViewBinding.btnCollect.setText(
                mData?.collNumStr ?: AppModule.getApplication().getString(DetailStrings.app_resource_collect)
            )
        } else {
            mViewBinding.btnCollect.setText(AppModule.getApplication().getString(DetailStrings.app_resource_collect))
        }
    }


    fun updateLike(activeAnim: Boolean = true) {
        val liked = mData?.isLiked ?: false
        // Same rule as collect: the animation plays only on the change from unliked to liked.
        val needAnim = activeAnim && !mViewBinding.btnLike.isChecked && liked
        updateButton(mViewBinding.btnLike, liked, needAnim)
        if (!mData?.likeNumStr.isNullOrEmpty()) {
            mViewBinding.btnLike.setText(mData?.likeNumStr ?: AppModule.getApplication().getString(DetailStrings.app_resource_like))
        } else {
            mViewBinding.btnLike.setText(AppModule.getApplication().getString(DetailStrings.app_resource_like))
        }
    }

    fun updateButton(
        view: VideoFunctionButton, checked: Boolean, activeAnim: Boolean
    ) {
        // The state is set first, so the animation runs on a button that is already checked.
        view.isChecked = checked
        if (activeAnim) {
            view.playCheckedAnimation()
        }
    }

    override fun onViewReady() {}

    override fun onViewCreated() {
        // Auto-tracking is turned off on each view before its click is bound.
        SensorsTracker.SensorsApi.ignoreView(mViewBinding.interceptor)
        bindClick(mViewBinding.interceptor) {
            onInterceptorClick(it)
        }
        SensorsTracker.SensorsApi.ignoreView(mViewBinding.btnLike)
        bindClick(mViewBinding.btnLike) {
           onLikeClick(it)
        }
        SensorsTracker.SensorsApi.ignoreView(mViewBinding.btnCollect)
        bindClick(mViewBinding.btnCollect) {
            onCollectClick(it)
        }
    }

    private fun onInterceptorClick(it: View) {

    }

    private fun onLikeClick(it: View) {
        // A like tap hands the current chapter to the listener's onChapterChanged, and nothing
        // happens when no listener is set.
        listener?.onChapterChanged(mData)
    }

    private fun onCollectClick(it: View) {
        // A collect tap hands the current chapter to the listener's onChapterLoaded.
        listener?.onChapterLoaded(mData)
    }

    // region RecyclerCell 处理
    override fun getRecyclerCell(): RecyclerCell<*>? {
        // All three RecyclerCell lookups pass this view to RecyclerCellHelper.
        return RecyclerCellHelper.getRecyclerCell(this)
    }

    override fun getRecyclerView(): DzRecyclerView? {
        return RecyclerCellHelper.getRecyclerView(this)
    }

    override fun getRecyclerViewItemPosition(): Int {
        return RecyclerCellHelper.getRecyclerViewItemPosition(this)
    }
    // endregion
}
