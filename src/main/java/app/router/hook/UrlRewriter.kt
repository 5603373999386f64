/*
 * Abstract URL rewriter; shouldHandle returns true for every URL by default.
 */
package app.router.hook

abstract class UrlRewriter {
    open fun shouldHandle(url: String): Boolean {
        return true
    }

    abstract fun rewrite(url: String): String
}
