/*
 * Callback that ClickBlocker keeps in a view tag and runs on click.
 */
package app.click

import android.view.View

interface ClickBlockListener {
    fun onClick(view: View)
}
