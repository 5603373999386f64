/*
 * Shows loading, error or empty panels over a host FrameLayout and removes them when content is
 * ready. bindData hands a StatusData to setViewData, which branches on status: the hide status
 * detaches the view, loading statuses go to the embedded LoadingComponent, and other statuses fill
 * the icon, title, description and button when mode is 0. After bindToView, showStatus waits until
 * the anchor view has a height and topOffset is measured, and only then attaches the panel with
 * that top margin; GlobalLayoutListener completes a show that was put off. The action button runs
 * the listener taken from the data, or re-runs the failed request when there is none.
 */
package com.dz.business.base.ui.component.status

import app.action.ActionListener
import app.action.ActionListenerOwner
import android.content.Context
import android.graphics.Color
import android.text.TextUtils
import android.util.AttributeSet
import android.view.View
import android.view.ViewTreeObserver
import android.widget.FrameLayout
import androidx.annotation.ColorInt
import androidx.annotation.ColorRes
import com.dz.business.base.databinding.BbaseStatusCompBinding
import com.dz.business.base.ui.BaseActivity
import com.dz.foundation.base.utils.DimenUtil
import com.dz.foundation.network.requester.RequestException
import com.dz.foundation.ui.widget.DzButton
import com.dz.foundation.ui.widget.DzImageView
import com.dz.platform.common.base.ui.component.UIConstraintComponent
import ui.fragment.BaseBindingFragment
import app.view.util.DimenUtils

/**
 * @Description 通用状态切换组件
 */
