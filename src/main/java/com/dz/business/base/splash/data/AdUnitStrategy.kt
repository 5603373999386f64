package com.dz.business.base.splash.data

import com.dz.business.base.data.BaseBean

/**
 * 广告位策略，随配置下发
 */
class AdUnitStrategy : BaseBean()
