/*
 * Decides when to ask for the next episode to be prerendered during playback, based on how far the
 * cache has moved past a recorded play position. createPlayCallback returns a handler that the
 * player feeds with state and cache progress. On one state the handler records progress; on
 * another it posts a single preload request while the host page is resumed. A bound Lifecycle
 * drives the resumed flag, removes the prerender player on stop and releases everything on
 * destroy. setConfig must be called for anything to happen, because while the config is null the
 * handler returns at once.
 */
package com.dz.business.base.ui.player

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import app.player2.PlayerPool
import com.dz.foundation.base.utils.LogUtil
import dz.player.callback.PlayerReport
import unnamed.BBaseME

/**
 * 预渲染管理器
 */
class PrerenderManager {

    private val tag = "PRERENDER_STRATEGY_MANAGER_TAG"

    /**
     * Cache position recorded at the last PlayerReport.codeTwo report; the trigger measures how
     * far cacheTime has moved past it.
     */
    private var playProgress: Long = 0
    /**
     * Keeps to one preload post at a time; cleared only by ON_STOP and reset().
     */
    private var prerenderTriggered = false
    /**
     * Pool the prerender player is removed from on ON_STOP; it is supplied from outside and never
     * created here.
     */
    private var prerenderPlayer: PlayerPool? = null

    // 当前播放页面的 Lifecycle
    private var lifecycle: Lifecycle? = null

    /**
     * Null until setConfig is called; while null, openPrerender is not true, so handlePrerender
     * returns at once.
     */
    private var config: PrerenderConfig? = null

    // 当前管理器封装的播放器回调
    private var playCallback: PrerenderHandler? = null

    // 预渲染相关
    private var prerenderPlayerKey: Int = -1

    // 播放器是否处于活跃状态
    private var resumed = true

    // 监听宿主页面的生命周期
    private val lifecycleObserver = LifecycleEventObserver { source, event ->
        onLifecycleChanged(source, event)
    }

    private fun onLifecycleChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        when (event) {
            Lifecycle.Event.ON_RESUME -> {
                LogUtil.debug(tag, "当前页面进入resume状态  变为活跃状态   ")
                // 播放器进入可见状态
                resumed = true
            }

            Lifecycle.Event.ON_STOP -> {
                // 播放器进入非可见状态
                resumed = false
                LogUtil.debug(
                    tag,
                    "当前页面进入stop状态  变为非活跃状态" + "    prerenderPlayerKey==" + prerenderPlayerKey + "  将预渲染状态改为未预渲染   " + (if (prerenderPlayerKey != -1) "prerenderPlayerKey!=null   回收播放器" else "")
                )

                // -1 means no prerender player is registered, so nothing is removed from the pool.
                if (prerenderPlayerKey != -1) {
                    prerenderPlayer?.removePlayer(prerenderPlayerKey)
                }
                // Re-arms the trigger so prerendering can start again once the page is visible.
                prerenderTriggered = false
            }

            Lifecycle.Event.ON_DESTROY -> {
                release()
            }

            else -> Unit
        }
    }

    /**
     * Builds a new handler on each call and keeps it as playCallback; the handler reads the
     * manager's fields when it runs, so later setConfig or lifecycle changes also affect a handler
     * already handed out.
     */
    fun createPlayCallback(): PrerenderHandler {
        val prerenderHandler = object : PrerenderHandler {
            override fun handlePrerender(
                playState: Int,
                playUrl: String?,
                cacheTime: Long,
                playedTime: Int,
                duration: Long,
                prohibitPlay: (Boolean) -> Unit
            ) {
                if (config?.openPrerender != true) {
                    //不允许预渲染功能打开 就不做预渲染的处理了
                    LogUtil.debug(tag, "开关关闭，不执行预渲染相关代码")
                    return
                }

                when {
                    playState == PlayerReport.codeTwo -> {
                        playProgress = cacheTime
                    }

                    // Fires when the page is resumed, nothing has been posted yet, and either the
                    // cache is more than prerenderTime ahead of the recorded progress or the whole
                    // clip is cached. With prerenderTime 12000 and playProgress 10000, cacheTime
                    // 22001 triggers; cacheTime 5000 with duration 5000 triggers through the
                    // second branch.
                    playState == PlayerReport.codeOne && (resumed) && !prerenderTriggered &&
                            (cacheTime - playProgress > config?.prerenderTime ?: 6000 || (cacheTime > 0) && cacheTime == duration) -> {
                                LogUtil.debug(
                                    tag,
                                    "开始预渲染下一集，将预渲染状态变更为已预渲染" + "  预渲染触发时间：${config?.prerenderTime ?: 6000}" + "\n 当前播放进度为：$playProgress" + "\n 当前缓存进度为：$cacheTime"
                                )
                        prerenderTriggered = true
                        // The flag is set before posting, so repeated reports cannot post again
                        // until ON_STOP or reset().
                        BBaseME.get().preloadPlayer().post(config?.pageTag)
                    }
                }
            }
        }
        this.playCallback = prerenderHandler

        return prerenderHandler
    }

    /**
     * Detaches the observer from the previously bound lifecycle before attaching it to the new
     * one, so one manager never listens to two lifecycles; passing null only detaches.
     */
    fun bindLifecycle(lifecycle: Lifecycle?) {
        if (lifecycle == null) {
            LogUtil.debug(tag, "解除lifecycle註冊")
        } else {
            LogUtil.debug(tag, "注册lifecycle监听")
        }
        this.lifecycle?.removeObserver(lifecycleObserver)
        this.lifecycle = lifecycle
        this.lifecycle?.addObserver(lifecycleObserver)
    }

    /**
     * Clears progress state and detaches from the lifecycle before dropping references; the config
     * is kept, so the manager still works after a new bindLifecycle.
     */
    fun release() {
        reset()
        unbindLifecycle()
        this.playCallback = null
        this.prerenderPlayer = null
        this.lifecycle = null
    }

    /**
     * Starts tracking a new clip: progress goes back to zero, the trigger is re-armed, and the key
     * becomes -1 so ON_STOP removes nothing.
     */
    fun reset() {
        playProgress = 0
        LogUtil.debug(tag, "reset")
        prerenderTriggered = false
        prerenderPlayerKey = -1
    }

    /**
     * This key is passed to removePlayer on ON_STOP; -1 turns the removal off.
     */
    fun setPrerenderPlayerKey(prerenderPlayerKey: Int) {
        this.prerenderPlayerKey = prerenderPlayerKey
        LogUtil.debug(tag, "重置预加载播放器Key==$prerenderPlayerKey")
    }

    fun setPrerenderPlayer(prerenderPlayer: PlayerPool?) {
        this.prerenderPlayer = prerenderPlayer
    }

    fun setConfig(config: PrerenderConfig) {
        this.config = config
        LogUtil.debug(
            tag,
            "设置播放器预渲染开关： ${if (config.openPrerender) "开启" else "关闭"}    \n预渲染触发时间为： ${config.prerenderTime}"
        )
    }

    fun unbindLifecycle() {
        bindLifecycle(null)
    }
}
