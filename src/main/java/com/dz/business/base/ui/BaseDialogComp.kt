/*
 * Base dialog that finds its page view model by reflection and scopes it to the host activity
 * under this dialog's ui id. initRouteIntent creates that view model, stores the route intent on
 * it and wires the intent's show and dismiss callbacks to the dialog's listeners. Show and dismiss
 * also publish the dialog's visibility as true or false, and attaching to the window logs the
 * route action unless a subclass opts out.
 */
package com.dz.business.base.ui

import android.content.Context
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import com.dz.business.base.vm.BaseVM
import com.dz.business.base.vm.PageVM
import com.dz.foundation.base.utils.LogUtil
import com.dz.foundation.router.RouteIntent
import com.dz.foundation.ui.view.recycler.DzRecyclerView
import com.dz.platform.common.base.ui.dialog.PDialogComponent
import com.dz.platform.common.router.DialogRouteIntent
import exposure.RecyclerCell
import exposure.RecyclerCellHelper
import java.lang.reflect.ParameterizedType
import app.log.AppLogger
import unnamed.BBaseME

abstract class BaseDialogComp<VB : ViewDataBinding, VM : PageVM<out DialogRouteIntent>>(context: Context) :
    PDialogComponent<VB>(context) {
    private var viewModelProvider: ViewModelProvider? = null
    lateinit var mViewModel: VM

    private fun <T : BaseVM<*>> getViewModelOf(cls: Class<T>): T? {
        return getUiViewModel(getUiId(), cls)
    }

    private fun initViewModel() {
        try {
            (javaClass.genericSuperclass as ParameterizedType).actualTypeArguments[1].let {
                if (it is Class<*>) {
                    mViewModel = getViewModelOf(it as Class<BaseVM<*>>) as VM
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun <T : BaseVM<*>> getUiViewModel(
        key: String?,
        cls: Class<T>
    ): T? {
        // The provider is built once from the host activity and reused. Keying get by ui id gives
        // each dialog its own instance inside the activity's store.
        if (viewModelProvider == null) {
            viewModelProvider = findActivity(this)?.let {
                ViewModelProvider(it)
            }
        }
        var vm: T? = null
        // A null key gives a null result and skips id setup. Page id and activity page id both
        // come from activityPageId, while the ui id is the dialog's own.
        if (key != null) {
            vm = viewModelProvider!!.get(key, cls)
        }
        if (vm != null) {
            vm.setPageId(activityPageId)
            vm.setUiId(getUiId())
            vm.setActivityPageId(activityPageId)
        }
        return vm
    }

    companion object {
        fun onDismissCallbacks(routeIntent: RouteIntent) {
            // Intents that are not DialogRouteIntent are ignored. The single callback block fires
            // before the registered listeners, in list order.
            val dialogRouteIntent = routeIntent as? DialogRouteIntent ?: return
            dialogRouteIntent.getDismissCallbackBlock()?.invoke()
            dialogRouteIntent.getDismissListeners().forEach {
                it.invoke()
            }
        }

        fun onShowCallbacks(
            routeIntent: RouteIntent, dialog: BaseDialogComp<*, *>, dialogComponent: PDialogComponent<*>
        ) {
            val dialogRouteIntent = routeIntent as? DialogRouteIntent ?: return
            // The dialog itself, not the platform dialog argument, is what the show block and each
            // listener receive.
            dialogRouteIntent.getShowCallbackBlock()?.invoke(dialog)
            dialogRouteIntent.getShowListeners().forEach {
                (it as Function1<BaseDialogComp<*, *>, Unit>).invoke(dialog)
            }
        }
    }

    override fun getRecyclerView(): DzRecyclerView {
        return RecyclerCellHelper.getRecyclerView(this)
    }

    override fun getRecyclerCell(): RecyclerCell<*>? {
        return RecyclerCellHelper.getRecyclerCell(this)
    }

    override fun initRouteIntent(routeIntent: RouteIntent?) {
        // The view model must exist before bindRouteIntent casts it and sets the intent; the
        // platform's own handling runs last.
        initViewModel()
        bindRouteIntent(routeIntent)
        super.initRouteIntent(routeIntent)
    }

    fun bindRouteIntent(routeIntent: RouteIntent?) {
        routeIntent?.let { intent ->
            (mViewModel as PageVM<RouteIntent>).setRouteIntent(intent)
            // A null route intent leaves the show and dismiss listeners untouched.
            setOnDismissListener {
                onDismissCallbacks(intent)
            }
            setOnShowListener { dialog ->
                onShowCallbacks(intent, this, dialog)
            }
        }
    }

    open fun shouldSkipPageTrack(): Boolean {
        return false
    }

    override fun onAttachedToWindow() {
        if (!shouldSkipPageTrack()) {
            mViewModel.getRouteIntent()?.let {
                AppLogger.getInstance()?.logWarn(it.getAction())
            }
        }
        super.onAttachedToWindow()
    }

    override fun getRecyclerViewItemPosition(): Int {
        return RecyclerCellHelper.getRecyclerViewItemPosition(this)
    }

    override fun onDialogDismiss() {
        super.onDialogDismiss()
        LogUtil.debug("AutoPlay", "弹框隐藏")
        BBaseME.get().onDialogVisibilityChanged().setValue(false)
    }

    override fun onDialogShow() {
        super.onDialogShow()
        LogUtil.debug("AutoPlay", "弹框显示出来了 show")
        BBaseME.get().onDialogVisibilityChanged().setValue(true)
    }
}
