/*
 * Reports a push image load failure. The setters write params only, with no extras. track() chains
 * all four values and reports. isEnabled is a constant false, and its effect is decided in
 * BaseTrackEvent.
 */
package com.dz.business.track.events.sensor

import app.track2.BaseTrackEvent
import app.track2.putParam

/**
 *
 * [消息图片加载失败上报]
 * img_state : Int
 * msg_id : String
 * msg_title : String
 * push_img : String
 * */
class PushImageErrorTE : BaseTrackEvent() {

    /**
     * This is a constant false with no condition, so the flag is the same for every instance.
     */
    override val isEnabled: Boolean
        get() {
            return false
        }

    /**
     * img_state	图片加载状态	int
     */
    fun setImgState(img_state: Int?): PushImageErrorTE {
        //图片加载状态
        return putParam("img_state", img_state)
    }

    /**
     * msg_id	消息ID	String
     */
    fun setMsgId(msgId: String?): PushImageErrorTE {
        return putParam("msg_id", msgId)
    }

    /**
     * msg_title	消息标题	String
     */
    fun setMsgTitle(msgTitle: String?): PushImageErrorTE {
        return putParam("msg_title", msgTitle)
    }

    /**
     * push_img	消息大图url	String
     */
    fun setPushImg(pushImg: String?): PushImageErrorTE {
        return putParam("push_img", pushImg)
    }

    /**
     * Every argument is nullable and goes to putParam unchanged, so missing values are sent as
     * null.
     */
    fun track(img_state: Int?, msg_id: String?, msg_title: String?, push_img: String?) {
        setImgState(img_state)
            .setMsgId(msg_id)
            .setMsgTitle(msg_title)
            .setPushImg(push_img)
            .report()
    }


    companion object
}
