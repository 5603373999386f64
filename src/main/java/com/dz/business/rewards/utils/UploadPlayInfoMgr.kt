/*
 * Tracks one playback session at a time: playStart records it and playEnd closes it into an
 * UploadTimeInfo. It then batches these records for upload. Entries go straight into
 * uploadTimeInfos, the batch being sent, unless an upload is running or the last success was under
 * a minute ago. In those cases they wait in pendingTimeInfos. A main-looper handler runs the
 * delayed one-minute flush and the network-error retries. The batch is cleared only on a
 * successful response, so a failed batch is sent again.
 */
package com.dz.business.rewards.utils

import android.os.Handler
import android.os.Looper
import android.os.Message
import android.text.TextUtils
import com.dz.business.base.load.DBHelper
import com.dz.business.rewards.data.PlayTimeInfo
import com.dz.business.rewards.data.UploadTimeInfo
import com.dz.business.rewards.network.RewordsNetWork
import com.dz.foundation.base.manager.task.TaskManager
import com.dz.foundation.base.utils.DateUtils
import com.dz.foundation.base.utils.LogUtil
import com.dz.foundation.base.utils.TimeSync
import com.dz.foundation.network.onError
import com.dz.foundation.network.onFinish
import com.dz.foundation.network.onStart
import com.dz.foundation.network.onSuccess
import com.google.gson.Gson

/**
 * 单例负责开播及阅读数据缓存
 *
 */
object UploadPlayInfoMgr {
    //最大重试次数
    private const val MAX_ERROR_RETRY_COUNT = 3
    private const val TAG = "PlayingStatisticsMgr"
    private const val MSG_RETRY_WHAT = 1
    private const val ONE_MINUTE_UPLOAD_WHAT = 2

    //一分钟
    private const val ONE_MINUTE = 60000L

    //单次上传保留的最大条数
    private const val MAX_UPLOAD_INFO_COUNT = 50

    /**
     * Set to true before the request is issued and reset to false in onFinish. While it is true,
     * finished sessions are parked in pending.
     */
    var uploading = false

    //上次上传成功的时间
    var lastUploadTime = 0L

    /**
     * Also scales the retry delay in onError: 0 gives an immediate retry, 1 waits 5 s, 2 waits 10
     * s.
     */
    var retryCount = 0
    private var pendingTimeInfos = mutableListOf<UploadTimeInfo>()
    var uploadTimeInfos = mutableListOf<UploadTimeInfo>()
    private val gson = Gson()

    //播放时长 时间
    private var currentPlayTimeInfo = PlayTimeInfo()

    val handler: Handler = object : Handler(Looper.getMainLooper()){
        override fun handleMessage(msg: Message) {
            if (msg.what == MSG_RETRY_WHAT) {
                retryUpload()
            }else if (msg.what == ONE_MINUTE_UPLOAD_WHAT){
                flushAndUpload()
            }
        }
    }

    /**
     * Matching relies on UploadTimeInfo equality. A match adds durations, so 3000 plus 2000 gives
     * 5000, and ORs isBookRead. Otherwise the entry is appended.
     */
    fun mergeTimeInfo(
        infos: MutableList<UploadTimeInfo>,
        uploadTimeInfo: UploadTimeInfo
    ) {
        if (infos.contains(uploadTimeInfo)) {
            val info = infos[infos.indexOf(uploadTimeInfo)]
            info.duration += uploadTimeInfo.duration
            info.isBookRead = info.isBookRead || uploadTimeInfo.isBookRead
        } else {
            infos.add(uploadTimeInfo)
        }
    }

    /**
     * Appends without merging, so an entry equal to one already in the batch is kept separately.
     */
    private fun movePendingToUpload() {
        uploadTimeInfos.addAll(pendingTimeInfos)
    }

    /**
     * 把等待中的数据移入待上传列表，并重置重试次数
     *
     * @return 是否有等待中的数据
     */
    private fun flushPending(): Boolean {
        // With nothing pending, retryCount is left as it is.
        if (pendingTimeInfos.isEmpty()) return false
        retryCount = 0
        movePendingToUpload()
        pendingTimeInfos.clear()
        return true
    }

    private fun flushAndUpload() {
        // Fired by the one-minute timer. It uploads if either list holds data.
        if (!flushPending()) {
            if (uploadTimeInfos.isEmpty()) return
            uploadPlayInfo()
        }else {
            uploadPlayInfo()
        }
    }

    /**
     * 重试上传
     */
    private fun retryUpload() {
        // Fresh data takes priority and restarts the retry budget via flushPending.
        val hasPending = flushPending()
        if (hasPending) {
            uploadPlayInfo()
            return
        }
        LogUtil.debug(TAG, "errorRetry countRetryTime " + retryCount)
        // Trace: the first error retries at 0 ms (count 1), then 5 s (2), then 10 s (3). The next
        // error comes at 15 s, resets the count and stops, so there are three retries. The batch
        // stays until another trigger.
        if (retryCount == MAX_ERROR_RETRY_COUNT) {
            retryCount = 0
        }else {
            retryCount ++
            uploadPlayInfo()
        }
    }

