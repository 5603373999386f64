/*
 * Builds the launcher's dynamic app shortcuts from the uninstallTipVo in the config.
 * buildUninstallTips turns that config into up to four entries typed "1" to "4", plus the book,
 * chapter and channel ids they need. createShortcuts, on API 25 and above, removes all existing
 * dynamic shortcuts and hands the entries to pushShortcuts. Each shortcut opens ColdSplashActivity
 * with a deep link carrying launchFrom=shortcut_custom and puts its type in an extra.
 * LaunchUtil.initLaunchFrom reads that extra back to report which shortcut was tapped.
 */
package com.dz.business.splash.utils

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import androidx.core.content.pm.ShortcutInfoCompat
import androidx.core.content.pm.ShortcutManagerCompat
import androidx.core.graphics.drawable.IconCompat
import app.util.ChapterCache
import com.dz.business.base.splash.data.ConfigBean
import com.dz.business.base.splash.data.UninstallRetainVo
import com.dz.business.base.track.DzBizLogTag
import com.dz.business.splash.AppStringResourceIds
import com.dz.business.splash.SplashDrawables
import com.dz.business.splash.refactor.ColdSplashActivity
import com.dz.business.track.utis.TraceLogger
import com.dz.foundation.base.module.AppModule

object ShortcutUtil {

    /**
     * Trims the type and turns a blank or null type into null, so " 2 " becomes "2" and "  "
     * becomes null; the result serves as the shortcut id.
     */
    fun normalizeType(vo: UninstallRetainVo): String? {
        val raw = vo.type?.trim().orEmpty()
        return raw.ifEmpty { null }
    }

    /**
     * Returns entries in fixed order: 1 keep watching, 2 gold balance, 3 recommendation, 4 clear
     * cache. Alongside them it returns a Triple of bookId, chapterId and channelId. A null bean or
     * a missing uninstallTipVo gives an empty list and three nulls.
     */
    fun buildUninstallTips(bean: ConfigBean?): Pair<List<UninstallRetainVo>, Triple<String?, String?, Int?>> {
        val vo = bean?.uninstallTipVo ?: return Pair(emptyList(), Triple(null, null, null))
        val dataList = ArrayList<UninstallRetainVo>()
        var bookId: String? = null
        var chapterId: String? = null
        val channelId = vo.rankChannelId
        // 追剧
        if (vo.keepWatchSwitch == true) {
            val chapter = ChapterCache.currentChapter
            val bookName = chapter?.bookName?.takeIf { it.isNotBlank() }
            // bookId and chapterId are taken from the current chapter even when its book name is
            // blank, although the type 1 entry is then left out.
            bookId = chapter?.bookId
            chapterId = chapter?.chapterId
            bookName?.let {
                dataList.add(UninstallRetainVo("1", AppModule.getResources().getString(AppStringResourceIds.app_icon_pop_keya, it)))
            }
        }
        // 金币
        vo.golds?.toInt()?.takeIf { it > 0 }?.let {
            dataList.add(UninstallRetainVo("2", AppModule.getResources().getString(AppStringResourceIds.app_icon_pop_keyb, it.toString())))
        }
        // 推荐 rankChannelId 存在即可
        if (channelId != null) {
            dataList.add(UninstallRetainVo("3", AppModule.getResources().getString(AppStringResourceIds.app_icon_pop_keyc)))
        }
        // 清理缓存
        if (vo.cleanSwitch == true) {
            dataList.add(UninstallRetainVo("4", AppModule.getResources().getString(AppStringResourceIds.app_icon_pop_keyd)))
        }
        return Pair(dataList, Triple(bookId, chapterId, channelId))
    }

