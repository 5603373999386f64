/*
 * Holds the container view and the coin text, day text and coin icon views of one item, so they
 * are looked up once and reused.
 */
package app.sign

import android.view.View
import android.widget.TextView
import com.dz.foundation.ui.widget.DzImageView

data class SignItemHolder(
    val container: View,
    val coinText: TextView,
    val dayText: TextView,
    val coinIcon: DzImageView
)
