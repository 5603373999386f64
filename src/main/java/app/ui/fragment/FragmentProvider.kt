/*
 * Service contract for supplying a Fragment. ServiceLocator resolves the implementation once, when
 * the companion initializes, and getService returns that same instance.
 */
package app.ui.fragment

import androidx.fragment.app.Fragment
import service.ServiceBase
import locator.ServiceLocator

interface FragmentProvider : ServiceBase {
    fun getFragment(): Fragment

    companion object {
        fun getService(): FragmentProvider {
            return service
        }

        private val service = ServiceLocator.get(FragmentProvider::class.java)
    }
}
