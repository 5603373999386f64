/*
 * Sets up a content provider standing in for the debug tool and registers it under the authority
 * "beast.android.debug". It puts one config row into the provider and runs the start's debug
 * check. The test records the test host beforehand and asserts afterwards that the row is gone. It
 * also asserts that debug mode, logging and the host are unchanged. The provider only serves what
 * the test put into configs and clears it on delete.
 */
package com.dz.business.splash.utils

import android.content.ContentProvider
import android.content.ContentValues
import android.database.Cursor
import android.database.MatrixCursor
import android.net.Uri
import app.prefs.AppPrefs
import com.dz.business.splash.runDebugLaunch
import com.dz.foundation.base.utils.LogUtil
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class DebugModeUtilTest {

    /** The debug tool's provider: config rows the tool wrote for the app. */
    class DebugToolProvider : ContentProvider() {
        /**
         * The rows are held in memory, and each query shows whatever is in the list at that
         * moment.
         */
        val configs = mutableListOf<String>()

        override fun onCreate() = true

        override fun query(uri: Uri, projection: Array<out String>?, selection: String?,
                           selectionArgs: Array<out String>?, sortOrder: String?): Cursor =
            MatrixCursor(arrayOf("_id", "config")).apply {
                // Row ids count from 1 in list order, so a single config gets _id 1.
                configs.forEachIndexed { i, config -> addRow(arrayOf(i + 1, config)) }
            }

        /**
         * Every row is removed whatever the selection is, and the number of rows removed is
         * returned.
         */
        override fun delete(uri: Uri, selection: String?, selectionArgs: Array<out String>?): Int =
            configs.size.also { configs.clear() }

        override fun getType(uri: Uri): String? = null

        override fun insert(uri: Uri, values: ContentValues?): Uri? = null

        override fun update(uri: Uri, values: ContentValues?, selection: String?, selectionArgs: Array<out String>?) = 0
    }

    /**
     * The start's debug check reads the tool's config once and removes it; one not signed with the
     * tool's key changes nothing: no debug mode, no logging, no other host.
     */
    @Test
    fun aConfigNotSignedByTheDebugToolIsRemovedAndIgnored() {
        val app = RuntimeEnvironment.getApplication()
        // The provider is registered under this authority, so the debug check reaches it by its
        // content URI.
        val tool = Robolectric.setupContentProvider(DebugToolProvider::class.java, "beast.android.debug")
        // The config has a host, a save time of now and a sign value; that sign value is not the
        // tool's signature.
        tool.configs += JSONObject()
            .put("host", "http://other.example")
            .put("saveTime", System.currentTimeMillis())
            .put("sign", "c2lnbmVk")
            .toString()
        // The host is read beforehand, so the check can prove it kept its value instead of
        // comparing it with a fixed one.
        val host = AppPrefs.testHost

        runDebugLaunch(app)

        // The row is removed even though it is rejected, so the same config is not read on a later
        // start.
        assertTrue(tool.configs.isEmpty())
        assertFalse(AppPrefs.debugMode)
        assertFalse(LogUtil.isEnabled())
        assertEquals(host, AppPrefs.testHost)
    }
}
