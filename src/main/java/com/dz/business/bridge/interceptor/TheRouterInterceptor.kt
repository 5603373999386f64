/*
 * Hands route intents to TheRouter based on their routerType. Types 1 and 2 build a TheRouter
 * navigator for the intent's action, attach parameters and navigate. Parameters come from the
 * intent's Bundle when present and are otherwise copied from its JSON string. Any other type,
 * including a null intent, goes back through callback.onContinue so another interceptor can handle
 * it. In the type 1 and type 2 navigation paths the callback is not called after navigating.
 */
package com.dz.business.bridge.interceptor

import android.os.Bundle
import com.dz.foundation.base.utils.LogUtils
import com.dz.foundation.router.RouteIntent
import com.dz.foundation.router.RouteInterceptor
import com.dz.platform.common.router.SchemeRouter
import com.therouter.TheRouter
import org.json.JSONObject

class TheRouterInterceptor : RouteInterceptor {
    companion object {

        /**
         * Copies each key and value of the intent's JSON params into the given Bundle via
         * SchemeRouter.UriInfo; both routing branches use it as their fillParams block.
         */
        fun putJsonIntoBundle(intent: RouteIntent, it: Bundle) {
            SchemeRouter.UriInfo.putBundleFromJson(
                it,
                intent.jsonParams,
            )
        }
    }

    override fun getPriority(): Int {
        return 1
    }

    override fun intercept(intent: RouteIntent?, callback: RouteInterceptor.InterceptCallback?) {
        val routerType = intent?.routerType
        val action = intent?.action
        val params = intent?.jsonParams
        LogUtils.debug(
            "deeplink",
            "TheRouterInterceptor intercept。version:$routerType, action:$action, params:$params"
        )

        when (intent?.routerType) {
            1 -> {
                val navigator = TheRouter.build(intent.action)
                val bundle = intent.params
                // A non-null Bundle takes precedence, and jsonParams is read only when no Bundle
                // was supplied.
                if (bundle != null) {
                    navigator.with(bundle)
                } else if (!intent.jsonParams.isNullOrEmpty()) {
                    // A failure while filling params from JSON is only printed, and navigation
                    // still runs with whatever parameters were added.
                    try {
                        navigator.fillParams() {
                            // 从JSON数据包中获取参数名key和参数值value，写入到bundle对象
                            putJsonIntoBundle(intent, it)
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
                navigator.navigation()
            }

            2 -> {
                // 参数校验
                if (intent.action == null) {
                    LogUtils.debug("deeplink", "invoke TheRouter failed 1")
                    callback?.onContinue(intent)
                    return
                }
                // Every parameter is read here, before the navigator is built, so malformed JSON
                // throws inside this try and the intent falls through to onContinue instead of
                // navigating.
                val routerParams = HashMap<String, Any?>()
                try {
                    val bundle = intent.params
                    if (bundle != null) {
                        bundle.keySet().forEach {
                            routerParams[it] = bundle.get(it)
                        }
                    } else if (!intent.jsonParams.isNullOrEmpty()) {
                        val jsonObject = JSONObject(intent.jsonParams)
                        val iterator = jsonObject.keys()
                        while (iterator.hasNext()) {
                            val key = iterator.next()
                            // Values keep their JSONObject types, so nested values stay JSONObject
                            // or JSONArray rather than strings.
                            routerParams[key] = jsonObject[key]
                        }
                    }
                } catch (e: Exception) {
                    LogUtils.debug("deeplink", "invoke TheRouter failed 3, error:${e.message}")
                    callback?.onContinue(intent)
                    return
                }
                val navigator = TheRouter.build(intent.action)
                val routeBundle = intent.params
                if (routeBundle != null) {
                    navigator.with(routeBundle)
                } else if (!intent.jsonParams.isNullOrEmpty()) {
                    navigator.fillParams {
                        putJsonIntoBundle(intent, it)
                    }
                }
                navigator.navigation()
            }

            else -> {
                LogUtils.debug("deeplink", "invoke TheRouter failed 2")
                callback?.onContinue(intent)
            }
        }
    }
}
