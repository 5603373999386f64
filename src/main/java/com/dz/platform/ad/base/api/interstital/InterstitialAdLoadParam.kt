package com.dz.platform.ad.base.api.interstital

/**
 * 插屏广告加载参数
 */
class InterstitialAdLoadParam
