/*
 * A task request whose response data is untyped; setTaskId stores taskId as a request attribute
 * and returns the request for chaining.
 */
package app.task4

import app.network.BaseRequest
import app.request.setAttribute
import com.dz.business.base.network.HttpResponseModel

/**
 * 任务接口
 */
class TaskRequest : BaseRequest<HttpResponseModel<Any>>() {

    /**
     * 设置taskId属性
     *
     * @param taskId taskId
     * @return TaskRequest
     */
    fun setTaskId(taskId: Int): TaskRequest {
        setAttribute("taskId", taskId)
        return this
    }
}
