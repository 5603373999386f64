/*
 * Login-popup click event. Its four setters write login channel, position, status and type to both
 * extras and params and return the event for chaining. from comes from the inherited setFromPage.
 */
package com.dz.business.track.events.sensor

import app.track2.putExtra
import app.track2.putParam

class PopupClkLoginTE : ExposureTE() {

    fun setLoginChannel(loginChannel: String?): PopupClkLoginTE {
        putExtra("login_channel", loginChannel)
        return putParam("login_channel", loginChannel)
    }

    fun setLoginPosition(loginPosition: String?): PopupClkLoginTE {
        this.putExtra("login_position", loginPosition)
        return putParam("login_position", loginPosition)
    }

    fun setLoginStatus(loginStatus: String?): PopupClkLoginTE {
        this.putExtra("login_status", loginStatus)
        return putParam("login_status", loginStatus)
    }

    fun setLoginType(loginType: String?): PopupClkLoginTE {
        this.putExtra("login_type", loginType)
        return putParam("login_type", loginType)
    }
}
