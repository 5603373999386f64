/*
 * Callback interface that reports whether an operation completed or failed.
 */
package app.callback

interface Callback2 {
    fun onComplete()

    fun onFail()

}
