package app.foryou.ui

import androidx.fragment.app.Fragment
import app.ui.factory.FragmentFactory
import com.dz.business.foryou.ui.page.ForYouFragment

class ForYouFragmentProvider : FragmentFactory {
    /**
     * Creates a new ForYouFragment on every call.
     */
    override fun createFragment(): Fragment {
        return ForYouFragment()
    }
}
