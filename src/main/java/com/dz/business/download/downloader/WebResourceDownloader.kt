/*
 * Runs web-resource downloads through okdownload and reports each outcome to one DownloadManager2
 * listener. downloadResource checks the network, prepares the target directory, cleans its parent,
 * builds a task with DownloadTaskFactory and enqueues it with a bunch of two listeners.
 * DownloadTaskListener turns okdownload callbacks into onTaskStart, onSuccess or onError: it
 * retries failed attempts up to four times and accepts a finished file only if its MD5 equals the
 * token. DownloadProgressListener only logs. The listener and token are object-wide state set
 * before each call, and each path that reports an error or success clears the token.
 */
package com.dz.business.download.downloader

import com.blankj.utilcode.util.ThreadUtils
import com.dz.foundation.base.module.AppModule
import com.dz.foundation.base.utils.FileUtils
import com.dz.foundation.base.utils.LogUtil
import com.dz.foundation.base.utils.NetworkUtils
import com.liulishuo.okdownload.DownloadTask
import com.liulishuo.okdownload.core.cause.EndCause
import com.liulishuo.okdownload.core.cause.ResumeFailedCause
import java.io.File
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import com.liulishuo.okdownload.SpeedCalculator
import service.DownloadManager2
import kotlinx.coroutines.Dispatchers
import app.util.DeviceInfo
import com.liulishuo.okdownload.core.listener.DownloadListener3
import com.liulishuo.okdownload.core.listener.DownloadListener4WithSpeed
import com.liulishuo.okdownload.core.listener.DownloadListenerBunch

object WebResourceDownloader {
    
    /**
     * Only one listener is held for the whole object, so callbacks from any task go to whichever
     * listener was set last.
     */
    var listener: DownloadManager2.DownloadListener? = null
        private set
    var downToken: String? = null
        private set
    
    private val storage = CacheStorage()
    /**
     * The lazy initializer lets this bunch refer to listeners declared below it. A task enqueued
     * with the bunch sends each callback to both listeners.
     */
    private val client: DownloadListenerBunch by lazy { DownloadListenerBunch.Builder().append(taskListener).append(progressListener).build() }
    private val taskListener: DownloadListener3 by lazy { DownloadTaskListener() }
    private val progressListener: DownloadListener4WithSpeed by lazy { DownloadProgressListener() }
    

    fun setDownloadListener(l: DownloadManager2.DownloadListener?) {
        listener = l
    }

    fun setDownloadToken(token: String?) {
        downToken = token
    }

    /**
     * @param dirFile 保存的目录（项目目录）
     * @param url 下载地址
     * @param dirName 要保存的目录名称
     * @param fileName 要保存的文件名称
     * @param exceptDir 排除不删除的目录
     */
    fun downloadResource(
        dirFile: File,
        url: String,
        dirName: String,
        fileName: String,
        exceptDir: String?
    ) {
        ThreadUtils.isMainThread()
        // With no connection, the method reports the error and returns before any file is touched
        // or deleted.
        if (!NetworkUtils.isConnected(AppModule.getApplication())) {
            listener?.onError("网络未连接")
            downToken = null
            LogUtil.instance.debug(TAG, "网络未连接")
            return
        }
        val destDir = File(dirFile, dirName)
        if (!destDir.exists()) {
            destDir.mkdir()
        }
        LogUtil.instance.debug(TAG, "下载资源到" + destDir.absolutePath + "目录下，文件名为" + fileName + " ")
        // This runs before the task is created and before the file name is checked, so the
        // clean-up has already happened even when a later check returns early.
        FileUtils.deleteFilesExcept(dirFile, dirName, exceptDir)
        LogUtil.instance.debug(
            TAG,
            "删除" + dirFile.absolutePath + "目录下除 " + dirName + " 与 " + exceptDir + " 目录以外的内容"
        )
        // A null task here means the URL was null or empty.
        val task = DownloadTaskFactory.createTask(url, fileName, destDir)
        if (task == null) {
            listener?.onError("创建下载任务失败")
            downToken = null
            LogUtil.instance.debug(TAG, "创建下载任务失败")
            return
        }
        if (fileName.isEmpty()) {
            listener?.onError("文件名为空")
            downToken = null
            LogUtil.instance.debug(TAG, "文件名为空")
            return
        }
        // okdownload's enqueue returns without waiting for the transfer, so onStart is sent right
        // away and comes before onTaskStart, which is sent from started().
        MainScope().launch(Dispatchers.IO) {
            task.enqueue(client)
            listener?.onStart()
            LogUtil.instance.debug(TAG, "开始下载 ")
        }
    }

