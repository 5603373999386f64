/*
 * Dialog view model that copies sign-in award text and counters from the route intent into fields,
 * and sends a welfare withdrawal request. Text fields keep their empty-string defaults unless the
 * intent supplies a non-blank value, while the day, sign and welfare counters are copied as they
 * are. The setters let the view update sign, continueDay and pageIndex after loading.
 * withdrawWelfare reports its outcome only through the three caller callbacks, and it clears the
 * store pendant on a successful response.
 */
package com.dz.business.home.vm

import app.pendant.StorePendantHost
import com.dz.business.base.home.intent.HomeSignAwardDialogIntent
import com.dz.business.base.network.HttpResponseModel
import com.dz.business.rewards.network.RewordsNetWork
import com.dz.business.base.vm.PageVM
import com.dz.foundation.network.onError
import com.dz.foundation.network.onStart
import com.dz.foundation.network.onSuccess
import com.dz.foundation.network.requester.RequestException
import network.param

class HomeSignAwardDialogVM : PageVM<HomeSignAwardDialogIntent>() {
    private var title: String
    private var subtitle: String
    private var buttonText: String
    private var continueDay: Int
    private var sign: Int
    private var supportWelfare: Int
    private var successToast: String

    private var pageIndex = 1

    init {
        title = ""
        subtitle = ""
        buttonText = ""
        successToast = ""
        continueDay = 0
        supportWelfare = 0
        sign = 0
    }

    fun loadIntentData() {
        val intent = getRouteIntent() ?: return

        // A blank title leaves the current value in place rather than overwriting it; the same
        // rule applies to subtitle, buttonText and successToast.
        if (!intent.title.isNullOrBlank()) {
            title = intent.title ?: ""
        }
        if (!intent.subtitle.isNullOrBlank()) {
            subtitle = intent.subtitle ?: ""
        }
        // Counters are copied even when they are 0.
        continueDay = intent.continueDay
        sign = intent.isSign
        supportWelfare = intent.supportWelfare
        if (!intent.buttonText.isNullOrBlank()) {
            buttonText = intent.buttonText ?: ""
        }
        if (!intent.successToast.isNullOrBlank()) {
            successToast = intent.successToast ?: ""
        }

    }

    fun setSign(sign: Int) {
        this.sign = sign
    }

    fun setPageIndex(pageIndex: Int) {
        this.pageIndex = pageIndex
    }

    fun setContinueDay(continueDay: Int) {
        this.continueDay = continueDay
    }

    fun getTitle() = title

    fun getPageIndex() = pageIndex

    fun getButtonText() = buttonText

    fun getContinueDay() = continueDay

    fun getSubtitle() = subtitle

    fun getSuccessToast() = successToast

    fun getSupportWelfare() = supportWelfare

    fun getSign() = sign

    /**
     * 福利提现
     */
    fun withdrawWelfare(onSuccess: () -> Unit, onStart: () -> Unit, onFail: () -> Unit) {
        // A missing intent or taskId gives -1, and any id of 0 or below calls onFail without
        // calling onStart or sending a request.
        val taskId = getRouteIntent()?.taskId ?: -1
        if (taskId <= 0) {
            onFail()
            return
        }
        RewordsNetWork.get().welfareWithdraw()
            .withTaskId(taskId)
            .param("taskPage", "首页")
            .onSuccess {
                onWithdrawSuccess(onSuccess, onFail, it)
            }
            .onStart {
                onWithdrawStart(onStart)
            }
            .onError {
                onWithdrawFail(onFail, it)
            }
            .execute()
    }

    private fun onWithdrawSuccess(
        onSuccess: () -> Unit,
        onFail: () -> Unit,
        it: HttpResponseModel<Any>
    ) {
        // A response that arrives but reports failure still calls onFail, and the pendant is kept.
        if (it.isSuccess()) {

            // 清除挂件
            StorePendantHost.instance?.pendant = null

            onSuccess()
        } else {
            onFail()
        }
    }

    /**
     * The exception is dropped, and the caller only learns that the request failed.
     */
    private fun onWithdrawFail(
        onFail: () -> Unit,
        it: RequestException
    ) {
        onFail()
    }

    private fun onWithdrawStart(onStart: () -> Unit) {
        onStart()
    }

}
