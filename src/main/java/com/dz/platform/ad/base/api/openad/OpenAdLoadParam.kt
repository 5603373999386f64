package com.dz.platform.ad.base.api.openad

/**
 * 开屏广告加载参数
 */
class OpenAdLoadParam
