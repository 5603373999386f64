/*
 * Connects the AdMob SDK to the app's bridge. showMessage maps three API interfaces to AdMob
 * loader classes in ApiFactory and then starts SDK initialization with the user id. isEnabled
 * reports the result that the initialization callback stores. attachWebView hands web views to the
 * AdMob SDK.
 */
package com.dz.platform.ad.admob

import ad.base.ApiFactory
import ad.splash.SplashAdService
import android.webkit.WebView
import app.ads.sdk.AdmobSdkInitializer
import app.bridge.WebViewBridge
import com.dz.foundation.base.utils.LogUtil
import com.dz.platform.ad.max.interstitial.AdmobInterstitialAdLoaderImpl
import com.dz.platform.ad.max.openad.AdmobOpenAdLoaderImpl
import com.dz.platform.ad.max.rewardVideo.AdmobRewardVideoAdLoaderImpl
import com.google.android.gms.ads.MobileAds
import data.api.ProfileApi
import data.api.RewardVideoAdLoader
import data.api.UserApi

/**
 * Bridge host for the AdMob SDK. showMessage registers the AdMob loaders and starts SDK
 * initialization; isEnabled reports whether that initialization succeeded.
 */
class AdmobAdMSImpl : WebViewBridge {

    private val tag = "AdmobAdMSImpl"
    /**
     * False until the initialization callback runs, so isEnabled returns false while
     * initialization is pending.
     */
    private var sdkInitialized = false

    private fun registerServices() {
        ApiFactory.registerApi(UserApi::class.java, AdmobInterstitialAdLoaderImpl::class.java)
        ApiFactory.registerApi(ProfileApi::class.java, AdmobOpenAdLoaderImpl::class.java)
        ApiFactory.registerApi(RewardVideoAdLoader::class.java, AdmobRewardVideoAdLoaderImpl::class.java)
    }

    /**
     * 初始化Ad SDK
     */
    override fun showMessage(userId: String) {
        LogUtil.d(tag, "$tag:initAdSDK")
        // The loaders are registered before initialization starts, so lookups can find them before
        // the SDK is ready. Each call registers them again.
        registerServices()
        AdmobSdkInitializer.get().initialize(userId) { succeeded ->
            sdkInitialized = succeeded
            LogUtil.d(tag, "$tag:Ad SDK initialization success=$succeeded")
            // Splash ads are enabled once the callback runs, whether initialization succeeded or
            // failed.
            SplashAdService.getInstance()?.setAdEnabled(true)
        }
    }

    override fun isEnabled(): Boolean {
        LogUtil.d(tag, "hasInitialized = $sdkInitialized")
        return sdkInitialized
    }

    /**
     * 网页里的广告交给 AdMob 的 WebView 接口
     */
    override fun attachWebView(webView: WebView) {
        MobileAds.registerWebView(webView)
    }
}
