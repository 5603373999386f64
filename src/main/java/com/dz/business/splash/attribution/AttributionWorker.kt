/*
 * Runs as a background WorkManager job that reports a launch attribution to the server and applies
 * the server's answer. doWork reads pullType, originLink and startUpType from the input data and
 * stamps AttributionManager.startTime. For LP_AT it decrypts fields out of the link; for every
 * other type it encrypts the whole link. It then sends one attribution request. A non-null
 * response payload goes to handleAttributionData, which updates the ad impression config, saves
 * changed attribution parameters to AppPrefs, and may open a book, route a scheme URL or clear the
 * clipboard.
 */
package com.dz.business.splash.attribution

import android.content.Context
import android.text.TextUtils
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import com.blankj.utilcode.util.ClipboardUtils
import com.dz.business.base.DownloadConfig
import com.dz.business.base.data.PullUpBook
import com.dz.business.base.splash.data.AttributionBean
import com.dz.business.base.splash.data.JumpType
import com.dz.business.splash.network.SplashNetWork
import com.dz.business.splash.utils.AesUtil
import com.dz.foundation.base.utils.LogUtils
import com.dz.foundation.base.utils.TimeSync
import com.dz.platform.common.router.SchemeRouter
import crypto.AesCodec
import app.log.AppLogger
import org.json.JSONObject
import app.prefs.AppPrefs
import home.pullup.PullUpBookContract
import app.contract2.SplashService
import splash.attribution.AttributionManager

