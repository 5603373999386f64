/*
 * Shows an ad in a chapter slot of the play detail page, either an interstitial or a native ad,
 * and reports its lifecycle to analytics and to a host AdListener. bindItem reads the ChapterInfo
 * to set up the top bar, the starting remainTime and the tip text. showAd then picks a path by
 * adType; each path loads through SplashAdService with its own AdLoadCallback2 object. That object
 * hides the loading view, writes adId and ecpm back into the bound data, starts or resets the
 * shared countdown and calls the listener. The state shared across calls is remainTime, tipText,
 * adShown and mTimeCallback. The order is initViews, then bindItem, then setAdListener, then
 * showAd.
 */
package app.detail.ad

import android.app.Activity
import android.text.TextUtils
import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import android.widget.FrameLayout
import app.contract2.SplashService
import app.ui.viewholder.BaseViewHolder
import app.util.FirebaseTracker
import com.dz.business.base.data.bean.ChapterInfo
import com.dz.business.base.ui.component.status.LoadingComponent
import com.dz.business.detail.ViewIds
import com.dz.business.detail.vm.PlayDetailView
import com.dz.business.track.data.VideoOverAd
import com.dz.business.track.events.DzTrackEvents
import com.dz.foundation.base.utils.CountdownHelper
import com.dz.foundation.base.utils.LogUtils
import com.dz.foundation.ui.widget.DzConstraintLayout
import com.dz.foundation.ui.widget.DzTextView
import com.dz.foundation.ui.widget.DzView
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import ad.ExpressAdItem
import ad.RewardAdItem
import adcallback.AdLoadCallback2
import ad.splash.SplashAdService

/**
 * Binds one ChapterInfo that describes an ad slot. The attach-state listener callbacks below are
 * empty, so attach state matters only through the isAttachedToWindow checks in onShowReady.
 */
