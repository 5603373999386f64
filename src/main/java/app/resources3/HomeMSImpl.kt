/*
 * Home-tab StorePendantHost: the pendant property reads and writes the in-memory value held by
 * HomePendantState, and each write is also posted on HomeME's storePendant event so observers get
 * the new value.
 */
package app.resources3

import androidx.fragment.app.Fragment
import app.pendant.StorePendantHost
import app.player.PlayerHolder
import com.dz.business.base.home.HomeME
import com.dz.business.base.splash.data.StorePendant
import com.dz.business.home.ui.page.HomeFragment
import com.dz.foundation.base.utils.LogUtils

internal class HomeMSImpl: StorePendantHost {
    override var pendant: StorePendant?
        get() = HomePendantState.getStorePendant()
        set(storePendant) {
            LogUtils.d("HomeFragment", "HomeMSImpl refreshStorePendant storePendant $storePendant")
            HomePendantState.setStorePendant(storePendant)
            HomeME.get().storePendant().post(storePendant)
        }

    override fun hidePendant() {
        PlayerHolder.release()
    }

    override fun getFragment(): Fragment {
        // Builds a new HomeFragment on every call.
        return HomeFragment()
    }

}
