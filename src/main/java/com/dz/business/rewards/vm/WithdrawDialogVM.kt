/*
 * Backs the withdraw dialog by reading coins, money, page and detail flags from the route intent
 * and by sending the withdraw request. requestWithdraw builds the call with the intent's task id
 * and registers start, success, error and finish callbacks before execute. Only the success
 * callback has a body. When the server reports success, it runs the intent's withdraw callback,
 * clears the stored pendant and posts true to withdrawResult.
 */
package com.dz.business.rewards.vm

import androidx.lifecycle.MutableLiveData
import app.pendant.StorePendantHost
import com.dz.business.base.network.HttpResponseModel
import com.dz.business.base.rewards.intent.WithdrawCoinsIntent
import com.dz.business.base.vm.PageVM
import com.dz.business.rewards.network.RewordsNetWork
import com.dz.foundation.base.utils.LogUtil
import com.dz.foundation.network.onError
import com.dz.foundation.network.onFinish
import com.dz.foundation.network.onStart
import com.dz.foundation.network.onSuccess
import com.dz.foundation.network.requester.RequestException

class WithdrawDialogVM : PageVM<WithdrawCoinsIntent>(), WithdrawDialogContract {

    private val withdrawResult: MutableLiveData<Boolean> = MutableLiveData()

    override fun getWithdrawResult(): MutableLiveData<Boolean> {
        return withdrawResult
    }

    override fun requestWithdraw() {
        // The !! throws before any request is sent when there is no route intent or its taskId is
        // null.
        RewordsNetWork.get().welfareWithdraw().withTaskId(getRouteIntent()?.taskId!!)
            .onSuccess {
                onWithdrawResponse(it)
            }.onStart {
                onWithdrawStart()
            }.onError {
                onWithdrawError(it)
            }.onFinish {
                onWithdrawComplete()
            }.execute()
    }

    /**
     * 请求失败
     */
    private fun onWithdrawError(throwable: RequestException) {

    }

    /**
     * 请求开始
     */
    private fun onWithdrawStart() {

    }

    /**
     * 请求完成
     */
    private fun onWithdrawComplete() {

    }

    /**
     * 响应提现结果
     */
    private fun onWithdrawResponse(response: HttpResponseModel<Any>) {
        if (response.isSuccess()) {
            getRouteIntent()?.doOnWithdraw()
            StorePendantHost.instance?.pendant = null
            withdrawResult.value = true
        } else {
            LogUtil.logError("WithdrawDialogVM", "response.isSuccess() false")
        }
    }


    override fun onDetailClick(): Unit? {
        return getRouteIntent()?.doOnDetail()
    }

    override fun getCoins(): Int {
        return getRouteIntent()?.coins ?: 0
    }

    override fun getMoney(): String {
        return getRouteIntent()?.money ?: ""
    }

    override fun hasDetail(): Boolean {
        // With no route intent this falls back to true, while the other getters fall back to 0 or
        // an empty string.
        return getRouteIntent()?.hasDetail ?: true
    }

    override fun getCurrentPage(): String {
        return getRouteIntent()?.currentPage?:""
    }

}
