/*
 * Implements ForYouFragmentApi by building a new ForYouFragment on each createFragment call, so
 * callers never share one instance.
 */
package app.foryou.ui

import androidx.fragment.app.Fragment
import contract.ForYouFragmentApi
import com.dz.business.foryou.ui.page.ForYouFragment

class ForYouFragmentProvider : ForYouFragmentApi {
    override fun createFragment(): Fragment {
        return ForYouFragment()
    }
}
