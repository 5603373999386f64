/*
 * Keeps app-wide ad-ticket state and provides helpers for the detail screen. It opens the
 * ad-ticket dialog and connects caller callbacks to the dialog's events. It also copies ad
 * configuration and book metadata into a ChapterInfo. Because this is a Kotlin object, the fields
 * below are one shared instance for every caller. Both fill methods write into the ChapterInfo
 * they receive and return nothing.
 */
package com.dz.business.detail.vm

import com.dz.business.base.data.bean.BookInfo
import com.dz.business.base.data.bean.ChapterInfo
import com.dz.business.base.data.bean.ExchangeTicketVO
import com.dz.business.base.detail.DetailMR
import com.dz.business.base.detail.data.AdDataInfoBean
import app.route.PopupDialogs

/**
 * 描述：用于处理广告票相关弹窗与状态同步。
 */
object DetailAdTicketHelper {
    // 当前兑换券状态
    var exchangeTicket: ExchangeTicketVO? = null

    var ticketCount: Int = 0

    var pendingCount = 0

    var rewardMode = 1

    /**
     * Builds the dialog intent from DetailMR and sets the unlocked count on it. onConfirm runs on
     * the dialog action, onCancel on onFinishActivity and onAdLoaded on onLoadRewardAd. A callback
     * left null is skipped through ?.invoke.
     */
    fun showAdTicketDialog(count: Int, onCancel: (() -> Unit)? = null, onConfirm: (() -> Unit)? = null, onAdLoaded: (() -> Unit)? = null) {
        val intent = DetailMR.get().exitAdTicketDialog()
        intent.setUnlockedCount(count)
        PopupDialogs.onAction(PopupDialogs.onComponent(intent) {
        }) {
            onConfirm?.invoke()
        }.onFinishActivity {
            onCancel?.invoke()
        }.onLoadRewardAd {
            onAdLoaded?.invoke()
        }.start()
    }

    /**
     * 更新广告章节相关字段。
     */
    fun fillAdInfo(chapterInfo: ChapterInfo, freeAdMsgBean: AdDataInfoBean?) {
        // Only ad chapters (isAd == 1) get forceWatchSec, tipText, endTipText, showSkipAd,
        // freeAdMin and freeAdTipText. Any other isAd value gets unlockPageText and popupAdText
        // instead.
        if (chapterInfo.isAd == 1) { //广告章节
            chapterInfo.operationId = freeAdMsgBean?.id
            // A null bean or null adVo gives 0 here, not null. For example, with freeAdMsgBean =
            // null, forceWatchSec becomes 0 while every other field in this branch becomes null.
            chapterInfo.forceWatchSec = freeAdMsgBean?.adVo?.forceWatchSec ?: 0
            chapterInfo.tipText = freeAdMsgBean?.adVo?.tipText
            chapterInfo.endTipText = freeAdMsgBean?.adVo?.endTipText
            chapterInfo.showSkipAd = freeAdMsgBean?.adVo?.showSkipAd
            chapterInfo.freeAdMin = freeAdMsgBean?.adVo?.freeAdMin
            chapterInfo.freeAdTimeSec = freeAdMsgBean?.adVo?.freeAdTimeSec
            chapterInfo.timeoutSec = freeAdMsgBean?.adVo?.timeoutSec
            chapterInfo.allowEmpty = freeAdMsgBean?.adVo?.allowEmpty
            chapterInfo.adType = freeAdMsgBean?.adVo?.adType
            chapterInfo.freeAdTipText = freeAdMsgBean?.adVo?.freeAdTipText
            chapterInfo.free4Ad = freeAdMsgBean?.free4Ad
            chapterInfo.adTypePosition = freeAdMsgBean?.position
            chapterInfo.adTypePositionDesc = freeAdMsgBean?.positionDesc
            chapterInfo.adTypeName = freeAdMsgBean?.name
            chapterInfo.adTypeType = freeAdMsgBean?.type
            chapterInfo.adTypeTypeDesc = freeAdMsgBean?.typeDesc
        } else {
            // Fields are assigned even when the bean is null, so a null bean clears earlier values
            // on the chapter rather than leaving them unchanged.
            chapterInfo.timeoutSec = freeAdMsgBean?.adVo?.timeoutSec
            chapterInfo.operationId = freeAdMsgBean?.id
            chapterInfo.allowEmpty = freeAdMsgBean?.adVo?.allowEmpty
            chapterInfo.adType = freeAdMsgBean?.adVo?.adType
            chapterInfo.unlockPageText = freeAdMsgBean?.adVo?.unlockPageText
            chapterInfo.popupAdText = freeAdMsgBean?.adVo?.popupAdText
            chapterInfo.freeAdTimeSec = freeAdMsgBean?.adVo?.freeAdTimeSec
            chapterInfo.free4Ad = freeAdMsgBean?.free4Ad
            chapterInfo.adTypePosition = freeAdMsgBean?.position
            chapterInfo.adTypePositionDesc = freeAdMsgBean?.positionDesc
            chapterInfo.adTypeName = freeAdMsgBean?.name
            chapterInfo.adTypeType = freeAdMsgBean?.type
            chapterInfo.adTypeTypeDesc = freeAdMsgBean?.typeDesc
        }
    }

    /**
     * 同步书籍基础信息到章节。
     */
    fun fillBookInfo(chapterInfo: ChapterInfo, bookVo: BookInfo) {
        // Overwrites every listed chapter field with the book's value, including nulls, with no
        // check on what the chapter held before.
        chapterInfo.bookId = bookVo.bookId
        chapterInfo.bookName = bookVo.bookName
        chapterInfo.bookAlias = bookVo.bookAlias
        chapterInfo.introduction = bookVo.introduction
        chapterInfo.lastChapterId = bookVo.lastChapterId
        chapterInfo.iconType = bookVo.iconType
        chapterInfo.collNum = bookVo.collNum
        chapterInfo.collNumStr = bookVo.collNumStr
        chapterInfo.collStatus = bookVo.collStatus
        chapterInfo.coverWap = bookVo.coverWap
        chapterInfo.bookGradeInfo = bookVo.bookGradeInfo
    }
}