    /**
     * Only closes the session whose book and chapter both match. Mismatches are ignored and leave
     * the session open.
     */
    fun playEnd(bookId: String?, chapterId: String?) {
        LogUtil.debug(TAG, "playEnd bookId : " + bookId + " chapterId :" + chapterId + " ")
        if (TextUtils.isEmpty(bookId) || TextUtils.isEmpty(chapterId)) {
            LogUtil.error(
                TAG,
                "playEnd  null  bookId " + bookId + ",   chapterId: " + chapterId
            )
            return
        }
        if (!TextUtils.equals(currentPlayTimeInfo.bookId, bookId)) {
            LogUtil.error(
                TAG,
                "playEnd return currentPlayTimeInfo.bookId " + currentPlayTimeInfo.bookId + ", chapterId: " + bookId
            )
            return
        }
        if (!TextUtils.equals(currentPlayTimeInfo.chapterId, chapterId)) {
            LogUtil.error(
                TAG,
                "playEnd return currentPlayTimeInfo.chapterId " + currentPlayTimeInfo.chapterId + ", chapterId: " + chapterId
            )
            return
        }
        val endTime = TimeSync.getCurrentTime()
        // Sessions under one second are dropped, for example start 10000 and end 10800.
        if (endTime - currentPlayTimeInfo.startTime!! < 1000) {
            LogUtil.error(TAG, "时间小于1s 不记录")
            currentPlayTimeInfo.reset()
            return
        } else if (!DateUtils.isSameDay(endTime, currentPlayTimeInfo.startTime!!)) {
            LogUtil.error(
                TAG,
                "观看时间跨天 丢弃 " + currentPlayTimeInfo.bookId + ", chapterId: " + bookId
            )
            currentPlayTimeInfo.reset()
            return
        } else {
            currentPlayTimeInfo.endTime = endTime
        }
        currentPlayTimeInfo.duration = currentPlayTimeInfo.endTime!! - currentPlayTimeInfo.startTime!!
        val uploadTimeInfo = UploadTimeInfo.fromPlayTimeInfo(currentPlayTimeInfo)
        // The record is built before the reset, and the reset means a later playEnd without
        // playStart cannot match.
        currentPlayTimeInfo.reset()
        onPlayTimeInfoEnd(uploadTimeInfo)
    }

    /**
     * A null bookId leaves any previous session in place. A new start replaces an unfinished
     * session without recording it.
     */
    fun playStart(bookId: String?, chapterId: String?, bookRead: Boolean) {
        LogUtil.debug(TAG, "playStart bookId : " + bookId + " chapterId :" + chapterId + " ")
        //bookId 为空时不记录
        if (bookId != null) currentPlayTimeInfo.reset(
            bookId,
            chapterId,
            startTime = TimeSync.getCurrentTime(), isBookRead = bookRead
        )
    }

    fun onPlayTimeInfoEnd(uploadTimeInfo: UploadTimeInfo) {
        val now = TimeSync.getCurrentTime()
        // lastUploadTime starts at 0, so the first upload is never throttled.
        val spaceIsTooSmall = now - lastUploadTime < ONE_MINUTE
        LogUtil.debug(
            TAG,
            "playTimeInfoEnd spaceIsTooSmall : " + spaceIsTooSmall + "  uploading : " + uploading + " uploadTimeInfo : " + uploadTimeInfo + "  "
        )
        if (spaceIsTooSmall) {
            mergeTimeInfo(pendingTimeInfos, uploadTimeInfo)
            // Removing before posting keeps at most one pending timer.
            handler.removeMessages(ONE_MINUTE_UPLOAD_WHAT)
            // Example: last success at 100000 and now 130000 gives a delay of 30000. The window
            // counts from the last success, not from this entry.
            val timeDuration = ONE_MINUTE - (now - lastUploadTime)
            handler.sendEmptyMessageDelayed(ONE_MINUTE_UPLOAD_WHAT,timeDuration)
        } else if (uploading) {
            mergeTimeInfo(pendingTimeInfos, uploadTimeInfo)
        } else {
            // Idle and outside the window: pending entries join the batch and are sent at once.
            retryCount = 0
            flushPending()
            mergeTimeInfo(uploadTimeInfos, uploadTimeInfo)
            uploadPlayInfo()
        }
    }

    private fun uploadPlayInfo() {
        //清除所有等待
        handler.removeMessages(MSG_RETRY_WHAT)
        handler.removeMessages(ONE_MINUTE_UPLOAD_WHAT)
        //超出上限时丢弃最早的数据
        if (uploadTimeInfos.size > MAX_UPLOAD_INFO_COUNT) uploadTimeInfos =
            uploadTimeInfos.drop(uploadTimeInfos.size - MAX_UPLOAD_INFO_COUNT).toMutableList()
        LogUtil.debug(
            TAG,
            "uploadPlayInfo   toJson : " + uploadTimeInfos + "  "
        )
        // Returns before uploading is set, so state stays idle.
        if (uploadTimeInfos.isEmpty()) {
            LogUtil.debug(TAG, "uploadPlayInfo  currentUploadDatas empty return ")
            return
        }
        // Set before the background task starts, so calls arriving meanwhile go to pending.
        uploading = true
        TaskManager.ioTask {
            RewordsNetWork.get().welfareTaskReport()
                .reportPlayInfo(uploadTimeInfos, DBHelper.playInfoCount())
                .onSuccess {
                    LogUtil.debug(TAG, "response.isSuccess() " + it.isSuccess())
                    if (it.isSuccess()) {
                        // Marks the start of the next one-minute throttle window.
                        lastUploadTime = TimeSync.getCurrentTime()
                        uploadTimeInfos.clear()
                        retryCount = 0
                        // Pending entries are sent immediately, even within that window.
                        val hasPending = flushPending()
                        //有未处理数据
                        if (hasPending) uploadPlayInfo()
                    } else {
                        // A non-success response schedules no retry. The batch waits for the next
                        // trigger.
                        LogUtil.error(TAG, "response.isSuccess() false")
                    }
                }.onStart {
                    uploading = true
                }.onError {
                    LogUtil.error(TAG, "uploadPlayInfo it : " + it)
                    // Delay grows with retryCount. retryUpload then increments it or gives up.
                    handler.sendEmptyMessageDelayed(MSG_RETRY_WHAT, retryCount * 5000L)
                }.onFinish {
                    uploading = false
                }
                .execute()
        }
    }

}
