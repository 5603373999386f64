/*
 * Supplies the profile page to FragmentProvider callers, building a new ProfileFragment on every
 * getFragment call.
 */
package app.profile.factory

import androidx.fragment.app.Fragment
import com.dz.business.profile.ui.page.ProfileFragment
import app.ui.fragment.FragmentProvider

/**
 * User Profile Page Factory
 */
class ProfileFragmentFactory : FragmentProvider {
    override fun getFragment(): Fragment {
        return ProfileFragment()
    }
}
