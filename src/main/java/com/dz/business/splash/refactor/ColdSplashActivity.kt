/*
 * Drives the cold start as a chain of callbacks. loadPage may wait for the privacy dialog. The
 * init callback calls requestConfig on either outcome. The config's completion moves showOpenAd to
 * the UI thread. Each ad outcome that ends the splash calls launchNext. The launched flag is
 * shared by these steps: it makes launchNext run once and stops a late ad from showing after the
 * next page has opened.
 */
package com.dz.business.splash.refactor

import ad.SplashAdItem
import ad.splash.SplashAdService
import adcallback.AdLoadCallback2
import app.contract2.InitCallback
import app.contract2.SplashConfigCallback
import app.contract2.SplashService
import app.track2.ColdStartTimeManager
import app.util.AppUtil
import com.dz.business.base.main.MainMR
import com.dz.business.base.main.data.InitBean
import com.dz.business.base.splash.data.ConfigBean
import com.dz.business.base.ui.component.status.StatusData
import com.dz.business.splash.databinding.SplashActivityColdBinding
import com.dz.business.splash.utils.DeepLinkLauncher
import com.dz.business.splash.utils.InitUtil
import com.dz.business.splash.utils.LaunchUtil
import com.dz.foundation.base.utils.LocalActivityMgr
import com.dz.foundation.base.utils.LogUtil
import com.dz.foundation.network.requester.RequestException
import com.dz.platform.common.base.ui.PBaseActivity
import com.dz.platform.common.router.SchemeRouter
import com.gyf.immersionbar.BarHide
import splash.attribution.AttributionManager
import ui.player.DetailPlayer

/**
 * 冷启动页
 *
 * 解析启动来源 -> 韩国地区先同意隐私 -> 1000 初始化 -> 1001 配置 -> 开屏广告 -> deeplink 目标页或首页
 */
class ColdSplashActivity : PBaseActivity() {

    private val TAG = "ColdSplashActivity"

    private lateinit var mViewBinding: SplashActivityColdBinding

    /**
     * Set once the next page has been started, so a late ad or config callback does not start it
     * again.
     */
    private var launched = false

    override fun getPageId(): String = "splash"

    override fun initViews() {
        mViewBinding = SplashActivityColdBinding.inflate(layoutInflater)
        setContentView(mViewBinding.root)
    }

    override fun initData() {
        // Hides the system bars and uses a transparent status bar for the full-screen splash.
        getImmersionBar()
            .transparentStatusBar()
            .hideBar(BarHide.FLAG_HIDE_BAR)
            .init()
        // The launch source must be set here, because the logging, attribution and launchNext
        // calls below read it.
        LaunchUtil.initLaunchFrom(this)
        LogUtil.debug(TAG, "launchFrom=${LaunchUtil.getLaunchFrom()}")
        // 非首次打开：带渠道的 deeplink 按它归因，首次打开由首页读剪切板归因
        if (!AttributionManager.isFirstOpen()) {
            // Only launches after the first one use the deep link for attribution.
            AttributionManager.handleNonFirstLaunch(LaunchUtil.getLaunchDeepLink())
        }
    }

    override fun loadPage() {
        if (AppUtil.shouldInterceptKorea()) {
            // 韩国地区：同意隐私协议后才开始初始化
            KoreaPrivacyDialog(this, mViewBinding.flPrivacyContainer).show {
                // Init starts only after the dialog's callback runs; until then nothing is
                // requested.
                requestInit()
            }
        } else {
            requestInit()
        }
    }

    /**
     * 1000 初始化，结束后（成功或失败）请求 1001
     */
    private fun requestInit() {
        // The loading status stays until an ad is ready to show or the next page opens.
        mViewBinding.statusCom.bindData(StatusData().setStatus(StatusData.STATUS_LOADING))
        SplashService.getService().requestInit(initCallback)
    }

