/*
 * Receives a snapshot bitmap, which may be null, with its width and height.
 */
package dz.player.callback

import android.graphics.Bitmap

interface SnapShotListener {
    fun onSnapShot(bitmap: Bitmap?, width: Int, height: Int)
}
