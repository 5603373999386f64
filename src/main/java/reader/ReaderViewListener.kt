/*
 * Callbacks for a child view being attached or detached, plus refresh and dismiss.
 */
package reader

import android.view.View

interface ReaderViewListener {

    fun onViewAttached(childView: View)

    fun onViewDetached(childView: View)

    fun onRefresh()

    fun onDismiss()
}
