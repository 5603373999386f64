package com.dz.business.base.fcm.data

import com.dz.business.base.data.BaseBean

/**
 * 推送消息内容：FCM 数据消息 "payload" 键下的 JSON，本地推送也用它组装。
 * 通知点击时以 toJson() 放进 Intent 的 "payload"，启动页再解析出来打点。
 */
data class Payload(
    var msgId: String? = null, // 消息id
    var title: String? = null, // 标题
    var content: String? = null, // 内容
    var style: Int? = null, // 模版样式 1 大文本，4 金币倒计时，6/7 本地推送，其余自定义布局
    var img: String? = null, // 图片地址
    var imgPosition: Int? = null, // 图片位置 1 左侧，其余右侧
    var tagsTitle: String? = null, // 标签文案
    var buttonType: Int = 0, // 按钮类型，大于0才有按钮
    var buttonTypeTitle: String? = null, // 按钮文案
    var deeplink: String? = null, // 点击跳转链接
    var remindWay: String? = null, // 提醒方式 含"1"铃声，含"2"震动，为空静音
    var floatNotice: Int? = null, // 1 悬浮通知
    var redDotCount: Int = 0, // 角标数
    var showDuration: Long? = null, // 展示时长 毫秒，大于0才生效
    var countDownTimestamp: Long? = null, // 倒计时截止时间戳 毫秒
    var pushTime: String? = null, // 发送时间
    var itemType: String? = null, // 消息类型
    var itemId: String? = null, // 书籍id
    var itemName: String? = null, // 书籍名称
    var channelType: String? = null, // 接收通道
    var userTacticsId: Int? = null, // 策略id
    var userTacticsName: String? = null, // 策略名称
    var userGroupId: String? = null, // 分流实验id
    var userGroupName: String? = null, // 分流实验名称
    var childId: String? = null // 剧集id
) : BaseBean()
