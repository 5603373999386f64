/*
 * Implements DownloadManager2 by handing each request to the shared WebResourceDownloader object.
 * The listener and token are stored on that object first, and then the download runs in a
 * coroutine on the IO dispatcher.
 */
package com.dz.business.download

import com.dz.business.download.downloader.WebResourceDownloader
import java.io.File
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import service.DownloadManager2
import kotlinx.coroutines.Dispatchers

class DownloadMSImpl : DownloadManager2 {

    override fun downWebResource(
        dirFile: File,
        url: String,
        downToken: String?,
        dirName: String,
        fileName: String,
        exceptDir: String?,
        listener: DownloadManager2.DownloadListener
    ) {
        val downloader = WebResourceDownloader
        downloader.setDownloadListener(listener)
        downloader.setDownloadToken(downToken)
        // A second call made before the first download ends replaces the listener and token used
        // by both downloads.
        MainScope().launch(Dispatchers.IO) {
            downloader.downloadResource(
                dirFile,
                url,
                dirName,
                fileName,
                exceptDir
            )
        }
    }
}
