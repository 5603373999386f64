package config

/**
 * The last request sent: appChannel holds its URL and appVersion its method.
 */
object AppConfig {
    var appChannel: String = ""
    var appVersion: String = ""
}
