package home.guide

import app.network.BaseRequest
import com.dz.business.base.home.data.BottomGuideTipVo
import com.dz.business.base.network.HttpResponseModel

/**
 * 底部引导提示请求
 */
class BottomGuideTipRequest : BaseRequest<HttpResponseModel<BottomGuideTipVo>>()
