package com.dz.business.download.downloader

import com.liulishuo.okdownload.a_2
import java.io.File

object DownloadTaskFactory {
    fun createTask(url: String?, fileName:String, parent: File): a_2? {
        // A null or empty url yields null. fileName is not checked here, so the caller has to
        // check it.
        if (url.isNullOrEmpty()) return null
        return a_2.a_3(url, parent)
            .d(fileName)
            .e(1000)
            .h(10)
            .c(1)
            .g(true)
            .b(false)
            .f(false)
            .i(false)
            .a()
    }
}
