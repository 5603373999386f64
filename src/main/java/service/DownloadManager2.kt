package service

import locator.ServiceLocator
import java.io.File

/**
 * 网页离线资源的下载服务
 */
interface DownloadManager2 : ServiceBase {

    /**
     * @param dirFile 保存的目录
     * @param url 下载地址
     * @param downToken 下载完成的文件须与之相符的 MD5
     * @param dirName 要保存的目录名称
     * @param fileName 要保存的文件名称
     * @param exceptDir 排除不删除的目录
     */
    fun downWebResource(
        dirFile: File,
        url: String,
        downToken: String?,
        dirName: String,
        fileName: String,
        exceptDir: String?,
        listener: DownloadListener
    )

    interface DownloadListener {
        /**
         * 下载任务已提交
         */
        fun onStart()

        /**
         * 下载器开始下载
         */
        fun onTaskStart()

        fun onSuccess(fileName: String, filePath: String)

        fun onError(error: String)
    }

    companion object {
        fun instance(): DownloadManager2? = ServiceLocator.get(DownloadManager2::class.java)
    }
}
