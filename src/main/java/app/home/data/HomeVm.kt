/*
 * Stores home-page entry fields and sign-award popup counters through prefixedSetting delegates
 * under the prefix returned below; string fields default to empty and the count defaults to zero.
 */
package app.home.data

import app.network.config.PrefixedSettings

object HomeVm : PrefixedSettings {
    override fun prefix(): String {
        return "com.dz.business.main.data.HomeVM"
    }

    var position by prefixedSetting("position", "");

    var name by prefixedSetting("name", "");

    var img by prefixedSetting("img", "");

    var jumpUrl by prefixedSetting("jumpUrl", "");

    var signAwardTodayPopupCount by prefixedSetting("sign_award_today_count", 0);

    var signAwardTodayDate by prefixedSetting("sign_award_today_date", "");

}
