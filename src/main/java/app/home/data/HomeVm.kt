package app.home.data

import app.network.config.PrefixedSettings

object HomeVm : PrefixedSettings {
    override fun getPrefix(): String {
        return "com.dz.business.main.data.HomeVM"
    }

    var position by createDelegate("position", "");

    var name by createDelegate("name", "");

    var img by createDelegate("img", "");

    var jumpUrl by createDelegate("jumpUrl", "");

    /**
     * Stored under "sign_award_today_count", not the property name; the 0 default makes this
     * setting numeric.
     */
    var signAwardTodayPopupCount by createDelegate("sign_award_today_count", 0);

    var signAwardTodayDate by createDelegate("sign_award_today_date", "");

}
