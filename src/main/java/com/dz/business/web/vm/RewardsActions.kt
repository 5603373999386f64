package com.dz.business.web.vm

interface RewardsActions {
    /**
     * 重新设置标题
     */
    fun setTitle(title: String)

    /**
     * 设置延迟加载开关
     *
     * @param enable 开关值
     */
    fun setDelayLoadEnabled(enable: Boolean)

    /**
     * 入口来源
     */
    fun getEntranceSource(): String?

    /**
     * 构建Webview准备加载的URL
     *
     * @param webUrl 需要进行webview加载的url
     * @param entranceSource 入口来源
     */
    fun buildWebViewUrl(webUrl: String, entranceSource: String?): String

    /**
     * 清理subParam
     */
    fun clearSubParam()

    /**
     * 延迟加载广告
     */
    fun loadAdAfterDelaySeconds()

    /**
     * 无网时福利中心的刷新推迟到网络恢复
     */
    fun isRefreshPending(): Boolean

    fun setRefreshPending(pending: Boolean)

    /**
     * 网页是否已加载完成
     */
    fun isPageLoadFinish(): Boolean

    fun setPageLoadFinish(finish: Boolean)

    var adLoaded:Boolean

    /**
     * RewardsVM sets this only when clearSubParam finds a non-empty coverUrl.
     */
    var subParamCleared:Boolean

    /**
     * Nothing here sets or reads this flag; callers own it.
     */
    var rewardShown:Boolean
}
