/*
 * Toasts a video-info error, waits 1.5 seconds so it can be read, then finishes the activity.
 */
package com.dz.business.detail.ui.page

import com.dz.business.detail.DetailStrings
import kotlinx.coroutines.delay
import toast.Toaster

/**
 * 显示错误信息
 */
suspend fun showVideoInfoErrorAndFinish(activity: PlayDetailActivity) {
    Toaster.showText(activity.getString(DetailStrings.app_resource_video_info_error))
    delay(1500)
    activity.finish()
}
