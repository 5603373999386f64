/*
 * Request that returns an InitBean. withIds adds bookId, chapterId and pushId only when each is
 * non-null, and it returns the same request so that calls can chain.
 */
package app.launch

import app.network.BaseRequest
import app.params.putString
import com.dz.business.base.main.data.InitBean
import com.dz.business.base.network.HttpResponseModel

class InitRequest : BaseRequest<HttpResponseModel<InitBean?>>() {


    fun withIds(bookId: String? = null, chapterId: String? = null, pushId: String? = null): InitRequest {
        bookId?.let { putString("bookId", it) }
        chapterId?.let { putString("chapterId", it) }
        pushId?.let { putString("pushId", it) }
        // A non-null pushId is sent twice, once under "pushId" and once under "dp".
        pushId?.let { putString("dp", it) }
        return this
    }

}