class StatusComponent @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : UIConstraintComponent<BbaseStatusCompBinding, StatusData>(context, attrs, defStyleAttr),
    ActionListenerOwner<StatusComponent.StatusActionListener> {
    /**
     * Both factories pass the host's contentRoot to the FrameLayout constructor, so the panel
     * attaches itself there when shown.
     */
    companion object {
        fun fromActivity(baseActivity: BaseActivity<*, *>): StatusComponent {
            return StatusComponent(baseActivity.contentRoot)
        }

        fun fromFragment(baseFragment: BaseBindingFragment<*, *>): StatusComponent {
            return StatusComponent(baseFragment.contentRoot)
        }
    }

    /**
     * Host the panel is added to; null when built through the primary constructor, and then show
     * and hide only change visibility.
     */
    private var contentLayout: FrameLayout? = null
    /**
     * Pixels from the top of the anchor's parent to the anchor's bottom edge; used as the attach
     * top margin and as the loading spacer height.
     */
    private var topOffset = 0
    /**
     * Set when showStatus ran before topOffset was known; the layout listener then repeats
     * showStatus.
     */
    private var deferredShow = false
    /**
     * True once bindToView was called; from then on, attaching waits for a positive topOffset.
     */
    private var pendingLayout = false
    private var actionListener: StatusActionListener? = null

    constructor(contentView: FrameLayout) : this(contentView.context) {
        contentLayout = contentView
    }

    override fun onViewCreated() {
        bindClick(mViewBinding.btnAction) { performAction() }
        bindClick(mViewBinding.clContent) { }
        bindClick(mViewBinding.compLoading) { mData?.getStatus() }
        bindClick(this) {}
    }

    override fun onViewReady() {
    }

    override fun setupData() {
    }

    override fun bindData(data: StatusData?) {
        super.bindData(data)
        // setViewData already installs the data's listener; it is set again here and then cleared
        // on the StatusData, so the data object no longer carries it after binding.
        data?.apply {
            setViewData(this)
            this@StatusComponent.setActionListener(getActionListener())
            clearActionListener()
        }
    }

    private fun setViewData(data: StatusData) {
        // 4：内容状态，移除状态布局
        if (data.getStatus() == StatusData.STATUS_HIDE) {
            hideStatus()
            return
        } else {
            // Shown before branching so that loading and error states are both attached to the
            // host.
            showStatus()
        }
        // 3、5：加载中状态
        if (data.getStatus() == StatusData.STATUS_LOADING || data.getStatus() == 5) {
            // Status 5 takes this path too but passes no message, so only the animation shows;
            // mode 1 adds a spacer of topOffset pixels.
            mViewBinding.compLoading.showLoading(
                loadingType = data.getLoadingStyle(),
                showBottom = data.getMode() == 1,
                bottomHeight = topOffset,
                loadRenderMode = data.getRenderMode(),
                message = if (data.getStatus() == StatusData.STATUS_LOADING) data.getDesc() else null
            )
            mViewBinding.clContent.visibility = View.GONE
            mViewBinding.compLoading.alpha = 1f
        } else {
            // Leaving a loading state cancels its pending reveal before any panel is shown.
            mViewBinding.compLoading.hideLoading()

            // Any mode other than 0 hides the panel and skips the binding below, leaving an empty
            // overlay.
            if (data.getMode() == 0) {
                mViewBinding.clContent.visibility = View.VISIBLE
            } else {
                mViewBinding.clContent.visibility = View.GONE
            }

            val topHeight = data.getTopHeight()
            val iconRes = data.getIconRes()
            val btnText = data.getButtonText()
            val btnTextColor = data.getButtonTextColor()
            val btnBgColor = data.getButtonColor()
            val btnBgRes = data.getButtonBgRes()

            setActionListener(data.getActionListener())

            val title = data.getTitle()
            val desc = data.getDesc()
            val desColor = data.getDesColor()

            if (data.getMode() == 0) {
                setViewHeight(topHeight, mViewBinding.viewTop)
                bindIcon(iconRes, data, mViewBinding.ivStatusIcon)
                bindActionButton(
                    btnText,
                    btnTextColor,
                    data,
                    btnBgColor,
                    btnBgRes,
                    mViewBinding.btnAction
                )
                bindTitle(data.getStatus(), title)
                bindDescription(desc, desColor)
            }
        }
    }

    /**
     * Backs the ActionListenerOwner property with the private field, so setActionListener and
     * performAction share one listener.
     */
    override var mActionListener: StatusActionListener?
        get() {
            return actionListener
        }
        set(value) {
            actionListener = value
        }

    fun interface StatusActionListener : ActionListener {
        fun onAction()
    }

    interface ViewActionListener

    // 不持有监听，始终返回空
    var mContentActionListener: ViewActionListener?
        get() = null
        set(value) {}

    var mLoadingActionListener: ViewActionListener?
        get() = null
        set(value) {}

    interface VisibilityListener

    var mOnVisibleListener: VisibilityListener?
        get() = null
        set(value) {}

    /**
     * 将状态布局添加进来
     * @param contentLayout 状态布局填充的父布局
     */
    fun attachTo(contentLayout: FrameLayout) {
        // Removing first keeps repeated shows from adding the view to the same host twice.
        contentLayout.removeView(this)
        val layoutParams = FrameLayout.LayoutParams(
            LayoutParams.MATCH_PARENT,
            LayoutParams.MATCH_PARENT
        )
        // Keeps the panel below the anchor measured through bindToView; with no anchor, the margin
        // is 0 and the panel covers the whole host.
        layoutParams.topMargin = topOffset
        contentLayout.addView(this, layoutParams)
    }

    /**
     * 设置状态容器背景
     * @param res 背景色id
     */
    fun setContentBackground(@ColorRes res: Int): StatusComponent {
        mViewBinding.clContent.setBackgroundResource(res)
        return this
    }

    fun bindToView(view: View): StatusComponent {
        // Must run before showStatus for the attach to wait on the measurement; returns this for
        // chaining.
        pendingLayout = true
        measureWhenLaidOut(view)
        return this
    }

    fun bindTitle(status: Int, title: String?) {
        // 2：错误状态才展示标题
        if (status == StatusData.STATUS_ERROR) {
            mViewBinding.tvTitle.visibility = View.VISIBLE
            mViewBinding.tvTitle.text = title
        } else {
            mViewBinding.tvTitle.visibility = View.GONE
        }
    }

    fun bindActionButton(
        btnText: String?,
        btnTextColor: Int?,
        data: StatusData,
        btnBgColor: Int,
        btnBgRes: Int?,
        btnAction: DzButton
    ) {
        if (!TextUtils.isEmpty(btnText)) {
            // Layout type 1 hides the button even when text is set. Without a background resource,
            // the button gets a shape filled with btnBgColor and a 25 dp corner radius.
            if (data.getLayoutType() == 1) {
                btnAction.visibility = View.GONE
            } else {
                btnAction.visibility = View.VISIBLE
                btnAction.text = btnText
                if (btnTextColor != null) {
                    btnAction.setTextColor(btnTextColor)
                }

                if (btnBgRes != null) {
                    btnAction.setBackgroundResource(btnBgRes)
                } else {
                    btnAction.setShapeBackground(solidColor = btnBgColor, radius = DimenUtil.dpToPx(25f))
                }
            }

        } else {
            btnAction.visibility = View.GONE
        }
    }

    fun bindDescription(desc: String?, desColor: Int) {
        if (!TextUtils.isEmpty(desc)) {
            mViewBinding.tvDes.visibility = View.VISIBLE
            mViewBinding.tvDes.text = desc
            mViewBinding.tvDes.setTextColor(desColor)
        } else {
            mViewBinding.tvDes.visibility = View.GONE
        }
    }

    fun bindIcon(
        iconRes: Int,
        data: StatusData,
        ivStatusIcon: DzImageView
    ) {
        // -1：不展示图标
        if (iconRes == -1) {
            // INVISIBLE rather than GONE keeps the icon's space, so the texts below do not move
            // up.
            ivStatusIcon.visibility = View.INVISIBLE
        } else {
            ivStatusIcon.visibility = View.VISIBLE
            ivStatusIcon.setImageResource(iconRes)
        }

        // Layout types 1 and 2 force an 86 dp or 120 dp square; other types keep the size from the
        // layout file.
        if (data.getLayoutType() == 1) {
            val layoutParams = ivStatusIcon.layoutParams
            layoutParams.width = DimenUtils.dp2px(context, 86)
            layoutParams.height = DimenUtils.dp2px(context, 86)
            ivStatusIcon.layoutParams = layoutParams
        } else if (data.getLayoutType() == 2) {
            val layoutParams = ivStatusIcon.layoutParams
            layoutParams.width = DimenUtils.dp2px(context, 120)
            layoutParams.height = DimenUtils.dp2px(context, 120)
            ivStatusIcon.layoutParams = layoutParams
        }
    }

    fun setViewHeight(height: Int, view: View) {
        // 0 keeps the layout's own height; other values are dp, so 40 becomes 40 × screen density
        // in pixels.
        if (height != 0) {
            val layoutParams = view.layoutParams
            layoutParams.height = DimenUtils.dp2px(context, height)
            view.layoutParams = layoutParams
        }
    }

    fun performAction() {
        // A set listener takes priority over the built-in retry below.
        if (mActionListener != null) {
            mActionListener?.onAction()
        } else {
            mData?.let {
                // 2：错误状态时重新发起请求
                if (it.getStatus() == StatusData.STATUS_ERROR) {
                    (it.getError() as? RequestException)?.apply {
                        // Retries by re-running the request carried in the RequestException; an
                        // error of any other type does nothing.
                        dataRequest.doRequest()
                    }
                }
            }
        }

    }

    private class GlobalLayoutListener(
        private val view: View,
        private val component: StatusComponent
    ) : ViewTreeObserver.OnGlobalLayoutListener {

        override fun onGlobalLayout() {
            // Passes where the anchor still has zero height are ignored, and the listener stays
            // registered until a pass gives it a size.
            if (view.height > 0) {
                component.measureTopOffset(view)
                // Removed after the first measurement so that later layout passes do not change
                // topOffset.
                view.viewTreeObserver.removeOnGlobalLayoutListener(this)
                if (component.deferredShow) {
                    component.showStatus()
                    component.deferredShow = false
                }
            }
        }
    }

    fun measureWhenLaidOut(view: View) {
        if (view.height > 0) {
            measureTopOffset(view)
        } else {
            view.viewTreeObserver.addOnGlobalLayoutListener(GlobalLayoutListener(view, this))
        }
    }

    private fun measureTopOffset(view: View) {
        val viewLocation = intArrayOf(0, 0)
        val parentLocation = intArrayOf(0, 0)
        view.getLocationInWindow(viewLocation)
        // Requires the anchor's parent to be a View.
        val parent = view.parent as View
        parent.getLocationInWindow(parentLocation)
        // Example: anchor top 200, height 96 and parent top 80 in window coordinates give 200 + 96
        // − 80 = 216.
        topOffset = viewLocation[1] + view.height - parentLocation[1]
    }

    fun showStatus() {
        visibility = View.VISIBLE
        contentLayout?.apply {
            // With an anchor but no offset yet, the view is made VISIBLE but not added, and
            // deferredShow hands the attach to the layout listener.
            if (pendingLayout) {
                if (topOffset > 0) {
                    attachTo(this)
                } else {
                    deferredShow = true
                }
            } else {
                attachTo(this)
            }
        }
    }

    fun hideStatus() {
        // Clearing this stops a pending layout callback from re-adding a panel that was hidden in
        // the meantime.
        deferredShow = false
        // When the view is already GONE, removeView is skipped.
        if (visibility != View.GONE) {
            visibility = View.GONE
            contentLayout?.apply {
                removeView(this@StatusComponent)
            }
        }
    }

    /**
     * 可配置按钮背景，通过[setShapeBackground]方法实现
     */
    fun setActionBtnBg(
        @ColorInt
        solidColor: Int = Color.TRANSPARENT,
        radiusTopLeft: Float = 0f,
        radiusTopRight: Float = 0f,
        radiusBottomRight: Float = 0f,
        radiusBottomLeft: Float = 0f,
        strokeWidth: Float = 0f,
        dashWidth: Float = 0f,
        @ColorInt
        strokeColor: Int = Color.TRANSPARENT,
        @ColorInt
        dashGap: Int = Color.TRANSPARENT,
        @ColorInt
        gradientStartColor: Int = Color.TRANSPARENT,
        @ColorInt
        gradientEndColor: Int = Color.TRANSPARENT
    ) {
        // Replaces the background set by bindActionButton until the next bind with an empty button
        // background resource.
        mViewBinding.btnAction.setShapeBackground(
            solidColor,
            radiusTopLeft,
            radiusTopRight,
            radiusBottomRight,
            radiusBottomLeft,
            strokeWidth,
            dashWidth,
            strokeColor,
            dashGap,
            gradientStartColor,
            gradientEndColor
        )
    }

    fun setDesTextColor(@ColorRes color: Int) {
        // The same colour resource is also passed to the loading message, so both texts match.
        val colorValue = getColorValue(color)
        mViewBinding.tvDes.setTextColor(colorValue)
        mViewBinding.compLoading.setDesTextColor(color)
    }
}
