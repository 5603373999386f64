/*
 * Contract for profile actions: read or clear cache size, and log out.
 */
package com.dz.business.profile.vm

import androidx.lifecycle.LiveData

interface ProfileActionsView {
    fun loadCacheSize()
    fun clearCache()
    fun logout()
    fun getCacheSize(): LiveData<String>
}