    /**
     * Turns okdownload callbacks into listener results and handles retries, the storage check and
     * the MD5 check. Each error path clears downToken.
     */
    private class DownloadTaskListener : DownloadListener3() {
        override fun connected(task: DownloadTask, blockIndex: Int, oldContentLength: Long, newContentLength: Long) {
            // newContentLength is the size reported once the connection is made. It is checked
            // against free space minus the 200 MB reserve before any data is written.
            if (!storage.hasEnoughSpace(newContentLength)) {
                // Tag 3002 marks this cancel as a space failure, so canceled() returns early and
                // the listener gets only the storage error.
                task.addTag(3002, true)
                task.cancel()

                listener?.onError("存储空间不足")
                downToken = null
                LogUtil.instance.debug(TAG, "存储空间不足")
            }
        }

        override fun retry(task: DownloadTask, cause: ResumeFailedCause) {
            LogUtil.instance.debug(
                TAG,
                "retry Task." + "id:" + task.id + " cause=" + cause.name + "  url:" + task.url + " videoCachePath:" + task.file?.path
            )
        }

        override fun progress(task: DownloadTask, currentOffset: Long, totalLength: Long) {}

        override fun started(task: DownloadTask) {
            LogUtil.instance.debug(TAG, "Task id:" + task.id + " 下载器回调 开始下载")
            listener?.onTaskStart()
        }

        override fun error(task: DownloadTask, e: Exception) {

            LogUtil.instance.error(TAG, "Task id:" + task.id + " 下载异常:" + e.message)
            // Only this exact message is treated as a dropped network. In that case the task is
            // cancelled without a retry, and the retry counter is not checked.
            if (e.message == "Software caused connection abort") {
                task.cancel()

                listener?.onError("网络中断")
                downToken = null
                LogUtil.instance.debug(TAG, "网络中断")
                return
            }
            // the retry count is kept as a tag on the task under key 3001
            val currentRetryTime =
                task.getTag(3001)
            // A missing or non-Int tag counts as 0, so a fresh task starts counting retries from
            // zero. Starting from 0, the values 0, 1, 2 and 3 each allow one more
            // attempt, and the count is raised each time. At 4 the download gives up, after four
            // retries.
            val times =
                if (currentRetryTime is Int) currentRetryTime
                else 0
            if (times < 4) {
                LogUtil.instance.debug(TAG, "下载失败，开始重试。$times")
                task.addTag(3001, times + 1)
                // The retry is enqueued with this listener alone, not with the bunch, so later
                // attempts no longer reach DownloadProgressListener.
                task.enqueue(this)
            } else {
                task.cancel()

                listener?.onError("重试4次后，下载失败")
                downToken = null
                LogUtil.instance.debug(TAG, "重试4次后，下载失败")
            }
        }