class AttributionWorker(context: Context, params: WorkerParameters) :
    CoroutineWorker(context, params) {
    /**
     * Every error path ends in Result.failure(), including exceptions thrown while building or
     * sending the request; only a non-null response payload gives Result.success().
     */
    override suspend fun doWork(): Result {
        var result: Result = Result.failure()

        try {

            // Missing input keys become "" and 0, so an empty pullType skips the LP_AT branch and
            // takes the encryption path below.
            val pullType = inputData.getString("pullType") ?: ""
            val originLink = inputData.getString("originLink") ?: ""
            val startUpType = inputData.getInt("startUpType", 0)
            // Kept on the shared AttributionManager because the same value is sent as startUpTime
            // and later measured against in handleAttributionData's three-second routing window.
            AttributionManager.startTime = TimeSync.getCurrentTime()

            // These stay empty unless LP_AT decoding succeeds; they are sent as h5uid, bid, chid,
            // media, cid and ext.
            var k = ""
            var bid = ""
            var channel = ""
            var media = ""
            var cid = ""
            var ext = ""

            // 只有 LP_AT 类型才解析剪切板中的加密归因数据
            if ("LP_AT" == pullType && originLink.isNotEmpty()) {
                // removeSurrounding strips the marker only when the link both starts and ends with
                // it; otherwise the link is used unchanged.
                var clipStr = originLink.removeSurrounding("[Reelife]")
                LogUtils.e("AttributionWorker", "clipStr=$clipStr")
                var clipboardContent: String? = ""
                try {
                    // The check only needs "https" somewhere in the link, not as its scheme. For a
                    // link ending "...&lpat=XYZ", indexOf finds where "lpat=" starts and adding 5
                    // skips its five characters, so only "XYZ" is decrypted. Anything after it,
                    // including further query parameters, is passed to decryption as well.
                    if (originLink.contains("lpat=") &&
                        originLink.contains("https")
                    ) {
                        // 链接形式时只解密 lpat= 之后的部分
                        val lpatStr = originLink.substring(originLink.indexOf("lpat=") + 5)
                        clipboardContent = AesCodec.decryptAes(lpatStr)
                    } else {
                        clipboardContent = AesCodec.decryptAes(clipStr)
                    }

                    LogUtils.e("AttributionWorker", "剪切板解密后数据 $clipboardContent")
                } catch (th: Exception) {
                    // If decryption throws, clipboardContent keeps its empty start value, so the
                    // parse below fails and is logged too, leaving every field empty.
                    LogUtils.e("AttributionWorker", "$th")
                }

                try {
                    // optString returns "" for absent keys, so a partial JSON still fills the
                    // fields it has and leaves the rest empty.
                    val jsonObject = JSONObject(clipboardContent)
                    k = jsonObject.optString("k")
                    bid = jsonObject.optString("bid")
                    channel = jsonObject.optString("channel")
                    media = jsonObject.optString("media")
                    cid = jsonObject.optString("cid")
                    ext = jsonObject.optString("ext")

                } catch (th: Exception) {
                    LogUtils.e("AttributionWorker", "$th")
                }
            }

            val request = SplashNetWork.get().attributionRequest()
            var encryptContent = ""
            // Exactly one of the two payloads is filled: LP_AT sends the decoded fields with empty
            // content, and every other type sends the hex-encrypted link with empty decoded
            // fields.
            if ("LP_AT" != pullType) {
                LogUtils.d("AttributionWorker", "加密前的数据 originLink $originLink")
                //加密数据
                encryptContent = AesUtil.encryptToHex(originLink)
                LogUtils.d("AttributionWorker", "加密后的数据 encryptContent $encryptContent")
            }

            // DownloadConfig.sessionId is sent as startUpKey together with the start time stamped
            // above.
            val response = request.withAttribution(
                attributeType = pullType,
                content = encryptContent,
                type = startUpType,
                startUpKey = DownloadConfig.sessionId,
                startUpTime = AttributionManager.startTime,
                h5uid = k,
                bid = bid,
                chid = channel,
                media = media,
                cid = cid,
                ext = ext
            ).executeAsync()

            // apply is inline, so the return inside it leaves doWork directly with failure and
            // skips the result assignment.
            response.apply {
                val httpException = exception
                if (httpException != null) {
                    LogUtils.e("AttributionWorker", "attributionRequest httpException $httpException ")
                    return Result.failure()
                }
                LogUtils.d("AttributionWorker", "attributionRequest getData : $data")
                // data is the response body and data.data its payload; a body without a payload
                // counts as failure even though the request itself succeeded.
                val responseData = data?.data
                if (responseData != null) {
                    handleAttributionData(responseData, pullType, originLink)
                    result = Result.success()
                } else {
                    LogUtils.d("AttributionWorker", "attributionRequest getData null ")
                    result = Result.failure()
                }
            }
        } catch (throwable: Throwable) {
            LogUtils.d("AttributionWorker", "attributionRequest onFailure: ${throwable.message} ")
            result = Result.failure()
        }
        return result
    }


    /**
     * 处理归因返回的数据：更新曝光配置，参数有变化时保存归因参数，再按需打开书籍或跳转
     * @param bean AttributionBean
     * @param pullType String
     * @param originLink String
     */
    fun handleAttributionData(bean: AttributionBean, pullType: String, originLink: String) {
        //更新曝光配置
        SplashService.getService()?.setAdImpressionConfig(bean.adImpressionConfigVo)

        LogUtils.d("AttributionWorker", "handleAttributionData attribution $bean")
        // Filling a missing type from pullType matters further down, because this value is saved
        // as tfPullType and decides the DEEP_LINK check.
        if (bean.attributeType.isNullOrEmpty()) {
            //给归因拉活赋值类型
            bean.attributeType = pullType
        }
        val attributionParam = bean.attributionPubParam
        if (attributionParam != null) {
            val attributeParam = attributionParam.toJson()
            // The whole serialized parameter set is compared with the last saved JSON, so when
            // nothing has changed none of the AppPrefs fields below are touched.
            val isEquals = TextUtils.equals(attributeParam, AppPrefs.attributeParam)
            LogUtils.d("AttributionWorker", " handleAttributionData  equals $isEquals ")
            LogUtils.d("AttributionWorker", " handleAttributionData  toJson $attributeParam ")
            LogUtils.d("AttributionWorker", " handleAttributionData  BBaseKV.attributeParam ${AppPrefs.attributeParam} ")
            //这里对比归因参数是否相同
            if (!isEquals) {
                // Fields checked with isNullOrEmpty keep their saved value when the server sends
                // an empty string. The fields further down are checked only against null, so they
                // can be overwritten with "".
                val mbid = attributionParam.mbid
                if (!mbid.isNullOrEmpty()) {
                    AppPrefs.mbid = mbid
                }
                val mchid = attributionParam.mchid
                if (!mchid.isNullOrEmpty()) {
                    AppPrefs.mchid = mchid
                }
                val mchidTime = attributionParam.mchidTime
                if (!mchidTime.isNullOrEmpty()) {
                    AppPrefs.mchidTime = mchidTime
                }
                val chbid = attributionParam.chbid
                if (!chbid.isNullOrEmpty()) {
                    AppPrefs.chbid = chbid
                }
                val chidSource = attributionParam.originChid
                if (!chidSource.isNullOrEmpty()) {
                    AppPrefs.originChid = chidSource
                }
                val chid = attributionParam.chid
                val chidTime = attributionParam.chidTime
                if (!chid.isNullOrEmpty()) {
                    AppPrefs.channelCode = chid
                }
                // chidTime is numeric; zero or a negative value keeps the stored time.
                if (chidTime > 0) {
                    AppPrefs.chTime = chidTime
                }
                LogUtils
                    .d("AttributionWorker",
                        " this.chid  ${attributionParam.chid} BBaseKV.channelCode ${AppPrefs.channelCode}")

                val tfPullType = bean.attributeType
                if (tfPullType != null) {
                    AppPrefs.tfPullType = tfPullType
                }
                val campaignId = attributionParam.campaignId
                if (campaignId != null) {
                    AppPrefs.campaignId = campaignId
                }
                LogUtils
                    .d("AttributionWorker",
                        "campaignId  ${attributionParam.campaignId} BBaseKV.campaign_id ${AppPrefs.campaignId}")
                val campaignName = attributionParam.campaignName
                if (campaignName != null) {
                    AppPrefs.campaignName = campaignName
                }
                val mCampaignName = attributionParam.mCampaignName
                if (mCampaignName != null) {
                    AppPrefs.mCampaignName = mCampaignName
                }
                val mCampaignId = attributionParam.mCampaignId
                if (mCampaignId != null) {
                    AppPrefs.mCampaignId = mCampaignId
                }
                val h5Uid = bean.h5Uid
                if (h5Uid != null) {
                    AppPrefs.h5uid = h5Uid
                }
                val adId = attributionParam.adId
                if (adId != null) {
                    AppPrefs.adId = adId
                }
                val adName = attributionParam.adName
                if (adName != null) {
                    AppPrefs.adName = adName
                }
                val adGroupId = attributionParam.adGroupId
                if (adGroupId != null) {
                    AppPrefs.adGroupId = adGroupId
                }
                val adGroupName = attributionParam.adGroupName
                if (adGroupName != null) {
                    AppPrefs.adGroupName = adGroupName
                }
                val mAdId = attributionParam.mAdId
                if (mAdId != null) {
                    AppPrefs.mAdId = mAdId
                }
                val mAdGroupId = attributionParam.mAdGroupId
                if (mAdGroupId != null) {
                    AppPrefs.mAdgroupId = mAdGroupId
                }
                val mediaSource = attributionParam.mediaSource
                if (mediaSource != null) {
                    AppPrefs.mediaSource = mediaSource
                }
                val mMediaSource = attributionParam.mMediaSource
                if (mMediaSource != null) {
                    AppPrefs.mMediaSource = mMediaSource
                }
                // Written after all the single fields, so if any write above throws, the stored
                // JSON still differs and the next response with the same parameters is written
                // again.
                AppPrefs.attributeParam = attributeParam

                AppLogger.getInstance()?.logIndex(0)
            }
        }
        // Jumps and clipboard clearing happen only when status is 0; any other status only updates
        // the config and the saved parameters above.
        if (bean.status == 0) {
            JumpType().timeStamp = System.currentTimeMillis()
            //DEEP_LINK为deeplink拉活，无需再次跳转
            if (TextUtils.equals(bean.attributeType, "DEEP_LINK")) {
                LogUtils.e("AttributionWorker", "pullType  is PULL_DEEP_LINK  no need jump ")
            } else if (bean.openBook) {
                val bookId = bean.bookId
                // Opening a book needs both the play_detail_activity action and a non-empty
                // bookId; otherwise control falls to the time-limited scheme routing below.
                if (TextUtils.equals(bean.action, "play_detail_activity") &&
                    !bookId.isNullOrEmpty()) {
                    LogUtils.e("AttributionWorker", "openBook is true jump ")

                    // pullType here is the raw pull type, not the possibly server-supplied
                    // bean.attributeType.
                    val pullUpBook = PullUpBook(
                        bookId,
                        chapterId = bean.chapterId,
                        attributeTime = bean.attributeTime,
                        pullbookDialogTime = bean.pullbookDialogTime,
                        blackPages=bean.blackPages,
                        h5Uid=bean.h5Uid,
                        originLink = originLink,
                        pullType = pullType,
                    )

                    PullUpBookContract.service?.onPullUpBookLoaded(pullUpBook)
                } else if (TimeSync.getCurrentTime() - AttributionManager.startTime <= 3 * 1000) {
                    if (bean.action != null) {
                        val url =
                            "reelife://app.client?action=${bean.action}&param=${bean.param}&launchFrom=attribute"
                        SchemeRouter.routeUrl(url)
                    }
                }
            } else {
                LogUtils.e("AttributionWorker", "openBook is false no need jump")
            }
            // The clipboard is cleared only on the status-0 path, after any jump or routing has
            // been started.
            if (bean.clearLp) {
                ClipboardUtils.clear()
            }

        }
    }

    companion object {


    }

}
