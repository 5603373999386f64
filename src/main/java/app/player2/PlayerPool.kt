/*
 * Keeps at most two players keyed by list position. It hands out a cached player or creates a new
 * one, evicting a player first when the pool is full. Every change to the map happens under a lock
 * on the map itself. Stopping and releasing dropped players runs on a cached thread pool, so
 * callers do not wait. init must run before setVolume or setSpeed, because the config is lateinit
 * and throws if unset, and before acquire, which can only initialize new players once a context is
 * set.
 */
package app.player2

import android.content.Context
import com.blankj.utilcode.util.ThreadUtils
import com.dz.foundation.base.utils.LogUtils
import java.util.concurrent.ExecutorService
import dz.player.config.PlayerConfig2

class PlayerPool {
    private val tag = "DZ_PLAYER_POOL_TAG"

    private val maxSize = 2
    private var appContext: Context? = null


    /**
     * The map is access-ordered (third argument true), so each get moves its key to the end.
     * Eviction in acquire uses the first key only as a starting point and then scans all keys.
     */
    private val players = LinkedHashMap<Int, PlayerItem>(maxSize, 0.75f, true)

    private lateinit var mDzPlayerConfig: PlayerConfig2
    private val executor: ExecutorService = ThreadUtils.getCachedPool()

    fun init(context: Context, conf: PlayerConfig2) {
        // 清理现有缓存的实例
        releaseAll()
        // The context is assigned after releaseAll, because releaseAll clears appContext.
        appContext = context
        mDzPlayerConfig = conf
    }

    /**
     * 回收所有播放器
     */
    fun releaseAll() {

        synchronized(players) {

            // Each recycle task captures its own item before the map is cleared, so clearing does
            // not drop pending releases.
            players.values.forEach {
                executor.execute {
                    recycle(it)
                }
            }
            players.clear()
        }

        // Until init runs again, createPlayer returns players that were never initialized, because
        // it skips init when there is no context.
        appContext = null
    }

    fun removePlayer(position: Int?) {
        if (position == null) {
            return
        }
        synchronized(players) {
            // An unknown position is ignored, so a second remove for the same position does
            // nothing.
            if (players.keys.contains(position)) {
                val item = players.remove(position)
                executor.execute {
                    recycle(item)
                }
            }
        }
    }

    fun setVolume(volume: Float) {
        mDzPlayerConfig.setVolume(volume)
    }

    fun setSpeed(speed: Float) {
        // Players created after this start at the given speed.
        mDzPlayerConfig.speed = speed
    }

    /**
     * Returns the cached player for position with its url and position refreshed. If none is
     * cached, it creates a new player when canCreateNew is true, or returns null when it is false.
     */
    fun acquire(
        position: Int,
        canCreateNew: Boolean,
        asPreload: Boolean,
        url: String?
    ): PlayerItem? {

        synchronized(players) {
            val item = players[position]
            if (item == null) {
                // 是否允许创建新的实例
                if (!canCreateNew) {
                    return null
                }
                // 如果已经达到上限，就回收最旧的
                if (players.size == maxSize) {
                    // Eviction depends on scroll direction. If position is below the first key,
                    // the largest key is evicted; otherwise the smallest is. Example: with keys
                    // {4, 5}, acquire(3) evicts 5 and acquire(6) evicts 4. For a position between
                    // the keys, the result depends on which key comes first in access order.
                    var oldestPosition: Int = players.keys.iterator().next()

                    if (position < oldestPosition) {

                        // 把最大的rangePosition拿出来
                        for (range in players.keys) {
                            if (oldestPosition < range) {
                                oldestPosition = range
                                LogUtils.logInfo(
                                    tag,
                                    "反向滑动，播放器池子里面的播放器达到上限了，遍历播放器对象   key==" + range
                                )
                            }
                        }
                    } else {

                        // 把最小的rangePosition拿出来
                        for (range in players.keys) {
                            if (oldestPosition > range) {
                                oldestPosition = range
                                LogUtils.logInfo(
                                    tag,
                                    "正向滑动，播放器池子里面的播放器达到上限了， key ==" + position + " oldestKey==" + oldestPosition
                                )
                            }
                        }
                    }

                    // The evicted player leaves the map at once, but it may still be stopping on
                    // the pool thread while the new player is created.
                    val oldest = players.remove(oldestPosition)
                    executor.execute {
                        recycle(oldest)
                    }
                }
                // asPreload only sets cacheEnabled at creation. A cached hit below keeps its
                // original flag.
                val playerItem = createPlayer(asPreload)
                playerItem.position = position
                playerItem.url = url
                LogUtils.logInfo(
                    tag,
                    playerItem.hashCode()
                        .toString() + "     获取播放器对象，当前没有创建过，直接创建新的 position==" + position + "  "
                )
                players[position] = playerItem
                return playerItem
            }

            item.let {
                item.position = position
                item.url = url
            }
            LogUtils.logInfo(
                tag,
                item.hashCode()
                    .toString() + "     获取播放器对象，缓存中存在  position==" + position
            )
            return item
        }
    }
    private fun createPlayer(asPreload: Boolean): PlayerItem {
        val p = PlayerItem()
        p.cacheEnabled = asPreload
        val ctx = appContext
        if (ctx != null) {
            p.init(ctx, playerConfig = mDzPlayerConfig)
        }
        return p
    }
    /**
     * Accepts null because map removals can return null; a null item is logged with hash 0. The
     * surface is detached before stop and release.
     */
    private fun recycle(item: PlayerItem?) {
        LogUtils.logInfo(tag, "${item?.hashCode() ?: 0}     回收播放器")
        // 将播放器停止
        item?.setSurface(null)
        item?.stop()
        item?.release()
    }
}
