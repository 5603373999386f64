/*
 * Contract for screens that supply their page name as a string.
 */
package app.track

/**
 * 页面名称需要实现的接口，用于统计当前页面名称。
 */
interface PageNamed {
    fun pageName(): String
}
