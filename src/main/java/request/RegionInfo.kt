package request

import app.network.BaseRequest
import app.network.params.setInt
import com.dz.business.base.network.HttpResponseModel
import com.dz.business.base.search.data.CategoryBookBean

/**
 * 分类书籍列表，按页加载
 */
class RegionInfo : BaseRequest<HttpResponseModel<CategoryBookBean?>>() {

    /**
     * @param searchId 分类id
     * @param pageNum 页码，从 1 开始
     * @param pageSize 每页条数
     */
    fun setSearchParams(searchId: Int, pageNum: Int, pageSize: Int): RegionInfo {
        setInt("searchId", searchId)
        setInt("pageNum", pageNum)
        setInt("pageSize", pageSize)
        return this
    }
}
