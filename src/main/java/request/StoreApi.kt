package request

import app.network.BaseRequest
import app.network.params.setInt
import com.dz.business.base.home.data.HomeBean
import com.dz.business.base.network.HttpResponseModel

/**
 * 剧场页数据：频道、栏目及分页
 */
class StoreApi : BaseRequest<HttpResponseModel<HomeBean>>() {

    /**
     * Null arguments are left out, so the first request of the page sends none.
     */
    fun getStoreData(
        storeId: Int?,
        channelId: Int?,
        leftClassId: Int?,
        columnIndex: Int?,
        builtInBookIndex: Int?,
        pageIndex: Int?,
    ): StoreApi {
        storeId?.let { setInt("storeId", it) }
        channelId?.let { setInt("channelId", it) }
        leftClassId?.let { setInt("leftClassId", it) }
        columnIndex?.let { setInt("columnIndex", it) }
        builtInBookIndex?.let { setInt("builtInBookIndex", it) }
        pageIndex?.let { setInt("pageIndex", it) }
        return this
    }
}
