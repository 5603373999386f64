/*
 * Base activity that runs a fixed sequence of overridable setup hooks in onCreate. Before the
 * hooks, it closes surplus instances of the same class and registers a back handler. Back presses
 * go through one always-enabled callback, which either ignores them or calls exitOnBackPressed. On
 * destroy, it removes per-UI observers and then calls releaseResources.
 */
package com.dz.platform.common.base.ui

import android.app.Activity
import android.os.Bundle
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AppCompatActivity
import com.dz.foundation.base.utils.LocalActivityMgr
import com.dz.foundation.event.DzEventManager
import com.dz.foundation.network.DzNetWorkManager
import com.dz.foundation.ui.utils.WindowAdapter
import com.gyf.immersionbar.ImmersionBar

/**
 * Activity 基类
 *
 * onCreate 中按顺序调用：
 * 1. initWindow() - 窗口、ViewModel 等在布局之前的准备
 * 2. initViews() - 设置布局
 * 3. initObservers() - 页面内容与数据观察
 * 4. initData() - 状态栏与页面数据
 * 5. initListeners() - 设置View事件监听
 * 6. loadPage() - 加载页面内容
 * 7. afterInit() - 初始化完成后的处理
 * 最后绑定生命周期（onLifecycleAttached）。销毁时移除事件订阅、取消以 uiId 发起的请求。
 */
abstract class PBaseActivity : AppCompatActivity(), PageUI, WindowAdapter.BottomInsetPage {

    /**
     * Per-instance cache behind UI.UIImpl.getLazyFiledOrPut, as in BaseFragment.
     */
    override val mLazyFiledMap = mutableMapOf<String, Any>()

    /**
     * Always enabled, so it consumes every back event that reaches it; when backPressIntercepted
     * is true the press does nothing.
     */
    private val backCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            if (!backPressIntercepted) exitOnBackPressed()
        }
    }

    /**
     * 为 true 时拦截返回键，页面不退出
     */
    private var backPressIntercepted = false

    fun setBackPressIntercepted(intercepted: Boolean) {
        backPressIntercepted = intercepted
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs after super.onCreate but before any hook, so surplus instances close before this
        // page builds its views.
        finishExtraInstances()
        // Tied to this activity's lifecycle. A callback added later, such as a dialog component's,
        // takes precedence while it is enabled.
        onBackPressedDispatcher.addCallback(this, backCallback)
        initWindow()
        initViews()
        initObservers()
        initData()
        initListeners()
        loadPage()
        afterInit()
        PageUI.PageUIImpl.rebindLifecycle(this)
    }

    open fun initWindow() {
    }

    abstract fun initViews()

    open fun initObservers() {
    }

    abstract fun initData()

    open fun initListeners() {
    }

    open fun loadPage() {
    }

    open fun afterInit() {
    }

    fun getImmersionBar(): ImmersionBar = ImmersionBar.with(this)

    /**
     * 返回键的处理，默认关闭页面。
     */
    open fun exitOnBackPressed() {
        finish()
    }

    /**
     * Android 15 起是否在内容区底部为导航栏留白，默认不留。
     */
    override fun usesBottomInset(): Boolean = false

    /**
     * 同一个页面类最多同时存在的个数，超出时关闭最早打开的。
     */
    open fun getMaxInstanceSize(): Int = 3

    private fun finishExtraInstances() {
        val sameClass = LocalActivityMgr.getActivityStack()
            .filter { it.javaClass == javaClass && it !== this && !it.isFinishing }
        // The new instance counts toward the limit. For example, with a limit of 3 and 3 other
        // live instances, extra is 3 + 1 - 3 = 1, so the first one in the stack's order is
        // finished. With 1 other instance, extra is -1 and is clamped to 0.
        val extra = sameClass.size + 1 - getMaxInstanceSize()
        sameClass.take(extra.coerceAtLeast(0)).forEach(Activity::finish)
    }

    /**
     * Removes event-bus observers and cancels network calls tagged with uiId. Overrides should
     * call super, or both cleanups are skipped.
     */
    open fun releaseResources() {
        DzEventManager.removeObservers(this)
        DzNetWorkManager.cancel(uiId)
    }

    override fun onDestroy() {
        super.onDestroy()
        PageUI.PageUIImpl.removeObserversForUi(this)
        releaseResources()
    }
}
