package app.network

import android.os.Build
import app.device.AndroidIdProvider
import app.prefs.AppPrefs
import app.util.AppUtil
import app.util.DeviceInfo
import app.util.JsonConverter
import app.util.LanguageUtils
import com.blankj.utilcode.util.GsonUtils
import com.dz.business.base.AppStringIds
import com.dz.business.base.network.HttpResponseModel
import com.dz.foundation.base.module.AppModule
import com.dz.foundation.base.utils.LogUtil
import com.dz.foundation.base.utils.NotificationUtil
import com.dz.foundation.network.DataRequest
import com.dz.foundation.network.requester.RequestException
import com.dz.foundation.network.requester.ResponseCodeException
import com.google.gson.internal.`$Gson$Types`
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type
import org.json.JSONObject

/**
 * Base network request class.
 * All API request classes inherit from this, which uses [DataRequest] as the underlying implementation.
 *
 * Responsibilities:
 * 1. URL assembly: portal URL from [ApiUrls] followed by the request path ([getBaseUrl])
 * 2. Request parameter serialization to the JSON body
 * 3. Common header assembly ([getHeaders])
 * 4. API response resolution: Generic parsing ([parseModel]) and business error checking ([checkResult])
 * 5. Reporting request errors to [DomainManager] so it can switch domains
 *
 * @param T The type of the API business model returned by the specific request (mostly [HttpResponseModel]).
 */
open class BaseRequest<T : HttpResponseModel<*>> : DataRequest<T>() {

    /**
     * Portal URL for the request path followed by the path itself.
     * Returns null when no base domain is available.
     */
    override fun buildUrl(): String? {
        val path = getBaseUrl()
        // A path containing "1000" makes the portal lookup return the host URL when no uri list is
        // configured and no debug host is set.
        val baseUrl = ApiUrls.buildPortalUrl(path)
        if (baseUrl.isNullOrEmpty()) return null
        return "$baseUrl/${getBaseUrl()}"
    }

    /**
     * Intercept request exceptions.
     * Updates retry strategy and reports to the parent error handler.
     */
    override fun onResponseError(e: Throwable) {
        // The parent handler runs first; domain error counting and logging follow.
        super.onResponseError(e)
        val exception = RequestException(e, this)
        handleRequestError(exception)
    }

    /**
     * Converts [requestParams] into a Json String.
     * Falls back to [JsonConverter] when Gson fails.
     */
    open fun toJsonBody(): String = try {
        GsonUtils.toJson(getParams())
    } catch (e: Exception) {
        LogUtil.e("DzDataRequest", "toJson error, use JsonUtil instead. e:" + e.message)
        // The same parameters are serialized again; if this also throws, the exception reaches the
        // caller.
        JsonConverter.toJsonString(getParams())
    }

    /**
     * Returns the raw response string unchanged before parsing.
     */
    fun preprocessResponse(response: String): String = response

    fun resolveModelType(clazz: Class<*>): Type? {
        val superType = clazz.genericSuperclass
        if (superType is Class<*>) {
            // A raw superclass carries no type argument
            return null
        }
        // Only the first type argument of the direct superclass is read; for BaseRequest<X> that
        // is X.
        return `$Gson$Types`.canonicalize(
            (superType as ParameterizedType).actualTypeArguments[0]
        )
    }

    /**
     * The response type given by [getResponseType], else the type argument of the superclass.
     */
    fun getModelType(): Type? {
        // A type from getResponseType takes priority over the superclass type argument.
        val type = getResponseType()
        if (type != null) {
            return `$Gson$Types`.canonicalize(type)
        }
        // A subclass of a concrete request class has a raw superclass here, so this yields null.
        return resolveModelType(javaClass)
    }

    /**
     * Process an error and trigger [DomainManager.onRequestError] if related to network rather
     * than framework/business error code interception.
     */
    fun handleRequestError(e: RequestException) {
        // A ResponseCodeException means the server answered, so it does not count toward domain
        // switching.
        if (!e.isResponseCodeException) {
            DomainManager.onRequestError()
        }
        logError(e)
    }

    fun logError(e: RequestException) {
        LogUtil.e("DzDataRequest", "onError  ${javaClass.name} message:${e.message}")
    }

