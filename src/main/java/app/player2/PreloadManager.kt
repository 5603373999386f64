/*
 * Throttles SDK media-loader preloads. At most preloadSize URLs load at once, extra URLs wait in a
 * FIFO queue, and each cancel, completion or error callback frees a slot and starts the next
 * queued URL. Load and cancel requests run on one background thread, so they execute in submission
 * order. The constructor decides once whether preloading is on; when it is off, preload ignores
 * every URL. init only configures the disk cache and limits and does not turn loading on.
 */
package app.player2

import com.aliyun.loader.MediaLoader
import com.dz.foundation.base.utils.LogUtils
import java.util.LinkedList
import java.util.Queue
import java.util.concurrent.Executors

class PreloadManager(config: PreloadConfig?, hasPlayerPreload: Boolean) {



    private var mediaLoader: MediaLoader? = null
    private val preloadDuration = 3000
    private val logTag = "media_loader_preload_tag"

    private var preloadSize = 2
    private var playerPreloadLevel = 2

    // 单线程执行加载与取消任务
    private val executor = Executors.newSingleThreadExecutor()

    private val pendingUrls: Queue<String> = LinkedList()
    private val loadingUrls = mutableSetOf<String>()
    private val completedUrls = mutableSetOf<String>()

    private var enabled = false

    init {
        // Starts from empty sets and no listener. The listener is attached only when preloading is
        // enabled.
        clearAll()
        if (hasPlayerPreload || player.settings.PlayerSettings.mediaLoaderSwitch) {
            attachListener()
            LogUtils.logInfo(logTag, "mediaLoader开关开启")
            enabled = true
        } else {
            enabled = false
            LogUtils.logInfo(logTag, "mediaLoader开关关闭")
        }


    }

    fun init(
        cacheEnabled: Boolean,
        localCacheDir: String,
        fileSizeMb: Long,
        ttlHours: Long,
        hasPlayerPreload: Boolean = true,
        preloadSize: Int = 2
    ) {

        PlayerSettings.enableLocalCache(cacheEnabled, 1024, localCacheDir)
        PlayerSettings.setCacheFileClearConfig(0, fileSizeMb, ttlHours)

        // preloadSize is read on each preload call, so a change only affects later calls.
        this.preloadSize = preloadSize
        this.playerPreloadLevel = if (hasPlayerPreload) 2 else 1
        LogUtils.logInfo(logTag, "初始化配置 hasPlayerPreload==$hasPlayerPreload  preloadSize==$preloadSize")
    }



    private fun attachListener() {
        mediaLoader = MediaLoader.getInstance()
        mediaLoader?.setOnLoadStatusListener(object : MediaLoader.OnLoadStatusListener {

            override fun onCanceled(url: String) {
                LogUtils.logInfo(logTag, "预加载取消  url==" + url)
                // Each loader callback removes the URL under the instance lock and then pulls the
                // next pending URL.
                synchronized(this@PreloadManager) { loadingUrls.remove(url) }

                playNext()

            }

            override fun onCompleted(url: String) {
                LogUtils.logInfo(logTag, "预加载完成  url==" + url)

                completedUrls.add(url)
                synchronized(this@PreloadManager) { loadingUrls.remove(url) }
                playNext()

            }

            override fun onError(url: String, code: Int, msg: String) {
                LogUtils.logInfo(logTag, "预加载失败  url==" + url+ "    code===" + code +"   msg==" +msg+ "  onError")
                synchronized(this@PreloadManager) { loadingUrls.remove(url) }

                playNext()

            }


        })



    }

    fun preload(videoUrl: String) {
        if (!enabled) {
            LogUtils.logInfo(logTag,"mediaLoader开关关闭，释放mediaLoader")
            return
        } else {
            LogUtils.logInfo(logTag,"mediaLoader开关开启，开启预加载")

        }
        // Example with preloadSize 2: URLs A and B start loading and C is queued. When A
        // completes, playNext polls C and starts it. URLs are not checked against those loading or
        // completed, so the same URL can be requested again.
        synchronized(this) {
            if (loadingUrls.size >= preloadSize) {
                pendingUrls.offer(videoUrl)
                return
            }
            loadingUrls.add(videoUrl)
        }
        executor.execute { loadUrlInBackground(videoUrl) }
    }


    fun cancelLoad(vid: String) {

        executor.execute { cancelUrlInBackground(vid) }
    }

    /**
     * Uses the same instance lock as preload, so polling the queue and checking the limit happen
     * together.
     */
    @Synchronized
    fun playNext() {
        val vid = pendingUrls.poll()
        vid?.let {
            preload(vid)
        }

    }

    @Synchronized
    fun reset() {
        // The cancel runs later on the loader thread, while the sets are cleared right away under
        // the lock.
        cancelLoad("")
        loadingUrls.clear()
        pendingUrls.clear()
        completedUrls.clear()
    }

    fun clearAll() {
        reset()
        // After detaching, mediaLoader is null, so queued loads and cancels do nothing; only the
        // constructor attaches a loader.
        detachListener()
        pendingUrls.clear()
    }

    private fun detachListener() {

        this.mediaLoader?.setOnLoadStatusListener(null)

        this.mediaLoader = null
    }



    private fun loadUrlInBackground(vid: String) {
        LogUtils.logInfo(logTag,"预加载视频url==" +vid )

        // Loader exceptions are logged as warnings and not rethrown.
        try {
            // After clearAll, mediaLoader is null and nothing loads.
            this.mediaLoader?.load(vid, preloadDuration.toLong())
        } catch (t: Throwable) {
            LogUtils.logWarn(logTag, "load error: ${t.message}")
        }
    }

    private fun cancelUrlInBackground(vid: String) {

        try {

            this.mediaLoader?.cancel(vid)
        } catch (t: Throwable) {
            LogUtils.logWarn(logTag, "cancel error: ${t.message}")
        }
        // Runs after the loader cancel. It also drops the URL from the pending queue, so playNext
        // will not start it later.
        synchronized(this) {
            loadingUrls.remove(vid)
            pendingUrls.remove(vid)
        }
    }
}
