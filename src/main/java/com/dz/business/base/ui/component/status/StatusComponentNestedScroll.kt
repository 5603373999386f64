/*
 * Shows a full-screen status overlay (loading, empty, error) inside a host FrameLayout, driven by
 * StatusData. bindData hands each StatusData to setViewData, which either detaches the overlay or
 * attaches it and fills the loading view or the icon, title, description and button. The component
 * takes over the data's action listener, and the data's own reference is then cleared. The action
 * button calls that listener, or retries the failed request when there is no listener. The
 * delayShow, pendingShow and topMargin flags decide whether show() attaches the overlay to
 * contentLayout at once.
 */
package com.dz.business.base.ui.component.status

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import app.action.ActionListenerOwner
import app.view.util.DimenUtils
import com.dz.business.base.databinding.BbaseStatusCompNestedScrollBinding
import com.dz.foundation.base.utils.DimenUtil
import com.dz.foundation.base.utils.ImmersionUtils
import com.dz.foundation.network.requester.RequestException
import com.dz.foundation.ui.widget.DzButton
import com.dz.foundation.ui.widget.DzImageView
import com.dz.platform.common.base.ui.component.UIConstraintComponent
import ui.fragment.BaseBindingFragment

class StatusComponentNestedScroll @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : UIConstraintComponent<BbaseStatusCompNestedScrollBinding, StatusData>(context, attrs, defStyleAttr),
    ActionListenerOwner<StatusComponent.StatusActionListener> {

    companion object {
        /**
         * Builds the overlay around the fragment's content root, which becomes the layout it
         * attaches to on show.
         */
        fun create(baseFragment: BaseBindingFragment<*, *>): StatusComponentNestedScroll {
            return StatusComponentNestedScroll(baseFragment.contentRoot)
        }
    }

    /**
     * Host layout the overlay adds itself to and removes itself from; when null, show and hide
     * only toggle visibility.
     */
    private var contentLayout: FrameLayout? = null

    /** 是否延时显示 */
    private var delayShow: Boolean = false

    /** 延时显示中 */
    private var pendingShow: Boolean = false

    /** 状态数据 topMargin */
    private var topMargin: Int = 0

    /**
     * Only this constructor sets contentLayout, so an overlay built from a plain Context never
     * attaches itself anywhere.
     */
    constructor(contentView: FrameLayout) : this(contentView.context) {
        this.contentLayout = contentView
    }

    override var mActionListener: StatusComponent.StatusActionListener? = null

    override fun setupData() {
    }

    /**
     * 设置详情view
     * */
    private fun setViewData(data: StatusData) {

        // Hide takes priority: no other field of the data is read.
        if (data.getStatus() == StatusData.STATUS_HIDE) { // 隐藏
            hide()
            return
        }

        show()

        // Status 5 takes the same path as STATUS_LOADING. Mode 1 is passed to the loading view as
        // a boolean, and topMargin is passed so the loading content lines up with the overlay
        // offset.
        if (data.getStatus() == StatusData.STATUS_LOADING || data.getStatus() == 5) { // 加载中

            // 加载动效
            mViewBinding.compLoading.showLoading(data.getLoadingStyle(), data.getMode() == 1, topMargin)

            // 隐藏基础内容
            mViewBinding.clContent.visibility = View.GONE
            mViewBinding.compLoading.alpha = 1.0f

        } else {
            // 隐藏加载内容
            mViewBinding.compLoading.hideLoading()

            // Only mode 0 shows the icon, title, description and button block; any other mode
            // leaves just the blank overlay.
            if (data.getMode() == 0) { // 展示基础内容
                mViewBinding.clContent.visibility = VISIBLE
            } else {
                mViewBinding.clContent.visibility = GONE
            }


            // 顶部高度
            val topHeight = data.getTopHeight()
            // icon 资源
            val iconRes = data.getIconRes()
            // 按钮文案
            val buttonStr = data.getButtonText()
            // 按钮文字颜色
            val buttonTextColor = data.getButtonTextColor()
            // 按钮背景颜色
            val bgColor = data.getButtonColor()
            // 按钮背景资源
            val buttonBgRes = data.getButtonBgRes()

            // 行为监听器
            setActionListener(data.getActionListener())

            //描述内容
            val des = data.getDesc()
            //描述颜色
            val desColor = data.getDesColor()

            val title = data.getTitle()

            // The block's views are bound only in mode 0, matching the visibility set above. In
            // other modes they keep whatever an earlier bind left in them.
            if (data.getMode() == 0) {
                // 设置顶部高度
                setTopHeight(topHeight, mViewBinding.viewTop)
                // 设置icon
                bindIcon(iconRes, data, mViewBinding.ivStatusIcon)

                // 设置按钮
                bindActionButton(
                    buttonStr,
                    buttonTextColor,
                    data,
                    bgColor,
                    buttonBgRes,
                    mViewBinding.btnAction
                )

                if (data.getStatus() == StatusData.STATUS_ERROR) {
                    mViewBinding.tvTitle.visibility = VISIBLE
                    mViewBinding.tvTitle.text = data.getTitle()
                } else {
                    mViewBinding.tvTitle.visibility = GONE
                }

                setTitleText(data.getStatus(), title)

                // 设置内容
                setDesText(des, desColor)
            }


        }
    }

    /**
     * 设置标题文案
     * */
    private fun setTitleText(status: Int, title: String?) {
        if (status == StatusData.STATUS_ERROR) {
            mViewBinding.tvTitle.visibility = VISIBLE
            mViewBinding.tvTitle.text = title
        } else {
            mViewBinding.tvTitle.visibility = GONE
        }
    }

    /**
     * 设置描述内容
     * */
    private fun setDesText(des: String?, desColor: Int) {
        if (!TextUtils.isEmpty(des)) {
            mViewBinding.tvDes.visibility = VISIBLE
            mViewBinding.tvDes.text = des
            mViewBinding.tvDes.setTextColor(desColor)
        } else {
            mViewBinding.tvDes.visibility = GONE
        }
    }

    /**
     * 设置按钮
     * */
    private fun bindActionButton(
        buttonStr: String?,
        buttonTextColor: Int?,
        data: StatusData,
        bgColor: Int,
        buttonBgRes: Int?,
        button: DzButton
    ) {
        // A null or empty button text hides the button, so the data's default of "" for
        // STATUS_EMPTY and status 0 gives no button.
        if (!TextUtils.isEmpty(buttonStr)) {
            // Layout type 1 never shows a button, even when text is set.
            if (data.getLayoutType() == 1) {
                button.visibility = GONE
                return
            }
            button.visibility = VISIBLE
            button.text = buttonStr
            buttonTextColor?.run {
                button.setTextColor(this)
            }

            button.apply {
                // This return exits bindActionButton, so a background resource wins and the
                // rounded 25dp solid-colour shape is applied only when no resource is set.
                buttonBgRes?.run {
                    setBackgroundResource(this)
                    return
                }
                setShapeBackground(solidColor = bgColor, radius = DimenUtil.dpToPx(25f))
            }
        } else {
            button.visibility = GONE
        }
    }

    // 设置icon
    private fun bindIcon(iconRes: Int, data: StatusData, ivStatusIcon: DzImageView) {
        // -1 means no icon. INVISIBLE keeps the icon's space so the text below does not move up.
        if (iconRes == -1) {
            ivStatusIcon.visibility = View.INVISIBLE
        } else {
            ivStatusIcon.visibility = View.VISIBLE
            ivStatusIcon.setImageResource(iconRes)
        }

        // Layout type 1 forces an 86dp square icon and type 2 a 120dp one; other types keep the
        // size from the layout XML.
        if (data.getLayoutType() == 1) {
            val params = ivStatusIcon.layoutParams
            params.width = DimenUtils.dp2px(context, 86)
            params.height = DimenUtils.dp2px(context, 86)
            ivStatusIcon.layoutParams = params
        } else if (data.getLayoutType() == 2) {
            val params = ivStatusIcon.layoutParams
            params.width = DimenUtils.dp2px(context, 120)
            params.height = DimenUtils.dp2px(context, 120)
            ivStatusIcon.layoutParams = params
        }


        // Dims the icon to half opacity in dark mode, and resets it otherwise, because the view is
        // reused across binds.
        if (ImmersionUtils.isDarkMode(context)) {
            ivStatusIcon.alpha = 0.5f
        } else {
            ivStatusIcon.alpha = 1.0f
        }

    }

    /**
     * 设置顶部高度
     *
     * @param topHeight    固定高度
     * @param viewTop      顶部view
     */
    private fun setTopHeight(topHeight: Int, viewTop: View) {
        // 固定高度
        if (topHeight != 0) {
            // A topHeight of 0 keeps the spacer's XML height. For example, 44 sets it to dp2px(44)
            // pixels.
            val params = viewTop.layoutParams
            params.height = DimenUtils.dp2px(context, topHeight)
            viewTop.layoutParams = params
        }
    }

    /**
     * setViewData runs first so the component copies the listener before clearLeaner removes it
     * from the data; the data therefore no longer holds the listener after binding.
     */
    override fun bindData(data: StatusData?) {
        super.bindData(data)

        data?.run {
            setViewData(data)
            data.setActionListener(data.getActionListener())
            data.clearActionListener()
        }
    }

    override fun onViewReady() {
    }

    override fun onViewCreated() {
        // Only the action button has behaviour; the other bindings have empty bodies or just read
        // the status.
        bindClick(mViewBinding.btnAction) {
            performAction()
        }
        bindClick(mViewBinding.clContent) {
        }
        bindClick(mViewBinding.compLoading) {
            mData?.getStatus()
        }
        bindClick(this) {
        }
    }

    /** 执行按钮事件 */
    private fun performAction() {
        // A listener supplied through the data or set directly always takes precedence over the
        // automatic retry.
        if (mActionListener != null) {
            mActionListener?.onAction()
        } else {
            mData?.run {
                // 错误状态下没有监听器时，重新发起原请求
                if (getStatus() == StatusData.STATUS_ERROR && getError() is RequestException) {
                    (getError() as RequestException).dataRequest.doRequest()
                }
            }
        }
    }

    val mContentActionListener: ActionCallback? = null

    val mLoadingActionListener: ActionCallback? = null

    val mOnVisibleListener: VisibleCallback? = null


    // 内容监听
    fun setMContentActionListener(listener: ActionCallback?) {

    }

    // LoadingView 监听
    fun setMLoadingActionListener(listener: ActionCallback?) {

    }

    // 可见变化监听
    fun setMOnVisibleListener(listener: VisibleCallback?) {

    }

    /**
     * Keeps the static description and the loading view's description in the same colour.
     */
    fun setDesTextColor(color: Int) {
        mViewBinding.tvDes.setTextColor(getColorValue(color))
        mViewBinding.compLoading.setDesTextColor(color)
    }

    /**
     * Forwards every argument in order to the button's shape background; the zero defaults leave
     * each attribute unset.
     */
    fun setActionBtnBg(
        solidColorRes: Int = 0, cornersRadius: Float = 0f,
        strokeWidth: Float = 0f, shadowWidth: Float = 0f,
        gradientAngle: Float = 0f, topLeftRadius: Float = 0f,
        topRightRadius: Float = 0f,
        gradientStartColorRes: Int = 0, gradientEndColorRes: Int = 0,
        strokeColorRes: Int = 0, shadowColorRes: Int = 0
    ) {
        mViewBinding.btnAction.setShapeBackground(
            solidColorRes, cornersRadius, strokeWidth, shadowWidth,
            gradientAngle, topLeftRadius, topRightRadius,
            gradientStartColorRes, gradientEndColorRes, strokeColorRes,
            shadowColorRes
        )
    }

    // 展示
    private fun show() {
        visibility = View.VISIBLE

        contentLayout?.run {

            // With delayed showing, attaching waits until topMargin is positive; until then only
            // pendingShow records the request.
            if (delayShow) {
                // 延时调用
                if (topMargin > 0) {
                    attachToLayout(this)

                } else {
                    pendingShow = true
                }

            } else {
                // 直接调用
                attachToLayout(this)
            }
        }
    }

    // 隐藏
    private fun hide() {
        // Clears any deferred show, so a later attach cannot bring back a hidden overlay.
        pendingShow = false
        // The visibility check makes repeated hides cheap and removes the view only once.
        if (visibility != View.GONE) {
            visibility = View.GONE
            contentLayout?.removeView(this@StatusComponentNestedScroll)
        }
    }

    private fun attachToLayout(layout: FrameLayout) {
        // Detaches first because addView throws if the view already has a parent, so calling show
        // again while visible re-adds it with fresh params instead of failing.
        layout.removeView(this@StatusComponentNestedScroll)

        val layoutParams = FrameLayout.LayoutParams(
            FrameLayout.LayoutParams.MATCH_PARENT,
            FrameLayout.LayoutParams.MATCH_PARENT
        )
        // Offsets the full-size overlay from the top of the host, for example to leave a title bar
        // uncovered.
        layoutParams.topMargin = topMargin
        layout.addView(this@StatusComponentNestedScroll, layoutParams)
    }

    interface ActionCallback {
    }

    /**
     * 可见改变回调
     */
    interface VisibleCallback {
    }
}
