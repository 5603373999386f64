/*
 * Holds the text, deadline, countdown type and link of a countdown notification. The class defines
 * value equality by hand: equals, hashCode and toString all cover the same seven fields, including
 * the mutable deadline, type and url.
 */
package notification.count

import com.dz.business.fcm.count.CountDownType

/**
 * deadTimeMillis, type and url can be reassigned after creation, and equality and hash then follow
 * the new values.
 */
class CountNotificationInfo(
     
     val title: String,
     val content: String,
     val btnContent: String,
     val extraText: String,
    
     var deadTimeMillis: Long,
    
     var type: CountDownType,
    
     var url: String
) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CountNotificationInfo) return false

        if (title != other.title) return false
        if (content != other.content) return false
        if (btnContent != other.btnContent) return false
        if (extraText != other.extraText) return false
        if (deadTimeMillis != other.deadTimeMillis) return false
        if (type != other.type) return false
        if (url != other.url) return false

        return true
    }

    /**
     * Fields are combined in the same order as equals, each multiplied by 31, so equal objects
     * give equal hashes.
     */
    override fun hashCode(): Int {
        var result = title.hashCode()
        result = 31 * result + content.hashCode()
        result = 31 * result + btnContent.hashCode()
        result = 31 * result + extraText.hashCode()
        result = 31 * result + deadTimeMillis.hashCode()
        result = 31 * result + type.hashCode()
        result = 31 * result + url.hashCode()
        return result
    }

    override fun toString(): String {
        return "CountNotificationInfo(title=$title, content=$content, btnContent=$btnContent, extraText=$extraText, deadTimeMillis=$deadTimeMillis, type=$type, url=$url)"
    }
}
