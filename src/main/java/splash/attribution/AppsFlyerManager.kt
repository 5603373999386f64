/*
 * Connects the AppsFlyer SDK to the app and turns its attribution and deep-link callbacks into
 * attribution jobs. init registers one instance as the deep-link, conversion and start-request
 * listener, then starts the SDK, which later calls back into the override methods. Deep-link
 * values from OneLink, the af_dp field or the monetization network all pass through
 * handleDeepLink. That method forwards a value to AttributionManager.startPullUp, labelled with a
 * pull type, only when its URI scheme matches the app's deep-link scheme resource. On a
 * first-launch non-organic conversion the whole conversion map can also be sent as JSON. The
 * AppsFlyer UID is saved to AppPrefs during init and saved again after a successful start.
 */
package splash.attribution

import android.net.Uri
import android.text.TextUtils
import androidx.core.content.ContextCompat
import app.prefs.AppPrefs
import com.appsflyer.AppsFlyerConversionListener
import com.appsflyer.AppsFlyerLib
import com.appsflyer.attribution.AppsFlyerRequestListener
import com.appsflyer.deeplink.DeepLink
import com.appsflyer.deeplink.DeepLinkListener
import com.appsflyer.deeplink.DeepLinkResult
import com.dz.business.base.AppStringIds
import com.dz.foundation.base.module.AppModule
import com.google.gson.Gson
import org.json.JSONObject

/**
 * The constructor is private, so the object is reached only through getInstance, and this one
 * object receives the callbacks of all three SDK listener interfaces.
 */
