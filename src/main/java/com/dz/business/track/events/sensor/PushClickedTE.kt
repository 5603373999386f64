/*
 * Push-message click event built directly on BaseTrackEvent, so no cmap, premap or smap groups are
 * added. Each setter writes one value to both extras and params under the same key and returns the
 * event. It uses the same keys as PushReceivedTE. Parameters with non-null types must be supplied
 * by callers, and the rest accept null.
 */
package com.dz.business.track.events.sensor

import app.track2.BaseTrackEvent
import app.track2.putExtra
import app.track2.putParam

/**
 * [消息触发点击事件]
 * */
class PushClickedTE : BaseTrackEvent() {

    /**
     * The non-null String type makes the book id mandatory at compile time.
     */
    fun setBookId(book_id: String): PushClickedTE {
        //书籍ID
        putExtra("book_id", book_id)
        return putParam("book_id", book_id)
    }

    fun setBookName(book_name: String): PushClickedTE {
        putExtra("book_name", book_name)  //书籍名称
        return putParam("book_name", book_name)
    }

    fun setChildId(childId: String?): PushClickedTE {
//剧集id
        putExtra("child_id", childId)
        return putParam("child_id", childId)
    }

    fun setItemType(item_type: String): PushClickedTE {
//触发事件的消息类型
        putExtra("item_type", item_type)
        return putParam("item_type", item_type)
    }

    fun setMsgContent(msgContent: String?): PushClickedTE {
        putExtra("msg_content", msgContent)
        return putParam("msg_content", msgContent)
    }

    fun setMsgId(msg_id: String): PushClickedTE {
        putExtra("msg_id", msg_id)
        return putParam("msg_id", msg_id)
    }

    /**
     * The send time is taken as a String, while PushReceivedTE records its reception time as a
     * Long.
     */
    fun setMsgSendTime(msg_send_time: String): PushClickedTE {
        //消息发送时间
        putExtra("msg_send_time", msg_send_time)
        return putParam("msg_send_time", msg_send_time)
    }

    fun setMsgTitle(msg_title: String): PushClickedTE {
        //消息标题
        putExtra("msg_title", msg_title)
        return putParam("msg_title", msg_title)
    }

    fun setChannelType(channel_type: String): PushClickedTE {
//消息在哪个通道接收的
        putExtra("channel_type", channel_type)
        return putParam("channel_type", channel_type)
    }

    fun setPushType(push_type: String): PushClickedTE {
//消息触发是前台触发还是后台触发
        putExtra("push_type", push_type)
        return putParam("push_type", push_type)
    }

    fun setShuntId(shuntId: String?): PushClickedTE {
//分流实验ID
        putExtra("shunt_id", shuntId)
        return putParam("shunt_id", shuntId)
    }

    fun setShuntName(shuntName: String?): PushClickedTE {
//分流实验名称
        putExtra("shunt_name", shuntName)
        return putParam("shunt_name", shuntName)
    }

    /**
     * The id is an Int?, so it is stored as a number, or null, rather than text.
     */
    fun setTacticsId(tacticsId: Int?): PushClickedTE {
//策略id
        putExtra("tactics_id", tacticsId)
        return putParam("tactics_id", tacticsId)
    }

    fun setTacticsName(tacticsName: String?): PushClickedTE {
//策略名称
        putExtra("tactics_name", tacticsName)
        return putParam("tactics_name", tacticsName)
    }
}
