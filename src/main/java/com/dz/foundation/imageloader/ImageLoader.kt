/*
 * Glide loading extensions for ImageView. Each public loader builds RequestOptions with the
 * private options helper and passes them to loadDrawable or loadBitmap. Those start a request
 * bound to the view and set the result into it. The overloads differ only in which of radius,
 * placeholder, error image, target size and listener they take. The Bitmap variants request
 * asBitmap so that a Bitmap listener can be attached. Rounded corners come from
 * RoundedCornersTransform, which also centre-crops to the target size.
 */
package com.dz.foundation.imageloader

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.Transformation
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.RequestOptions
import com.dz.foundation.base.utils.DimenUtil

/**
 * Options shared by every load below: a resource id of 0 means no placeholder / error image, a
 * radius of 0 keeps square corners, and a width or height of 0 keeps Glide's own sizing.
 */
private fun options(
    radius: Int,
    placeholder: Int,
    error: Int,
    width: Int = 0,
    height: Int = 0
): RequestOptions {
    var options = RequestOptions()
    if (placeholder != 0) options = options.placeholder(placeholder)
    if (error != 0) options = options.error(error)
    // The override needs both sizes: width 300 with height 0 adds no override, so Glide sizes the
    // image to the view.
    if (width > 0 && height > 0) options = options.override(width, height)
    // A positive radius adds the transform that centre-crops and then rounds, so every rounded
    // load is cropped to the target size.
    if (radius > 0) options = options.transform(RoundedCornersTransform(radius))
    return options
}

private fun ImageView.loadDrawable(
    url: Any?,
    options: RequestOptions,
    requestListener: RequestListener<Drawable>? = null
) {
    // Glide.with(this) ties the request to the view's host lifecycle, and into(this) replaces any
    // earlier request on the same view.
    Glide.with(this).load(url).apply(options).listener(requestListener).into(this)
}

private fun ImageView.loadBitmap(
    url: Any?,
    options: RequestOptions,
    requestListener: RequestListener<Bitmap>?
) {
    Glide.with(this).asBitmap().load(url).apply(options).listener(requestListener).into(this)
}

fun ImageView.loadImage(
    url: Any?,
    placeholder: Int = 0,
    error: Int = placeholder,
    requestListener: RequestListener<Drawable>? = null
) {
    // error defaults to the placeholder, so one id covers both the loading state and the failed
    // state.
    loadDrawable(url, options(0, placeholder, error), requestListener)
}

fun ImageView.loadImage(urlStr: Any?, radius: Int, placeHold: Int, errorPlaceHold: Int) {
    loadDrawable(urlStr, options(radius, placeHold, errorPlaceHold))
}

/**
 * dpWidth and dpHeight are in dp.
 */
fun ImageView.loadImage(
    url: Any?,
    radius: Int,
    holder: Int,
    error: Int,
    dpWidth: Int = 0,
    dpHeight: Int = 0
) {
    // The sizes are converted from dp to pixels here; the override still applies only when both
    // results are positive.
    loadDrawable(
        url,
        options(radius, holder, error, DimenUtil.dpToPxInt(dpWidth), DimenUtil.dpToPxInt(dpHeight))
    )
}

/**
 * The image is sized to the view's width and ratioH / ratioW of it once the view has been laid
 * out; before that Glide sizes it to the view.
 */
@JvmName("loadImageByRatio")
fun ImageView.loadImage(
    image: Any,
    cornerRadius: Int,
    defImgId: Int,
    errorImg: Int,
    ratioW: Int,
    ratioH: Int
) {
    // width is 0 before layout, which gives h 0 and no override. Example: width 720 with ratioW 3
    // and ratioH 4 gives h = 720*4/3 = 960. A ratioW of 0 or less skips the division.
    val w = width
    val h = if (ratioW > 0) w * ratioH / ratioW else 0
    loadDrawable(image, options(cornerRadius, defImgId, errorImg, w, h))
}

fun ImageView.loadImage(
    url: Any?,
    radius: Float,
    placeholder: Int,
    error: Int,
    requestListener: RequestListener<Bitmap>?
) {
    // The float radius is truncated, so 7.9 becomes 7 and anything below 1 gives square corners.
    loadBitmap(url, options(radius.toInt(), placeholder, error), requestListener)
}

fun ImageView.loadImg(
    url: Any?,
    radius: Int,
    placeholderId: Int,
    failId: Int,
    width: Int = 0,
    height: Int = 0
) {
    loadDrawable(url, options(radius, placeholderId, failId, width, height))
}

fun ImageView.loadRoundImage(url: Any?, radius: Int, placeHolder: Int, errorHolder: Int) {
    loadDrawable(url, options(radius, placeHolder, errorHolder))
}

fun ImageView.loadRoundImage(
    url: Any?,
    radius: Int,
    placeholderId: Int,
    errorId: Int,
    width: Int = 0,
    height: Int = 0
) {
    loadDrawable(url, options(radius, placeholderId, errorId, width, height))
}

fun ImageView.loadRoundImg(
    url: Any?,
    radius: Int,
    defaultCoverRes: Int,
    errorCoverRes: Int,
    requestListener: RequestListener<Bitmap>? = null,
    targetWidth: Int = 0,
    targetHeight: Int = 0
) {
    loadBitmap(
        url,
        options(radius, defaultCoverRes, errorCoverRes, targetWidth, targetHeight),
        requestListener
    )
}

fun ImageView.loadCover(
    coverUrl: Any?,
    radius: Int,
    defaultLoadStr: Int,
    errorStr: Int,
    requestListener: RequestListener<Bitmap>? = null,
    width: Int = 0,
    height: Int = 0
) {
    loadBitmap(coverUrl, options(radius, defaultLoadStr, errorStr, width, height), requestListener)
}

/**
 * Like loadCover, but [transformation] is applied before the corners are rounded.
 */
fun ImageView.loadCoverCrop(
    coverUrl: Any?,
    radius: Int,
    defaultLoadStr: Int,
    errorStr: Int,
    transformation: Transformation<Bitmap>,
    width: Int = 0,
    height: Int = 0
) {
    // Radius 0 goes to options so the helper adds no rounding. Both transforms are then set in one
    // transform call, which applies them in order: the given transformation first, then the
    // rounding.
    var options = options(0, defaultLoadStr, errorStr, width, height)
    options = if (radius > 0) {
        options.transform(transformation, RoundedCornersTransform(radius))
    } else {
        options.transform(transformation)
    }
    loadBitmap(coverUrl, options, null)
}
