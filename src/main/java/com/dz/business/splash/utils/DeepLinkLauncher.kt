/*
 * Consumes a deep link stored by LaunchUtil, reports its landing page to TrackManager and routes
 * to it through SchemeRouter. launchDeepLink reads and then clears the stored link, adds a
 * launchFrom parameter when absent, and calls trackLaunchPage before routing. For push_native
 * launches where an activity tagged detail already exists, it brings that activity forward and
 * skips routing. trackLaunchPage maps the parsed action to a page title and starts a tracked page
 * only for the listed actions.
 */
package com.dz.business.splash.utils

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.text.TextUtils
import com.dz.business.track.data.PageMapInfo
import com.dz.business.track.data.PageTrackInfo
import com.dz.foundation.base.utils.LocalActivityMgr
import com.dz.foundation.base.utils.LogUtil
import com.dz.platform.common.router.SchemeRouter
import com.safedk.android.utils.Logger
import org.json.JSONObject
import app.track2.TrackManager

object DeepLinkLauncher {

    /**
     * 跳转deeplink
     * @param launchFrom 启动来源
     */
    fun launchDeepLink(launchFrom: String = "deeplink", context: Context): String? {
        // Returns null, without routing or tracking, when no link is stored.
        LogUtil.debug("splash_jump_tag", "deeplink检测 launchFrom${launchFrom}")
        val deeplinkData: String? = LaunchUtil.getLaunchDeepLink()
        // Cleared right after reading, so a later call won't replay the same link, even if routing
        // below fails.
        LaunchUtil.clearLaunchDeepLink()

        if (TextUtils.isEmpty(deeplinkData)) {
            LogUtil.debug("splash_jump_tag", "deeplink为空，不执行deepLink跳转")
            return null
        }
        LogUtil.debug("splash_jump_tag", "执行deeplink跳转：${deeplinkData}")

        var deeplinkUrl: String = deeplinkData!!
        // Appends with an ampersand, so a link ending in ?id=1 becomes
        // ...?id=1&launchFrom=deep_link; the contains check matches the text launchFrom anywhere
        // in the link.
        if (!deeplinkUrl.contains("launchFrom")) {
            deeplinkUrl = "$deeplinkUrl&launchFrom=deep_link"
        }
        if (!TextUtils.isEmpty(deeplinkUrl)) {
            val parseUri = SchemeRouter.parseUri(Uri.parse(deeplinkUrl))
            //上报冷启动页面信息
            trackLaunchPage(parseUri, launchFrom)

            //进入详情
            if (launchFrom == "push_native") {
                // The new intent targets the class of the first activity tagged detail; SINGLE_TOP
                // with REORDER_TO_FRONT brings an existing instance forward, and the method
                // returns before SchemeRouter.route.
                val views = LocalActivityMgr.getActivitiesByUiTag("detail")
                if(views.isNotEmpty()){
                    val clazz  = views.first().javaClass
                    val intent =  Intent(context, clazz)
                    intent.flags = Intent.FLAG_ACTIVITY_SINGLE_TOP or Intent.FLAG_ACTIVITY_REORDER_TO_FRONT
                    context.startActivitySafely(intent)
                    return deeplinkData
                }
            }

            //Deeplink
            SchemeRouter.route(parseUri)
        }
        // Returns the stored link as read, without the appended launchFrom.
        return deeplinkData
    }

    //根据 action 上报启动落地页信息
    fun trackLaunchPage(schemeInfo: SchemeRouter.UriInfo, launchType: String) {
        // Any other action, or a main action whose selectedTab is missing, unparsable or unknown,
        // leaves title empty and nothing is tracked.
        var title = ""
        when (schemeInfo.action) {
            "main" -> {
                val jsonParam = schemeInfo.jsonParam
                // For "main", jsonParam should be JSON containing "selectedTab"; otherwise no tab
                // title is set.
                val selectedTab: Any? = runCatching { JSONObject(jsonParam).get("selectedTab") }.getOrNull()
                // get returns the raw JSON value, so a selectedTab that isn't a string matches
                // none of these.
                if (selectedTab == "home") {
                    title = "首页"
                } else if (selectedTab == "forYou") {
                    title = "推荐"
                } else if (selectedTab == "rewards") {
                    title = "福利"
                } else if (selectedTab == "search") {
                    title = "搜索"
                } else if (selectedTab == "profile") {
                    title = "我的"
                }
            }

            "play_detail_activity" -> {
                title = "二级播放页"
            }

            "search" -> {
                title = "搜索结果页"
            }

            "profile_setting_activity" -> {
                title = "设置"
            }

            "profile_setting_about_activity" -> {
                title = "关于"
            }
        }
        // premap takes the current page's cmap when the PageTrackInfo is built, and launchType is
        // recorded as the page name in smap.
        if (TextUtils.isEmpty(title)) {
            return
        }
        //带上launchType
        TrackManager.startPage(
            PageTrackInfo(
                pageName = title,
                cmap = PageMapInfo(page_name = title),
                premap = TrackManager.getCurrentPageInfo()?.cmap,
                smap = PageMapInfo(page_name = launchType)
            )
        )
    }

    /**
     * A null intent is ignored; the Logger line only records the call.
     */
    private fun Context.startActivitySafely(intent: Intent?) {
        Logger.d("SafeDK-Special|SafeDK: Call> Landroid/content/Context;->startActivity(Landroid/content/Intent;)V")
        if (intent == null) return
        startActivity(intent)
    }
}
