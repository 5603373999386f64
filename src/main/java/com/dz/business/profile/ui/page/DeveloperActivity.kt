/*
 * A developer settings screen that shows device, push and host details, lets a tester choose host
 * environment, simulated network type, ad environment and debug logging, and appends extra rows of
 * test tools at runtime. Each choice is kept as a working copy beside the value read from AppPrefs
 * when the activity is constructed. The radio listeners set in afterInit change only the working
 * copies, except debug mode, which is applied at once. onDestroy compares each working copy with
 * its saved value, writes back the ones that differ, and clears preferences if anything changed.
 * loadPage pre-checks the radio groups, and RadioGroup.check fires any listener already attached,
 * so the initial checks update no working copy only when loadPage runs before afterInit.
 */
package com.dz.business.profile.ui.page

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.graphics.Paint
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.CheckBox
import android.widget.CompoundButton
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.RadioButton
import android.widget.TextView
import androidx.core.view.children
import androidx.lifecycle.lifecycleScope
import com.airbnb.lottie.LottieAnimationView
import com.dz.business.base.ui.BaseActivity
import com.dz.business.bridge.util.AppManager
import com.dz.business.profile.databinding.ProfileDeveloperActivityBinding
import com.dz.business.profile.vm.DeveloperVM
import com.dz.foundation.base.module.AppModule
import com.dz.foundation.base.utils.DimenUtil
import com.dz.foundation.base.utils.LogUtil
import com.dz.foundation.base.utils.NetworkUtils
import com.dz.foundation.base.utils.NotificationUtil
import com.dz.foundation.base.utils.PermissionUtil
import com.dz.platform.common.router.SchemeRouter
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import app.contract2.SplashService
import crypto.AesCodec
import app.util.DeviceInfo
import http.CronetRequest
import app.network2.OkHttpClientFactory
import app.profile.factory.ViewIds
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import app.network.config.NetworkConfig
import app.network.DomainManager
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Request
import okhttp3.Response
import app.prefs.AppPrefs
import ad.splash.SplashAdService
import toast.Toaster
import java.io.IOException

class DeveloperActivity : BaseActivity<ProfileDeveloperActivityBinding, DeveloperVM>() {

    /**
     * Incremented before it is used in addSection, so the first section takes colors[1], the
     * second colors[2], the third colors[0], and the cycle repeats.
     */
    private var colorIndex = 0
    /**
     * Background colours cycled per section so that neighbouring sections are shaded differently.
     */
    private val colors = intArrayOf(0xFF9FBE45.toInt(), 0xFFEAD47F.toInt(), 0xFFD8ECF3.toInt())
    /**
     * Each saved value is read once, when the activity is constructed, and its working copy starts
     * equal to it. onDestroy writes a value back only if the two differ.
     */
    private var savedEnv = AppPrefs.testHostType
    private var env = savedEnv
    private var savedNetwork = AppPrefs.debugNetwork
    private var network = savedNetwork
    private var savedAdEnv = AppPrefs.testAdEnv
    private var adEnv = savedAdEnv
    /**
     * Set only by the address button in the first dynamic section, so that leaving the page clears
     * preferences even though no setting differs.
     */
    private var configChanged = false