    /**
     * Validates the parsed [model].
     *
     * 1. Throws [ResponseCodeException] if `code != 0`; an empty message is replaced by a default text.
     * 2. Otherwise passes the model on and resets the error count via [DomainManager.resetErrorCount].
     */
    override fun checkResult(model: T) {
        val code = model.code
        var msg: String? = model.msg
        // The message is defaulted before the code check, so the thrown exception always carries
        // text.
        if (msg.isNullOrEmpty()) {
            msg = AppModule.application.getString(
                AppStringIds.app_resource_not_network
            )
        }
        if (code != 0) {
            throw ResponseCodeException(code, msg)
        }
        super.checkResult(model)
        // Reached only when the code is 0 and the parent check did not throw.
        DomainManager.resetErrorCount()
    }

    /**
     * Convert HTTP body string to typed model [T] using GSON.
     */
    fun parseModel(str: String): T {
        // Throws NullPointerException when neither source yields a model type.
        val type = getModelType()!!
        return GsonUtils.fromJson<T>(str, type)
    }

    /**
     * Parses the response body into [T].
     */
    override fun parseResponse(response: String): T {
        // preprocessResponse is final, so the raw body reaches Gson unchanged.
        return parseModel(preprocessResponse(response))
    }

    /**
     * Hook for subclasses to add custom request headers.
     */
    open fun addHeaders(header: MutableMap<String, String>) {
    }

    /**
     * Get the raw request body as a JSON string.
     */
    override fun getRequestBody(): String = toJsonBody()

    /**
     * Extract `uploadFile` (List) from the Json request body.
     */
    override fun getBodyParts(): ArrayList<String> {
        // The body is serialized again; a missing "uploadFile" key yields an empty list.
        val json = toJsonBody()
        val jsonArray = JSONObject(json).optJSONArray("uploadFile")
        return ArrayList<String>().apply {
            jsonArray?.let { array ->
                for (i in 0 until array.length()) {
                    // A non-string element throws ClassCastException.
                    add(array.get(i) as String)
                }
            }
        }
    }

    /**
     * Builds the common header values, packs them as JSON into `datas`
     * and adds the signatures over them and the request body.
     */
    override fun getHeaders(): MutableMap<String, String> = mutableMapOf<String, String>().run {
        val androidId = DeviceInfo.getOrCreateUniqueId()
        put("tdid", androidId)
        put("did", AppPrefs.did)
        put("userId", AppPrefs.userId)
        put("country", DeviceInfo.getCountryCode())
        put("tz", DeviceInfo.getTimeZoneIdOrDefault())
        put("tzOffset", DeviceInfo.getTimeZoneOffsetValue())
        put("sysLan", DeviceInfo.getSystemLanguage())
        put("appLan", LanguageUtils.getAppLanguage())
        put("pname", AppModule.getPackageName())
        put("os", "0")
        put("brand", Build.BRAND)
        put("model", Build.MODEL)
        put("osVer", Build.VERSION.RELEASE)
        put("ins", DeviceInfo.getInstallTime().toString())
        put("nowCh", DeviceInfo.getStoredDeviceId())
        put("nowChTime", AppPrefs.chTime.toString())
        put("appVer", AppModule.getAppVersionName())
        put("p", "1")
        put("dm", AppPrefs.token)
        put("platform", "android")
        put("pline", "9")
        put("apn", AppUtil.getNetworkType().toString())
        put("androidId", AndroidIdProvider.getAndroidId())
        put("smDeviceId", AppPrefs.shuMengId)
        put("firebaseId", AppPrefs.firebaseId)
        // "afid" is added only when the AppsFlyer id is known.
        AppPrefs.appsFlyerUid?.let {
            put("afid", it)
        }
        // A null result counts as disabled and is sent as "0".
        put("pushEnable", NotificationUtil.isNotificationEnabled().let {
            if (it == true) "1" else "0"
        })

        // Runs after the common values, so a subclass may overwrite any of them; its keys also end
        // up in datas and the signatures.
        addHeaders(this)

        // Only datas and the signatures are returned; the individual values travel inside datas.
        val jsonData = JSONObject(this).toString()
        val headers = mutableMapOf<String, String>()
        val json = toJsonBody()

        headers["datas"] = jsonData
        // The signatures assume toJsonBody returns the same string here as for the request body.
        headers["xhel"] = HttpSignUtils.signMD5(jsonData)
        headers["ft"] = HttpSignUtils.signSHA1(json)
        // Signed over datas followed directly by the body, with no separator.
        headers["xss"] = HttpSignUtils.signSHA256(jsonData + json)
        headers
    }
}
