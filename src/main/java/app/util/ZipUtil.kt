/*
 * Extracts a zip archive into a directory and reports through callbacks: onComplete gets the path
 * of the entry ending in welfare.html, or null if there is none, and onError runs when anything
 * throws. Work runs on the calling thread, streams are closed in finally blocks, and each file
 * entry is copied with a 4 KB buffer.
 */
package app.util

import com.dz.foundation.base.utils.LogUtil
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.util.zip.ZipEntry
import java.util.zip.ZipInputStream

object ZipUtil {


    /**
     * 解压缩文件到制定目录
     * @param zipFilePath zip压缩包绝对地址
     * @param destDirectory 压缩包文件存放路径
     */
    fun unzip(zipFilePath: String, destDirectory: String
              , onComplete: ((welfareHtmlFile: String?) -> Unit)?,
              onError: (() -> Unit)?) {
        runCatching {
            val dir = File(destDirectory)
            if (!dir.exists()) {
                dir.mkdir()
            }
            val fileInputStream = FileInputStream(zipFilePath) //文件输入流
            val zipInputStream = ZipInputStream(fileInputStream)
            var zipEntry: ZipEntry?
            var htmlPath: String? = null
            try {
            while (zipInputStream.nextEntry.also { zipEntry = it } != null) {
                val file = File(
                    destDirectory + File.separator + zipEntry!!.name
                )
                // 跳过会解压到目标目录之外的条目
                if (!file.canonicalPath.startsWith(File(destDirectory).canonicalPath + File.separator)) {
                    zipInputStream.closeEntry()
                    continue
                }

                LogUtil.debug("zip_util_tag", "解压缩目录==" + zipEntry!!.name)
                val targetPath = zipEntry!!.name
                // If several entries end in welfare.html, the last one seen wins; skipped entries
                // are never chosen because this runs after the containment test.
                if(targetPath.endsWith("welfare.html")) {
                    htmlPath = destDirectory + File.separator + zipEntry!!.name
                }

                if (!zipEntry!!.isDirectory) {
                    val parentDir = file.parentFile
                    if (!parentDir.exists()) {
                        parentDir.mkdirs()
                    }
                    var len: Int
                    val fileOutputStream = FileOutputStream(file)
                    try {
                    val buf = ByteArray(4096)
                    // read returns -1 at the end of the current entry, which ends the copy for
                    // that file only.
                    while ((zipInputStream.read(buf).also { len = it }) > 0) {
                        fileOutputStream.write(buf, 0, len)
                    }
                    } finally {
                    fileOutputStream.close()
                    }
                } else {
                    file.mkdirs()
                }

                zipInputStream.closeEntry()
            }
            } finally {
            zipInputStream.close()
            fileInputStream.close()
            }
            // Runs only after every entry is written and the streams are closed; an exception
            // thrown by onComplete is also caught by runCatching and triggers onError.
            onComplete?.invoke(htmlPath)
        }.onFailure {
            it.printStackTrace()
            onError?.invoke()
        }
    }
}
