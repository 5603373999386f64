package com.dz.business.dialog.notification

import com.dz.business.base.dialog.intent.PayNotificationStyleTipDialogIntent
import com.dz.business.base.vm.PageVM

/**
 * 播放页新人红包通知条：奖励信息随路由参数传入（1047 的结果）。
 */
class NotificationPayStyleDialogVM : PageVM<PayNotificationStyleTipDialogIntent>()
