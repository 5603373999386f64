/*
 * Checks that when the only splash ad unit fails to load, loadAndShowSplashAd answers with
 * onShowError alone and a null ad. Set-up runs in order: base context, ad module, Pangle module,
 * Pangle initialisation, a main-looper idle, then the bridge call. startSplash then supplies the
 * unit list that the later load reads. The callback records only ready, error and displayed; its
 * other methods do nothing.
 */
package com.dz.business.ad

import ad.SplashAdItem
import ad.splash.SplashAdService
import adcallback.AdLoadCallback2
import android.app.Activity
import android.app.Application
import android.os.Looper
import app.ad.pangle.PangleInitializer
import app.bridge.ShareBridge
import com.dz.business.base.ad.data.AdIdItem
import com.dz.business.base.splash.data.AdLoadConfig
import com.dz.business.base.splash.data.AdUnitStrategy
import com.dz.business.base.splash.data.SplashOperation
import com.dz.foundation.base.module.AppModule
import com.dz.platform.ad.pangle.PangleAdModule
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AdMSImplTest {

    @Test
    fun aFailedOpenAdLoadAnswersTheSplashRequestWithAnError() {
        AppModule.attachBaseContext(RuntimeEnvironment.getApplication())
        AdModule().onCreate()
        PangleAdModule().onCreate()
        PangleInitializer.getInstance().initialize("u-1", null)
        // Idling runs the work posted during initialisation before the open-ad loader is
        // registered.
        shadowOf(Looper.getMainLooper()).idle()
        // Pangle is up; this registers its open-ad loader.
        ShareBridge.getInstance()!!.showMessage("u-1")
        // The !! asserts that the service exists once the modules are created.
        val service = SplashAdService.getInstance()!!
        // The one splash unit has no slot id, so Pangle fails the load.
        service.startSplash(
            AdLoadConfig(),
            listOf(AdUnitStrategy(AdMSImpl.TYPE_SPLASH, 1, mutableListOf(AdIdItem("", "Pangle")))),
            SplashOperation()
        )
        val events = mutableListOf<String>()
        var failedAd: SplashAdItem? = null
        // A created Activity gives the load a host to show from.
        val activity = Robolectric.buildActivity(Activity::class.java).create().get()

        service.loadAndShowSplashAd(activity, null, object : AdLoadCallback2<SplashAdItem> {
            override fun onShowReady(ad: SplashAdItem) {
                events.add("ready")
            }

            override fun onShowError(ad: SplashAdItem?, code: Int, msg: String, adUnit: String?) {
                failedAd = ad
                events.add("error")
            }

            override fun onAdDisplayed(ad: SplashAdItem) {
                events.add("displayed")
            }

            override fun onAdShow(ad: SplashAdItem, revenue: Double) {
            }

            override fun onAdClicked(ad: SplashAdItem) {
            }

            override fun onAdHidden(ad: SplashAdItem, complete: Boolean) {
            }

            override fun onUserRewarded(ad: SplashAdItem) {
            }
        }, 3000, "冷启动")
        // Idling runs pending main-looper work, so callbacks delivered there are recorded before
        // the assertions.
        shadowOf(Looper.getMainLooper()).idle()

        // Exactly one callback fired: an error, with no ready or displayed before it.
        assertEquals(listOf("error"), events)
        // The failed load hands back no ad object.
        assertNull(failedAd)
    }
}
