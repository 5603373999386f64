/*
 * Base for overlay layers on the detail video screen that show or hide themselves according to
 * PlayMode. changePlayMode stores the mode and calls applyPlayMode. In NORMAL mode the layer fades
 * in from alpha 0 over 200 ms, and in any other mode it fades out over 300 ms and then becomes
 * GONE. It also answers RecyclerCell lookups through RecyclerCellHelper.
 */
package com.dz.business.detail.ui.layer

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.databinding.ViewDataBinding
import com.dz.business.detail.emums.PlayMode
import com.dz.foundation.ui.view.recycler.DzRecyclerView
import com.dz.platform.common.base.ui.component.UIConstraintComponent
import exposure.RecyclerCell
import exposure.RecyclerCellHelper

abstract class VideoBaseLayer<VB : ViewDataBinding, M> @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : UIConstraintComponent<VB, M>(context, attrs, defStyleAttr) {
    /**
     * The current mode starts as NORMAL and is kept so applyPlayMode can be run again later.
     */
    var _playMode = PlayMode.NORMAL

    private fun hideView(view: View) {
        view.visibility = GONE
    }

    fun View.fadeIn() {
        // Alpha is set to zero before the view is made visible, so it does not flash at full
        // opacity.
        this.alpha = 0f
        this.visibility = VISIBLE
        this.animate().alpha(1f).setDuration(200).start()
    }

    fun View.fadeOut() {
        // The view is hidden only in the end action, so it stays visible while it fades.
        this.animate().alpha(0f).setDuration(300).withEndAction {
            hideView(this)
        }.start()
    }

    /**
     * This hides the layer at once, with no animation, and leaves _playMode unchanged.
     */
    open fun hide() {
        visibility = View.GONE
    }

    open fun changePlayMode(playMode: PlayMode) {
        _playMode = playMode
        applyPlayMode()
    }

    open fun applyPlayMode() {
        if (_playMode == PlayMode.NORMAL) {
            this.fadeIn()
            visibility = VISIBLE
        } else {
            this.fadeOut()
        }
    }

    // region RecyclerCell 处理
    override fun getRecyclerCell(): RecyclerCell<*>? {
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
