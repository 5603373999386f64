/*
 * Declares what a withdraw dialog reads and triggers: coins, money, detail, page, the withdraw
 * request and its result.
 */
package com.dz.business.rewards.vm

import androidx.lifecycle.MutableLiveData

interface WithdrawDialogContract {
    fun onDetailClick(): Unit?

    fun getCoins(): Int

    fun getMoney(): String

    fun getWithdrawResult(): MutableLiveData<Boolean>

    fun hasDetail(): Boolean

    fun getCurrentPage(): String


    fun requestWithdraw()

}
