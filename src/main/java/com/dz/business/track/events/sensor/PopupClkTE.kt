/*
 * Popup click event. Each setter mirrors one value into extras and params. trackWithdrawGuide
 * fills a fixed popup id, name and type for the withdraw guide dialog, adds the click details the
 * caller passes, and reports.
 */
package com.dz.business.track.events.sensor

import app.track2.putExtra
import app.track2.putParam
import app.track2.TrackManager

/**
 * popup_id枚举值
 *
 * - "login_success_withdraw_dialog"
 *
 * @see PopupShowTE
 */
class PopupClkTE : ExposureTE() {

    fun setPopupId(popupId: String?): PopupClkTE {
        putExtra("popup_id", popupId)
        return putParam("popup_id", popupId)
    }

    fun setPopupName(popupName: String?): PopupClkTE {
        this.putExtra("popup_name", popupName)
        return putParam("popup_name", popupName)
    }

    fun setPopupType(popupType: String?): PopupClkTE {
        this.putExtra("popup_type", popupType)
        return putParam("popup_type", popupType)
    }

    fun setTargetPage(targetPage: String?): PopupClkTE {
        this.putExtra("target_page", targetPage)
        return putParam("target_page", targetPage)
    }

    fun setBookId(bookId: String?): PopupClkTE {
        this.putExtra("book_id", bookId)
        return putParam("book_id", bookId)
    }

    fun setBookName(bookName: String?): PopupClkTE {
        this.putExtra("book_name", bookName)
        return putParam("book_name", bookName)
    }

    fun setBtnName(btnName: String?): PopupClkTE {
        this.putExtra("btn_name", btnName)
        return putParam("btn_name", btnName)
    }

    fun setClkArea(clkArea: String?): PopupClkTE {
        this.putExtra("clk_area", clkArea)
        return putParam("clk_area", clkArea)
    }

    fun setClkResult(clkResult: String?): PopupClkTE {
        this.putExtra("clk_result", clkResult)
        return putParam("clk_result", clkResult)
    }

    fun trackWithdrawGuide(pageName: String?, clkArea: String?, btnName: String?, clkResult: String?, targetPage: String?) {
        // setFromPage returns ExposureTE, so it has to stay last before report. Placing a
        // PopupClkTE setter after it would not compile. A null pageName falls back to the current
        // page's name. If both are null, from stays unset and applyPageInfo tries the current page
        // again.
        setPopupId("login_success_withdraw_dialog")
            .setPopupName("提现引导弹窗")
            .setPopupType("提现引导弹窗")
            .setClkArea(clkArea)
            .setBtnName(btnName)
            .setClkResult(clkResult)
            .setTargetPage(targetPage)
            .setFromPage(pageName ?: TrackManager.getCurrentPageInfo()?.pageName)
            .report()
    }

    companion object
}
