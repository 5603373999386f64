package foryou

import androidx.fragment.app.Fragment
import locator.ServiceLocator
import service.ServiceBase

/**
 * 推荐页 Tab 的 Fragment 服务，ForYouModule 登记实现，首页按 Tab 取用
 */
interface ForYouFragmentProvider : ServiceBase {

    fun createFragment(): Fragment

    val fragment: Fragment
        get() = createFragment()

    companion object {
        fun request(): ForYouFragmentProvider? = ServiceLocator.get(ForYouFragmentProvider::class.java)
    }
}
