/*
 * Loads a debug configuration through DebugConfigLoader, applies it to the app preferences, and
 * answers debug messages with a plain-text report of build, device and signing details. init
 * registers a callback with two paths. A loaded config is parsed into DebugBean and passed to
 * setDebugConfig. That method sends the report first, then enables debugMode and logging, marks a
 * user reset when the configured host differs from the resolved one, and stores the ad id, channel
 * and test host. A changed config goes to handleDebugMessage, which dispatches on its "action"
 * field, and sendAppBaseInfo passes the text built by buildDebugInfo to
 * DebugConfigLoader.logDebug.
 */
package com.dz.business.splash.utils

import android.content.Context
import android.content.pm.PackageManager
import android.text.TextUtils
import android.util.Log
import com.blankj.utilcode.util.GsonUtils
import com.dz.foundation.base.manager.task.TaskManager
import com.dz.foundation.base.module.AppModule
import com.dz.foundation.base.utils.DarkModeChecker
import com.dz.foundation.base.utils.LogUtil
import app.network.config.PrefixedSettings
import app.network.DomainManager
import app.prefs.AppPrefs
import app.setup.HistoryStore
import app.util.DeviceInfo
import app.util.OverrideHost
import java.io.ByteArrayInputStream
import java.io.Serializable
import java.security.cert.CertificateException
import java.security.cert.CertificateFactory
import java.security.cert.X509Certificate
import java.text.SimpleDateFormat
import java.util.Date
import kotlin.math.sqrt
import org.json.JSONObject

/**
 * DebugModeUtil 是一个用于调试模式管理的实用工具类。
 *
 * 主要功能：
 * 1. 控制调试模式的启用和禁用
 * 2. 加载和处理调试配置
 * 3. 收集并格式化应用程序的基础信息
 * 4. 处理收到的调试消息
 */
object DebugModeUtil {

    /**
     * 调试Bean，用于存储调试配置信息。
     *
     * 包含以下字段：
     * - host: 服务器主机地址
     * - net_protocol: 网络协议
     * - channel: 渠道
     * - resetUser: 是否重置用户
     * - style: 样式
     * - imei: IMEI标识
     * - ad_host_key: 广告主机密钥
     * - recording: 录制标志
     * - encrypt: 加密标志
     */
    class DebugBean : Serializable {
        /**
         * Gson builds the bean through its no-arg constructor, so any field missing from the JSON
         * keeps the default written here, for example encrypt stays true and resetUser stays
         * false.
         */
        var host: String? = null
        var net_protocol: String? = null
        var channel: String? = null
        /**
         * Besides coming from the JSON, this flag is forced to true by setDebugConfig when the
         * config's host differs from the currently resolved host.
         */
        var resetUser: Boolean = false
        var style: String? = null
        var imei: String? = null
        var ad_host_key: String? = null
        var recording: Boolean? = null
        var encrypt: Boolean = true
    }

    /**
     * 初始化DebugModeUtil。
     *
     * 根据调试模式设置日志开关，并加载调试配置。
     */
    fun init() {
        // Until a config loads, logging follows the saved debugMode flag. A loaded config later
        // forces it on in setDebugConfig.
        LogUtil.setEnabled(AppPrefs.debugMode)
        DebugConfigLoader.loadDebugConfig(AppModule.application, object : DebugConfigLoader.DebugConfigCallback {
            override fun onConfigChanged(json: String) {
                if (json != null) {
                    handleDebugMessage(json) // 处理收到的调试消息
                }
            }

            override fun onConfigLoaded(json: String?) {
                LogUtil.d("debugJson", "onDebugInfo   debugJson=$json")
                // A null bean from the parse is handled by the early return in setDebugConfig, so
                // nothing is applied in that case.
                setDebugConfig(GsonUtils.fromJson(json, DebugBean::class.java))
            }
        })
    }

