package request

import app.network.BaseRequest
import app.network.params.setInt
import com.dz.business.base.network.HttpResponseModel
import com.dz.business.home.data.RankBean

/**
 * 排行榜书籍列表
 */
class RankRequest : BaseRequest<HttpResponseModel<RankBean>>() {

    fun setRankId(rankId: Int): RankRequest {
        setInt("rankId", rankId)
        return this
    }
}
