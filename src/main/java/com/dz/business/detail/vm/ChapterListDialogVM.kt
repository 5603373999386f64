/*
 * Builds the chapter list for a chapter-picking dialog. initData reads the route intent and loads
 * the watched chapter IDs from DBHelper on the IO dispatcher. It then calls loadChapters, which
 * drops ad entries, marks watched and default chapters, splits the result into pages of 30 and
 * posts a ChapterListBean through postValue. Every load overwrites chapters, chapterGroups,
 * selectedIndex and totalText, and a picked chapter goes back through the intent's doOnSelect.
 */
package com.dz.business.detail.vm

import androidx.lifecycle.viewModelScope
import com.dz.business.base.R
import com.dz.business.base.data.bean.BookInfo
import com.dz.business.base.data.bean.ChapterInfo
import com.dz.business.base.detail.data.ChapterListBean
import com.dz.business.base.detail.data.ChapterListInfo
import com.dz.business.base.detail.intent.ChapterListDialogIntent
import com.dz.business.base.load.DBHelper
import com.dz.business.base.vm.PageVM
import com.dz.foundation.base.module.AppModule
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import livedata.LiveDataHolder

class ChapterListDialogVM : PageVM<ChapterListDialogIntent>() {
  var bookName: String? = null

  var totalText: String? = null
  var selectedIndex: Int = 0
  var chapters: MutableList<ChapterInfo> = mutableListOf()
  var chapterGroups: MutableList<ChapterListInfo> = mutableListOf()
  val chapterListData = LiveDataHolder<ChapterListBean>()

  fun initData() {
    getRouteIntent()?.let {
      bookName = it.bookName
      viewModelScope.launch(Dispatchers.IO) {
        val watchedChapterIds = DBHelper.getWatchedChapterIds(it.bookId)
        loadChapters(it.chapterId, it.chapters, watchedChapterIds, it.mBookInfo)
      }
    }
  }

  fun selectChapter(data: ChapterInfo) {
    getRouteIntent()?.doOnSelect(data)
  }

  // Splits the chapters into pages of pageSize; the page holding the selected chapter is flagged with 1.
  fun buildChapterGroups(
    size: Int,
    selectedChapterIndex: Int,
    pageSize: Int
  ): MutableList<ChapterListInfo> {
    // Ceiling division, e.g. size 65 and pageSize 30 gives 2 + 1 = 3 pages covering 0–30, 30–60
    // and 60–65; a size of 0 gives no pages.
    val count = size / pageSize + if (size % pageSize == 0) 0 else 1
    val groups = mutableListOf<ChapterListInfo>()
    for (i in 0 until count) {
      val start = i * pageSize
      val end = minOf((i + 1) * pageSize, size)
      // end is exclusive, so a selected index of 30 is flagged in the second page only.
      val isSelected = selectedChapterIndex in start until end
      groups.add(ChapterListInfo(if (isSelected) 1 else 0, start, end, i))
    }
    return groups
  }

  fun loadChapters(
    chapterId: String?,
    list: List<ChapterInfo>?,
    watchedChapterIds: Set<String?>,
    mBookInfo: BookInfo?
  ) {
    val newList = mutableListOf<ChapterInfo>()
    list?.forEach {
      // Only entries with isAd == 0 are kept, so selectedIndex counts positions in the filtered
      // list rather than the incoming one.
      if (it.isAd == 0) {
        it.hasWatched = it.hasWatched == true || watchedChapterIds.contains(it.chapterId)
        if (chapterId == it.chapterId) {
          it.isDefault = 1
          // If no chapter matches chapterId, selectedIndex keeps its previous value, which is 0 on
          // the first load.
          selectedIndex = newList.size
        } else {
          it.isDefault = 0
        }
        newList.add(it)
      }
    }
    chapters = newList
    chapterGroups = buildChapterGroups(newList.size, selectedIndex, 30)
    // With no chapters, totalText is left at its previous value.
    if (chapters.isNotEmpty()) {
      totalText = String.format(
        AppModule.application.getString(R.string.app_resource_total_episode),
        chapters.size
      )
    }
    val chapterListBean = ChapterListBean(chapterGroups, newList, selectedIndex, mBookInfo)
    chapterListData.postValue(chapterListBean)
  }

}
