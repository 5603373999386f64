package com.dz.business.download

import com.dz.business.download.downloader.WebResourceDownloader
import java.io.File
import kotlinx.coroutines.d_2
import kotlinx.coroutines.launch
import service.DownloadManager2
import app.jobs.u0_2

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
        // WebResourceDownloader is one shared object, so a second call replaces the listener and
        // token of any download still running.
        val downloader = WebResourceDownloader
        downloader.setDownloadListener(listener)
        downloader.setDownloadToken(downToken)
        d_2.b().launch(u0_2.b()) {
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
