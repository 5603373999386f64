/*
 * Base screen for pages that pair a generated data-binding layout (VB) with a page view model
 * (VM), both found by reflection from the subclass's type arguments. The outer layout is inflated
 * in initViews, and the subclass layout is added into its contentRoot in initObservers, so
 * initViews must run first. initWindow creates the view model and hands it the route intent.
 * Everything that reads mViewModel needs that to have happened. The route intent is also written
 * to the saved-state bundle and rebuilt in onCreate, and status updates posted by the view model
 * are drawn by a lazily built status component.
 */
package com.dz.business.base.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelProvider
import com.dz.business.base.databinding.BbaseActivityBaseBinding
import com.dz.business.base.ui.component.status.StatusComponent
import com.dz.business.base.ui.component.status.StatusData
import com.dz.business.base.vm.PageVM
import com.dz.foundation.base.utils.ImmersionUtils
import com.dz.foundation.base.utils.LogUtil
import com.dz.foundation.router.DzRouterManager
import com.dz.foundation.router.RouteIntent
import com.dz.foundation.router.RouterIntentContainer
import com.dz.platform.common.base.ui.PBaseActivity
import com.gyf.immersionbar.BarHide
import com.sensorsdata.analytics.android.sdk.ScreenAutoTracker
import app.util.LanguageUtils
import app.log.AppLogger
import org.json.JSONException
import org.json.JSONObject
import java.lang.reflect.ParameterizedType
import app.res.anim.ColorResources
import app.track.PageNameTracker
import app.track.PageNamed
import unnamed.BBaseME

