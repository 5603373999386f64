package app.util

import com.blankj.utilcode.util.GsonUtils
import org.json.JSONArray
import org.json.JSONObject
import org.json.JSONTokener

internal object JsonConverter {

    fun getInstance() = this

    /** Serialize the value with Gson and parse the result as JSON; on failure return the value's toString(). */
    fun parseJsonOrString(obj: Any): Any {
        // Falls back to toString() when Gson throws or returns null.
        val s = runCatching { GsonUtils.toJson(obj) }.getOrNull() ?: return obj.toString()
        // For example, an object whose field a is 1 becomes the JSONObject {"a":1}. A scalar
        // result comes back as that value.
        return runCatching { JSONTokener(s).nextValue() ?: JSONObject.NULL }.getOrElse { obj.toString() }
    }

    /** Convert arbitrary value to a JSON-compatible one. */
    fun wrapValue(value: Any?): Any? = when (value) {
        // Null becomes JSONObject.NULL because JSONObject.put with a null value removes the key
        // instead of storing it.
        null -> JSONObject.NULL
        is JSONObject, is JSONArray, is String, is Number, is Boolean -> value
        is CharSequence -> value.toString()
        is Enum<*> -> value.name
        is Map<*, *> -> toJsonObject(value)
        is Iterable<*> -> toJsonArray(value)
        is Array<*> -> toJsonArray(value.asList())
        else -> parseJsonOrString(value)
    }

    /** Build JSONArray from any iterable. */
    private fun toJsonArray(src: Iterable<*>): JSONArray =
        JSONArray().also { arr -> for (v in src) arr.put(wrapValue(v)) }

    /** Build JSONObject from any map (keys converted to String). */
    fun toJsonObject(src: Map<*, *>): JSONObject = JSONObject().also { obj ->
        for ((k, v) in src) if (k != null) obj.put(k.toString(), wrapValue(v))
    }

    /** Public helper: map -> JSON string. */
    fun toJsonString(src: Map<*, *>): String = toJsonObject(src).toString()
}
