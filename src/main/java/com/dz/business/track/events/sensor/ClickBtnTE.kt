/*
 * Builder for the button-click event on CmapTE. Every setter writes the same key through both
 * putExtra and putParam. applyQualityConf fills the six shunt, source and tactics fields from one
 * QualityConfVo in a single call.
 */
package com.dz.business.track.events.sensor

import app.track2.putExtra as putExt
import app.track2.putParam as setParam
import com.dz.business.base.data.bean.QualityConfVo

class ClickBtnTE : CmapTE() {

    companion object

    /**
     * 策略段ID
     */
    fun setSourceId(sourceId: String?): ClickBtnTE {
        return putExt("source_id", sourceId).setParam("source_id", sourceId)
    }

    /**
     * 策略段名称
     */
    fun setSourceName(sourceName: String?): ClickBtnTE {
        return putExt("source_name", sourceName).setParam("source_name", sourceName)
    }

    /**
     * 策略ID
     */
    fun setTacticsId(tacticsId: String?): ClickBtnTE {
        return putExt("tactics_id", tacticsId).setParam("tactics_id", tacticsId)
    }

    /**
     * 策略名称
     */
    fun setTacticsName(tacticsName: String?): ClickBtnTE {
        return putExt("tactics_name", tacticsName).setParam("tactics_name", tacticsName)
    }

    /**
     * A null vo sets all six keys to null rather than skipping them. groupId goes to shunt_id and
     * groupName to shunt_name. sourceId, sourceName, tacticsName and tacticsId go to their
     * like-named keys, in that order.
     */
    fun applyQualityConf(vo: QualityConfVo?): ClickBtnTE {
        return setShuntId(vo?.groupId).setShuntName(vo?.groupName)
            .setSourceId(vo?.sourceId).setSourceName(vo?.sourceName)
            .setTacticsName(vo?.tacticsName).setTacticsId(vo?.tacticsId)
    }

    /**
     * 按钮内容
     */
    fun setBtnContent(btnContent: String?): ClickBtnTE {
        return putExt("btn_content", btnContent).setParam("btn_content", btnContent)
    }

    /**
     * 按钮名称
     */
    fun setBtnName(btnName: String?): ClickBtnTE {
        return putExt("btn_name", btnName).setParam("btn_name", btnName)
    }

    /**
     * 按钮类型
     */
    fun setBtnType(btnType: String?): ClickBtnTE {
        return putExt("btn_type", btnType).setParam("btn_type", btnType)
    }

    /**
     * from
     */
    fun setFrom3(from: String?): ClickBtnTE {
        return putExt("from", from).setParam("from", from)
    }

    /**
     * key: shunt_id  | 分流ID | String
     */
    fun setShuntId(shuntId: String?): ClickBtnTE {
        return putExt("shunt_id", shuntId).setParam("shunt_id", shuntId)
    }

    /**
     * key: shunt_name  | 分流名称 | String
     */
    fun setShuntName(shuntName: String?): ClickBtnTE {
        return putExt("shunt_name", shuntName).setParam("shunt_name", shuntName)
    }

}
