/*
 * Gives a setting item's layout resource and enabled state, plus a refresh hook.
 */
package app.setting

interface SettingItemState {
    fun getLayoutRes(): Int

    fun isEnabled(): Boolean

    fun refresh()
}
