/*
 * Serves VideoListCallback from the route intent: the video list and the current clarity index,
 * which is 0 without an intent. A chosen video is passed on to doOnSelect.
 */
package com.dz.business.detail.vm

import com.dz.business.base.data.bean.VideoInfo
import com.dz.business.base.detail.intent.ClarityDialogIntent
import com.dz.business.base.vm.PageVM

class ClarityDialogVM : PageVM<ClarityDialogIntent>(), VideoListCallback {
  override fun addVideoInfo(video: VideoInfo) {
    getRouteIntent()?.doOnSelect(video)
  }

  override fun getVideoInfoList(): List<VideoInfo>? {
    return getRouteIntent()?.videoList
  }

  override fun getVideoIndex(): Int {
    return getRouteIntent()?.uiClarity ?: 0
  }
}
