/*
 * Builder shared by the ad events. Every setter writes its value under one key through both
 * putExtra and putParam, except that setAdRevenue scales the param copy. The from and smapEnabled
 * fields are plain state read later: isSmapEnabled returns the flag, and prepare copies from into
 * the payload. Because of that, setFromField can be called before or after the other setters.
 */
package com.dz.business.track.events.sensor

import app.track2.putExtra as putExt
import app.track2.putParam as setParam

class AdTE : CmapTE() {

    companion object

    /**
     * Defaults to false, so isSmapEnabled reports false unless a caller sets this on the instance.
     */
    var smapEnabled = false
    /**
     * from: 上报前写入 from 字段的来源
     */
    var from = ""

    override fun isSmapEnabled(): Boolean {
        return smapEnabled
    }

    /**
     * 广告位标识
     */
    fun setAdUnit(adUnit: String?): AdTE = putExt("ad_unit", adUnit).setParam("ad_unit", adUnit)

    /**
     * key: ad_unit_set 广告位集合
     */
    fun setAdUnitSet(adUnitSet: String?): AdTE = putExt("ad_unit_set", adUnitSet).setParam("ad_unit_set", adUnitSet)

    /**
     * 记录来源，上报前非空白时写入 from 字段
     */
    fun setFromField(from: String): AdTE {
        this.from = from
        return this
    }

    /**
     * 当前展示的书籍id
     */
    fun setBookId(bookId: String?): AdTE = putExt("book_id", bookId).setParam("book_id", bookId)

    /**
     * 章节id
     */
    fun setChapterId(chapterId: String?): AdTE = putExt("chapter_id", chapterId).setParam("chapter_id", chapterId)

    /**
     * 播放时长
     */
    fun setDuration(duration: Long?): AdTE = putExt("duration", duration).setParam("duration", duration)

    /**
     * 广告加载是否成功
     */
    fun setSuccess(success: Boolean?): AdTE = putExt("is_success", success).setParam("is_success", success)

    /**
     * ad_load_count
     */
    fun setAdLoadCount(adLoadCount: Int?): AdTE = putExt("ad_load_count", adLoadCount).setParam("ad_load_count", adLoadCount)

    /**
     * 广告加载耗时
     */
    fun setLoadingTime(loadingTime: Long?): AdTE = putExt("loading_time", loadingTime).setParam("loading_time", loadingTime)

    /**
     * op_id
     */
    fun setOpId(opId: String?): AdTE = putExt("op_id", opId).setParam("op_id", opId)

    /**
     * op_name
     */
    fun setOpName(opName: String?): AdTE = putExt("op_name", opName).setParam("op_name", opName)

    /**
     *  op_pos
     */
    fun setOpPos(opPos: String?): AdTE = putExt("op_pos", opPos).setParam("op_pos", opPos)

    /**
     * op_type
     */
    fun setOpType(opType: String?): AdTE = putExt("op_type", opType).setParam("op_type", opType)

    /**
     * from
     */
    fun setFrom2(from: String?): AdTE = putExt("from", from).setParam("from", from)

    /**
     *  广告重试次数
     */
    fun setAdRetryCount(adRetryCount: Int?): AdTE = putExt("ad_retry_count", adRetryCount).setParam("ad_retry_count", adRetryCount)

    /**
     * A blank or empty from writes nothing here, leaving any value set earlier through setFrom2
     * untouched. A non-blank one is written through setFrom2 under the same from key.
     */
    override fun prepare() {
        if (from.isNotBlank()) {
            setFrom2(from)
        }
    }

    fun setAdErrMsg(adErrMsg: String?): AdTE {
        return putExt("ad_err_msg", adErrMsg).setParam("ad_err_msg", adErrMsg)
    }

    fun setAdNetwork(adNetwork: String?): AdTE {
        return putExt("ad_network", adNetwork).setParam("ad_network", adNetwork)
    }

    fun setAdNetworkPlatform(adNetworkPlatform: String?): AdTE {
        return putExt("ad_network_platform", adNetworkPlatform).setParam("ad_network_platform", adNetworkPlatform)
    }

    fun setAdPos(adPos: String?): AdTE {
        return putExt("ad_pos", adPos).setParam("ad_pos", adPos)
    }

    /**
     * 参数中的广告收益按原值乘以 100000 上报
     */
    fun setAdRevenue(adRevenue: Double?): AdTE {
        // Only the param copy is scaled. For example, 0.5 is stored as 0.5 in the extra and as
        // 50000.0 in the param. Null stays null in both.
        return putExt("ad_revenue", adRevenue).setParam("ad_revenue", if (adRevenue == null) null else adRevenue * 100000)
    }

    fun setAdType(adType: String?): AdTE {
        return putExt("ad_type", adType).setParam("ad_type", adType)
    }
}
