/*
 * Contract exposing observable login status and a way to refresh it.
 */
package com.dz.business.profile.vm

import androidx.lifecycle.LiveData

interface ProfileStatusView {
    val loginStatus: LiveData<Boolean>
    fun refreshStatus()
}
