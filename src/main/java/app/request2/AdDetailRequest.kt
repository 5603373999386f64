/*
 * Builds the ad detail request by adding each non-null argument as a parameter and returning
 * itself for chaining; position is always added and defaults to P1000.
 */
package app.request2

import app.network.BaseRequest
import app.network.params.setBoolean
import app.network.params.setString
import com.dz.business.base.detail.data.AdDataInfoBean
import com.dz.business.base.network.HttpResponseModel

class AdDetailRequest: BaseRequest<HttpResponseModel<AdDataInfoBean>>() {

    /**
     * @param bookId 阅读书籍Id
     * @param chapterId 章节Id
     * @param isRefreshNoAd 是否刷新免广告时间
     */
    fun setParams(
        bookId: String?,
        chapterId: String?,
        position: String = "P1000",
        isRefreshNoAd: Boolean? = false,
    ): AdDetailRequest {
        position.let {
            setString("position", it)
        }
        bookId?.let {
            setString("bookId", it)
        }
        chapterId?.let {
            setString("chapterId", it)
        }
        // The no-ad refresh flag is sent under the key refreshFreeTime, and as false unless the
        // caller passes null.
        isRefreshNoAd?.let {
            setBoolean("refreshFreeTime", it)
        }
        return this
    }

}
