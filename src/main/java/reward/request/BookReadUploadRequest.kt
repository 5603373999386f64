/*
 * Reading-time upload request. Its builder method sets the reading list and, only when it is
 * non-null, the request count, then returns the request for chaining.
 */
package reward.request

import app.network.BaseRequest
import app.network.param.setIntParam
import app.network.param.setListParam
import com.dz.business.base.network.HttpResponseModel
import com.dz.business.rewards.data.UploadTimeInfo

/**
 * 上传阅读时间接口
 *
 * - bookReadList: 本次上传的阅读时间列表
 * - bookReadNum: 请求次数，为空则不传
 * */
class BookReadUploadRequest : BaseRequest<HttpResponseModel<Any>>() {

    /**
     * 本次上报阅读时间列表。
     */
    fun reportPlayInfo(bookReads: List<UploadTimeInfo>, bookReadNum: Int?): BookReadUploadRequest {
        setListParam("bookReadList", bookReads)
        // A null count leaves the key out entirely rather than sending a default value.
        bookReadNum?.let { setIntParam("bookReadNum", it) }
        return this
    }
}
