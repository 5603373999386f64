/*
 * Base for components that borrow their lifecycle and Activity from a host Fragment or Activity
 * passed to attach. Callers run attach, then resume, then detach: attach stores the hosts and
 * calls onAttached, resume and detach set the flags and call their hooks, and detach also passes
 * down to every child component. When a Fragment host is set, it supplies the lifecycle, while
 * getHostActivity prefers the Activity host.
 */
package app.base

import android.app.Activity
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import com.dz.foundation.base.utils.LogUtils
import java.util.HashSet

/**
 * 生命周期组件基类
 */
abstract class BaseLifecycleComponent : LifecycleOwner {
    /**
     * 是否已经 attach
     */
    var isAttached = false
        private set

    /**
     * 是否已经 resume
     */
    var isResumed = false
        private set

    /**
     * 提供内部相关的Activity
     */
    private var hostActivity: AppCompatActivity? = null

    /**
     * 提供内部相关的Fragment
     */
    private var hostFragment: Fragment? = null

    /**
     * 获取当前的Activity，
     */
    fun getHostActivity(): Activity {
        // Falls back to the Fragment's Activity only while the Fragment has one, and throws when
        // neither host can supply an Activity.
        return hostActivity ?: hostFragment?.let {
            if (hostFragment?.activity != null) {
                hostFragment?.requireActivity()
            } else null
        } ?: throw RuntimeException("getActivity 载体为空。Activity:$hostActivity, Fragment:$hostFragment")
    }

    /**
     * 关联组件
     */
    private val children: HashSet<BaseLifecycleComponent> = hashSetOf()

    abstract fun onDetached()
    abstract fun onAttached()
    abstract fun onResumed()

    /**
     * attach 到 AppCompatActivity。
     */
    fun attach(context: AppCompatActivity?, fragment: Fragment?) {
        hostActivity = context
        hostFragment = fragment

        this.isAttached = true
        // An exception from onAttached is logged and swallowed, so isAttached stays true even when
        // the hook fails.
        try {
            onAttached()
        } catch (e: Throwable) {
            LogUtils.e(e)
        }
    }

    fun resume() {
        isResumed = true
        onResumed()
    }

    fun detach() {
        isResumed = false
        onDetached()
        children.forEach { it.detach() }
    }

    override val lifecycle: Lifecycle
        get() {
            return if (hostFragment != null) {
                hostFragment!!.lifecycle
            } else hostActivity?.lifecycle ?: throw RuntimeException("getLifecycle 载体为空")
        }

    /**
     * 获取字符串资源
     */
    fun getStringRes(resId: Int): String {
        return getHostActivity().getString(resId)
    }
}
