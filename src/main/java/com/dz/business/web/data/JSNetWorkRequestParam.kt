/*
 * Describes a network request that JavaScript sends as JSON. parseJson maps that JSON onto the
 * fields with Gson and also keeps the raw apiParam text. getBodyStr returns that text as the
 * request body.
 */
package com.dz.business.web.data

import com.blankj.utilcode.util.GsonUtils
import com.dz.business.base.data.BaseBean
import java.util.HashMap
import org.json.JSONObject

/**
 * {
 * method: string，请求方式，
 * apiCode: string，网络请求API编号，
 * apiParam: object，请求参数，
 * requestFlag: string，请求标识，
 * callBack: 接口返回的回调Key
 * }
 */
class JSNetWorkRequestParam : BaseBean() {
    var method: String? = null
    var apiCode: String? = null
    var apiParam: HashMap<String, Any>? = null
    var requestFlag: String? = null
    var callBack: String? = null
    var bodyString: String? = null

    fun getBodyStr(): String {
        return bodyString ?: ""
    }

    /**
     * Returns a new instance rather than filling this one.
     */
    fun parseJson(json: String): JSNetWorkRequestParam {
        val jsNetWorkRequestParam = GsonUtils.fromJson(json, JSNetWorkRequestParam::class.java)
        val jsonObject = JSONObject(json)
        // optString turns an apiParam object into its JSON text and gives an empty string when the
        // key is missing.
        jsNetWorkRequestParam.bodyString = jsonObject.optString("apiParam", "")
        return jsNetWorkRequestParam!!
    }
}
