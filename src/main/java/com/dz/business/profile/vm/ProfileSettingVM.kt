/*
 * Backs a settings page: it keeps a formatted cache size in a holder, clears or measures the cache
 * on the IO dispatcher, and logs the user out. The holder starts at the formatted size of 0.0, so
 * observers see a value before the first measurement. Both cache jobs post their results with
 * postValue because they run off the main thread. Logout clears the in-memory user info and the
 * stored credentials, then sets the shared login flag to false.
 */
package com.dz.business.profile.vm

import androidx.lifecycle.viewModelScope
import app.login.CacheUtil
import app.login.LoginUtil
import app.log.AppLogger
import app.prefs.AppPrefs
import livedata.LiveDataHolder
import com.dz.business.base.profile.ProfileME
import com.dz.business.base.profile.intent.ProfileSettingIntent
import com.dz.business.base.vm.PageVM
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class ProfileSettingVM : PageVM<ProfileSettingIntent>(), ProfileActionsView {

    private val cacheSize = LiveDataHolder<String>()

    init {
        cacheSize.value = CacheUtil.formatSize(0.0)
    }

    override fun clearCache() {
        //清空缓存
        viewModelScope.launch {
            withContext(Dispatchers.IO) {
                CacheUtil.clearCache(
                    getContext()
                )
                getCacheSize().postValue(CacheUtil.formatSize(0.0))
            }
        }
    }

    /**
     * Measures the cache off the main thread and posts the result to the cache-size holder
     * returned by getCacheSize.
     */
    override fun loadCacheSize() {
        //计算缓存并store
        viewModelScope.launch {
            withContext(Dispatchers.IO) {
                val showCacheSize = CacheUtil.getCacheSize(getContext())
                getCacheSize().postValue(showCacheSize)
            }
        }
    }


    override fun getCacheSize(): LiveDataHolder<String> {
        return cacheSize
    }

    override fun logout() {
        LoginUtil.userInfo = null
        AppPrefs.token = ""
        AppPrefs.avatar = ""
        AppPrefs.userId = ""
        // logIndex(2) is also called after a successful user-info load in ProfileVM.
        AppLogger.getInstance()?.logIndex(2)
        ProfileME.get().onLoginChanged().setValue(false)
    }

    companion object
}