        override fun completed(task: DownloadTask) {
            LogUtil.instance.debug(TAG, "Task id:" + task.id + " 下载完成 ")
            val videoCacheFile = task.file
            if (videoCacheFile != null) {
                LogUtil.instance.debug(
                    TAG,
                    "Task id:"+task.id + " 下载完成 downToken=" + downToken + "    CommInfoUtil.generateMD5(it)==" + DeviceInfo
                        .computeFileMd5(videoCacheFile)
                )
                // A null token always fails, and so does any token that differs from the file's
                // computed MD5. Example: with downToken null, the file is complete but onError is
                // still sent.
                if (downToken == null || downToken != DeviceInfo
                        .computeFileMd5(videoCacheFile)
                ) {
                    listener?.onError("文件下载异常")
                    downToken = null
                    return
                }
                listener?.onSuccess(videoCacheFile.name, videoCacheFile.path)
            } else {
                listener?.onError("找不到文件")
                downToken = null
                return
            }
            // The token is cleared after success too, so each download needs a fresh token before
            // the next call.
            downToken = null
        }

        override fun canceled(task: DownloadTask) {
            LogUtil.instance.debug(TAG, "Task id:" + task.id + " 下载取消")
            // Cancels caused by low space were already reported in connected(). Any other cancel
            // is reported here as its own error.
            if (task.getTag(3002) == true) return
            listener?.onError("下载取消")
            downToken = null
        }

        override fun warn(task: DownloadTask) {
            LogUtil.instance.error(TAG, "Task id:" + task.id + " 下载warn，可能下载失败")
        }
    }

    /**
     * Logs connection, progress and block events. It is attached only through the bunch, so it
     * sees first attempts but not retries.
     */
    private class DownloadProgressListener : DownloadListener4WithSpeed() {
        override fun connectStart(
            task: DownloadTask,
            blockIndex: Int,
            requestHeaders: Map<String, List<String>>
        ) {
            LogUtil.instance.debug(TAG, "Task id:" + task.id + " connectStart 连接上")
        }

        override fun connectEnd(
            task: DownloadTask,
            blockIndex: Int,
            responseCode: Int,
            responseHeaders: Map<String, List<String>>
        ) {
            LogUtil.instance.debug(
                TAG,
                "Task id:" + task.id + " connectEnd responseCode:" + responseCode
            )
        }

        override fun infoReady(
            task: DownloadTask,
            info: com.liulishuo.okdownload.core.breakpoint.BreakpointInfo,
            fromBreakpoint: Boolean,
            model: com.liulishuo.okdownload.core.listener.assist.Listener4SpeedAssistExtend.Listener4SpeedModel
        ) {
            LogUtil.instance.debug(
                TAG,
                "Task id:" + task.id + " infoReady 断点续传:" + fromBreakpoint
            )
        }

        override fun taskStart(task: DownloadTask) {
            LogUtil.instance.debug(TAG, "开始下载 Task id:" + task.id + " url:" + task.url)
        }

        override fun progressBlock(
            task: DownloadTask,
            blockIndex: Int,
            currentBlockOffset: Long,
            blockSpeed: SpeedCalculator
        ) {
            LogUtil.instance.debug(
                TAG,
                "Task id:" + task.id + " progressBlock blockSpeed:" + blockSpeed.speed() + " currentBlockOffset==" + currentBlockOffset
            )
        }

        override fun progress(
            task: DownloadTask,
            currentOffset: Long,
            taskSpeed: SpeedCalculator
        ) {
            LogUtil.instance.debug(
                TAG,
                "Task id:" + task.id + "  progress=="
            )
        }

        override fun taskEnd(
            task: DownloadTask,
            cause: EndCause,
            fromRealCause: Exception?,
            taskSpeed: SpeedCalculator
        ) {
            LogUtil.instance.debug(
                TAG,
                "Task id:" + task.id + " taskEnd  cause:" + cause + " taskSpeed:" + taskSpeed.speed()
            )
            // This clears the task's plain tag once the task ends.
            task.tag = null
        }

        override fun blockEnd(
            task: DownloadTask,
            blockIndex: Int,
            info: com.liulishuo.okdownload.core.breakpoint.BlockInfo,
            blockSpeed: SpeedCalculator
        ) {
            LogUtil.instance.debug(
                TAG,
                "Task id:" + task.id + " blockEnd  blockSpeed:" + blockSpeed.speed()
            )
        }
    }

    private const val TAG = "ResourceDownloader"
}
