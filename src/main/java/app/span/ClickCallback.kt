/*
 * A single callback that receives the clicked view and the clicked text.
 */
package app.span

import android.view.View

/**
 * 富文本中可点击文本的点击回调
 */
interface ClickCallback {
    fun onClick(widget: View, clickContent: String)
}
