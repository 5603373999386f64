/*
 * Keeps two pieces of chapter state backed by AppPrefs: a per-day counter that resets when the
 * date changes, and the last played chapter. The last played chapter is stored as JSON and cached
 * in memory after its first read.
 */
package app.util

import android.text.TextUtils
import app.prefs.AppPrefs
import com.blankj.utilcode.util.GsonUtils
import com.dz.business.base.data.bean.ChapterInfo
import com.dz.foundation.base.utils.AppUser

object ChapterCache {

    var chapterInfo: ChapterInfo?=null
    /**
     * Returns the stored count only if localPushDate equals today; otherwise it stamps today,
     * zeroes the count and returns 0.
     */
    fun getChapterIndex(): Int {
        val currentDate = AppUser.getCurrentDate()
        if (TextUtils.equals(
                currentDate,
                AppPrefs.localPushDate
            )
        ) {
            return AppPrefs.localPushCurrentTimes
        } else {
            AppPrefs.localPushDate = currentDate
            AppPrefs.localPushCurrentTimes = 0
        }

        return 0
    }


    var currentChapter: ChapterInfo?
        get() {
            // While the stored string is empty, chapterInfo stays null, so every read checks prefs
            // again.
            if (chapterInfo == null){
                val strChapter = AppPrefs.lastPlayChapter
                if (strChapter.isNotEmpty()){
                    chapterInfo = GsonUtils.fromJson(strChapter, ChapterInfo::class.java)
                }

            }
            return chapterInfo
        }
        set(chapter) {
            // The setter updates the cache and the stored JSON together, so the next cold read
            // returns the same chapter.
            chapterInfo = chapter
            AppPrefs.lastPlayChapter = GsonUtils.toJson(chapter)
        }
}
