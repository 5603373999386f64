/*
 * Wraps a for-you list result with a request type and page-flip flag.
 */
package com.dz.business.base.foryou.data

import com.dz.business.base.data.BaseBean

data class ForYouBean(
    var forYouList: ForYouListBean? = null,
    var reqType: Int = 0,
    var needFlipPage: Boolean = false,
) : BaseBean()
