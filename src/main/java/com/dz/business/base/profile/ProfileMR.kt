/*
 * Names the profile module's routes and binds each one to a typed intent. Every method carries a
 * RouteAction whose key is one of the companion constants. get hands out the single proxy that
 * DzRouterManager builds for this interface.
 */
package com.dz.business.base.profile

import com.dz.business.base.profile.intent.LoginIntent
import com.dz.business.base.profile.intent.ProfileLanguageIntent
import com.dz.business.base.profile.intent.ProfileSettingAboutIntent
import com.dz.business.base.profile.intent.ProfileSettingIntent
import com.dz.foundation.router.DzRouterManager
import com.dz.foundation.router.IModuleRouter
import com.dz.foundation.router.RouteIntent
import com.dz.foundation.router.annotation.RouteAction

/**
 * desc   : Profile路由定义类
 */
interface ProfileMR : IModuleRouter {

    companion object {
        /**
         * The RouteAction annotations below refer to these keys, so changing a value changes the
         * route name its method is tied to.
         */
        const val LOGIN_DIALOG = "login_dialog"
        const val PROFILE_SETTING_ACTIVITY = "profile_setting_activity"
        const val PROFILE_SETTING_ABOUT_ACTIVITY = "profile_setting_about_activity"
        const val PROFILE_LANGUAGE_ACTIVITY = "profile_language_activity"
        const val DEVELOPER = "developer"

        /**
         * Built once, when the companion object is first used; get returns this same
         * instance on every call.
         */
        private val router: ProfileMR = DzRouterManager.getInstance().of(ProfileMR::class.java)

        fun get(): ProfileMR = router
    }

    @RouteAction(LOGIN_DIALOG)
    fun loginDialog(): LoginIntent

    @RouteAction(PROFILE_SETTING_ACTIVITY)
    fun profileSetting(): ProfileSettingIntent

    @RouteAction(PROFILE_SETTING_ABOUT_ACTIVITY)
    fun profileAboutSetting(): ProfileSettingAboutIntent

    @RouteAction(PROFILE_LANGUAGE_ACTIVITY)
    fun profileLanguage(): ProfileLanguageIntent

    /**
     * Unlike the other routes, developer returns the generic RouteIntent instead of a
     * profile-specific intent type.
     */
    @RouteAction(DEVELOPER)
    fun developer(): RouteIntent
}
