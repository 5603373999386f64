/*
 * Describes an operation slot being shown, with position, type, id, name, tactics and ad fields,
 * and overrides isSmapEnabled to return false. Each key is written with the same value through
 * putExtra and putParam.
 */
package com.dz.business.track.events.sensor

import app.track2.putExtra
import app.track2.putParam

class ShowOperationTE : CmapTE() {

    /**
     * opPos, opType, opId and opOther require non-null strings, while every other setter here
     * accepts null and forwards it as is.
     */
    fun opPos(op_pos: String) = putExtra("op_pos", op_pos).putParam("op_pos", op_pos)
    fun opType(op_type: String) = putExtra("op_type", op_type).putParam("op_type", op_type)
    fun from(from: String?) = putExtra("from", from).putParam("from", from)
    fun tacticsId(tacticsId: Int?) = putExtra("tactics_id", tacticsId).putParam("tactics_id", tacticsId)
    fun tacticsName(tacticsName: String?) = putExtra("tactics_name", tacticsName).putParam("tactics_name", tacticsName)
    
    // smap属性
    override fun isSmapEnabled(): Boolean = false
    fun adPos(adPos: String?) = putExtra("ad_pos", adPos).putParam("ad_pos", adPos)
    fun adType(adType: String?) = putExtra("ad_type", adType).putParam("ad_type", adType)
    fun cColumn(cColumn: String?) = putExtra("c_column", cColumn).putParam("c_column", cColumn)
    fun opId(op_id: String) = putExtra("op_id", op_id).putParam("op_id", op_id)
    fun opName(opName: String?) = putExtra("op_name", opName).putParam("op_name", opName)
    fun opOther(op_other: String) = putExtra("op_other", op_other).putParam("op_other", op_other)
}
