/*
 * Registers the profile feature when its library module is created. A fragment factory is bound to
 * the FragmentProvider interface in the service locator, so other code can look it up by that
 * interface. Each route key from ProfileMR is then mapped to the dialog or activity class that
 * opens it.
 */
package com.dz.business.profile

import app.profile.factory.ProfileFragmentFactory
import app.ui.fragment.FragmentProvider
import com.dz.business.base.profile.ProfileMR
import com.dz.business.profile.ui.component.LoginDialogComp
import com.dz.business.profile.ui.page.DeveloperActivity
import com.dz.business.profile.ui.page.ProfileLanguageActivity
import com.dz.business.profile.ui.page.ProfileSettingAboutActivity
import com.dz.business.profile.ui.page.ProfileSettingActivity
import com.dz.foundation.base.module.LibModule
import com.dz.foundation.router.registerTarget
import locator.ServiceLocator

class ProfileModule : LibModule() {
    override fun onCreate() {
        ServiceLocator.register(
            FragmentProvider::class.java,
            ProfileFragmentFactory::class.java
        )
        // Every route pairs a key from a ProfileMR method with a target class, so a new profile
        // page needs one more registerTarget line here.
        ProfileMR.get().apply {
            registerTarget(loginDialog(), LoginDialogComp::class.java)
            registerTarget(developer(), DeveloperActivity::class.java)
            registerTarget(profileSetting(), ProfileSettingActivity::class.java)
            registerTarget(profileLanguage(), ProfileLanguageActivity::class.java)
            registerTarget(profileAboutSetting(), ProfileSettingAboutActivity::class.java)
        }
    }
}
