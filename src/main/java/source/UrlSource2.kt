package source

/**
 * A request source: the parameters that go into its body (or its query string for GET).
 */
interface UrlSource2 {
    fun getParams(): MutableMap<String, Any>
}
