/*
 * Service contract for the store pendant: callers set or read its data, hide it, or get its
 * Fragment.
 */
package app.pendant

import androidx.fragment.app.Fragment
import com.dz.business.base.splash.data.StorePendant
import service.ServiceBase
import locator.ServiceLocator

/**
 * Description: 对外窗口化门面接口，定义跨业务通信的“行为契约”。
 *
 */
interface StorePendantHost : ServiceBase{
    companion object {
        /**
         * Looked up once when the companion initializes, not on each access.
         */
        val instance: StorePendantHost? = ServiceLocator.get(StorePendantHost::class.java)
    }

    /**
     * 挂件数据：动态设置（核心通用方法）与获取
     */
    var pendant: StorePendant?

    /**
     * 隐藏挂件
     */
    fun hidePendant()

    /**
     * 获取挂件 Fragment
     */
    fun getFragment(): Fragment?
}
