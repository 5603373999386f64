/*
 * Parses a JSON object into a map with Gson, and gives today's date through DateUtils.
 */
package com.dz.foundation.base.utils

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

object JsonUtils {

    fun toMap(json: String): Map<String, Any> =
        Gson().fromJson(json, object : TypeToken<Map<String, Any>>() {}.type)

    fun getCurrentDate(): String = DateUtils.todayDate()
}
