/*
 * Reward-stage sync request built from the same reading list and optional count as the upload
 * request. Its response is typed as RewardStageSyncBean.
 */
package reward.request

import app.network.BaseRequest
import app.network.param.setIntParam
import app.network.param.setListParam
import com.dz.business.base.detail.data.RewardStageSyncBean
import com.dz.business.base.network.HttpResponseModel
import com.dz.business.rewards.data.UploadTimeInfo

class RewardStageSyncRequest : BaseRequest<HttpResponseModel<RewardStageSyncBean>>() {

    fun withBookReads(bookReads: List<UploadTimeInfo>, bookReadNum: Int?): RewardStageSyncRequest {
        setListParam("bookReadList", bookReads)
        // The bookReadNum parameter is only set when the count is non-null.
        bookReadNum?.let { setIntParam("bookReadNum", it) }
        return this
    }
}
