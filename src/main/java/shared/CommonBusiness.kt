package shared

import reviewrecord.ReviewEventRecorder

/**
 * 各业务共用的处理
 */
object CommonBusiness {

    /**
     * 好评弹窗处理完（好评、反馈或关闭）：触发次数从头计
     */
    fun onReviewHandled() {
        ReviewEventRecorder.likeCount = 0
        ReviewEventRecorder.favoriteCount = 0
        ReviewEventRecorder.playCount = 0
    }
}
