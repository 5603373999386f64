/*
 * Subclasses implement cancel, get, post and upload, and pass their results to notifySuccess or
 * notifyFailure. Those two methods forward the results to the callback given to setCallback. The
 * synchronous flag is only stored here and read back through isSynchronous. Set the callback
 * before a request finishes, or its result is lost.
 */
package network.request

abstract class RequestExecutor {
    private var synchronous: Boolean = false
    private var callback: RequestCallback? = null

    public abstract fun cancel()

    /**
     * Marked operator, so it can also be called as executor[baseUrl, param, tag].
     */
    public abstract operator fun get(baseUrl: String, param: Map<String, String>, tag: String)

    public abstract fun post(
        baseUrl: String, params: Map<String, String>, postBody: String, tagName: String
    )

    public abstract fun upload(
        url: String, params: Map<String, String>, paths: ArrayList<String>, tag: String
    )

    public fun isSynchronous(): Boolean {
        return synchronous
    }

    /**
     * Both notify methods drop the result when no callback is set.
     */
    protected fun notifyFailure(e: Exception) {
        if (callback != null) {
            callback!!.onError(e)
        }
    }

    protected fun notifySuccess(response: String?) {
        if (callback != null) {
            callback!!.onSuccess(response)
        }
    }

    public fun setCallback(callback: RequestCallback?) {
        this.callback = callback
    }

    public fun setSynchronous(synchronous: Boolean) {
        this.synchronous = synchronous
    }
}
