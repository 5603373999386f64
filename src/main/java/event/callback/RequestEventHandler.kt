package event.callback

import com.dz.foundation.network.requester.RequestException

/**
 * 请求事件回调
 */
interface RequestEventHandler: EventHandler {

    /**
     * 请求失败
     */
    fun onRequestError(requestException: RequestException, loadError: Boolean)

    /**
     * 加载状态变更
     */
    fun onLoadingChanged(loading: Boolean)

    /**
     * 请求完成
     */
    fun onComplete()
}
