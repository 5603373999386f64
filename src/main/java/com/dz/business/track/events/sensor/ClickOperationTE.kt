/*
 * Builder for the operation-slot click event on CmapTE. Each setter writes its key through both
 * putExtra and putParam, and isSmapEnabled is fixed to false for this event.
 */
package com.dz.business.track.events.sensor

import app.track2.putExtra as putExt
import app.track2.putParam as setParam

class ClickOperationTE : CmapTE() {

    companion object

    /**
     * op_name
     */
    fun setOpName(opName: String?): ClickOperationTE {
        return putExt("op_name", opName).setParam("op_name", opName)
    }

    /**
     * op_pos 位置
     */
    fun setOpPos(opPos: String?): ClickOperationTE {
        return putExt("op_pos", opPos).setParam("op_pos", opPos)
    }

    /**
     * op_type 类型
     */
    fun setOpType(opType: String): ClickOperationTE {
        // opType, like opId in setOpId, takes a non-null String, unlike the nullable parameters
        // elsewhere here, so callers must have a value before calling.
        return putExt("op_type", opType).setParam("op_type", opType)
    }

    /**
     * from
     */
    fun setFrom5(from: String?): ClickOperationTE {
        return putExt("from", from).setParam("from", from)
    }

    /**
     * 策略ID
     */
    fun setTacticsId(tacticsId: Int?): ClickOperationTE {
        // tactics_id is taken as Int? here, while ClickBtnTE takes it as String?, so this key can
        // carry either type depending on the event.
        return putExt("tactics_id", tacticsId).setParam("tactics_id", tacticsId)
    }

    /**
     * 策略名称
     */
    fun setTacticsName(tacticsName: String?): ClickOperationTE {
        return putExt("tactics_name", tacticsName).setParam("tactics_name", tacticsName)
    }

    fun setTargetPage(targetPage: String?): ClickOperationTE {
        return putExt("target_page", targetPage).setParam("target_page", targetPage)
    }

    /**
     * Returns false unconditionally, replacing whatever CmapTE would return.
     */
    override fun isSmapEnabled(): Boolean {
        return false
    }

    fun setAdPos(adPos:String?):ClickOperationTE{
        return putExt("ad_pos",adPos).setParam("ad_pos",adPos)
    }

    fun setAdType(adType:String?):ClickOperationTE{
        return putExt("ad_type",adType).setParam("ad_type",adType)
    }

    fun setBtnName(btnName:String?):ClickOperationTE{
        return putExt("btn_name",btnName).setParam("btn_name",btnName)
    }

    /**
     * 点击区域
     */
    fun setClkArea(clkArea:String?):ClickOperationTE{
        return putExt("clk_area",clkArea).setParam("clk_area",clkArea)
    }

    /**
     * 点击结果
     */
    fun setClkResult(clkResult:String?):ClickOperationTE{
        return putExt("clk_result",clkResult).setParam("clk_result",clkResult)
    }

    /**
     * 运营位ID
     */
    fun setOpId(opId: String): ClickOperationTE = putExt("op_id", opId)
        .setParam("op_id", opId)
}
