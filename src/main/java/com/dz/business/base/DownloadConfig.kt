/*
 * Holds the download folder path under the storage root and a random session id.
 */
package com.dz.business.base

import com.dz.foundation.base.utils.StorageUtils
import java.io.File
import java.util.UUID

object DownloadConfig {
    val downloadDir: String = StorageUtils.rootDir() + "download" + File.separator
    var sessionId: String = UUID.randomUUID().toString()
}
