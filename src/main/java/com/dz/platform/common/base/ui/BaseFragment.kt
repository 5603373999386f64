/*
 * Base fragment that runs a fixed chain of subclass setup hooks from onCreate, hands back a reused
 * rootView from onCreateView, and turns onResume into first-visible and visible callbacks using
 * two flags. PageUI methods are forwarded to PageUI.PageUIImpl, which passes them on to UI.UIImpl.
 * On onDestroy it first drops event observers registered under the fragment's uiId, then releases
 * observers held by the instance and cancels network requests by uiId. Sensors tracking calls sit
 * in the hidden, pause, resume, view-created and visibility-hint overrides.
 */
package com.dz.platform.common.base.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LifecycleOwner
import app.res.anim.IdRes
import com.dz.foundation.base.utils.LogUtil
import com.dz.foundation.event.DzEventManager
import com.dz.foundation.network.DzNetWorkManager
import com.sensorsdata.analytics.android.autotrack.aop.FragmentTrackHelper

/**
 * Fragment 基类
 * 销毁时自动移除事件总线订阅，管理生命周期
 *
 * 子类需要实现的方法（按调用顺序）：
 * 1. initViews() - View绑定、RecyclerView绑定到数据源等UI初始化
 * 2. initData() - Presenter初始化、UseCase创建等数据依赖
 * 3. setupListeners() - 设置View事件监听（点击、滚动等）
 * 4. setupObservers() - 设置UseCase StateFlow收集
 * 5. loadExtras() - 加载扩展数据（路由参数等）
 * 6. bindEvents() - 注册事件总线订阅
 * 7. prepareResume() - onResume时重置状态/UI等
 * 8.onFirstVisible()首次可见时，，一般也可以在initData加载数据
 * 9.onVisible() 可见的时候
 * 10.onDestroy 页面销毁的时候，注册了监听的记得取消
 */
abstract class BaseFragment : Fragment(), PageUI {

    /**
     * Per-instance cache read by UI.UIImpl.getLazyFiledOrPut, so the click handler stored under
     * "mClickEventHandler" is created once per fragment and reused by every bindClick.
     */
    override val mLazyFiledMap = mutableMapOf<String, Any>()
    /**
     * 初始化数据
     * 创建数据依赖：Presenter、UseCase、数据加载等
     */
    abstract fun initData()

    /**
     * Forwards to a default that does nothing, so bindLifecycle has no effect unless a subclass
     * overrides this or onLifecycleDetached.
     */
    override fun onLifecycleAttached(lifecycleOwner: LifecycleOwner, lifecycleTag: String) {
        PageUI.PageUIImpl.onLifecycleAttached(this, lifecycleOwner, lifecycleTag)
    }

    override fun findActivity(view: View): FragmentActivity? {
        return PageUI.PageUIImpl.findActivity(this,view)
    }

    override fun onLifecycleDetached(lifecycleOwner: LifecycleOwner) {
        PageUI.PageUIImpl.onLifecycleDetached(this,lifecycleOwner)
    }

    /**
     * 初始化视图
     * View绑定、RecyclerView绑定到数据源
     */
    abstract fun initViews()

    /**
     * 设置事件监听
     * View事件监听（点击、滚动等）
     * 设置RecyclerView的点击事件、上拉加载等监听器
     */
    abstract fun setupListeners()

    /**
     * 加载扩展数据
     * 加载路由参数等扩展数据
     * 设置View的默认属性值
     */
    abstract fun loadExtras()

    /**
     * 设置事件/状态观察
     * 收集UseCase的StateFlow
     */
    abstract fun setupObservers()

    /**
     * 绑定事件总线
     */
    abstract fun bindEvents()

    /**
     * 准备恢复状态
     * onResume时重置UI状态或刷新数据
     */
    abstract fun prepareResume()
    /**
     * Subclasses overriding this should call super, or event observers held by this instance stay
     * registered and requests tagged with uiId are not cancelled.
     */
    open fun releaseResources() {
        DzEventManager.removeObservers(this)
        DzNetWorkManager.cancel(uiId)
    }


    /**
     * 首次可见回调
     * onResume + 第一次 → onFirstVisible()
     */
    open fun onFirstVisible() {

    }

    /**
     * 页面可见回调
     * onResume +可见 → onVisible()
     */
    open fun onVisible() {

    }