class AppsFlyerManager private constructor() : DeepLinkListener, AppsFlyerConversionListener,
    AppsFlyerRequestListener {
    fun log(msg: String?) {
    }

    fun init() {
        log("start init")
        val appsFlyer = AppsFlyerLib.getInstance()
        // The stored UID is overwritten later in onSuccess when the SDK reports a non-empty one.
        AppPrefs.appsFlyerUid = AppsFlyerLib.getInstance().getAppsFlyerUID(AppModule.application)
        // The deep-link listener is subscribed before init and start, so this instance is already
        // in place when start runs.
        appsFlyer.subscribeForDeepLink(this)
        appsFlyer.init(AppsFlyer_DevKey, this, AppModule.application)
        appsFlyer.enableTCFDataCollection(true)
        appsFlyer.addPushNotificationDeepLinkPath("af_push_link")
        appsFlyer.setCustomerUserId(AppPrefs.userId)
        appsFlyer.enableFacebookDeferredApplinks(true)
        appsFlyer.start(AppModule.application, AppsFlyer_DevKey, this)
    }

    fun handleDeepLink(deepLinkValue: String?,pullType:String?): Boolean {
        if (deepLinkValue != null) {
            try {
                val uri = Uri.parse(deepLinkValue)
                if (uri != null) {
                    val scheme = uri.scheme

                    // TextUtils.equals compares exactly, so the scheme must match in case as well.
                    // deepLinkScheme is resolved lazily at the first comparison.
                    if (scheme != null && TextUtils.equals(scheme, deepLinkScheme)) {
                        log("startPullUp  pullType= $pullType   deepLinkValue= $deepLinkValue")
                        AttributionManager.startPullUp(
                            AppModule.application,pullType, deepLinkValue, true
                        )
                        return true
                    }
                }
            } catch (e: Exception) {
                // A parse or enqueue exception is printed, and the method then falls through to
                // return false.
                e.printStackTrace()
            }
        }
        return false
    }

    /**
     * ApplsFlyer
     * Called when app opened by clicking on an AppsFlyer OneLink.
     */
    override fun onAppOpenAttribution(conversionData: MutableMap<String?, String?>) {
        for (attrName in conversionData.keys) {
            log("onAppOpenAttribution  Conversion attribute: " + attrName + " = " + conversionData[attrName])
        }
    }

    /**
     * AppsflyerConversionListener
     * 当归因数据获取失败时将会调用此方法。
     */
    override fun onAttributionFailure(errorMessage: String?) {
        log("onAttributionFailure  $errorMessage")
    }

    /**
     * AppsflyerConversionListener
     * 当转换数据获取失败时将会调用此方法。
     */
    override fun onConversionDataFail(errorMessage: String?) {
        log("onConversionDataFail  $errorMessage")
    }

    /**
     * AppsflyerConversionListener
     * 当产生正向的转换数据时将会调用此方法。
     */
    override fun onConversionDataSuccess(conversionData: Map<String?, Any?>?) {
        if (conversionData == null) {
            log("onConversionDataSuccess  conversionData is null")
        } else {
            for (attrName in conversionData.keys) {
                log("onConversionDataSuccess  Conversion attribute: " + attrName + " = " + conversionData[attrName])
            }
            // This line is outside any try, so a map without af_status throws NullPointerException
            // out of this callback.
            val af_status = conversionData["af_status"]!!
            // Only the exact text Non-organic counts as non-organic, and every other status takes
            // the organic branch.
            if (af_status.toString() == "Non-organic") {
                // toString lets both a Boolean true and the string "true" pass the check that
                // follows.
                val isFirstLaunch = conversionData["is_first_launch"]!!
                if (isFirstLaunch.toString() == "true") { // 首次启动的非自然流量
                    // The three forwarding attempts are independent: a missing af_dp throws only
                    // inside this try, and the campaign forwarding still runs.
                    try {
                        val af_dp = conversionData["af_dp"]!!
                        handleDeepLink(
                            af_dp.toString(),"AF_DP"
                        )
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }

                    try {
                        val campaign_id = conversionData["campaign_id"]!!.toString()
                        val campaign = conversionData["campaign"]!!.toString()
                        log("###campaign_id:" + campaign_id + " campaign:" + campaign + " ")
                        // The whole map is forwarded as AF_CLIENT_MONITOR only when both
                        // campaign_id and campaign are non-empty. If either key is absent, the !!
                        // throws and the exception is printed.
                        if (campaign_id.length > 0 && campaign.length > 0) {
                            val conversionDataJson = Gson().toJson(conversionData)
                            log("###conversionData:" + conversionDataJson + " ")
                            if (!TextUtils.isEmpty(conversionDataJson)) {
                                log("###AF_CLIENT_MONITOR:" + conversionDataJson + " ")
                                AttributionManager.startPullUp(
                                    AppModule.application,
                                    "AF_CLIENT_MONITOR",
                                    conversionDataJson, true
                                )
                            }
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }

                    log("Conversion: First Launch")
                    val s = Gson().toJson(conversionData)
                    if (s != null) {
                        log("###AF_CLIENT_MONITOR:" + s + " ")
                        // The map is wrapped in a JSONObject for the SDK lookup. A null result, or
                        // a null deepLinkValue, makes handleDeepLink return false.
                        val deepLink: DeepLink? = DeepLink.getMonetizationNetwork(JSONObject(conversionData))
                        handleDeepLink(deepLink?.deepLinkValue,"AF_DEEP_LINK")
                    }
                } else {
                    log("Conversion: Not First Launch")
                }
            } else {
                log("Conversion: This is an organic install.")
            }
        }
    }

    /**
     * DeepLinkListener
     * 当 SDK 获取到une - LinkData数据时，将调用此方法中。
     */
    override fun onDeepLinking(deepLinkResult: DeepLinkResult) {
        // FOUND forwards the link with pull type AF_ONE_LINK, NOT_FOUND is only logged, and every
        // other status logs the error.
        when (deepLinkResult.status) {
            DeepLinkResult.Status.FOUND -> {
                log("Deep link found")
                val deepLinkObj = deepLinkResult.deepLink
                handleDeepLink(deepLinkObj?.deepLinkValue,"AF_ONE_LINK")
            }

            DeepLinkResult.Status.NOT_FOUND -> log("Deep link not found")
            else -> {
                val dlError = deepLinkResult.error
                log("There was an error getting Deep Link data: $dlError")
            }
        }
    }

    /**
     * AppsFlyerRequestListener
     */
    override fun onError(p0: Int, p1: String) {
        log("onError  p0= $p0  p1= $p1")
    }

    /**
     * AppsFlyerRequestListener
     */
    override fun onSuccess() {
        // apply is called on the Unit that log returns, so the block after it always runs.
        log("onSuccess").apply {
            val appsFlyerUID = AppsFlyerLib.getInstance().getAppsFlyerUID(AppModule.application)
            log("###AF_CLIENT_MONITOR:$appsFlyerUID ")
            if (!TextUtils.isEmpty(appsFlyerUID)) {
                AppPrefs.appsFlyerUid = appsFlyerUID
            }
        }

    }

    companion object {
        /**
         * Created eagerly when the companion is initialized, so getInstance never returns a
         * different object.
         */
        private val instance = AppsFlyerManager()
        private const val AppsFlyer_DevKey = "YOUR_APPSFLYER_DEV_KEY"

        /**
         * Read lazily so the string resource is fetched through AppModule.application only at the
         * first scheme comparison.
         */
        private val deepLinkScheme by lazy {
            ContextCompat.getString(
                AppModule.application,
                AppStringIds.deeplink_scheme
            )
        }

        fun getInstance(): AppsFlyerManager {
            return instance
        }
    }
}
