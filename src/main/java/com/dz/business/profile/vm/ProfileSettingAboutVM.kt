/*
 * Page view model bound to ProfileSettingAboutIntent with no state or behavior of its own.
 */
package com.dz.business.profile.vm

import com.dz.business.base.profile.intent.ProfileSettingAboutIntent
import com.dz.business.base.vm.PageVM

class ProfileSettingAboutVM : PageVM<ProfileSettingAboutIntent>() {

    companion object
}