class AdVideoViewHolder(view: View) :
    BaseViewHolder<ChapterInfo, PlayDetailView>(view), View.OnAttachStateChangeListener {
    /**
     * Native ad views are added into this container. Its context is cast to Activity for both
     * loaders and for showing the interstitial, so the holder must sit inside an Activity context
     * or the cast throws.
     */
    private lateinit var adContainer: FrameLayout
    lateinit var mClAdTop: DzConstraintLayout
    lateinit var mViewLAndTopBg: DzView
    lateinit var mTvAdTop: DzTextView
    private lateinit var mLoading: LoadingComponent

    /**
     * Set from forceWatchSec at bind time, on first display and on failure, then overwritten by
     * each countdown tick, so it always holds the latest value the countdown reported.
     */
    private var remainTime: Long = 0L
    private var listener: AdListener? = null

    /**
     * Reset to false at the start of showInterstitialAd and showNativeAd. It becomes true after
     * the first successful display or after a failure has been reported, so impressions, fail
     * events and listener callbacks fire at most once per load even if the SDK repeats a callback.
     */
    private var adShown = false   // init后，ad显示了

    /**
     * Read by the host to render the skip tip. While remainTime > 0 it is the data's tipText
     * template with every "{x}" replaced by the number; for example, a template "Skip in {x}s"
     * with remainTime 5 gives "Skip in 5s". At zero or below it is endTipText. A null template
     * gives "".
     */
    var tipText = ""
        private set

    /**
     * Starts as a no-op lambda, not null. updateNativeAdState replaces it, startCountdown passes
     * it every tick, and the failure paths invoke it with 0 so the host can drop its timer
     * display.
     */
    private var mTimeCallback: ((time: Long) -> Unit)? = { }

    /**
     * 该类对应的接口
     */
    interface AdListener {

        //当一次广告服务结束时，调用
        fun onAdOver(show: Boolean, ad: VideoOverAd?)

        //当广告点击时，调用
        fun onAdClicked()

        //当插屏广告结束时，调用
        fun onAdHidden(everAd: Boolean, data: ChapterInfo?)

        /**
         * action is 1 for a click and 2 for the first show.
         */
        fun trackAdEvent(
            adUnit: String?,
            score: Double?,
            action: Int?,
            adType: String?,
            adNetwork: String?
        )


        /**
         * Only the native path calls this: with true after the first render of the ad, and with
         * false on a load or show failure when hasShowNativeAd is false.
         */
        fun onAdWithState(requestState: Boolean, mChapterInfo: ChapterInfo?, ad: VideoOverAd?)

    }

    /**
     * Every listener call in this class uses ?. so, until this is called, clicks and ad results
     * are tracked only by the internal analytics reports and the host hears nothing.
     */
    fun setAdListener(listener: AdListener) {
        this.listener = listener
    }

    override fun initEvents() {}
    /**
     * All lateinit views are assigned here. bindItem and both show paths touch them, so calling
     * those before initViews throws UninitializedPropertyAccessException.
     */
    override fun initViews() {


        itemView.addOnAttachStateChangeListener(this)
        adContainer = itemView.findViewById(ViewIds.container_player)
        mClAdTop = itemView.findViewById(ViewIds.clAdTop)
        mViewLAndTopBg = itemView.findViewById(ViewIds.v_land_top_bg)
        mTvAdTop = itemView.findViewById(ViewIds.tv_ad_top)
        mLoading = itemView.findViewById(ViewIds.comp_loading)
    }

    override fun bindItem(data: ChapterInfo, viewModel: PlayDetailView, position: Int) {
        // The callbacks read data lazily when they fire, so if the holder is rebound while an ad
        // is loading, the late callbacks report and write into the newly bound ChapterInfo.
        this.data = data

        data.apply {


            // The top bar is visible only when showSkipAd is exactly "1". TextUtils.equals returns
            // false for null, and the bar text is set only in the visible branch, so a hidden bar
            // keeps its old text.
            mClAdTop.visibility =
                if (TextUtils.equals("1", showSkipAd)) {
                    mTvAdTop.text = freeAdTipText
                    VISIBLE

                } else {
                    GONE

                }
            // A null forceWatchSec gives 0, which makes the else branch below pick endTipText
            // straight away.
            remainTime = data?.forceWatchSec?.toLong() ?: 0L

            LogUtils.debug(
                "ad-test",
                " AdVideoViewHolder setData  data?.forceWatchSec=${data?.forceWatchSec}" +
                        "  data?.tipText =${data?.tipText}" +
                        "  data?.endTipText=${data?.endTipText}" +
                        "  remainTime=${remainTime}"
            )


            if (remainTime > 0) {

                tipText =
                    data?.tipText?.replace("{x}", "${remainTime}", false) ?: ""

            } else {
                tipText = data?.endTipText ?: ""

            }


            // The listener field is read when the click happens, not at bind time, so
            // setAdListener may be called after bindItem. The auto-track helper is called after
            // the listener.
            mViewLAndTopBg.setOnClickListener {

                listener?.onAdClicked()
                SensorsDataAutoTrackHelper.trackViewOnClick(it)
            }
        }


    }

    override fun onViewAttachedToWindow(v: View) {}

    override fun onViewDetachedFromWindow(v: View) {}


    /**
     * 根据广告类型展示插屏或原生广告
     */
    fun showAd() {


        // Only the exact string "interstitial" picks the interstitial path. Any other value,
        // including null, loads a native ad.
        if (TextUtils.equals("interstitial", data?.adType)) {

            showInterstitialAd()
        } else {
            showNativeAd()
        }

    }


    /**
     * 开始倒計時
     */
    private fun startCountdown(timeCallback: ((time: Long) -> Unit)?) {
        // resetTipText runs first. It stops any countdown already running on the shared
        // CountdownHelper and shows endTipText, so with remainTime <= 0 the method returns leaving
        // the end text in place and no ticks are sent.
        resetTipText()
        if (remainTime <= 0) return

        // Each tick value t above 0 updates remainTime, rebuilds tipText with t and forwards t to
        // the callback. A tick of 0 or less switches to endTipText, stops the helper and forwards
        // 0.
        CountdownHelper.instance.start(remainTime) {
            remainTime = it

            if (it > 0) {

                tipText =
                    data?.tipText?.replace("{x}", "$remainTime", false) ?: ""

                timeCallback?.invoke(remainTime)
            } else {
                tipText = data?.endTipText ?: ""

                resetTipText()
                timeCallback?.invoke(0)


            }
        }
    }


    //插屏广告
    fun showInterstitialAd() {
        // onAdOver(true, null) tells the host that an ad request is starting before anything
        // loads. The native path has no such call.
        adShown = false
        listener?.onAdOver(true, null)
        // Missing operation fields become empty strings, so the map never holds null values.
        val adParams = HashMap<String, Any>()
        adParams["op_type"] = data?.adTypeTypeDesc ?: ""
        adParams["op_id"] = data?.operationId ?: ""
        adParams["op_name"] = data?.adTypeName ?: ""
        adParams["op_pos"] = data?.adTypePositionDesc ?: ""
        adParams["ad_pos"] = "剧集页中插广告-插屏广告"
        // The loading view is hidden only in onAdDisplayed or onShowError. If onShowReady finds
        // the container detached, neither may follow and the view stays visible.
        mLoading.visibility = VISIBLE
        // Captured by the callback below. It becomes true only in onAdDisplayed, so the callback's
        // onAdHidden reports onAdHidden(true) only for an ad that was really shown.
        var adRequestSuccess = false
        SplashAdService.getInstance()?.apply {


            loadAndShowInterstitialAd(
                adContainer.context as Activity,
                adParams,
                object : AdLoadCallback2<RewardAdItem> {
                    // A click is reported twice: a full adClick event built from the bound data
                    // and ad fields, and trackAdEvent with action 1.
                    override fun onAdClicked(ad: RewardAdItem) {

                        DzTrackEvents.get().adClick()
                            .setOpId(data?.operationId)
                            .setOpName(data?.adTypeName)
                            .setOpType(data?.adTypeTypeDesc)
                            .setOpPos(data?.adTypePositionDesc)
                            .setAdPos("剧集页中插广告-插屏广告")
                            .setAdUnit(ad.source)
                            .setAdType(data?.adType)
                            .setAdUnitSet(ad.adIdItem?.adUnitSetId)
                            .setAdNetwork(ad.placement)
                            .setAdNetworkPlatform(ad.adData)
                            .setAdRevenue(ad.score())
                            .setFrom2("二级播放页")
                            .report()


                        LogUtils.debug("MaxInterstitialAd", "onAdClicked")

                        listener?.trackAdEvent(
                            ad.source,
                            ad.score(), 1, data?.adType,
                            ad.placement
                        )

                    }


                    // Each load gets its own callback object, so this start time never leaks
                    // between loads. If onAdHidden arrives before any impression, the reported
                    // duration is 0.
                    private var mAdShowTime: Long = 0


                    // The duration is in milliseconds since onAdShow. For example, shown at 10,000
                    // and hidden at 25,000 gives 15,000; without an impression it is 0.
                    override fun onAdHidden(ad: RewardAdItem, complete: Boolean) {

                        val watchDuration = if (mAdShowTime > 0) {
                            System.currentTimeMillis() - mAdShowTime
                        } else {
                            0L
                        }
                        DzTrackEvents.get().adClose()
                            .setOpId(data?.operationId)
                            .setOpName(data?.adTypeName)
                            .setOpType(data?.adTypeTypeDesc)
                            .setOpPos(data?.adTypePositionDesc)
                            .setAdPos("剧集页中插广告-插屏广告")
                            .setAdType(data?.adType)
                            .setAdUnitSet(ad.adIdItem?.adUnitSetId)
                            .setFrom2("二级播放页")
                            .setAdUnit(ad.source)
                            .setAdNetwork(ad.placement)
                            .setAdNetworkPlatform(ad.adData)
                            .setBookId(data?.bookId)
                            .setChapterId(data?.chapterId)
                            .setDuration(watchDuration)
                            .report()
                        LogUtils.debug("MaxInterstitialAd", "interstitial ad onAdHidden ecpm=${ad.score()}")
                        // The close analytics event above is sent even for an ad that never
                        // displayed. Only the listener call depends on the flag.
                        if (adRequestSuccess) {

                            listener?.onAdHidden(true, data)

                        }
                    }

                    override fun onUserRewarded(ad: RewardAdItem) {

                    }

                    // Each display hides the loading view and sets the success flag. Only the
                    // first display per load resets remainTime, stores the ad's source and score
                    // into data as adId and ecpm, and sends trackAdEvent with action 2. The
                    // interstitial path never starts the countdown.
                    override fun onAdDisplayed(ad: RewardAdItem) {
                        mLoading.visibility = GONE
                        adRequestSuccess = true
                        if (!adShown) {
                            this@AdVideoViewHolder.remainTime = data?.forceWatchSec?.toLong() ?: 0
                            data?.adId = ad.source

                            data?.ecpm = ad.score()

                            LogUtils.info(
                                "ad-test",
                                "native-ad-----ecpm:${ad.score()}" +
                                        "   adId:${ad.source}" +
                                        "  nativeAdDataHashCode:${ad.hashCode()}" + " remainTime =" + remainTime

                            )
                            LogUtils.debug(
                                "ad-test",
                                "插屏广告加载成功，调用上报接口 ad.getAdId() :${ad.source}" + " BBaseKV.interstitialAdIds : " + ad.adIdItem?.adUnitSetId + " ad.getEcpm() :${ad.score()}"
                            )
                            listener?.trackAdEvent(
                                ad.source, ad.score(), 2,
                                data?.adType, ad.placement
                            )
                            adShown = true
                        }
                        LogUtils.debug("MaxInterstitialAd", "onShow")

                    }

                    // The impression start time for the close duration is taken here. The
                    // impression is logged with the revenue passed to this callback, while the
                    // native path logs data.ecpm taken from ad.score().
                    override fun onAdShow(ad: RewardAdItem, revenue: Double) {
                        mAdShowTime = System.currentTimeMillis()
                        val adPositionDesc = data?.adType ?: ""
                        FirebaseTracker.instance.logAdImpression(
                            ad.placement,
                            ad.source,
                            revenue,
                            adPositionDesc,
                            SplashService.get()?.getAdImpressionConfig()
                        )

                        DzTrackEvents.get().adShow()
                            .setOpId(data?.operationId)
                            .setOpName(data?.adTypeName)
                            .setOpType(data?.adTypeTypeDesc)
                            .setOpPos(data?.adTypePositionDesc)
                            .setAdPos("剧集页中插广告-插屏广告")
                            .setAdType(data?.adType)
                            .setAdUnitSet(ad.adIdItem?.adUnitSetId)
                            .setAdRevenue(revenue)
                            .setFrom2("二级播放页")
                            .setAdUnit(ad.source)
                            .setAdNetwork(ad.placement)
                            .setAdNetworkPlatform(ad.adData)
                            .setBookId(data?.bookId)
                            .setChapterId(data?.chapterId)
                            .report()
                    }

                    // The host first gets onAdOver(false, "ad_failed"). The success flag is
                    // cleared so a later onAdHidden does not report a shown ad, and the loading
                    // view is hidden.
                    override fun onShowError(
                        ad: RewardAdItem?,
                        code: Int,
                        msg: String,
                        adCode: String?
                    ) {


                        listener?.onAdOver(
                            false, VideoOverAd(
                                ad?.placement,
                                ad?.adData,
                                data?.adType,
                                "ad_failed"
                            )
                        )
                        adRequestSuccess = false
                        mLoading.visibility = GONE
                        // Before any display this resets remainTime and the tip text and sends 0
                        // to the time callback. The fail event is reported only when
                        // hasShowNativeAd is exactly false; null skips it and leaves adShown
                        // false, so a second error repeats the reset.
                        if (!adShown) {
                            remainTime = data?.forceWatchSec?.toLong() ?: 0
                            resetTipText()
                            mTimeCallback?.invoke(0)

                            if (data?.hasShowNativeAd == false) {
                                LogUtils.debug(
                                    "ad-test",
                                    "interstitial广告加载失败，调用上报接口" + " ad.getAdId() :${ad?.source}" + " ad?.adIdItem?.adUnitSetId : ${ad?.adIdItem?.adUnitSetId}" + " ad.getEcpm() :${ad?.score()}"
                                )

                                DzTrackEvents.get().adShowFail()
                                    .setOpId(data?.operationId)
                                    .setOpName(data?.adTypeName)
                                    .setOpType(data?.adTypeTypeDesc)
                                    .setOpPos(data?.adTypePositionDesc)
                                    .setAdPos("剧集页中插广告-插屏广告")
                                    .setAdType(data?.adType)
                                    .setAdUnitSet(ad?.adIdItem?.adUnitSetId)
                                    .setAdErrMsg(msg)
                                    .setFrom2("二级播放页")
                                    .setAdUnit(adCode ?: "")
                                    .apply {
                                        // When the ad object exists its source replaces adCode as
                                        // the ad unit, and its network, platform and score are
                                        // added.
                                        if (ad != null) {
                                            setAdUnit(ad.source)
                                                .setAdNetwork(ad.placement)
                                                .setAdNetworkPlatform(ad.adData)
                                            setAdRevenue(ad.score())
                                        }
                                    }
                                    .report()
                                adShown = true
                            }
                        }
                        // This runs on every show error, shown or not, with everAd false.
                        listener?.onAdHidden(false, data)

                    }

                    // The host hears onAdOver(false, "ad_with") before show is attempted. The ad
                    // is shown only while the container is attached; otherwise it is dropped and
                    // only an error is logged.
                    override fun onShowReady(ad: RewardAdItem) {
                        listener?.onAdOver(
                            false, VideoOverAd(
                                ad.placement,
                                ad.adData,
                                data?.adType,
                                "ad_with"
                            )
                        )
                        if (adContainer.isAttachedToWindow) {
                            ad.show(adContainer.context as Activity)
                        } else {
                            LogUtils.error(
                                "player_detail",
                                "onShowReady !adContainer.isAttachedToWindow interstitialAd return "
                            )
                        }


                    }

                },
                (data?.timeoutSec ?: 0) * 1000,
                "playDatail"
            )
        }


    }


    /**
     * This mirrors showInterstitialAd, but the ad renders inside adContainer and the countdown
     * starts on the first render. Success and failure reach the host through onAdWithState instead
     * of onAdOver and onAdHidden.
     */
    fun showNativeAd() {
        adShown = false
        val adParams = HashMap<String, Any>()

        adParams["op_type"] = data?.adTypeTypeDesc ?: ""
        adParams["op_id"] = data?.operationId ?: ""
        adParams["op_name"] = data?.adTypeName ?: ""
        adParams["op_pos"] = data?.adTypePositionDesc ?: ""

        adParams["ad_pos"] = "剧集页中插广告-native"

        mLoading.visibility = VISIBLE
        // Views from an earlier ad are removed before loading, so the logged childCount is 0.
        adContainer.removeAllViews()

        val childCount = adContainer.childCount
        LogUtils.debug(
            "ad-test",
            "showNativeAd childCount $childCount"
        )

        SplashAdService.getInstance()?.apply {

            loadAndShowNativeAd(adContainer.context as Activity,
                adParams,
                object : AdLoadCallback2<ExpressAdItem> {
                    override fun onAdClicked(ad: ExpressAdItem) {
                        DzTrackEvents.get().adClick()
                            .setOpId(data?.operationId)
                            .setOpName(data?.adTypeName)
                            .setOpType(data?.adTypeTypeDesc)
                            .setOpPos(data?.adTypePositionDesc)
                            .setAdPos("剧集页中插广告-native")
                            .setAdUnit(ad.source)
                            .setAdType(data?.adType)
                            .setAdUnitSet(ad.adIdItem?.adUnitSetId)
                            .setAdNetwork(ad.placement)
                            .setAdNetworkPlatform(ad.title)
                            .setAdRevenue(ad.score())
                            .setFrom2("二级播放页")
                            .report()
                        listener?.trackAdEvent(
                            ad.source,
                            ad.score(), 1, data?.adType,
                            ad.placement
                        )
                    }

                    // This belongs to this load's callback object only. It is set on the first
                    // render in onShowReady and again in onAdShow, so the later of the two sets
                    // the close duration.
                    private var mAdShowTime: Long = 0

                    // The native close event carries no book or chapter id, and the host is not
                    // told that the ad was hidden.
                    override fun onAdHidden(ad: ExpressAdItem, complete: Boolean) {
                        val watchDuration = if (mAdShowTime > 0) {
                            System.currentTimeMillis() - mAdShowTime
                        } else {
                            0L
                        }
                        DzTrackEvents.get().adClose()
                            .setOpId(data?.operationId)
                            .setOpName(data?.adTypeName)
                            .setOpType(data?.adTypeTypeDesc)
                            .setOpPos(data?.adTypePositionDesc)
                            .setAdPos("剧集页中插广告-native")
                            .setAdUnit(ad.source)
                            .setAdType(data?.adType)
                            .setAdUnitSet(ad.adIdItem?.adUnitSetId)
                            .setAdNetwork(ad.placement)
                            .setAdNetworkPlatform(ad.title)
                            .setFrom2("二级播放页")
                            .setDuration(watchDuration)
                            .report()
                    }

                    override fun onUserRewarded(ad: ExpressAdItem) {
                        LogUtils.debug("MaxNativeAd", "onReward")
                    }

                    override fun onAdDisplayed(ad: ExpressAdItem) {
                        LogUtils.debug("ad-test", "onShow")


                    }

                    override fun onAdShow(ad: ExpressAdItem, revenue: Double) {
                        mAdShowTime = System.currentTimeMillis()
                    }

                    // Unlike the interstitial path, there is no onAdOver or onAdHidden here. The
                    // host hears of the failure only through onAdWithState(false, ...), and only
                    // when hasShowNativeAd is exactly false.
                    override fun onShowError(
                        ad: ExpressAdItem?,
                        code: Int,
                        msg: String,
                        adCode: String?
                    ) {
                        mLoading.visibility = GONE
                        if (!adShown) {


                            remainTime = data?.forceWatchSec?.toLong() ?: 0
                            resetTipText()
                            mTimeCallback?.invoke(0)
                            if (data?.hasShowNativeAd == false) {
                                LogUtils.debug("ad-test", "native广告加载失败，调用上报接口")
                                DzTrackEvents.get().adShowFail()
                                    .setOpId(data?.operationId)
                                    .setOpName(data?.adTypeName)
                                    .setOpType(data?.adTypeTypeDesc)
                                    .setOpPos(data?.adTypePositionDesc)
                                    .setAdPos("剧集页中插广告-native")
                                    .setAdType(data?.adType)
                                    .setAdUnitSet(ad?.adIdItem?.adUnitSetId)
                                    .setAdErrMsg(msg)
                                    .setFrom2("二级播放页")
                                    .setAdUnit(adCode ?: "")
                                    .apply {
                                        // The native fail event uses ad.source as the unit and
                                        // adds network and revenue, but no network platform.
                                        if (ad != null) {
                                            setAdUnit(ad.source)
                                                .setAdNetwork(ad.placement)
                                                .setAdRevenue(ad.score())
                                        }
                                    }
                                    .report()
                                listener?.onAdWithState(
                                    false, data, VideoOverAd(
                                        ad?.placement,
                                        ad?.title,
                                        data?.adType,
                                        "ad_failed"
                                    )
                                )
                                adShown = true
                            }


                        }

                    }

                    // Each onShowReady while attached replaces the container content with a
                    // freshly created ad view and hides the loading view. The reporting block runs
                    // only on the first render per load.
                    override fun onShowReady(ad: ExpressAdItem) {
                        LogUtils.debug("ad-test", "onShowReady")
                        if (adContainer.isAttachedToWindow) {
                            adContainer.removeAllViews()
                            adContainer.addView(ad.createView(adContainer.context as Activity))
                            mLoading.visibility = GONE
                            if (!adShown) {
                                mAdShowTime = System.currentTimeMillis()
                            }
                            if (!adShown) {
                                // remainTime restarts from forceWatchSec, so startCountdown below
                                // counts the full forced watch time even if earlier ticks had
                                // lowered it.
                                remainTime = data?.forceWatchSec?.toLong() ?: 0
                                data?.adId = ad.source
                                data?.ecpm = ad.score()
                                LogUtils.info(
                                    "ad-test",
                                    "native-ad-----ecpm:${ad.score()}" +
                                            "   adId:${ad.source}" +
                                            "  nativeAdDataHashCode:${ad.hashCode()}"

                                )
                                startCountdown(mTimeCallback)
                                LogUtils.debug("ad-test", "native广告加载成功，调用上报接口")


                                val adPositionDesc = data?.adType ?: ""
                                // The ecpm passed here is the ad.score() value written into data
                                // two steps earlier.
                                FirebaseTracker.instance.logAdImpression(
                                    ad.placement,
                                    ad.source,
                                    data?.ecpm,
                                    adPositionDesc,
                                    SplashService.get()?.getAdImpressionConfig()
                                )
                                DzTrackEvents.get().adShow()
                                    .setOpId(data?.operationId)
                                    .setOpName(data?.adTypeName)
                                    .setOpType(data?.adTypeTypeDesc)
                                    .setOpPos(data?.adTypePositionDesc)
                                    .setAdPos("剧集页中插广告-native")
                                    .setAdUnit(ad.source)
                                    .setAdType(data?.adType)
                                    .setAdUnitSet(ad.adIdItem?.adUnitSetId)
                                    .setAdNetwork(ad.placement)
                                    .setAdNetworkPlatform(ad.title)
                                    .setBookId(data?.bookId)
                                    .setChapterId(data?.chapterId)
                                    .setAdRevenue(ad.score())
                                    .setFrom2("二级播放页")
                                    .report()
                                listener?.trackAdEvent(
                                    ad.source, ad.score(), 2,
                                    data?.adType, ad.placement
                                )
                                // Success is reported to the host last, after analytics and
                                // trackAdEvent, and adShown is set just after it so a repeated
                                // onShowReady skips this block.
                                listener?.onAdWithState(
                                    true, data, VideoOverAd(
                                        ad.placement,
                                        ad.title,
                                        data?.adType,
                                        "ad_with"
                                    )
                                )
                                adShown = true

                            }

                        } else {

                            LogUtils.error(
                                "player_detail",
                                "onShowReady !adContainer.isAttachedToWindow nativeAd return "
                            )
                        }
                    }

                },
                (data?.timeoutSec ?: 0) * 1000,
                "playDatail"
            )
        }


    }




    /**
     * Acts only when adType is exactly "native"; other types, including null, are ignored. It
     * restarts remainTime from forceWatchSec, stores the flag that gates the fail report in
     * onShowError, swaps in the new time callback, stops any running countdown and sends the full
     * time at once; for example, forceWatchSec 15 sends 15.
     */
    fun updateNativeAdState(hasShowNativeAd: Boolean, timeCallback: ((time: Long) -> Unit)?) {
        if (data?.adType == "native") {

            remainTime = data?.forceWatchSec?.toLong() ?: 0

            data?.hasShowNativeAd = hasShowNativeAd
            mTimeCallback = timeCallback
            resetTipText()
            mTimeCallback?.invoke(remainTime)

        }
    }

    /**
     * 停止倒計時
     */
    fun resetTipText() {
        // The countdown is stopped on the shared CountdownHelper.instance, so this also stops any
        // countdown that other code started on that same instance.
        tipText = data?.endTipText ?: ""

        CountdownHelper.instance.stop()
    }

    /**
     * Pausing keeps remainTime and tipText at the last tick value until resumeCountdown lets the
     * shared helper continue.
     */
    fun pauseCountdown() {
        CountdownHelper.instance.pause()
    }

    /**
     * 续播倒计时
     */
    fun resumeCountdown() {

        CountdownHelper.instance.resume()

    }
}
