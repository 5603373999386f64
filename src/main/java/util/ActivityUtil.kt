package util

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.view.View
import androidx.fragment.app.Fragment

/**
 * 由 View / Context / Fragment 找到所在的 Activity。
 */
object ActivityUtil {

    /**
     * 沿 Context 的包装链向上找 Activity，找不到时返回 null。
     */
    @JvmStatic
    fun findActivity(view: View): Activity? {
        return findActivity(view.context)
    }

    @JvmStatic
    fun findActivity(context: Context?): Activity? {
        var current = context
        while (current is ContextWrapper) {
            if (current is Activity) {
                return current
            }
            current = current.baseContext
        }
        return null
    }

    @JvmStatic
    fun getActivity(target: Any?): Activity? {
        return when (target) {
            is Activity -> target
            is Fragment -> target.activity
            is View -> findActivity(target)
            is Context -> findActivity(target)
            else -> null
        }
    }
}
