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
         * Resolved once when the companion initializes, so every caller through service shares the
         * same implementation.
         */
        val service: StorePendantHost = ServiceLocator.get(StorePendantHost::class.java)
    }

    /**
     * 动态设置挂件数据（核心通用方法）
     */
    fun setPendant(pendant: StorePendant)

    /**
     * 获取挂件数据
     */
    fun getPendant(): StorePendant?

    /**
     * 隐藏挂件
     */
    fun hidePendant()

    /**
     * 获取挂件 Fragment
     */
    fun getFragment(): Fragment?
}
