/*
 * Serves a general web page from its WebViewIntent route intent. It exposes sourcePage, html and a
 * style check, and builds the load URL. The domain is rewritten, using the privacy-flag variant
 * when agreeKoreaPrivacy is true. A json parameter carrying isLogin, pname and lang is then
 * appended. loadAdAfterDelaySeconds cancels video ad requests for loadType 1 and then stops acting
 * once its atomic flag is set.
 */
package com.dz.business.web.vm

import androidx.lifecycle.viewModelScope
import com.dz.business.base.track.DzBizLogTag
import com.dz.business.base.vm.PageVM
import com.dz.business.base.web.intent.WebViewIntent
import com.dz.business.track.utis.TraceLogger
import com.dz.foundation.base.module.AppModule
import com.dz.foundation.base.utils.LogUtil
import app.network.DomainManager
import app.util.DeviceInfo
import app.util.LanguageUtils
import ad.splash.SplashAdService
import kotlinx.coroutines.launch
import org.json.JSONObject
import java.util.concurrent.atomic.AtomicBoolean

/**
 * 普通的viewModel
 */
class WebActivityVM : PageVM<WebViewIntent>() {
    /**
     * Set to true only inside the coroutine when the splash service is found.
     */
    private var adDelayLoaded: AtomicBoolean = AtomicBoolean(false)

    /**
     * 获取sourcePage参数
     */
    fun getSourcePageValue(): String {
        // Empty string when there is no intent or no sourcePage.
        return getRouteIntent()?.sourcePage ?: ""
    }

    /**
     * 获取html内容
     */
    fun getHtmlContent(): String? {
        return getRouteIntent()?.html
    }

    /**
     * 直接获取加载的url
     */
    fun buildWebUrl(): String {
        val value = getRouteIntent()?.url ?: ""
        LogUtil.debug("webviewurl 原始", value)

        //获取是否勾选了韩国隐私
        val agreeKoreaPrivacy = getRouteIntent()?.agreeKoreaPrivacy ?: false

        // rewriteUrlFor runs only for a true flag; false or a missing intent uses rewriteUrl.
        val webviewUrl: String = if (agreeKoreaPrivacy) {
            DomainManager.rewriteUrlFor(value, agreeKoreaPrivacy)
        } else {
            DomainManager.rewriteUrl(value)
        }
        LogUtil.debug("webviewurl handle newUrl", webviewUrl)
        var currentUrl: String = webviewUrl

        val keyIsLogin = "isLogin"
        val keyPackageName = "pname"
        val lang = "lang"
        val isLogin = DeviceInfo.hasStoredFlag()
        val packageName = AppModule.getPackageName()

        // Unlike the rewards page URL, no preLoad or subParam keys are sent.
        val jsonQueryObj = JSONObject(mapOf(
            keyIsLogin to if (isLogin) 1 else 0,
            keyPackageName to packageName,
            lang to LanguageUtils.getAppLanguage()
        ))

        val json = jsonQueryObj.toString()
        currentUrl = DeviceInfo.addUrlQueryParam(currentUrl, "json", json)

        return currentUrl
    }


    //是否是非全面屏幕
    fun isNonFullStyle(): Boolean {
        // True for any style other than "1", including a null style or a missing intent.
        return getRouteIntent()?.style != "1"
    }

    /**
     * 加载广告时机
     */
    fun loadAdAfterDelaySeconds() {
        if (adDelayLoaded.get()) {
            LogUtil.debug("delay_load_ad", "已经延迟加载过了，不再加载")
            return
        }

        val splashService = SplashAdService.getInstance()
        val config = splashService?.getLoadConfig()

        TraceLogger.logAppTrace(DzBizLogTag.WITHDRAW_CASH, "进行延迟加载中")
        // Only loadType 1 acts; the service is fetched again inside the coroutine and the flag is
        // set only if it is non-null.
        if (config?.loadType == 1) {
            viewModelScope.launch {
                val splashService = SplashAdService.getInstance()
                if (splashService != null) {
                    LogUtil.debug("delay_load_ad", "延迟模式加载广告!")
                    adDelayLoaded.set(true)
                    val type = "video"
                    TraceLogger.logAppTrace(DzBizLogTag.WITHDRAW_CASH, "延迟加载,adType:$type")
                    LogUtil.debug("delay_load_ad", "延迟加载,adType:$type")
                    splashService.cancelAdRequests(type)
                }
            }
        }
    }
}
