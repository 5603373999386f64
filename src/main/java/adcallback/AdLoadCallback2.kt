/*
 * Receives the outcome of a request to show an ad, first onShowReady or onShowError, then the
 * display, exposure with revenue, click, close and reward events.
 */
package adcallback

/**
 * 广告展示回调：请求展示的一方收到可展示的广告（或失败），之后的曝光、收益、点击、关闭、奖励也回到这里
 */
interface AdLoadCallback2<T> {

    /**
     * 广告可以展示
     */
    fun onShowReady(ad: T)

    /**
     * 加载或展示失败，ad 为空表示没有拿到广告
     */
    fun onShowError(ad: T?, code: Int, msg: String, adUnit: String?)

    /**
     * 广告展示
     */
    fun onAdDisplayed(ad: T)

    /**
     * 广告曝光及收益
     */
    fun onAdShow(ad: T, revenue: Double)

    /**
     * Called when the user taps the shown ad.
     */
    fun onAdClicked(ad: T)

    /**
     * 广告关闭，complete 表示是否看完
     */
    fun onAdHidden(ad: T, complete: Boolean)

    /**
     * 获得奖励
     */
    fun onUserRewarded(ad: T)
}
