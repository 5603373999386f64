/*
 * Wraps a private SharedPreferences file named app_prefs in a lazily created singleton that reads
 * and writes strings.
 */
package app.util

import android.content.Context
import android.content.SharedPreferences

class PrefsStore private constructor(context: Context) {
    private val prefs: SharedPreferences = context.getSharedPreferences("app_prefs", Context.MODE_PRIVATE)
    /**
     * A single editor is created up front and reused for every put.
     */
    private val editor: SharedPreferences.Editor = prefs.edit()

    /**
     * SharedPreferences.getString is nullable, so the elvis operator turns a null result into the
     * default.
     */
    fun getString(key: String, defaultValue: String): String =
        prefs.getString(key, defaultValue) ?: defaultValue

    fun putString(key: String, value: String) {
        // apply() commits asynchronously, so a read straight after a write may happen before the
        // value is saved to disk.
        editor.putString(key, value).apply()
    }

    companion object {
        private var instance: PrefsStore? = null

        fun getInstance(context: Context): PrefsStore =
            instance ?: synchronized(this) {
                instance ?: PrefsStore(context).also { instance = it }
            }
    }
}
