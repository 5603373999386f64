/*
 * Starts a sign-in through SignInProvider and passes each of its three outcomes to the matching
 * LoginListener method. The account's avatar is passed as the head argument.
 */
package com.dz.platform.login

import android.content.Context

/**
 * 三方登录入口，loginType 1 为 Facebook，2 为 Google；取到的账号经 [LoginListener] 回调
 */
object LoginManager {

    fun login(context: Context, listener: LoginListener, loginType: Int) {
        // loginType goes to SignInProvider unchanged.
        SignInProvider.signIn(context, loginType, object : SignInProvider.Callback {
            override fun onSignedIn(account: SignInProvider.Account) {
                listener.onSuccess(account.openId, account.name, account.avatar, account.email)
            }

            override fun onCancelled() {
                listener.onCancel()
            }

            override fun onFailed(message: String?) {
                listener.onError(message)
            }
        })
    }
}
