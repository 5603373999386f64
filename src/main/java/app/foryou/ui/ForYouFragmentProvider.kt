package app.foryou.ui

import androidx.fragment.app.Fragment
import com.dz.business.foryou.ui.page.ForYouFragment

class ForYouFragmentProvider : foryou.ForYouFragmentProvider {
    /**
     * Creates a new ForYouFragment on every call.
     */
    override fun createFragment(): Fragment {
        return ForYouFragment()
    }
}