abstract class BaseActivity<VB : ViewDataBinding, VM : PageVM<out RouteIntent>> :
    PBaseActivity(), PageNamed, ScreenAutoTracker {
    /**
     * Built on first use, normally the first status dispatched by observeStatus, through the
     * overridable createStatusComponent hook.
     */
    val statusComponent: StatusComponent by lazy {
        createLazyStatusComponent(this)
    }

    val contentRoot: FrameLayout
        get() = mBaseBinding.contentRoot
    val routeIntent: RouteIntent?
        get() = mViewModel.getRouteIntent()

    private lateinit var mBaseBinding: BbaseActivityBaseBinding

    lateinit var mViewModel: VM

    lateinit var mViewBinding: VB

    override fun initViews() {
        mBaseBinding = BbaseActivityBaseBinding.inflate(layoutInflater)
        setContentView(mBaseBinding.root)
    }

    override fun pageName(): String {
        return title.toString()
    }

    override fun initData() {
        // Font and icon colours are dark only when the system is not in dark mode, so they stay
        // readable against the bar colour.
        getImmersionBar()
            .statusBarColor(ColorResources.common_FF000000)
            .navigationBarColor(ColorResources.common_FF000000)
            .navigationBarDarkIcon(!ImmersionUtils.isDarkMode(this))
            .statusBarDarkFont(!ImmersionUtils.isDarkMode(this))
            .hideBar(BarHide.FLAG_SHOW_BAR)
            .init()
    }

    override fun onLifecycleAttached(owner: LifecycleOwner, tag: String) {
        super.onLifecycleAttached(owner, tag)
        BBaseME.get().pullUpBook().observe(owner) { bookInfo ->
            LogUtil.debug("BaseActivity", "BaseActivity pullUpBook = ${bookInfo.bookId}")
        }
    }

    override fun releaseResources() {
        super.releaseResources()
        // mViewBinding is lateinit, so if initObservers never ran, unbind throws
        // UninitializedPropertyAccessException; it is caught and logged here instead of failing
        // the release.
        runCatching {
            mViewBinding.unbind()
        }.onFailure {
            LogUtil.debug("BaseActivity", "recycleRes error,message=${it.message}")
            it.printStackTrace()
        }
    }

    override fun attachBaseContext(newBase: Context) {
        // The base context is replaced by the one LanguageUtils returns before the platform
        // attaches it, so resources resolve through that wrapped context.
        val context = LanguageUtils.attachBaseContext(newBase)
        super.attachBaseContext(context)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Runs before super.onCreate so the rebuilt route id is already in the intent extras when
        // the base class's creation steps run.
        if (savedInstanceState != null) {
            restoreRouteIntent(savedInstanceState)
        }
        LanguageUtils.applyLanguage(this)
        super.onCreate(savedInstanceState)
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    open fun isPageTrackEnabled(): Boolean {
        return false
    }

    open fun isRouteActionSkipped(): Boolean {
        return false
    }

    fun showLoading() {
        mViewModel.statusPoster().showLoading().post()
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // setIntent must come first, because handleRouteIntent reads the activity's current
        // intent, not the parameter.
        setIntent(intent)
        handleRouteIntent()
    }

    override fun onResume() {
        if (isPageTrackEnabled()) {
            PageNameTracker.updatePageName(pageName())
        }
        super.onResume()
        if (!isRouteActionSkipped()) {
            mViewModel.getRouteIntent()?.let {
                AppLogger.getInstance()?.logError(it.getAction())
            }
        }
    }

    override fun getScreenUrl(): String {
        return javaClass.name
    }

    @Throws(JSONException::class)
    override fun getTrackProperties(): JSONObject {
        val prop = JSONObject()
        val pageName = pageName()
        prop.put(
            "\$screen_name",
            runCatching {
                // Keeps the text after the last dash: "Home-Detail" gives "Detail", and a name
                // without a dash is used whole.
                pageName.split("-").last()
            }.getOrDefault("")
        )
        prop.put("\$title", pageName())
        prop.put("\$referrer_title",PageNameTracker.getPreviousPageName())
        return prop
    }

    fun <T : PageVM<*>> createViewModel(cls: Class<T>): T {
        // ViewModelProvider keyed by this activity returns the same instance across configuration
        // changes. All three ids are then set to this page's ui id.
        val vm = ViewModelProvider(this).get(cls)
        vm.setPageId(getUiId())
        vm.setUiId(getUiId())
        vm.setActivityPageId(getUiId())
        return vm
    }

    fun initViewModel() {
        // Index 1 is VM. This cast only works when the class's generic superclass is BaseActivity
        // with concrete type arguments; otherwise a ClassCastException is thrown.
        mViewModel = createViewModel(
            (javaClass.genericSuperclass as ParameterizedType).actualTypeArguments[1] as Class<VM>
        )
    }

    fun handleRouteIntent() {
        DzRouterManager.getInstance().getRouteIntent(intent)?.let { intent ->
            (mViewModel as PageVM<RouteIntent>).let { vm ->
                vm.setRouteIntent(intent)
                if (intent.getNextIntent() != null) {
                    intent.startNextIntent()
                }
            }
        }
    }

    fun restoreRouteIntent(savedInstanceState: Bundle) {
        try {
            // The incoming extras are reused so they are kept; a fresh Bundle is used only when
            // the intent had none.
            var bundle = intent.extras
            if (bundle == null) {
                bundle = Bundle()
            }
            val intentString =
                savedInstanceState.getString("com.dz.foundation.router.RouteIntent.json")
            val action = savedInstanceState.getString("com.dz.foundation.router.RouteIntent.action")
            LogUtil.debug("rootIntentTag", "intentStr==${intentString}")
            // Only when saved JSON exists: a route intent is rebuilt from the saved action with
            // the JSON as its params and stored in the container. The id returned is placed under
            // the id key in the extras.
            if (!intentString.isNullOrEmpty()) {
                val routeIntent = DzRouterManager.getInstance()
                    .build(action)
                val id = RouterIntentContainer.getInstance().put(
                    routeIntent.withJsonParams(intentString)
                )
                LogUtil.debug(
                    "rootIntentTag",
                    "intentJson==${routeIntent.withJsonParams(intentString)}"
                )
                bundle.putString("com.dz.foundation.router.RouteIntent.id", id)
            }
            intent.putExtras(bundle)
        } catch (ex: Throwable) {
            LogUtil.debug("rootIntentTag", "error==${ex.message}")
        }
    }

    // Saves the route intent without its raw JSON params so it can be rebuilt in onCreate
    override fun onSaveInstanceState(outState: Bundle) {
        try {
            val jsonParams = mViewModel.getRouteIntent()?.jsonParams
            // The params are cleared only for the duration of toJson and put back on the next
            // line, so the live intent the view model holds keeps them.
            mViewModel.getRouteIntent()?.jsonParams = null
            val intentJson = mViewModel.getRouteIntent()?.toJson()
            mViewModel.getRouteIntent()?.jsonParams = jsonParams
            // The action and JSON are saved together or not at all, matching restoreRouteIntent,
            // which rebuilds only when the JSON is present.
            if (!intentJson.isNullOrEmpty()) {
                outState.putString(
                    "com.dz.foundation.router.RouteIntent.action",
                    mViewModel.getRouteIntent()?.getAction()
                )
                outState.putString("com.dz.foundation.router.RouteIntent.json", intentJson)
            }
            LogUtil.debug(
                "saveState",
                "onSaveInstanceState ${getUiId()} save intentJson=${intentJson} routeIntent=${mViewModel.getRouteIntent()}"
            )
        } catch (ex: Exception) {
            ex.printStackTrace()
            LogUtil.debug("BaseActivity", "onSaveInstanceState error:${ex.message}")
        }
        super.onSaveInstanceState(outState)
    }

    open fun createStatusComponent(): StatusComponent {
        return StatusComponent.fromActivity(this)
    }

    fun setPageTitle(pageTitle: String) {
        setTitle(pageTitle)
    }

    fun showEmptyStatus() {
        mViewModel.statusPoster().showEmpty().post()
    }

    override fun initObservers() {
        // Needs mBaseBinding from initViews and mViewModel from initWindow; the subclass layout
        // becomes the child of contentRoot.
        mViewBinding = inflateViewBinding()
        mBaseBinding.contentRoot.addView(mViewBinding.root)
        observeStatus()
        LogUtil.error(
            "source",
            "页面 action=${mViewModel.getRouteIntent()?.getAction()} 获取 source=${mViewModel.getRouteIntent()?.routeSource}"
        )
    }

    private fun inflateViewBinding(): VB {
        // Index 0 is VB. The generated binding class's static inflate(LayoutInflater) is looked
        // up, and it is called with a null receiver because it is static.
        val method =
            (javaClass.genericSuperclass as ParameterizedType).actualTypeArguments[0].let { cls ->
                (cls as Class<VB>).getDeclaredMethod("inflate", LayoutInflater::class.java)
            }
        return method.invoke(null, layoutInflater) as VB
    }

    open fun observeStatus() {
        // Status events are observed with this activity as lifecycle owner, so they are delivered
        // only while the activity is active.
        mViewModel.statusPoster().observe(this) { status -> dispatchStatus(this, status) }
    }

    override fun initWindow() {
        // The view model must exist before handleRouteIntent stores the intent on it, and start
        // runs only after the intent is set.
        initViewModel()
        handleRouteIntent()
        mViewModel.start()
    }

    companion object {
        private fun dispatchStatus(activity: BaseActivity<*, *>, status: StatusData) {
            activity.statusComponent.bindData(status)
        }

        private fun createLazyStatusComponent(activity: BaseActivity<*, *>): StatusComponent {
            LogUtil.debug("StatusComponent", "${activity.getUiTag()} lazy  statusComponent")
            return activity.createStatusComponent()
        }
    }

}
