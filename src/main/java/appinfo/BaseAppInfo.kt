package appinfo

/**
 * Called each time an HTTP client is built. The request headers read the app and device values
 * afresh for every request, so there is no cached copy to re-read here.
 */
object BaseAppInfo {
    fun refresh() {
    }
}
