/*
 * Wraps one shared Gson instance for parsing and serialising. instance and getGson expose the
 * object and its Gson.
 */
package app.util

import app.log.ThrowableFormatter
import com.dz.foundation.base.utils.LogUtils
import com.google.gson.Gson
import com.google.gson.JsonSyntaxException

object GsonHelper {

    val instance = this

    private val gson: Gson = Gson()

    /**
     * Only JsonSyntaxException is caught, logged and turned into null; any other exception reaches
     * the caller.
     */
    fun <T> fromJson(json: String?, clazz: Class<T>?): T? {
        return try {
            gson.fromJson(json, clazz)
        } catch (e: JsonSyntaxException) {
            LogUtils.error("gson",e.message.toString())
            LogUtils.error("gson",ThrowableFormatter.format(e))
            return null
        }
    }

    fun <T> toJson(obj: T?): String? {
        // A null object yields null rather than the JSON text "null".
        return obj?.let { gson.toJson(it) }
    }


    fun getGson():Gson{
        return gson
    }
}
