/*
 * Shows the like and collect buttons for a BookInfo and sends their clicks to a
 * BookActionListener. The layer itself never changes the data. bindData() sets both buttons
 * without animation. updateLikeState() and updateCollectState() default to play = true, so the
 * checked animation plays only when a button was unchecked and the data now reads as liked or
 * collected. The interceptor view has an empty click handler that consumes taps in its area.
 */
package com.dz.business.foryou.ui.layer

import android.content.Context
import android.util.AttributeSet
import com.dz.business.base.data.bean.BookInfo
import com.dz.business.base.ui.player.VideoFunctionButton
import com.dz.business.foryou.databinding.ForyouLayerFunctionBinding
import com.dz.business.track.tracker.SensorsTracker
import com.dz.foundation.base.module.AppModule
import foryou.callback.BookActionListener
import app.foryou.ui.StringResourceIds

class FunctionLayer @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : VideoBaseLayer<ForyouLayerFunctionBinding, BookInfo>(context, attrs, defStyleAttr) {

    var listener: BookActionListener? = null

    override fun setupData() {
    }

    override fun bindData(data: BookInfo?) {
        super.bindData(data)
        updateLikeState(false)
        updateCollectState(false)
    }

    fun updateCollectState(play: Boolean = true) {
        val isCollected = mData?.isCollected() ?: false
        // Example: if the button is unchecked, isCollected is true and play is true, the animation
        // plays. If the button is already checked, or play is false as when called from
        // bindData(), only the checked state is set.
        val animating = play && !mViewBinding.btnCollect.isChecked && isCollected
        updateButtonState(mViewBinding.btnCollect, isCollected, animating)
        // An empty or null count, or null data, falls back to the plain collect label; the like
        // button below follows the same rule.
        if (mData?.collNumStr.isNullOrEmpty()) {
            mViewBinding.btnCollect.setText(AppModule.getApplication().getString(StringResourceIds.app_resource_collect))
        } else {
            mViewBinding.btnCollect.setText(mData?.collNumStr ?: AppModule.getApplication().getString(StringResourceIds.app_resource_collect))
        }
    }

    fun updateLikeState(play: Boolean = true) {
        val isLiked = mData?.isLiked() ?: false
        val animating = play && !mViewBinding.btnLike.isChecked && isLiked
        updateButtonState(mViewBinding.btnLike, isLiked, animating)
        if (mData?.likeNumStr.isNullOrEmpty()) {
            mViewBinding.btnLike.setText(AppModule.getApplication().getString(StringResourceIds.app_resource_like))
        } else {
            mViewBinding.btnLike.setText(mData?.likeNumStr ?: AppModule.getApplication().getString(StringResourceIds.app_resource_like))
        }
    }

    /**
     * The checked state is always set first, and the animation plays only afterwards, when it is
     * requested.
     */
    private fun updateButtonState(btn: VideoFunctionButton, value: Boolean, animating: Boolean) {
        btn.isChecked = value
        if (animating) {
            btn.playCheckedAnimation()
        }
    }

    override fun onViewReady() {
    }

    override fun onViewCreated() {
        // 空点击，拦截该区域的点击事件
        SensorsTracker.trackView(mViewBinding.interceptor)
        bindClick(mViewBinding.interceptor) {}

        SensorsTracker.trackView(mViewBinding.btnLike)
        bindClick(mViewBinding.btnLike) {
            listener?.onLikeClick(mData)
        }

        SensorsTracker.trackView(mViewBinding.btnCollect)
        bindClick(mViewBinding.btnCollect) {
            listener?.onCollectClick(mData)
        }
    }
}
