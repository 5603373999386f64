/*
 * Base fragment that builds its ViewModel and data binding by reflection from the subclass's two
 * generic type arguments and nests the page layout inside a shared base layout. initData must run
 * before setupListeners, because contentRoot comes from mBaseBinding. initViews must create the
 * ViewModel before the activity's route intent is copied into it. setupListeners then attaches the
 * page view, subscribes the status component to the ViewModel's status stream, and only after that
 * calls onPageInit. releaseResources unbinds the view, and onDestroy detaches the ViewModel from
 * the lifecycle.
 */
package ui.fragment

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import app.log.AppLogger
import app.track.PageNamed
import com.dz.business.base.databinding.BbaseFragmentBaseBinding
import com.dz.business.base.ui.component.status.StatusComponent
import com.dz.business.base.vm.PageVM
import com.dz.foundation.base.utils.LogUtil
import com.dz.foundation.router.RouteIntent
import com.dz.platform.common.base.ui.BaseFragment
import com.dz.platform.common.base.ui.FragmentContainerActivity
import com.gyf.immersionbar.ImmersionBar
import java.lang.reflect.ParameterizedType

/**
 * 基础的 Fragment 类，包含如下：
 *
 * 1. viewModel的 初始化操作
 * 2. 接口 [PageNamed] 的实现，表明当前页面名的获取
 * 3.  `onResume()` 时处理路由 action
 * 4. 将 `contentView` 添加到 布局（baseBinding 的 contentRoot 父容器）。
 * 5. 状态管理的功能
 * 6. 资源的回收：`viewBinding.unbind()`
 */
abstract class BaseBindingFragment<VB : ViewDataBinding, VM : PageVM<out RouteIntent>>(
) :
    BaseFragment(), PageNamed {

    lateinit var mBaseBinding: BbaseFragmentBaseBinding

    /**
     * Built on first use, which is the first status value delivered in observeStatus; subclasses
     * can change the component through newStatusComponent.
     */
    private val statusComponent by lazy {
        LogUtil.debug("StatusComponent", "$uiTag lazy  statusComponent")
        newStatusComponent()
    }
    open fun newStatusComponent(): StatusComponent = StatusComponent.fromFragment(this)

    lateinit var mViewBinding: VB

    lateinit var mViewModel: VM

    /**
     * 是否观察状态变化，默认观察
     */
    var observeStatus: Boolean = true

    val contentRoot: FrameLayout
        get() = mBaseBinding.contentRoot

    /**
     * 页面名
     *
     * 获取所在 activity 的 `title`。
     */
    override fun pageName(): String {
        // If the fragment has no activity, Kotlin's nullable toString yields the text "null".
        return activity?.title.toString()
    }

    override fun prepareResume() {
    }

    override fun onResume() {
        super.onResume()
        // The action is logged only when a route intent has been set, which happens in
        // applyActivityConfig for FragmentContainerActivity hosts.
        mViewModel.getRouteIntent()?.let {
            AppLogger.getInstance()?.logError(it.action)
        }
    }

    override fun initData() {
        mBaseBinding = BbaseFragmentBaseBinding.inflate(layoutInflater)
        // The fragment's root view is the inner contentRoot container, not the base binding's own
        // root.
        rootView = mBaseBinding.contentRoot
    }

    override fun initViews() {
        // Must come first, because applyActivityConfig reads the lateinit mViewModel.
        initViewModel()
        applyActivityConfig()
    }

    fun initViewModel() {
        val parameterizedType = javaClass.genericSuperclass as ParameterizedType
        // Type argument 1 is the VM class. This works only when the direct superclass is this
        // class with concrete arguments, and the cast sits outside the try, so a failure here
        // propagates.
        val c = parameterizedType.actualTypeArguments[1] as Class<VM>
        try {
            // 2. 创建viewModel
            // 使用ViewModelProvider(ViewModelStoreOwner owner)构造创建ViewModelProvider对象，然后调用其get()获取ViewModel的实例
            mViewModel = createViewModel(c)
            mViewModel.setArguments(this.arguments)        // 将 `bundle` 参数传递给 vm
            lifecycle.addObserver(mViewModel)            // 3. 绑定ViewModel : 当绑定ViewModel后，Fragment页面的生命周期发生改变时，保证ViewModel生命周期也发生改变
        } catch (e: java.lang.Exception) {
            // A failure is only printed, leaving mViewModel unset; onDestroy checks isInitialized
            // for this reason.
            e.printStackTrace()
        }
    }

    private fun <T : PageVM<*>> createViewModel(c: Class<T>): T {
        // Scoped to this fragment's ViewModelStore, so the same instance comes back while that
        // store lives.
        val viewModel: T = ViewModelProvider(this).get(c)
        viewModel.setUiId(this.uiId)
        viewModel.setOwnerUiId(this.uiId)
        viewModel.setActivityPageId(this.activityPageId)
        return viewModel
    }

    override fun setupListeners() {
        mViewBinding = initViewBinding()
        // initViewBinding can return the existing binding, whose root may still sit in an earlier
        // container, so it is removed before being re-added.
        mViewBinding.root.parent?.let { (it as ViewGroup).removeView(mViewBinding.root) }
        mBaseBinding.contentRoot.addView(mViewBinding.root)
        if (observeStatus) observeStatus()

        // Called after the status observer is registered, so statuses posted during page init
        // reach the status component.
        mViewModel.onPageInit()
    }

    private fun observeStatus() {
        mViewModel.statusPoster().observe(this) { status ->
            statusComponent.bindData(status)
        }
    }

    //初始化ViewBinding
    fun initViewBinding(): VB {
        val startInitTimeMS = System.currentTimeMillis()
        val logUtil = LogUtil
        logUtil.debug("HomeDataRepository", "${this::class.java.simpleName} initViewBinding --> 开始，是否被初始化:${this::mViewBinding.isInitialized}")
        if (!this::mViewBinding.isInitialized) {
            val type = javaClass.genericSuperclass
            val aClass =
                (type as ParameterizedType).actualTypeArguments[0] as Class<VB>

            val method = aClass.getDeclaredMethod("inflate", LayoutInflater::class.java)
            val invoke = method.invoke(null, layoutInflater)
            val vdb = invoke as ViewDataBinding
            logUtil.debug("HomeDataRepository", "${this::class.java.simpleName} initViewBinding --> 结束，耗时:${System.currentTimeMillis() - startInitTimeMS}")
            return vdb as VB
        } else {
            logUtil.debug("HomeDataRepository", "${this::class.java.simpleName} initViewBinding --> 结束，耗时:${System.currentTimeMillis() - startInitTimeMS}")
            return mViewBinding
        }
    }

    abstract override fun setupObservers()

    abstract override fun loadExtras()

    abstract override fun bindEvents()

    override fun releaseResources() {
        try {
            mViewBinding.unbind()
        } catch (e: Throwable) {
            e.printStackTrace()
            LogUtil.error(
                "BaseVisibilityFragment",
                this.javaClass.simpleName + " recycleRes throws an exception，message=${e.message}"
            )
        }
        // Runs even when unbind throws, since that exception is caught above.
        ImmersionBar.destroy(this)
    }

    /**
     * 将 FragmentContainerActivity 的路由参数赋值给 ViewModel
     */
    private fun applyActivityConfig() {
        (activity as? FragmentContainerActivity)?.let {
            (mViewModel as PageVM<RouteIntent>).setRouteIntent(it.routeIntent)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        if (this::mViewModel.isInitialized) lifecycle.removeObserver(mViewModel)
    }
}
