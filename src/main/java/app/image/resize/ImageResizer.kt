/*
 * Builds image URLs that carry an image_process query parameter asking for a resize to a computed
 * width and WebP format. The width comes from the device screen width. getResizeUrl scales the
 * requested width by a density factor, and getScaledResizeUrl scales it by a screen ratio. Both
 * results are capped at 330, while the raw variants return the same widths uncapped.
 */
package app.image.resize

import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ScreenUtils

/**
 * 生成带缩放参数的图片地址
 */
object ImageResizer {


    fun getResizeUrl(originUrl: String, width: Int): String {
        val targetWidth = calcDensityWidth(width)
        val imageProcess = "image_process=resize,w_$targetWidth/format,webp"

        // 根据原Url是否包含?选择参数连接符
        val finalUrl = when {
            // If the URL already has a query string, the parameter is appended with &; otherwise
            // it starts one with ?.
            originUrl.contains("?") -> "$originUrl&$imageProcess"
            else -> "$originUrl?$imageProcess"
        }
        LogUtils.iTag("ImgResize", "getResizeUrl: $finalUrl")
        return finalUrl
    }

    /**
     * Example: width 100 gives 288 on a screen at least 1080 wide and 192 on a narrower one. Width
     * 120 at 1080 gives 345.6, which toInt truncates to 345 and the cap lowers to 330.
     */
    fun calcDensityWidth(width: Int): Int {
        val screenWidth = ScreenUtils.getScreenWidth()
        // 挑选不同的_系数_来实现不同分辨率的图片展示
        val targetRawWidth = if (screenWidth >= 1080) width * 2.88 else width * 1.92

        val result = targetRawWidth.toInt()

        if (result >= 330) {
            return 330
        }
        return result
    }

    fun getScaledResizeUrl(originUrl: String, width: Int): String {
        // Differs from getResizeUrl only in taking its width from calcScreenWidth, and it logs the
        // same message text.
        val targetWidth = calcScreenWidth(width)
        val imageProcess = "image_process=resize,w_$targetWidth/format,webp"

        // 根据原Url是否包含?选择参数连接符
        val finalUrl = when {
            originUrl.contains("?") -> "$originUrl&$imageProcess"
            else -> "$originUrl?$imageProcess"
        }
        LogUtils.iTag("ImgResize", "getResizeUrl: $finalUrl")
        return finalUrl
    }

    /**
     * Maps the width onto a 1080 or 720 reference screen. Width 300 on a 1440 screen gives
     * 1080/1440*300 = 225. On a 720 screen it gives 300, which stays under the cap.
     */
    fun calcScreenWidth(width: Int): Int {
        val screenWidth = ScreenUtils.getScreenWidth()
        // 挑选不同的系数来实现不同分辨率的图片展示
        val targetRawWidth =
            (if (ScreenUtils.getScreenWidth() >= 1080) 1080.0 else 720.0) / screenWidth * width

        val result = targetRawWidth.toInt()

        if (result >= 330) {
            return 330
        }
        return result
    }

    /**
     * Same factor as calcDensityWidth without the 330 cap; for example, width 200 at 1080 gives
     * 576.
     */
    fun rawDensityWidth(width: Int): Int {
        // 挑选不同的系数来实现不同分辨率的图片展示
        val targetRawWidth = if (
            ScreenUtils.getScreenWidth() >= 1080
        ) width * 2.88 else width * 1.92

        return targetRawWidth.toInt()
    }

    /**
     * Same ratio as calcScreenWidth without the cap, truncated toward zero by toInt.
     */
    fun rawScreenWidth(width: Int): Int {
        val screenWidth = ScreenUtils.getScreenWidth()
        // 挑选不同的系数来实现不同分辨率的图片展示
        val targetRawWidth =
            (if (screenWidth >= 1080) 1080.0 else 720.0) /
                    screenWidth * width

        return targetRawWidth.toInt()
    }

}
