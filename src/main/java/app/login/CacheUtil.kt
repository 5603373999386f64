package app.login

import android.content.Context
import java.io.File
import java.util.Locale

/**
 * 应用缓存（内部与外部 cache 目录）的大小计算与清理
 */
object CacheUtil {

    /**
     * Total size of both cache directories, formatted by formatSize.
     */
    fun getCacheSize(context: Context): String {
        val bytes = cacheDirs(context).sumOf { sizeOf(it) }
        return formatSize(bytes.toDouble())
    }

    /**
     * Deletes everything inside both cache directories; the directories themselves stay.
     */
    fun clearCache(context: Context) {
        cacheDirs(context).forEach { dir ->
            dir.listFiles()?.forEach { it.deleteRecursively() }
        }
    }

    /**
     * Bytes as B, KB, MB or GB with two decimals, e.g. 1536.0 gives "1.50KB".
     */
    fun formatSize(size: Double): String {
        val units = arrayOf("B", "KB", "MB", "GB")
        var value = size
        var unit = 0
        while (value >= 1024 && unit < units.size - 1) {
            value /= 1024
            unit++
        }
        return String.format(Locale.US, "%.2f%s", value, units[unit])
    }

    private fun cacheDirs(context: Context): List<File> =
        listOfNotNull(context.cacheDir, context.externalCacheDir)

    private fun sizeOf(file: File): Long =
        if (file.isDirectory) file.listFiles()?.sumOf { sizeOf(it) } ?: 0L else file.length()
}
