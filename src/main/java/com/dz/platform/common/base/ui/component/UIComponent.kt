/*
 * Defines the shared contract for reusable data-bound views: setup runs attribute reading,
 * reflective binding inflation, data setup and two ready hooks in a fixed order. Data arrives
 * through bindData, which passes it to onDataChanged. Window attach and detach rebind or release
 * the lifecycle and event subscriptions through UI.UIImpl. Implementers must be ViewGroups, since
 * inflation and fragment lookup cast this.
 */
package com.dz.platform.common.base.ui.component

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import app.res.anim.IdRes
import com.dz.foundation.base.utils.LogUtil
import com.dz.platform.common.base.ui.UI
import exposure.DataCell
import java.lang.reflect.ParameterizedType

/**
 * 通用复用UI组件
 *
 * @param VB 组件的ViewBinding
 * @param M 组件的数据
 */
interface UIComponent<VB : ViewDataBinding, M>
    : UI, DataCell<M> {
    var mViewBinding: VB

    var mData: M?

    fun onInitAttributes(context: Context, attrs: AttributeSet?, defStyle: Int) {
        //do nothing
    }

    fun onDataChanged(data: M?) {
        mData = data
    }

    fun setupData()

    fun onViewReady()

    fun onViewCreated()

    /**
     * Order matters: mViewBinding is only assigned in initViewBinding, so setupData, onViewReady
     * and onViewCreated may use it, while onInitAttributes must not.
     */
    fun initAttributes(
        context: Context,
        attrs: AttributeSet?,
        defStyle: Int
    ) {
        onInitAttributes(context, attrs, defStyle)
        initViewBinding()
        setupData()
        onViewReady()
        onViewCreated()
    }

    fun getContainerFragment(): Fragment? {
        if (this is View) {
            return findFragment(this)
        }
        return null
    }

    // 沿View树向上查找通过tag绑定的Fragment
    private fun findFragment(
        v: View
    ): Fragment? {
        var any = v.getTag(IdRes.common_fragment_instance)
        // A non-null tag on this view, even one that is not a Fragment, stops the climb and yields
        // null; only an untagged view defers to its parent.
        if (any == null && v.parent != null && v.parent is View)
            any = findFragment(v.parent as View)
        if (any != null && any is Fragment) {
            LogUtil.d("isInFragment", " return: fragment$any")
            return any
        } else {
            return null
        }
    }

    // 通过反射调用泛型参数中ViewBinding类的静态inflate方法
    private fun inflateViewBinding(): VB {
        val type = javaClass
        val superclass = type.genericSuperclass
        // Takes the first type argument of the direct superclass, so a class like Foo :
        // UIConstraintComponent<FooBinding, Bean> resolves FooBinding; a subclass that does not
        // supply concrete arguments there fails the casts.
        val paramType = (superclass as ParameterizedType).actualTypeArguments[0]
        val clazz = paramType as Class<*>
        val method = clazz.getDeclaredMethod(
            "inflate",
            LayoutInflater::class.java, ViewGroup::class.java, Boolean::class.java
        )
        // The static inflate with attachToParent true adds the inflated layout to this view as its
        // child.
        @Suppress("UNCHECKED_CAST")
        val layout = method.invoke(
            null,
            LayoutInflater.from(asViewGroup().context),
            asViewGroup(),
            true
        ) as VB
        return layout
    }

    fun initViewBinding() {
        LogUtil.d(
            "渲染耗时",
            "${javaClass.simpleName} initViewBinding 前 真实时间 时间：${System.currentTimeMillis()}"
        )
        mViewBinding = inflateViewBinding()
        LogUtil.d(
            "渲染耗时",
            "${javaClass.simpleName} initViewBinding 后 真实时间 时间：${System.currentTimeMillis()}"
        )
    }

    override fun bindData(data: M?) {
        onDataChanged(data)
    }

    /**
     * 挂到窗口时按宿主生命周期重新绑定。
     */
    fun attachToWindow() {
        UI.UIImpl.rebindLifecycle(this)
    }

    /**
     * 离开窗口时解绑生命周期，并移除以 uiId 注册的事件订阅。
     */
    fun detachFromWindow() {
        // Lifecycle detach runs only when an owner is currently set; observer removal runs
        // regardless.
        uILifecycleOwner?.let { onLifecycleDetached(it) }
        UI.UIImpl.removeObserversForUi(this)
    }

    /**
     * Throws ClassCastException when the implementer is not a ViewGroup.
     */
    private fun asViewGroup(): ViewGroup {
        return (this as ViewGroup)
    }
}
