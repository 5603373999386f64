/*
 * Gives the host a new SearchFragment on every getFragment call, so callers never share one
 * instance.
 */
package app.resource

import androidx.fragment.app.Fragment
import app.host.HostFragmentProvider
import com.dz.business.search.ui.page.SearchFragment

class SearchFragmentProvider : HostFragmentProvider {
    override fun getFragment(): Fragment {
        return SearchFragment()
    }
}
