package com.dz.platform.ad.base.api.reward

/**
 * 激励视频广告加载参数
 */
class RewardVideoAdLoadParam
