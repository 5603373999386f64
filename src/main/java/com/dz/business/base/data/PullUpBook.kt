package com.dz.business.base.data

/**
 * @description 拉书参数 bean
 */
data class PullUpBook(
    var bookId: String? = null, //书籍id
    var bookName: String? = null, //书籍名称
    var token: String? = null, //token
    var chapterId: String? = null, //章节id
    var channelCode: String? = null, //渠道码
    var mchid: String? = null,//h5商家id
    var media: String? = null, //渠道媒介
    var h5Uid: String? = null, //h5投放UID
    var originLink: String? = null, //落地页
    var pullType: String? = null, //拉起类型
    var campaignId: String? = null, //ks_h5_campaignid
    var campaignName: String? = null, //h5 campaignName
    var ua: String? = null,//ua
    var fbp: String? = null,//fbp
    var fbc: String? = null,//fbc
    var fbUrl: String? = null,//fbUrl
    var logId: String? = null,//logId
    var encParams: String? = null,//encParams
    var groupId: String? = null,//投放计划组id
    var groupName: String? = null,//投放计划组名称
    var adId: String? = null,//投放单元id
    var adName: String? = null,//投放单元名称
    var attributeTime: Int = 0, //播放时长达到多少秒上报归因
    val pullbookDialogTime: Int, //读多少章节没拉起出dialog
    var blackPages: List<String>? = ArrayList(),//黑名单 不展示弹窗的页面
) : BaseBean()
