/*
 * Lets a caller read the video index and add to the video list.
 */
package com.dz.business.detail.vm

import com.dz.business.base.data.bean.VideoInfo

interface VideoListCallback {
    fun getVideoIndex(): Int
    fun addVideoInfo(video: VideoInfo)
    fun getVideoInfoList(): List<VideoInfo>?
}
