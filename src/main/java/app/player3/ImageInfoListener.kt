/*
 * Callbacks for an image being clicked or selected, with counts.
 */
package app.player3

import com.dz.business.base.home.data.ImageInfo

interface ImageInfoListener {
    fun onImageClick(image: ImageInfo?, position: Int, count: Int)
    fun onImageSelected(image: ImageInfo?, count: Int)
}
