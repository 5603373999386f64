/*
 * Push-message receive event built directly on BaseTrackEvent, so no page map groups are attached.
 * Each setter stores one value under the same key in both extras and params and returns the event
 * for chaining. Required fields use non-null parameter types and optional ones nullable types, so
 * the compiler enforces which values a caller must give. Keys match those of PushClickedTE.
 */
package com.dz.business.track.events.sensor

import app.track2.BaseTrackEvent
import app.track2.putExtra
import app.track2.putParam

/**
 * [消息接收事件]
 * */
class PushReceivedTE : BaseTrackEvent() {

    /**
     * book_id : (必填) String： 书籍ID
     */
    fun setBookId(book_id: String): PushReceivedTE {
        //书籍ID
        putExtra("book_id", book_id)
        // The non-null String type enforces the required book id. Optional fields such as child_id
        // take String? instead.
        return putParam("book_id", book_id)
    }

    /**
     * book_name : (必填) String: 书籍名称
     */
    fun setBookName(book_name: String): PushReceivedTE {
        putExtra("book_name", book_name)  //书籍名称
        return putParam("book_name", book_name)
    }

    /**
     * child_id : (非必填) String: 剧集ID
     */
    fun setChildId(childId: String?): PushReceivedTE {
//剧集id
        putExtra("child_id", childId)
        return putParam("child_id", childId)
    }

    /**
     * msg_content :  (非必填) String： 消息内容
     */
    fun setMsgContent(msgContent: String?): PushReceivedTE {
        putExtra("msg_content", msgContent)
        return putParam("msg_content", msgContent)
    }

    /**
     * msg_id: String：消息ID
     */
    fun setMsgId(msg_id: String): PushReceivedTE {
        putExtra("msg_id", msg_id)
        return putParam("msg_id", msg_id)
    }

    /**
     * 消息接收时间
     */
    fun setMsgReceptionTime(msgReceptionTime: Long): PushReceivedTE {
        // The reception time is a Long and is stored as a number. This code does not fix its unit.
        putExtra("msg_reception_time", msgReceptionTime)
        return putParam("msg_reception_time", msgReceptionTime)
    }

    /**
     * msg_title: String: 消息标题
     */
    fun setMsgTitle(msg_title: String): PushReceivedTE {
        //消息标题
        putExtra("msg_title", msg_title)
        return putParam("msg_title", msg_title)
    }

    /**
     * channel_type : String： 消息在哪个通道接收的
     */
    fun setChannelType(channel_type: String): PushReceivedTE {
//消息在哪个通道接收的
        putExtra("channel_type", channel_type)
        return putParam("channel_type", channel_type)
    }

    /**
     * push_type: String：用于标识消息是前台消息还是后台消息
     */
    fun setPushType(push_type: String): PushReceivedTE {
        // The push type is non-null here, so callers must say whether the message was foreground
        // or background.
        putExtra("push_type", push_type)
        return putParam("push_type", push_type)
    }

    /**
     * shunt_id : (非必填) String： 分流实验ID
     */
    fun setShuntId(shuntId: String?): PushReceivedTE {
        putExtra("shunt_id", shuntId)
        return putParam("shunt_id", shuntId)
    }

    /**
     * shunt_name : (非必填) String:  分流实验名称
     */
    fun setShuntName(shuntName: String?): PushReceivedTE {
        putExtra("shunt_name", shuntName)
        return putParam("shunt_name", shuntName)
    }

    /**
     * 策略id
     */
    fun setTacticsId(tacticsId: Int?): PushReceivedTE {
        // The tactics id is Int? and is stored as a number or null, the same as in PushClickedTE.
        putExtra("tactics_id", tacticsId)
        return putParam("tactics_id", tacticsId)
    }

    /**
     * 策略名称
     */
    fun setTacticsName(tacticsName: String?): PushReceivedTE {
        putExtra("tactics_name", tacticsName)
        return putParam("tactics_name", tacticsName)
    }
}
