package request

import app.network.BaseRequest
import com.dz.business.base.home.data.RecomPopupModel
import com.dz.business.base.network.HttpResponseModel

/**
 * 首页推荐弹框
 */
class RecommendDialogRequest : BaseRequest<HttpResponseModel<RecomPopupModel>>()
