/*
 * Declares a book detail request with no parameters of its own.
 */
package app.request2

import app.network.BaseRequest
import com.dz.business.base.detail.data.BookDetailBean
import com.dz.business.base.network.HttpResponseModel

class BookDetailRequest: BaseRequest<HttpResponseModel<BookDetailBean>>()
