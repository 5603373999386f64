/*
 * Popup exposure event. Each setter mirrors one value into extras and params. trackWithdrawDialog
 * reports the withdraw dialog's showing with fixed identifying values.
 */
package com.dz.business.track.events.sensor

import app.track2.putExtra
import app.track2.putParam
import app.track2.TrackManager

/**
 * popup_id 枚举值
 * - "login_success_withdraw_dialog";
 */
class PopupShowTE : ExposureTE() {

    fun setPopupId(popupId: String?): PopupShowTE {
        this.putExtra("popup_id", popupId)
        return putParam("popup_id", popupId)
    }

    fun setPopupName(popupName: String?): PopupShowTE {
        this.putExtra("popup_name", popupName)
        return putParam("popup_name", popupName)
    }

    fun setPopupType(popupType: String?): PopupShowTE {
        this.putExtra("popup_type", popupType)
        return putParam("popup_type", popupType)
    }

    fun setBookId(bookId: String?): PopupShowTE {
        this.putExtra("book_id", bookId)
        return putParam("book_id", bookId)
    }

    fun setBookName(bookName: String?): PopupShowTE {
        this.putExtra("book_name", bookName)
        return putParam("book_name", bookName)
    }

    fun setBookNumber(bookNumber: Int?): PopupShowTE {
        this.putExtra("book_number", bookNumber)
        return putParam("book_number", bookNumber)
    }

    /**
     * Uses the same id, name and type strings as PopupClkTE.trackWithdrawGuide, so show and click
     * events for this dialog carry matching values. from falls back to the current page's name
     * when pageName is null.
     */
    fun trackWithdrawDialog(pageName: String?) {
        setPopupId("login_success_withdraw_dialog")
            .setPopupName("提现引导弹窗")
            .setPopupType("提现引导弹窗")
            .setFromPage(pageName ?: TrackManager.getCurrentPageInfo()?.pageName)
            .report()
    }

    companion object
}
