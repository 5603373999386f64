/*
 * Receives a request's result: a throwable on failure or a nullable response string.
 */
package network.request

interface RequestCallback {
    fun onError(e: Throwable)

    fun onSuccess(response: String?)
}
