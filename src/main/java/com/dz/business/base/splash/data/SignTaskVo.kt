/*
 * Holds one sign-in task in a data class that extends BaseBean, with read-only properties that are
 * all nullable and default to null, so any subset of values may be given; the per-step rewards are
 * nested as a list of SignAwardItemVo entries.
 */
package com.dz.business.base.splash.data

import com.dz.business.base.data.BaseBean

/**
 * As a data class, equals, hashCode, toString and copy come from all twenty constructor
 * properties; a no-argument instance has every field null.
 */
data class SignTaskVo(
    val taskId : Int ? = null ,
    val taskTitle : String ? = null ,
    val taskStatus : Int ? = null ,
    val taskAward : Int ? = null ,
    val taskAction : Int ? = null ,
    val taskActionName : String ? = null ,
    val btnDoc : String ? = null,          //按钮的文案
    val midBtnDoc :String ? = null ,          //中间的文案
    val awardBtnDoc : String ? = null ,          //领取按钮的文案
    val finishBtnDoc : String ? = null ,          //已完成按钮的文案
    val proNum : Int ? = null ,          //剧集
    val proMinutes : Int ? = null ,          //分钟
    val totalNum : Int ? = null ,          //剧集
    val totalTickets : Int ? = null ,          //今天总的小票
    val todayTickets : Int ? = null ,          //今天能领的小票
    val todayAward : Int ? = null ,          //今天已领的小票
    val tips : String ? = null ,          //tips温馨提示
    val signAwardVos : List<SignAwardItemVo> ? = null ,
    val sort : Int ? = null ,          // 任务排序
    val signExtraAwardReceivedIndex : List<Int> ? = null ,          // 签到 额外领数小票任务已领的 索引
) : BaseBean()