    private val initCallback = object : InitCallback {
        override fun onStart() {
        }

        override fun onSuccess(bean: InitBean?) {
            requestConfig()
        }

        override fun onError(exception: RequestException) {
            LogUtil.error(TAG, "1000 error: ${exception.message}")
            // A failed init still moves on to the config request, so startup is not blocked by it.
            requestConfig()
        }
    }

    /**
     * 1001 配置，带上当前在用的福利页版本
     */
    private fun requestConfig() {
        SplashService.getService().loadConfig(DetailPlayer.get()?.getProgress(), object : SplashConfigCallback {
            override fun onStart() {
            }

            override fun onConfig(config: ConfigBean?) {
                // A null config is not applied, but onComplete still leads to the ad step.
                config?.let { InitUtil.applyConfig(it) }
            }

            override fun onComplete() {
                // The config request is synchronous, so its callbacks arrive on the request
                // thread.
                runOnUiThread { showOpenAd() }
            }

            override fun onError(e: RequestException) {
                LogUtil.error(TAG, "1001 error: ${e.message}")
            }
        })
    }

    /**
     * 开屏广告：不出广告、加载失败或广告关闭后进入下一页
     */
    private fun showOpenAd() {
        // Stops if the activity is closing or the next page has already started.
        if (isFinishing || launched) return
        val adService = SplashAdService.getInstance()
        // With no ad service, or splash ads turned off, the next page opens at once.
        if (adService == null || !adService.isSplashEnabled) {
            launchNext()
            return
        }
        adService.loadAndShowSplashAd(this, null, object : AdLoadCallback2<SplashAdItem> {
            override fun onShowReady(ad: SplashAdItem) {
                if (isFinishing || launched) return
                // Hides the loading status just before the ad covers the screen.
                mViewBinding.statusCom.bindData(StatusData().setStatus(StatusData.STATUS_HIDE))
                ad.show(this@ColdSplashActivity)
            }

            override fun onShowError(ad: SplashAdItem?, code: Int, msg: String, adUnit: String?) {
                LogUtil.debug(TAG, "Cold Splash OpenAd onShowError code:$code msg:$msg")
                launchNext()
            }

            override fun onAdDisplayed(ad: SplashAdItem) {
            }

            override fun onAdShow(ad: SplashAdItem, revenue: Double) {
            }

            override fun onAdClicked(ad: SplashAdItem) {
            }

            override fun onAdHidden(ad: SplashAdItem, complete: Boolean) {
                // Closing the ad ends the splash, whether or not it played to the end.
                launchNext()
            }

            override fun onUserRewarded(ad: SplashAdItem) {
            }
        }, adService.getLoadTimeout(), "冷启动-splash")
    }

    /**
     * 有 deeplink 时打开其目标页（目标不是首页时首页垫在下面），否则打开首页。
     * 本地推送点开时若播放页还在，DeepLinkLauncher 把它带回前台，这时不启动首页：首页是
     * singleTask，会关掉它上面的播放页
     */
    private fun launchNext() {
        if (launched) return
        // The flag is set before anything is started, so a second callback returns at the check
        // above.
        launched = true
        ColdStartTimeManager.onSplashEnd()
        // The action is null when there is no deep link or it cannot be parsed.
        val action = SchemeRouter.parseUriSafely(LaunchUtil.getLaunchDeepLink())?.action
        val backToDetail = LaunchUtil.getLaunchFrom() == LaunchUtil.LAUNCH_FROM_PUSH_NATIVE &&
            LocalActivityMgr.getActivitiesByUiTag("detail").isNotEmpty()
        // For example, a link whose action is not the main page and no push-to-detail return: main
        // starts first, and the deep link target then opens above it.
        if (action != MainMR.MAIN && !backToDetail) {
            MainMR.get().main().start()
        }
        DeepLinkLauncher.launchDeepLink(LaunchUtil.getLaunchFrom(), this)
        // Closes the splash so back navigation does not return to it.
        finish()
    }
}