    /**
     * Below API 25 (N_MR1) nothing happens. Existing dynamic shortcuts are removed before the new
     * list is pushed, so an empty list or a failure in pushShortcuts leaves the app with none.
     */
    fun createShortcuts(bean: ConfigBean?) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N_MR1) {
            val application = AppModule.getApplication()
            val (dataList, meta) = buildUninstallTips(bean)
            val (bookId, chapterId, channelId) = meta
            ShortcutManagerCompat.removeAllDynamicShortcuts(application)
            pushShortcuts(
                application, dataList, bookId, chapterId, channelId
            )
        }
    }

    /**
     * Builds one shortcut per entry that has a non-blank type and message, caps the list at the
     * launcher's per-activity maximum, and replaces the dynamic shortcuts with it. Any exception
     * is logged and ends the method without setting shortcuts.
     */
    fun pushShortcuts(
        context: Context,
        dataList: List<UninstallRetainVo>,
        bookId: String?,
        chapterId: String?,
        channelId: Int?,
    ) {
        try {
            if (dataList.isEmpty()) {
                TraceLogger.logAppTrace(
                    DzBizLogTag.USER_UNINSTALL_APP,
                    "后端数据为空，无法创建快捷方式"
                )
                return
            }
            val maxShortcutCount = ShortcutManagerCompat.getMaxShortcutCountPerActivity(context)
            TraceLogger.logAppTrace(
                DzBizLogTag.USER_UNINSTALL_APP, "最大快捷方式数: $maxShortcutCount, dataList=$dataList"
            )

            // Advances only when a shortcut is actually built. Icons follow a shortcut's type, and
            // an unknown type falls back to its position among the built ones.
            var curIndex = 0
            val shortcuts: List<ShortcutInfoCompat?> =
                dataList.map { vo ->
                    var shortcutInfo: ShortcutInfoCompat? = null
                    val id = normalizeType(vo)
                    if (id != null) {
                        val msg = vo.message?.takeIf { it.isNotBlank() }
                        if (msg != null) {
                            val intent = Intent(Intent.ACTION_VIEW)
                            intent.setClassName(
                                context.packageName, ColdSplashActivity::class.java.name
                            )
                            val putType = vo.type ?: "4"
                            intent.putExtra("user_uninstall_extra_type_key", putType)
                            TraceLogger.logAppTrace(
                                DzBizLogTag.USER_UNINSTALL_APP, "创建快捷方式 id=$id, type=${vo.type}, msg=${vo.message}"
                            )
                            // Picks the deep link by raw type, and type 3 gets no data when
                            // channelId is null. The launchFrom=shortcut_custom query makes
                            // LaunchUtil.parseLaunchFrom classify the launch as shortcut_custom.
                            when (vo.type) {
                                "1" -> {
                                    // chapterId is written into the JSON as a number, so a null or
                                    // non-numeric chapterId becomes 0. For example, "abc" gives
                                    // "cid":0 while "12" gives "cid":12.
                                    intent.setData(
                                        Uri.parse(
                                            "reelife://app.client?action=play_detail_activity&param={\"bid\":\"${
                                                bookId ?: ""
                                            }\",\"cid\":${
                                                chapterId?.toLongOrNull() ?: 0L
                                            }}&launchFrom=${
                                                LaunchUtil.LAUNCH_FROM_SHORTCUT_CUSTOM
                                            }"
                                        )
                                    )
                                }

                                "2" -> {
                                    intent.setData(
                                        Uri.parse(
                                            "reelife://app.client?action=main&param={\"selectedTab\":\"rewards\"}&launchFrom=${
                                                LaunchUtil.LAUNCH_FROM_SHORTCUT_CUSTOM
                                            }"
                                        )
                                    )
                                }

                                "3" -> {
                                    channelId?.let {
                                        intent.setData(
                                            Uri.parse(
                                                "reelife://app.client?action=main&param={\"selectedTab\":\"home\",\"channel\":\"$it\"}&launchFrom=${
                                                    LaunchUtil.LAUNCH_FROM_SHORTCUT_CUSTOM
                                                }"
                                            )
                                        )
                                    }
                                }

                                "4" -> {
                                    intent.setData(
                                        Uri.parse(
                                            "reelife://app.client?action=profile_setting_activity&launchFrom=${
                                                LaunchUtil.LAUNCH_FROM_SHORTCUT_CUSTOM
                                            }"
                                        )
                                    )
                                }
                            }
                            // NEW_TASK allows the start from the launcher outside any task of the
                            // app; CLEAR_TOP finishes activities above an existing
                            // ColdSplashActivity in its task instead of stacking a new one on top.
                            intent.flags =
                                Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP
                            val typeIndex = listOf("1", "2", "3", "4").indexOf(id)
                            // A known type picks its own icon and still advances curIndex; an
                            // unknown type uses curIndex before it advances. For example, types
                            // "5", "1" and "7" give indices 0, 0 and 2, which are the continue,
                            // continue and recommend icons.
                            val besIndex = getShortcutIcon(if (typeIndex >= 0) typeIndex.also { curIndex++ } else curIndex++)

                            // The normalized type becomes the shortcut id, and the message serves
                            // as both the short and the long label.
                            shortcutInfo = ShortcutInfoCompat.Builder(context, id).setShortLabel(msg)
                                .setLongLabel(msg).setIcon(IconCompat.createWithResource(context, besIndex)).setIntent(intent).build()
                        }
                    }
                    shortcutInfo
                }.filterNotNull()


            // 截取前N个快捷方式
            val androidConfigShortcutList = shortcuts.take(maxShortcutCount.coerceAtLeast(0))
            // A negative maximum was clamped to 0, which leaves this list empty and skips the
            // update.
            if (androidConfigShortcutList.isNotEmpty()) {
                ShortcutManagerCompat.setDynamicShortcuts(context, androidConfigShortcutList)
            }
            TraceLogger.logAppTrace(
                DzBizLogTag.USER_UNINSTALL_APP, "当前快捷方式数量: ${androidConfigShortcutList.size}"
            )
        } catch (e: Exception) {
            TraceLogger.logAppTrace(DzBizLogTag.USER_UNINSTALL_APP, "异常: ${e.message}")
        }
    }

    /**
     * Wraps the index over four drawables ordered like types 1 to 4; for example, index 5 gives 5
     * % 4 = 1, the gold icon.
     */
    fun getShortcutIcon(index: Int): Int {
        val drawables = listOf(
            SplashDrawables.main_shortcut_continue_icon,
            SplashDrawables.main_shortcut_gold_icon,
            SplashDrawables.main_shortcut_recom_icon,
            SplashDrawables.main_shortcut_clean_icon
        )
        return drawables[index % drawables.size]
    }
}
