/*
 * Holds one status screen's settings: a status code plus optional overrides for icon, texts,
 * colours and button. Most getters replace an unset value (null, empty or 0) with a default chosen
 * from the current status and loaded from application resources, so the result depends on the
 * status at the time of the read. Setters return this for chaining, apart from setTopHeight.
 */
package com.dz.business.base.ui.component.status

import android.app.Application
import android.text.TextUtils
import androidx.core.content.ContextCompat
import com.airbnb.lottie.RenderMode
import com.dz.business.base.AppStringIds
import com.dz.business.base.ColorResources
import com.dz.business.base.DrawableResources
import com.dz.foundation.base.module.AppModule
import com.dz.foundation.network.requester.RequestException

/**
 * 状态组件的数据类
 */
class StatusData {

    /**
     * Status 0 is the unset default and takes the else branches of the default lookups.
     */
    companion object {
        // 空状态
        const val STATUS_EMPTY = 1
        // 错误状态
        const val STATUS_ERROR = 2
        // 加载状态
        const val STATUS_LOADING = 3
        // 隐藏状态
        const val STATUS_HIDE = 4
    }

    // 状态
    private var status: Int = 0

    // 图标资源
    private var iconRes: Int = 0

    // 按钮文本
    private var buttonText: String? = null

    // 背景颜色
    private var buttonBgColor: Int? = null

    // 背景资源
    private var buttonBgRes: Int? = null

    // 按钮文字颜色
    private var buttonTextColor: Int? = null

    /** 错误 */
    private var error: Throwable? = null

    // 顶部高度
    private var topHeight: Int = 0

    // 内容描述
    private var desc: String? = null

    // 顶部标题
    private var title: String? = null

    // 描述颜色
    private var desTextColor: Int? = null

    // 布局类别
    private var layoutType: Int = 0

    // 加载样式
    private var loadingStyle: Int = 0

    // 加载 RenderMode
    private var renderMode: RenderMode = RenderMode.AUTOMATIC

    // 模式
    private var mode: Int = 0

    // 事件回调
    private var actionListener: StatusComponent.StatusActionListener? = null

    /**
     * Every error case resolves to the network-error icon, and every other status uses the empty
     * icon.
     */
    private fun getDefaultIconRes(): Int {
        return when (status) {
            STATUS_ERROR -> {
                error?.run {
                    if (this is RequestException) {
                        if (!isNetWorkError) {
                            DrawableResources.bbase_ic_net_error
                        } else {
                            DrawableResources.bbase_ic_net_error
                        }
                    } else {
                        DrawableResources.bbase_ic_net_error
                    }
                } ?: DrawableResources.bbase_ic_net_error
            }

            else -> {
                DrawableResources.bbase_ic_empty
            }
        }
    }

    /**
     * Empty state and unset status get no button text, which hides the button. For example,
     * STATUS_ERROR gives the retry string.
     */
    private fun getDefaultButtonText(): String {
        return when (status) {
            STATUS_EMPTY -> {
                ""
            }

            0 -> {
                ""
            }

            STATUS_ERROR -> {
                app.getString(AppStringIds.app_resource_retry)
            }

            else -> {
                app.getString(AppStringIds.app_resource_retry)
            }
        }
    }

    /**
     * Looks up the application on every access, so the defaults are read from resources each time
     * a getter falls back.
     */
    private val app: Application
        get() = AppModule.getApplication()

    /**
     * Loading and hidden states get an empty description, which makes the component hide the
     * description view.
     */
    private fun getDefaultDesc(): String {
        return when (status) {
            STATUS_EMPTY -> {
                app.getString(AppStringIds.app_resource_language_no_data)
            }

            STATUS_ERROR -> {
                app.getString(AppStringIds.app_resource_not_network)
            }

            else -> {
                ""
            }
        }
    }

    private fun getDefaultButtonColor(): Int {
        return ContextCompat.getColor(app, ColorResources.common_14FFFFFF)
    }

    private fun getDefaultDesColor(): Int {
        return ContextCompat.getColor(app, ColorResources.common_66FFFFFF)
    }

    /**
     * Used for every status, although the component shows a title only in STATUS_ERROR.
     */
    private fun getDefaultTitle(): String {
        return app.getString(AppStringIds.app_net_error)
    }

    fun getActionListener(): StatusComponent.StatusActionListener? {
        return actionListener
    }

    fun setActionListener(listener: StatusComponent.StatusActionListener?): StatusData {
        this.actionListener = listener
        return this
    }

    /**
     * Called by the component after binding so the data no longer holds the listener.
     */
    fun clearActionListener() {
        actionListener = null
    }

    fun setDesc(desc: String?): StatusData {
        this.desc = desc
        return this
    }

    fun getDesc(): String {
        return desc ?: getDefaultDesc()
    }

    fun setTitle(title: String?): StatusData {
        this.title = title
        return this
    }

    fun getTitle(): String {
        return title ?: getDefaultTitle()
    }

    fun setError(error: Throwable?): StatusData {
        this.error = error
        return this
    }

    fun setButtonText(buttonText: String?): StatusData {
        this.buttonText = buttonText
        return this
    }

    fun setStatus(status: Int): StatusData {
        this.status = status
        return this
    }

    /**
     * Returns Unit, so it cannot be chained like the other setters.
     */
    fun setTopHeight(topHeight: Int) {
        this.topHeight = topHeight
    }

    fun getStatus(): Int {
        return status
    }

    /**
     * Null and "" both fall back. For example, buttonText "" with STATUS_ERROR returns the retry
     * string.
     */
    fun getButtonText(): String {
        return if (TextUtils.isEmpty(buttonText)) {
            getDefaultButtonText()
        } else {
            buttonText!!
        }
    }

    fun getButtonColor(): Int {
        return buttonBgColor ?: getDefaultButtonColor()
    }

    fun getButtonTextColor(): Int? {
        return buttonTextColor
    }

    fun getDesColor(): Int {
        return desTextColor ?: getDefaultDesColor()
    }

    /**
     * 0 is the unset marker, so the status-based default icon is used until a non-zero resource is
     * stored.
     */
    fun getIconRes(): Int {
        return if (iconRes == 0) {
            getDefaultIconRes()
        } else {
            iconRes
        }
    }

    fun getError(): Throwable? {
        return error
    }

    fun getLayoutType(): Int {
        return this.layoutType
    }

    fun getLoadingStyle(): Int {
        return this.loadingStyle
    }

    fun getRenderMode(): RenderMode {
        return this.renderMode
    }

    fun getTopHeight(): Int {
        return this.topHeight
    }

    fun getMode(): Int {
        return mode
    }

    fun getButtonBgRes(): Int? {
        return buttonBgRes
    }
}
