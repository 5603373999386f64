/*
 * Runs third-party sign-in for the login dialog. openRoute starts LoginManager, maps loginType to
 * a bind type and passes a ThirdInfoBean to loginWithThirdInfo, which binds the account through
 * LoginUtil. On success it stores the token, user id and avatar, sets LoginUtil.userInfo, shows a
 * toast, broadcasts a login change, posts true to loadingState and calls the route intent's login
 * with whether the user changed. Cancel and any error post false instead.
 */
package com.dz.business.profile.vm

import app.login.LoginUtil
import android.content.Context
import com.dz.business.base.data.bean.UserInfo
import com.dz.business.base.profile.ProfileME
import com.dz.business.base.profile.data.LoginBean
import com.dz.business.base.profile.data.ThirdInfoBean
import com.dz.business.base.profile.intent.LoginIntent
import com.dz.business.base.vm.PageVM
import com.dz.foundation.base.utils.LogUtil
import com.dz.foundation.network.requester.RequestException
import com.dz.platform.login.LoginListener
import com.dz.platform.login.LoginManager
import livedata.LiveDataHolder
import app.prefs.AppPrefs
import app.profile.factory.StringResourceIds
import toast.Toaster
import app.util.DeviceInfo

class LoginDialogVM : PageVM<LoginIntent>(), ProfileActions {
    companion object {
        private const val TAG = "LoginDialogVM"
    }

    private val loginState = LiveDataHolder<Boolean>()
    /**
     * Both names refer to the same holder, so observers of loadingState see the values posted
     * through it.
     */
    override val loadingState: LiveDataHolder<Boolean>
        get() = loginState

    fun loginWithThirdInfo(thirdInfoBean: ThirdInfoBean){

        LogUtil.d(TAG, "login   thirdInfoBean $thirdInfoBean")

        // bindType and openId must be non-null here, otherwise !! throws NullPointerException
        // before any bind request starts.
        LoginUtil.bindAccount(
            thirdInfoBean.bindType!!,
            thirdInfoBean.openId!!,
            thirdInfoBean.avatar,
            thirdInfoBean.nickName,
            thirdInfoBean.email,
            object : LoginUtil.LoginCallback {
                override fun onStart() {
                }

                override fun onSuccess(initBean: LoginBean) {
                    LogUtil.d(TAG, "login  onSuccess userId ${initBean.userId}")
                    // Computed before any value is updated, so it compares the previously stored
                    // id with the new one; e.g. stored "A" and new "B" give true, stored "A" and
                    // new "A" give false.
                    val isLoginChange = AppPrefs.userId != initBean.userId

                    //更新token
                    if (!initBean.dm.isNullOrEmpty()) {
                        // Only non-empty values overwrite stored ones; a null or empty token, id
                        // or avatar keeps the previous value.
                        AppPrefs.token = initBean.dm!!
                    }

                    //更新 userID
                    if (!initBean.userId.isNullOrEmpty()) {
                        DeviceInfo.updateUserId(initBean.userId!!)
                    }

                    //更新 ava
                    if (!initBean.avatar.isNullOrEmpty()) {
                        AppPrefs.avatar = initBean.avatar!!
                    }

                    //更新userinfo
                    val user =
                        UserInfo(initBean.userId, initBean.avatar, initBean.nickName)
                    LoginUtil.userInfo = user

                    Toaster.showLongTextRes(StringResourceIds.app_resource_loginin_success)
                    ProfileME.get().onLoginChanged().send(true)

                    loadingState.postData(true)

                    //回调
                    val login = getRouteIntent()
                    // The route intent's login callback is only called when an intent is present;
                    // loadingState is posted either way.
                    if (null != login) {
                        login.login(isLoginChange)
                    }
                }

                override fun onError(e: RequestException) {
                    // Errors only log and post false; no toast is shown for them.
                    LogUtil.d(TAG, "login  onError ${e.message}")
                    loadingState.postData(false)
                }
            }
        )
    }
    /** 单独封装谷歌登录方法
     *  loginType 1 对应绑定类型 5，2 对应 4，其余为 1
     * */
    override fun openRoute(context: Context, loginType: Int, head: String?, token: String?){
        LoginManager.login(context, object : LoginListener {
                override fun onSuccess(openId: String?, name: String?, head: String?, email: String?) {
                    // loginType 1 gives bindType 5, 2 gives 4, and any other value, e.g. 3, keeps
                    // 1.
                    var bindType = 1
                    when (loginType) {
                        1 -> bindType = 5
                        2 -> bindType = 4
                    }
                    // Inside the listener, head is the value delivered by LoginManager, not the
                    // head parameter of openRoute.
                    val thirdInfoBean = ThirdInfoBean(bindType, openId, name, head,email)
                    loginWithThirdInfo(thirdInfoBean)
                }

                override fun onCancel() {
                    loadingState.postData(false)
                }

                override fun onError(error: String?) {
                    loadingState.postData(false)
                }
            }, loginType)

        // Runs right after LoginManager.login is called, whatever the listener's outcome.
        LogUtil.d(TAG, "googleLogin")
    }
}
