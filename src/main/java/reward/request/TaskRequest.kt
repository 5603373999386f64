/*
 * Task request whose builder sets taskId as an int parameter and returns the request for chaining.
 */
package reward.request

import app.network.BaseRequest
import app.network.param.setIntParam
import com.dz.business.base.network.HttpResponseModel

/**
 * 任务请求
 * */
class TaskRequest : BaseRequest<HttpResponseModel<Any>>() {

    /**
     * 设置任务id
     */
    fun withTaskId(taskId: Int): TaskRequest {
        setIntParam("taskId", taskId)
        return this
    }
}
