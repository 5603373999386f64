/*
 * Publishes the route intent's recommended books through bookListData and forwards close, confirm
 * and book-selection actions to that intent's callbacks.
 */
package com.dz.business.detail.vm

import com.dz.business.base.data.bean.BookInfo
import com.dz.business.base.detail.intent.DetailBackRecDialogIntent
import com.dz.business.base.vm.PageVM
import livedata.LiveDataHolder

class DetailBackRecDialogVM : PageVM<DetailBackRecDialogIntent>() {

  val bookListData = LiveDataHolder<List<BookInfo>>()

  fun initData() {
    getRouteIntent()?.let {
      // A null list from the intent is replaced by an empty one, so the holder never receives null
      // here.
      bookListData.setValue(it.bookInfoList ?: mutableListOf())
    }
  }

  fun onClose() {
    getRouteIntent()?.doOnClose()
  }

  fun onConfirm() {
    getRouteIntent()?.doOnConfirm()
  }

  fun selectBook(data: BookInfo) {
    getRouteIntent()?.doOnSelect(data)
  }
}
