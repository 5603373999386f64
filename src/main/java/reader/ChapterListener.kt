/*
 * Callbacks for a chapter loading and for the chapter changing, each given a nullable ChapterInfo.
 */
package reader

import com.dz.business.base.data.bean.ChapterInfo

interface ChapterListener {
    fun onChapterLoaded(srcObj: ChapterInfo?)

    fun onChapterChanged(srcObj: ChapterInfo?)
}
