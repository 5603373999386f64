/*
 * Service contract that is told when an activity attaches or detaches and when a pull-up book has
 * loaded.
 */
package home.pullup

import com.dz.business.base.data.PullUpBook
import com.dz.business.base.ui.BaseActivity
import locator.ServiceLocator
import service.ServiceBase

interface PullUpBookContract : ServiceBase {

    fun onActivityAttached(activity: BaseActivity<*,*>)

    fun onPullUpBookLoaded(book:PullUpBook)

    fun onActivityDetached(activity: BaseActivity<*,*>)

    companion object {
        // Fetched from ServiceLocator once, when the companion object initializes, and then
        // reused.
        val service = ServiceLocator.get(PullUpBookContract::class.java)
    }

}
