/*
 * Reports player failures and stalls as DzTrackEvents. Each method fills the event builder with
 * the video, book and chapter context it is given plus fixed labels, then calls report.
 */
package app.track

import com.dz.business.track.events.DzTrackEvents
import org.json.JSONObject

object PlayerTracker {
    fun reportPlayError(
        errorCode: Int,
        message: String,
        url: String,
        pageInitFirstPlay: Boolean,
        pageName: String,
        beforeStartPlay: Boolean,
        v2ErrorMsg: String?,
        bookId: String?,
        itemName: String?,
        chapterId: String?,
        subItemName: String?
    ) {
        val playAuditErrorMsg = JSONObject()
        // Failures while filling the JSON are printed and swallowed, so the event is still sent
        // with whatever fields were added; extra appears only when v2ErrorMsg is non-null.
        try {
            playAuditErrorMsg.put("code", errorCode)
            playAuditErrorMsg.put("errorMsg", message)
            if (v2ErrorMsg != null) {
                playAuditErrorMsg.put("extra", v2ErrorMsg)
            }
            
        } catch (e: Throwable) {
            e.printStackTrace()
        }

        DzTrackEvents.get()
            .playError()
            .setPlayErrorMsg(playAuditErrorMsg.toString())
            .setPageInitFirstPlay(pageInitFirstPlay)
            .setBeforeStartPlay(beforeStartPlay)
            .videoUrl(url)
            .type("播放器报错")
            .itemType("短剧")
            .bookId(bookId)
            .itemName(itemName)
            .chapterId(chapterId)
            .subItemName(subItemName)
            .pageName(pageName)
            .report()
    }

    fun reportPlayLag(
        type: String,
        url: String,
        playTime: Long,
        subItemSpeed: Float,
        pageName: String,
        bookId: String?,
        itemName: String?,
        chapterId: String?,
        subItemName: String?
    ) {

        // Unlike reportPlayError, the type label comes from the caller and no JSON payload is
        // built; playTime and subItemSpeed are passed through unchanged.
        DzTrackEvents.get()
            .playLag()
            .type(type)
            .videoUrl(url)
            .playTime(playTime)
            .subItemSpeed(subItemSpeed)
            .itemType("短剧")
            .bookId(bookId)
            .itemName(itemName)
            .chapterId(chapterId)
            .subItemName(subItemName)
            .pageName(pageName)
            .report()
    }

}
