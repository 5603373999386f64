package ad.cache

import ad.SplashAdItem
import ad.base.ApiFactory
import adcallback.AdLoadCallback
import android.app.Application
import android.os.Looper
import app.ad.preload.OpenAdManager
import com.dz.business.base.ad.data.AdIdItem
import com.dz.platform.ad.max.openad.MaxAppOpenAdLoader
import data.api.CartApi
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AdCachePoolTest {

    @Test
    fun aPreloadedOpenAdIsHandedOutOnce() {
        // What MaxAdMSImpl registers once the MAX SDK starts.
        ApiFactory.registerApi(CartApi::class.java, MaxAppOpenAdLoader::class.java)
        var loaded: SplashAdItem? = null
        OpenAdManager.preLoadOpenAd(AdIdItem("open-unit", "MAX"), 1, object : AdLoadCallback<SplashAdItem> {
            override fun onLoadSuccess(ad: SplashAdItem) {
                loaded = ad
            }

            override fun onLoadError(code: Int, msg: String) {
            }
        })
        shadowOf(Looper.getMainLooper()).idle()

        assertNotNull(loaded)
        assertSame(loaded, AdCachePool.pollOpenAd())
        assertNull(AdCachePool.pollOpenAd())
    }
}
