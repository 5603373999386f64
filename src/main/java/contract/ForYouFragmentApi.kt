/*
 * Service interface with one method that returns a Fragment.
 */
package contract

import androidx.fragment.app.Fragment
import service.ServiceBase

/**
 * 推荐（For You）tab 页面的提供者，首页按此接口取推荐页
 */
interface ForYouFragmentApi : ServiceBase {
    fun createFragment(): Fragment
}
