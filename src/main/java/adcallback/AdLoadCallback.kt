package adcallback

/**
 * 广告加载回调：加载器把一次加载的结果交给它
 */
interface AdLoadCallback<T> {

    /**
     * 开始加载
     */
    fun onLoadStart() {
    }

    /**
     * 加载成功
     */
    fun onLoadSuccess(ad: T)

    /**
     * 加载失败
     */
    fun onLoadError(code: Int, msg: String)
}