    /**
     * initAll runs here, before onCreateView, so subclasses must set rootView in initViews or
     * earlier for the fragment to get a view.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        LogUtil.instance.logInfo("HomeDataRepository", "PBaseFragment onCreate ,")
        initAll()
    }

    /**
     * Order matters: views exist before listeners are set, and state collection starts before
     * extras load and bus events are bound. An override that skips super skips all seven steps.
     */
    open fun initAll() {
        initViews()
        initData()
        setupListeners()
        setupObservers()
        loadExtras()
        bindEvents()
        bindLifecycle()
    }


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // A View can have only one parent, so a rootView kept from an earlier onCreateView is
        // detached from its old container before being returned again.
        if (null != rootView) {
            if (null != rootView!!.parent ) {
                val parent = rootView!!.parent
                (parent as ViewGroup).removeView(rootView)
            }
        }
        if (rootView != null) {
            if (rootView!!.parent != null) {
                val parent: ViewGroup = rootView!!.parent as ViewGroup
                parent.removeView(rootView)
            }
            // The tags let code that only holds the view find the fragment's uiId, its instance
            // and its uiTag.
            rootView!!.setTag(IdRes.common_fragment_id, uiId)
            rootView!!.setTag(IdRes.common_fragment_instance, this)
            rootView!!.setTag(IdRes.common_container_tag, uiTag)
        }

        // If rootView is still null, null is returned and the fragment has no view.
        return rootView
    }

    var rootView: View? = null


    /**
     * Goes through UI.UIImpl.rebindLifecycle, which detaches and then attaches with the fragment
     * itself as owner and uiId as tag.
     */
    fun bindLifecycle() {
        PageUI.PageUIImpl.rebindLifecycle(this)
    }

    fun unbindLifecycle() {
        PageUI.PageUIImpl.removeObserversForUi(this)
    }

    override fun <T : View> bindClick(
        view: T,
        clickAction: (View) -> Unit,
    ) {
        PageUI.PageUIImpl.bindClick(this,view,clickAction)
    }

    /**
     * Observers registered under uiId are removed first, then recycle releases instance observers
     * and network requests.
     */
    override fun onDestroy() {
        super.onDestroy()
        LogUtil.instance.logInfo("ColdLaunch", "${this::class.java.simpleName} onDestroy")
        unbindLifecycle()
        recycle()
    }

    private fun recycle() {
        LogUtil.instance.logInfo("ColdLaunch", "${this::class.java.simpleName} recycle")
        releaseResources()
    }

    /**
     * Starts true, so the first onResume calls onFirstVisible; setFirstResume(true) arms it again.
     */
    private var firstResume = true
    /**
     * Defaults to true, so onVisible runs on every resume until setUserVisible(false).
     */
    private var userVisible = true

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        //以下代码为sensors埋点自动生成代码，请勿修改,重写 onHiddenChanged() 方法
        FragmentTrackHelper.trackOnHiddenChanged(this@BaseFragment, hidden)
    }

    /**
     * 设置是否为首次 resume
     *
     * @param firstResume 为 true 时下次 onResume 回调 onFirstVisible()
     */
    fun setFirstResume(firstResume: Boolean) {
        this.firstResume = firstResume
    }

    /** 是否对用户可见，为 true 时 onResume 回调 onVisible() */
    fun setUserVisible(userVisible: Boolean) {
        this.userVisible = userVisible
    }

    override fun onPause() {
        LogUtil.instance.logInfo("PBaseFragment", "onPause" + uiTag)
        super.onPause()
        //以下代码为sensors埋点自动生成代码，请勿修改,重写 onPause() 方法
        FragmentTrackHelper.trackFragmentPause(this@BaseFragment)
    }

    /**
     * prepareResume runs on every resume, before the visibility callbacks. First resume:
     * prepareResume, onFirstVisible, onVisible; later resumes: prepareResume, onVisible. The flag
     * is cleared before onFirstVisible, so a throw inside it does not repeat the call.
     */
    override fun onResume() {
        LogUtil.instance.logInfo("PBaseFragment", "onResume" + uiTag)
        super.onResume()
        prepareResume()
        if (firstResume) {
            firstResume = false
            onFirstVisible()
        }
        if (userVisible) {
            onVisible()
        }
        //以下代码为sensors埋点自动生成代码，请勿修改,重写 onResume() 方法
        FragmentTrackHelper.trackFragmentResume(this@BaseFragment)
    }
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        //以下代码为sensors埋点自动生成代码，请勿修改,重写 onViewCreated() 方法
      FragmentTrackHelper.onFragmentViewCreated(this, view, savedInstanceState)
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        //以下代码为sensors埋点自动生成代码，请勿修改,重写 setUserVisibleHint() 方法
        FragmentTrackHelper.trackFragmentSetUserVisibleHint(this,isVisibleToUser)
    }
}
