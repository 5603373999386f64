/*
 * Callback contract: account fields on success, plus cancel and error.
 */
package com.dz.platform.login

/**
 * 三方登录结果回调
 */
interface LoginListener {
    fun onSuccess(openId: String?, name: String?, head: String?, email: String?)

    fun onCancel()

    fun onError(error: String?)
}
