package com.dz.platform.ad.base.api.adnative

/**
 * 原生广告加载参数
 */
class NativeAdLoadParam
