/*
 * Builds the welfare claim request tied to an ad: each non-null argument is sent under its own
 * key, cost travels as a string, and the request returns itself so setParams can be chained before
 * sending.
 */
package app.request2

import app.network.BaseRequest
import app.network.params.setInt
import app.network.params.setString
import com.dz.business.base.detail.data.AdWelfareDataInfoBean
import com.dz.business.base.network.HttpResponseModel

/**
 * 福利领取接口
 */
class WelfareAdRequest: BaseRequest<HttpResponseModel<AdWelfareDataInfoBean>>() {

    /**
     * @param allowEmpty 	allowEmpty
     * @param operationId 	操作id
     * @param adType 	广告类型
     * @param adId 	广告位id
     * @param platform 	平台id
     * @param cost 	收益
     * @param bookId 	阅读书籍id
     * @param chapterId 	当前阅读章节id
     * @param funSwitchId 	功能开关id
     * @param scene 	场景
     */
    fun setParams(
        allowEmpty: String?,
        operationId: String?,
        adType: String?,
        adId: String?,
        platform: String?,
        cost: String?,
        bookId: String?,
        chapterId: String?,
        funSwitchId: Int? = null,
        scene: Int? = null,
        position: String = "P1000",
    ): WelfareAdRequest {
        // allowEmpty is passed through as a string without checking its content.
        allowEmpty?.let {
            setString("allowEmpty", it)
        }
        operationId?.let {
            setString("operationId", it)
        }
        adType?.let {
            setString("adType", it)
        }
        adId?.let {
            setString("adId", it)
        }
        platform?.let {
            setString("platform", it)
        }
        cost?.let {
            setString("cost", it)
        }
        bookId?.let {
            setString("bookId", it)
        }
        chapterId?.let {
            setString("chapterId", it)
        }
        // funSwitchId and scene default to null and are sent as integers only when given.
        funSwitchId?.let {
            setInt("funSwitchId", it)
        }
        scene?.let {
            setInt("scene", it)
        }
        // Position has no null case, so every request carries it, P1000 unless the caller supplies
        // another value.
        position.let {
            setString("position", it)
        }
        return this
    }

}