    /**
     * 处理收到的调试消息。
     *
     * @param message 调试消息内容
     */
    private fun handleDebugMessage(message: String) {
        try {
            // Malformed JSON makes the constructor throw, and the catch below swallows it after
            // printing the trace, so a bad message changes nothing.
            val jsonObject = JSONObject(message)
            val packageName = jsonObject.optString("packageName", "")
            val action = jsonObject.optString("action")

            val extra = jsonObject.optJSONObject("extra")

            // optString yields an empty string for a missing action, so such a message matches
            // neither branch, and open_book without an extra object is ignored too; open_book only
            // logs the bookId.
            if (action == "showAppInfo") {
                sendAppBaseInfo()
            } else if (action == "open_book" && extra != null) {
                val bookId = extra.optString("bookId")
                Log.d("DebugSetUtil", "open_book=$bookId")
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * 格式化日期。
     *
     * @param data 时间戳
     * @param formatter 日期格式
     * @return 格式化后的日期字符串
     */
    fun formatDate(data: Long, formatter: String): String {
        val date = Date(data)
        try {
            // An invalid pattern makes SimpleDateFormat throw, and the method then returns an
            // empty string instead of a date.
            val simpleDateFormat = SimpleDateFormat(formatter)
            return simpleDateFormat.format(date)
        } catch (e: Exception) {
            LogUtil.printStackTrace(e)

        }
        return ""
    }

    /**
     * 获取Git提交代码。
     *
     * @param context 应用程序上下文
     * @return Git提交代码
     */
    fun getGitCode(context: Context): String {
        return getMetaDataOrEmpty(context, "GIT_CODE")
    }

    /**
     * 获取元数据或空字符串。
     *
     * @param context 应用程序上下文
     * @param key 元数据键
     * @return 元数据值或空字符串
     */
    fun getMetaDataOrEmpty(context: Context, key: String): String {
        val value = readMetaData(context, key)
        // Both a missing key and an empty value come back as "", so callers never get null.
        return if (TextUtils.isEmpty(value)) "" else value ?: ""
    }

    /**
     * 读取元数据。
     *
     * @param context 应用程序上下文
     * @param key 元数据键
     * @return 元数据值
     */
    fun readMetaData(context: Context, key: String): String? {
        var result: String? = null
        try {
            val packageName = context.packageName
            val packageManager = context.packageManager
            val applicationInfo =
                packageManager.getApplicationInfo(packageName, PackageManager.GET_META_DATA)
            val bundle = applicationInfo.metaData
            // getString gives null when the key is absent or the stored value is not a string, and
            // a missing package also leaves null.
            result = bundle?.getString(key)
        } catch (ignored: PackageManager.NameNotFoundException) {

        }
        return result
    }

    /**
     * 获取共享用户ID。
     *
     * @param context 应用程序上下文
     * @return 共享用户ID
     */
    fun getSharedUserId(context: Context): String? {
        try {
            val packageName = context.getPackageName()
            val packageManager = context.getPackageManager()
            val packageInfo = packageManager.getPackageInfo(packageName, 0)
            // This can still be null when the package declares no shared user id; "_unknown_" is
            // returned only when the package lookup fails.
            return packageInfo.sharedUserId
        } catch (e: PackageManager.NameNotFoundException) {

        }
        return "_unknown_"
    }

    /**
     * 构建调试信息字符串。
     *
     * @param context 应用程序上下文
     * @return 格式化后的调试信息字符串
     */
    fun buildDebugInfo(context: Context): String {
        val metrics = context.resources.displayMetrics
        val did = AppPrefs.userId
        val userStyle2 = OverrideHost.getUserStyle()
        val channelSaved = DeviceInfo.getStoredDeviceId()
        val channelDefault = DeviceInfo.getDefaultDeviceId()
        val appPackage = context.packageName
        val appVerName = AppModule.getAppVersionName()
        val versionCode = AppModule.getAppVersionCode(context)
        val appBuild = formatDate(OverrideHost.getBuildTime(), "yyyy-MM-dd HH:mm")
        val uid = getSharedUserId(context)
        val appIse = formatDate(DeviceInfo.getInstallTime(), "yyyy-MM-dd HH:mm")

        // startTime holds the brand and lastTime the model, printed in the report as [brand]model.
        val startTime = DarkModeChecker.getBrand()

        val lastTime = DarkModeChecker.getModel()

        // 取得与設備有關的信息
        val clientVersion = (DarkModeChecker.getOsVersion() + "," + metrics.widthPixels + "x"
                + metrics.heightPixels + "," + metrics.density + ", "
                + metrics.densityDpi + ", " +
                sqrt(
                    ((metrics.widthPixels *
                            metrics.widthPixels + metrics.heightPixels *
                            metrics.heightPixels) /
                            metrics.density).toDouble()
                ).toInt())
        // The report is laid out as user and channel lines, then app, phone, Git and signing
        // sections, and ends with the GIT_CODE metadata value, or "" when it is not set.
        return buildString {
            append("USER:").append(did).append("\n")
            append("p:").append(1).append("\n")
            append("当前样式:").append(userStyle2).append("\n")
            append("当前用户渠道:").append(channelSaved).append("\n")
            append("安装包渠道:").append(channelDefault).append("\n")
            append("┏━━app info━━━\n")
            append("PKNA:").append(appPackage).append("\n")
            append("VER:").append(appVerName).append("[").append(versionCode).append("]\n")
            append("BUILD:").append(appBuild).append("\n")
            append("UID:").append(uid).append("\n")
            append("ise:").append(appIse).append("\n")
            append("┏━━phone info━━━\n")
            append("[").append(startTime).append("]").append(lastTime).append("\n")
                .append(clientVersion).append("\n")
            append("GoogleAdId:").append(AppPrefs.googleAdId).append("\n")
            append("┏━━Git info━━━\n")
                .append(ContextHolder.getInstance(context).toString()).append("\n")
            append("┏━━sign info━━━\n")
            // When getSignatureInfo returns null, StringBuilder appends the text "null".
            append(getSignatureInfo(context)).append("\n")
            append("---Base gitCode:").append(getGitCode(context)).append("---")
        }
    }

    /**
     * 发送应用基础信息。
     */
    fun sendAppBaseInfo() {
        try {
            LogUtil.d("debugJson", "sendAppBaseInfo ")
            val context = AppModule.application
            // Any failure while gathering or sending is caught here, so a report error cannot stop
            // setDebugConfig, which calls this before changing any settings.
            val content = buildDebugInfo(context)
            LogUtil.d("debugJson", "sendAppBaseInfo = $content")
            DebugConfigLoader.logDebug(context, "appBaseInfo", content)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * 设置调试配置。
     *
     * @param debugBean 调试Bean
     */
    private fun setDebugConfig(debugBean: DebugBean?) {
        if (debugBean == null) {
            LogUtil.d("debugJson", "debugBean == null ")
            return
        }
        // The report goes out before the preferences below change, so it shows the state from
        // before this config.
        sendAppBaseInfo()
        // 设置内部日志开关
        with(AppPrefs) {
            //开启测试模式
            debugMode = true
            //开启日志
            LogUtil.setEnabled(true)
            // 域名变化时重置用户
            var currHost = DomainManager.resolveHost()
            // For example, a resolved host "a" and a configured host "b" set resetUser, while an
            // empty configured host never does.
            if (!TextUtils.isEmpty(debugBean.host) && !TextUtils.equals(
                    currHost,
                    debugBean.host
                )
            ) {
                debugBean.resetUser = true
            }
            // The reset only happens once appInitialized is set. The history clear runs as a
            // launched task, so it can finish after PrefixedSettings.clear and after the rest of
            // this method.
            if (debugBean.resetUser && appInitialized) {
                // The history clear runs on an IO task, while PrefixedSettings.clear runs right
                // away on the calling thread.
                TaskManager.ioTask {
                    HistoryStore.clearHistory()
                }
                PrefixedSettings.clear()
            }
            //谷歌广告id
            if (!TextUtils.isEmpty(debugBean.imei)) {
                try {
                    // A null imei cannot reach this line because of the emptiness check above; the
                    // fallback only satisfies the type.
                    googleAdId = debugBean.imei ?: ""
                    // The did is read back from googleAdId, so it follows the imei just stored.
                    // Any throwable here is only logged, and the channel and host steps still run.
                    did = googleAdId
                } catch (throwable: Throwable) {
                    LogUtil.d("debugJson", "imei设置异常: " + throwable.message)
                }
            }
            TextUtils.isEmpty(debugBean.style)
            // 设置UserChannel
            if (!TextUtils.isEmpty(debugBean.channel)) {
                // The channel is written only when the config supplies a non-empty one; otherwise
                // the stored channel is left as is.
                DeviceInfo.saveDeviceId(
                    debugBean.channel ?: "",
                    true
                )
            }
            if (!TextUtils.isEmpty(debugBean.host)) {
                testHost = debugBean.host ?: ""
                // testHost is written before the domain list is reset, so a reset that reads
                // testHost sees the new host.
                DomainManager.resetDomainList()
                LogUtil.d("debugJson", "setDebugConfig testHost= $testHost")

            }
        }
    }

    /**
     * 获取应用程序签名信息。
     *
     * @param context 应用程序上下文
     * @return 签名信息字符串
     */
    fun getSignatureInfo(context: Context): String? {
        var certificateFactory: CertificateFactory? = null
        try {
            // If no X.509 factory is available, the factory stays null, the certificate block
            // below is skipped, and the method returns null.
            certificateFactory = CertificateFactory.getInstance("X.509")
        } catch (e: CertificateException) {
            e.printStackTrace()
        }
        val pm = context.packageManager
        try {
            val packageInfo = pm.getPackageInfo(
                context.packageName,
                PackageManager.GET_SIGNATURES
            )
            if (certificateFactory != null) {
                try {
                    // Only the first signature is decoded; a missing or empty signature array
                    // returns null.
                    val signatures = packageInfo?.signatures
                    if (!signatures.isNullOrEmpty()) {
                        val certificate = signatures.firstOrNull()?.toByteArray()?.let {
                            certificateFactory.generateCertificate(ByteArrayInputStream(it)) as X509Certificate
                        }
                        // The issuer, serial number and signature algorithm are joined on separate
                        // lines, and trim strips any leading or trailing characters up to and
                        // including space.
                        val str = ("issuerDN:" + certificate?.issuerDN + "\n" + "signNumber:"
                                + certificate?.serialNumber + "\n" + "signName:" + certificate?.sigAlgName).trim { it <= ' ' }
                        return str
                    }
                    return null
                } catch (e: CertificateException) {
                    e.printStackTrace()
                    return null
                } catch (e: NullPointerException) {
                    e.printStackTrace()
                    return null
                }
            }
        } catch (e: PackageManager.NameNotFoundException) {
            // A lookup failure for the own package is only printed, and the method falls through
            // to return null.
            e.printStackTrace()
        }
        return null
    }
}