    /**
     * The weight of 1 lets buttons share a row's spare width with edit texts, which have weight 3.
     * With one edit text and one button in a row, the edit text gets three quarters of the
     * leftover width.
     */
    private fun addButton(parent: LinearLayout, text: String, onclick: View.OnClickListener): Button {
        val button = Button(this).apply {
            setText(text)
            setOnClickListener(onclick)
        }
        parent.addView(button, LinearLayout.LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT).apply {
            weight = 1F
        })
        return button
    }

    /**
     * Uses the same weight of 1 as buttons, so a checkbox shares row width in the same way.
     */
    private fun addCheckBox(parent: LinearLayout, checked: Boolean, onCheckedListener: CompoundButton.OnCheckedChangeListener): CheckBox {
        val checkBox = CheckBox(this).apply {
            isChecked = checked

            setOnCheckedChangeListener(onCheckedListener)
        }
        parent.addView(checkBox, LinearLayout.LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT).apply {
            weight = 1F
        })
        return checkBox
    }

    /**
     * TextUtils.isEmpty treats null and "" alike, so either one leaves the text or hint unset. The
     * weight of 3 gives the field the larger share of its row.
     */
    private fun addEditText(parent: LinearLayout, value: String?, hint: String?): EditText {
        val editText = EditText(this).apply {
            if (!TextUtils.isEmpty(value)) {
                this.setText(value)
            }
            if (!TextUtils.isEmpty(hint)) {
                this.hint = hint
            }
        }
        parent.addView(editText, LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT).apply {
            weight = 3F
        })
        editText.clearFocus()
        return editText
    }

    /**
     * Adds an optional title row, then a horizontal panel, both appended to llRoot after whatever
     * it already holds, so sections appear in call order. A null or empty title adds only the
     * panel, which is returned to the caller.
     */
    private fun addSection(title: String?, builder: SectionBuilder): LinearLayout {
        // Worked case: colorIndex 0 becomes 1, 1 % 3 is 1, and colors[1] is used. When it reaches
        // 3, it wraps back to 0.
        val color = colors[(++colorIndex % colors.size).also { colorIndex = it }]

        if (!TextUtils.isEmpty(title)) {
            val titleTextView = TextView(this).apply {
                setBackgroundColor(color)
                text = title
                layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            }
            mViewBinding.llRoot.addView(titleTextView)
        }

        val panel = LinearLayout(this).apply {
            setBackgroundColor(color)
            orientation = LinearLayout.HORIZONTAL

            // The builder fills the panel before the panel is attached, so a builder may still
            // change the panel's layout, as the Lottie section does with its orientation.
            builder.populate(this@apply)
        }
        mViewBinding.llRoot.addView(panel)
        return panel
    }

    /**
     * The preference is always written. The logger is toggled and the domain list reset only when
     * the requested state differs from the logger's current state, so re-selecting the current
     * option writes the preference and nothing else.
     */
    fun setDebugMode(debug: Boolean) {
        AppPrefs.debugMode = debug
        val util = LogUtil
        if (util.isEnabled() == debug) {
            return
        }

        util.setEnabled(debug)
        DomainManager.resetDomainList()
    }

    /**
     * Runs on lifecycleScope, so the work is cancelled if the activity is destroyed first. User
     * data is cleared before the app state is reset.
     */
    private fun resetConfig() {
        lifecycleScope.launch {
            AppManager.clearUserData(this@DeveloperActivity)
            AppManager.resetAppState(this@DeveloperActivity)
        }
    }

    override fun initListeners() {
    }

    /**
     * The write-back runs on GlobalScope because lifecycleScope is cancelled on destroy, which
     * would drop these writes.
     */
    override fun onDestroy() {
        super.onDestroy()
        GlobalScope.launch {
            var shouldClearPreferences = false

            if (env != savedEnv) {
                shouldClearPreferences = true
                AppManager.clearUserData(this@DeveloperActivity)
                DomainManager.setEnvType(env)
                AppPrefs.testHostType = env
                AppPrefs.testHost = DomainManager.getDefaultHost()
                DomainManager.resetDomainList()
                AppPrefs.testAdEnv = savedAdEnv
            }
            if (network != savedNetwork) {
                shouldClearPreferences = true
                AppPrefs.debugNetwork = network
            }
            if (adEnv != savedAdEnv) {
                shouldClearPreferences = true
                AppPrefs.testAdEnv = adEnv
            }
            if (configChanged) {
                shouldClearPreferences = true
            }

            // Preferences are cleared once, however many settings changed.
            if (shouldClearPreferences) {
                AppManager.clearPreferences()
            }
        }
    }

    /**
     * Callback that addSection hands each new panel to for filling.
     */
    interface SectionBuilder {
        fun populate(wrapper: LinearLayout)
    }

    /**
     * The spread copies Array<out String> into the Array<String> that PermissionUtil takes, and
     * the result is forwarded before the base class handles it.
     */
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        PermissionUtil.onRequestPermissionsResult(requestCode, arrayOf(*permissions), grantResults)
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }

    override fun loadPage() {
        // One StringBuilder serves both info blocks and is cleared between them. The network-type
        // lookup can run up to three times; a result of 4 prints "4G".
        val builder = StringBuilder()
        val deviceInfoHelper = DeviceInfo
        builder.append("- uid：")
            .append(AppPrefs.userId)
            .append("\n")
            .append("- 渠道号：")
            .append(deviceInfoHelper.getStoredDeviceId())
            .append("\n")
            .append("- adid：")
            .append(AppPrefs.googleAdId)
            .append("\n")
            .append("- 最优abi：")
            .append(deviceInfoHelper.getPrimaryAbi())
            .append("\n")
            .append("- 是否支持64位架构：")
            .append(deviceInfoHelper.supportsArm64())
            .append("\n")
            .append("- 推荐页宽高比：")
            .append(AppPrefs.forYouHeightWidthRatio * 9F)
            .append(" : 9")
            .append("\n")
            .append("- 二级页宽高比：")
            .append(AppPrefs.detailHeightWidthRatio * 9F)
            .append(" : 9")
            .append("\n")
            .append("- 当前网络环境：")
            // 1 means wifi, 0 means no network, otherwise the mobile generation
            .append(if (NetworkUtils.getNetworkType(this) == 1) "wifi" else if (NetworkUtils.getNetworkType(
                    this) == 0
            ) "无网络" else NetworkUtils.getNetworkType(this).toString() + "G"
            )
            .append("\n")
            .append("- CPU核心数：")
            .append(deviceInfoHelper.getCpuCoreCount())
            .append("\n")
            .append("- 内存大小：")
            .append(deviceInfoHelper.getTotalMemoryMb().toString() + "M")
            .append("\n")
            .append("- 屏幕分辨率宽：")
            .append(AppModule.getApplication().resources.displayMetrics.widthPixels)
            .append("\n")
            .append("- 屏幕分辨率高：")
            .append(AppModule.getApplication().resources.displayMetrics.heightPixels)
            .append("\n")
            .append("- 是否是低端机：")
            .append(deviceInfoHelper.isLowEndDevice())
            .append("\n")
            .append("- 当前设备评分：80分高性能，70-80分中等性能，70分以下低性能，总分为：")
            .append(deviceInfoHelper.computeDeviceScore())
            .append("\n")
            .append("- CPU评分为：")
            .append(deviceInfoHelper.getCpuScore())
            .append("\n")
            .append("- RAM评分为")
            .append(deviceInfoHelper.getRamScore())
            .append("\n")
            .append("- 存储空间评分为")
            .append(deviceInfoHelper.getStorageScore())
            .append("\n")
            .append("- 屏幕分辨率评分为")
            .append(deviceInfoHelper.getScreenScore())
            .append("\n")
        mViewBinding.tvAppInfo.text = builder.toString()
        // Clearing the builder lets the push-info block start from empty text instead of repeating
        // the device info.
        builder.clear()
        builder.append("- 手机通知权限开关：")
            .append(NotificationUtil.checkNotificationEnabled(AppModule.getApplication()))
            .append("\n")

        mViewBinding.tvPushInfo.text = builder.toString()

        // Assigns the flags outright, so the paint holds only the underline flag.
        mViewBinding.btnCopyPushId.paint.flags = Paint.UNDERLINE_TEXT_FLAG

        mViewBinding.tvEnvHost.text = "首个请求的host为：${DomainManager.resolveHost()}"

        // A radio button is selected by comparing its visible text with the label from the view
        // model. If no button text matches, the group is left with nothing checked.
        val envLabel = mViewModel.getEnvLabelForHost(AppPrefs.testHost)
        mViewBinding.groupEnv.children.forEach {
            if (it is RadioButton) {
                if (it.text.toString() == envLabel) {
                    it.isChecked = true
                }
            }
        }

        // The saved value is used here, not the working copy, although both are equal at this
        // point.
        val networkLabel = mViewModel.getNetworkTypeName(savedNetwork)
        mViewBinding.groupNetwork.children.forEach {
            if (it is RadioButton) {
                if (it.text.toString() == networkLabel) {
                    it.isChecked = true
                }
            }
        }

        // A stored ad env of -1 is treated as unset, and the current domain env type is shown
        // instead. adEnv keeps its stored value, so leaving the page stores nothing unless an
        // option is chosen.
        val shownAdEnv = if (savedAdEnv == -1) DomainManager.getEnvType() else savedAdEnv
        // Worked case: a stored value of -1 with a domain env type of 2 looks up the label for 2.
        val adEnvLabel = mViewModel.getReleaseStatusName(shownAdEnv)
        mViewBinding.groupAdEnv.children.forEach {
            if (it is RadioButton) {
                if (it.text.toString() == adEnvLabel) {
                    it.isChecked = true
                }
            }
        }
        // The debug group reflects the stored preference, not the logger state.
        if (AppPrefs.debugMode) {
            mViewBinding.groupDebug.check(ViewIds.rdbt_debug_on)
        } else {
            mViewBinding.groupDebug.check(ViewIds.rdbt_debug_off)
        }

        // The typed text decides only which toast is shown. The button also sets configChanged, so
        // preferences are cleared when the page closes.
        addSection("修改默认福利中心地址", object : SectionBuilder {
            override fun populate(wrapper: LinearLayout) {
                val text = addEditText(wrapper, "", "输入要使用的福利中心地址，空表示恢复默认值")
                addButton(wrapper, "替换福利中心地址") {
                    Toaster.showLongText(if (text.text.toString().isEmpty()) "已回复默认配置，重启应用配置将生效" else "修改成功，重启应用配置将生效")

                    configChanged = true
                    SensorsDataAutoTrackHelper.trackViewOnClick(it)
                }
            }
        })
        // Whatever was typed is passed to the router unchanged, including an empty string.
        addSection("测试路由跳转", object : SectionBuilder {
            override fun populate(wrapper: LinearLayout) {
                val text = addEditText(wrapper, "", "输入要跳转的路由")
                addButton(wrapper, "路由跳转") {
                    SchemeRouter.routeUrl(text.text.toString())
                    SensorsDataAutoTrackHelper.trackViewOnClick(it)
                }
            }
        })
        addSection("测试归因加密", object : SectionBuilder {
            override fun populate(wrapper: LinearLayout) {
                // The plaintext is encrypted and the result is only logged, not displayed.
                val text = addEditText(wrapper, "", "输入要加密的内容")
                addButton(wrapper, "加密") {
                    val content = text.text.toString()
                    val encryptAes = AesCodec.encryptAes(content)
                    LogUtil.debug("测试归因加密", encryptAes)
                    SensorsDataAutoTrackHelper.trackViewOnClick(it)
                }
            }
        })

        addSection("测试归因解密", object : SectionBuilder {
            override fun populate(wrapper: LinearLayout) {
                // The input is decrypted and the result is only logged, as in the encryption row.
                val text = addEditText(wrapper, "", "输入要解密的内容")
                addButton(wrapper, "解密") {
                    val content = text.text.toString()
                    val decryptAes = AesCodec.decryptAes(content)
                    LogUtil.debug("测试归因解密", decryptAes)
                    SensorsDataAutoTrackHelper.trackViewOnClick(it)
                }
            }
        })

        // The OkHttp request runs asynchronously and its outcome is logged by OkHttpCallback. The
        // Cronet button does nothing when no engine is returned.
        addSection("QUICK协议请求测试", object : SectionBuilder {
            override fun populate(wrapper: LinearLayout) {
                addButton(wrapper, "Okhttp请求") {
                    val request = Request.Builder().url("https://cloudflare-quic.com").build()
                    OkHttpClientFactory.getClient().newCall(request).enqueue(OkHttpCallback())
                    SensorsDataAutoTrackHelper.trackViewOnClick(it)
                }
                addButton(wrapper, "Cronet请求") {
                    val cronetEngine = OkHttpClientFactory.getCronetEngine()
                    cronetEngine?.let { engine ->
                        CronetRequest(engine).execute("https://cloudflare-quic.com")
                    }
                    SensorsDataAutoTrackHelper.trackViewOnClick(it)
                }
            }
        })

        addSection("归因测试", object : SectionBuilder {
            override fun populate(wrapper: LinearLayout) {
                // Only calls setLaunchEnabled on the splash service; the attribution itself
                // happens there.
                addButton(wrapper, "读取剪切板进行归因") {
                    SplashService.getService().setLaunchEnabled()
                    SensorsDataAutoTrackHelper.trackViewOnClick(it)
                }
            }
        })

        addSection("Lottie动画测试", object : SectionBuilder {
            override fun populate(wrapper: LinearLayout) {
                // Vertical orientation stacks each label, animation and play button, instead of
                // using the default horizontal panel.
                wrapper.orientation = LinearLayout.VERTICAL

                addLottieItem(wrapper, "点赞动画", "bbase_like_lottie.json")
                addLottieItem(wrapper, "收藏动画", "bbase_collect_lottie.json")
            }
        })

        addSection("Cronet配置开关", object : SectionBuilder {
            override fun populate(wrapper: LinearLayout) {
                // The flag changes as soon as the box is toggled, not when the page closes, and it
                // is not covered by the onDestroy write-back.
                addCheckBox(wrapper, NetworkConfig.enableCronet) { v, isChecked ->
                    NetworkConfig.enableCronet = isChecked
                    SensorsDataAutoTrackHelper.trackViewOnClick(v)
                }
            }

        })
    }

    /**
     * Adds a label, a 72dp square animation view and a play button to the wrapper. repeatCount 0
     * plays the animation once per tap.
     */
    private fun addLottieItem(wrapper: LinearLayout, text: String, lottieFileName: String) {
        val textView = TextView(this).apply {
            this.text = text
        }
        wrapper.addView(textView, LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT))

        val lottieView = LottieAnimationView(this)
        lottieView.setAnimation(lottieFileName)
        lottieView.repeatCount = 0
        // At the end of playback the listener rewinds the view to frame zero, so the first frame
        // is shown again.
        lottieView.addAnimatorListener(PlayEndListener(lottieView))
        val lp = LinearLayout.LayoutParams(DimenUtil.dpToPxInt(72), DimenUtil.dpToPxInt(72))
        lp.gravity = Gravity.CENTER_HORIZONTAL
        lp.topMargin = DimenUtil.dpToPxInt(8)
        lp.bottomMargin = DimenUtil.dpToPxInt(8)
        wrapper.addView(lottieView, lp)

        val button = Button(this)
        button.text = "播放$text"
        button.setOnClickListener {
            // Any running playback is cancelled and rewound before starting, so repeated taps
            // always restart from the beginning.
            if (lottieView.isAnimating) lottieView.cancelAnimation()
            lottieView.progress = 0f
            lottieView.playAnimation()
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }
        val btnlp = LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        btnlp.bottomMargin = DimenUtil.dpToPxInt(12)
        wrapper.addView(button, btnlp)
    }

    /**
     * Holds the view as nullable, and every call is null-guarded.
     */
    private class PlayEndListener(private val lottieView: LottieAnimationView?) : AnimatorListenerAdapter() {
        override fun onAnimationEnd(animation: Animator) {
            lottieView?.cancelAnimation()
            lottieView?.progress = 0F
        }
    }

    /**
     * Logs either the failure or the response. The response is closed because OkHttp holds the
     * connection until it is.
     */
    private class OkHttpCallback : Callback {
        override fun onFailure(call: Call, e: IOException) {
            LogUtil.debug("OkHttpCallback", e.toString())
        }

        override fun onResponse(call: Call, response: Response) {
            LogUtil.debug("OkHttpCallback", response.toString())
            response.close()
        }
    }

    override fun afterInit() {
        // Maps each radio id to an environment code: test 2, release 1, the third option 3. An
        // unmatched id leaves env unchanged.
        mViewBinding.groupEnv.setOnCheckedChangeListener { group, checkedId ->
            when {
                checkedId == ViewIds.rdbt_net_test -> env = 2
                checkedId == ViewIds.rdbt_net_release -> env = 1
                checkedId == ViewIds.rdbt_net_yfb -> env = 3
            }
            SensorsDataAutoTrackHelper.trackRadioGroup(group, checkedId)
        }

        // Network codes are 2 through 5 for the generation options and 0 for no network.
        mViewBinding.groupNetwork.setOnCheckedChangeListener { group, checkedId ->
            when {
                checkedId == ViewIds.rdbt_2g -> network = 2
                checkedId == ViewIds.rdbt_3g -> network = 3
                checkedId == ViewIds.rdbt_4g -> network = 4
                checkedId == ViewIds.rdbt_5g -> network = 5
                checkedId == ViewIds.rdbt_network_no -> network = 0
            }
            SensorsDataAutoTrackHelper.trackRadioGroup(group, checkedId)
        }

        // Ad environment codes: test 2, release 1.
        mViewBinding.groupAdEnv.setOnCheckedChangeListener { group, checkedId ->
            when {
                checkedId == ViewIds.rdbt_ad_test -> adEnv = 2
                checkedId == ViewIds.rdbt_ad_test -> adEnv = 2
                checkedId == ViewIds.rdbt_ad_release -> adEnv = 1
            }
            SensorsDataAutoTrackHelper.trackRadioGroup(group, checkedId)
        }

        // Unlike the other groups, debug mode is applied immediately through setDebugMode, not at
        // onDestroy.
        mViewBinding.groupDebug.setOnCheckedChangeListener { group, checkedId ->
            when {
                checkedId == ViewIds.rdbt_debug_on -> setDebugMode(true)
                checkedId == ViewIds.rdbt_debug_off -> setDebugMode(false)
            }
            SensorsDataAutoTrackHelper.trackRadioGroup(group, checkedId)
        }

        bindClick(mViewBinding.btnReset) {
            resetConfig()
        }

        bindClick(mViewBinding.btnAdDev) {
            // Nothing happens if the service instance is null.
            SplashAdService.Companion.getInstance()?.preloadAds(this)
        }

        bindClick(mViewBinding.btnAdmobDev) {
            // Initialises the splash ad service; a null instance is skipped.
            SplashAdService.Companion.getInstance()?.init(this)
        }

        bindClick(mViewBinding.btnToastTest) {
            // The input is treated as the name of a string resource.
            val resourceName = mViewBinding.testIdToast.text.toString()

            if (resourceName.isNotEmpty()) {
                // Get the resource ID using the string name
                val resId = resources.getIdentifier(resourceName, "string", packageName)
                LogUtil.debug("BaseActivity", "resId $resId resourceName $resourceName")
                // getIdentifier returns 0 when no string resource has that name, so unknown names
                // show no toast.
                if (resId != 0) {
                    Toaster.showLongTextRes(resId)
                }
            }
        }
    }
}
