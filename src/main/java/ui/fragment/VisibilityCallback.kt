/*
 * Callback reporting when something becomes visible or hidden.
 */
package ui.fragment

interface VisibilityCallback {
    fun onVisibilityChanged(isVisible: Boolean)
}
