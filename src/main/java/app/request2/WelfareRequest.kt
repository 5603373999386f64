/*
 * Builds the welfare exchange request from an exchange id, ticket count, book, chapter and
 * operation id, adding only non-null values and returning itself for chaining.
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
class WelfareRequest: BaseRequest<HttpResponseModel<AdWelfareDataInfoBean>>() {

    /**
     * @param exchangeId 兑换id
     * @param tickets 兑换张数
     * @param bookId 书籍id
     * @param chapterId 章节id
     */
    fun withParams(
        exchangeId: Int?,
        tickets: Int?,
        bookId: String?,
        chapterId: String?,
        operationId: String?,
    ): WelfareRequest {

        // Exchange id and ticket count go in as integers; the other three fields go in as strings.
        exchangeId?.let {
            setInt("exchangeId", it)
        }
        tickets?.let {
            setInt("tickets", it)
        }
        bookId?.let {
            setString("bookId", it)
        }
        chapterId?.let {
            setString("chapterId", it)
        }
        operationId?.let {
            setString("operationId", it)
        }
        return this
    }

}
