/*
 * Predicate a click throttler consults to suppress a view's click handler.
 */
package app.click

import android.view.View

interface ClickFilter {
    fun shouldBlock(view: View): Boolean
}
