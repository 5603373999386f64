package request

import app.network.BaseRequest
import app.network.params.setString
import com.dz.business.base.network.HttpResponseModel
import com.dz.business.base.search.data.CategoryBookBean

/**
 * 专栏书籍列表
 */
class ColumnRequest : BaseRequest<HttpResponseModel<CategoryBookBean?>>() {

    fun setColumnId(columnId: String): ColumnRequest {
        setString("columnId", columnId)
        return this
    }
}
