/*
 * Runs a search screen that switches between three panels in one layout: a home panel, a
 * suggestion list and a paged result list. Typed text goes through a text watcher and a one-second
 * Timer into suggestion requests on the view model. The search button, the keyboard search action,
 * history picks and shared search-manager events all lead to doSearch, which requests the page
 * held in pageNumber. Suggestions and results come back through view model observers that switch
 * the visible panel. The page label kept on the view model (搜索联想页 or 搜索结果页) decides which tracking
 * calls run and whether a text change asks for suggestions.
 */
package com.dz.business.search.ui.page

import android.graphics.Rect
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import android.view.inputmethod.EditorInfo
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.LifecycleOwner
import com.dz.business.base.search.SearchME
import com.dz.business.base.search.data.SearchAssociateBean
import com.dz.business.base.search.data.SearchResultBean
import com.dz.business.base.ui.BaseActivity
import com.dz.business.base.ui.component.status.StatusComponent
import com.dz.business.search.databinding.SearchActivityBinding
import com.dz.business.search.vm.SearchActivityVM
import com.dz.business.track.data.PageMapInfo
import com.dz.business.track.data.PageTrackInfo
import com.dz.foundation.base.manager.task.TaskHandle
import com.dz.foundation.base.manager.task.TaskManager
import com.dz.foundation.base.utils.KeyboardUtils
import com.dz.foundation.base.utils.LogUtil
import com.dz.foundation.base.utils.ScreenUtils
import com.dz.foundation.network.DzNetWorkManager
import com.dz.platform.common.base.ui.PageUI
import com.gyf.immersionbar.BarHide
import com.sensorsdata.analytics.android.sdk.SensorsDataIgnoreTrackAppViewScreen
import app.labels.TextHolder
import app.resource.ColorResources
import app.track2.TrackManager
import java.util.Timer
import java.util.TimerTask

@SensorsDataIgnoreTrackAppViewScreen
class SearchActivity :
  BaseActivity<SearchActivityBinding, SearchActivityVM>() {

  /**
   * Points at the view model after initListeners, so label changes made here are read through the
   * view model.
   */
  private var page: TextHolder? = null
  private var searchTimer: Timer? = null
  /**
   * Time of the latest suggestion request; 0 means no request cycle is running, so the next
   * keystroke starts a new Timer.
   */
  var lastSearchTime: Long = 0
    private set
  /**
   * Ticks since the last keystroke; the watcher resets it, and the Timer stops itself once it
   * reaches 20.
   */
  var tickCount = 0
  private var pendingTask: TaskHandle? = null
  private var paused = false
  private var keyboardWasVisible = false
  private var keyboardVisible = false
  /**
   * Trimmed current text of the search box, while searchKeyword is the keyword being searched or
   * suggested.
   */
  private var searchInput = ""
  var searchKeyword = ""
  var lastRequestKeyword = ""
    private set
  /**
   * 1-based result page to request next; showSearchResult advances it when more results exist.
   */
  private var pageNumber = 1

  override fun getMaxInstanceSize(): Int = Int.MAX_VALUE

  override fun exitOnBackPressed() {
    handleBack()
  }

  override fun getPageId(): String = "search"

  override fun getPackageName(): String = super.getPackageName()

  override fun pageName(): String {
    return page?.label ?: SearchActivity::class.java.simpleName
  }

  override fun initData() {
    getImmersionBar()
      .transparentStatusBar()
      .navigationBarColor(ColorResources.common_FF000000)
      .navigationBarDarkIcon(false)
      .statusBarDarkFont(false)
      .hideBar(BarHide.FLAG_SHOW_BAR)
      .init()
  }

  override fun initListeners() {
    // Later label reads and writes on page go to the view model from here on.
    page = mViewModel
    mViewModel.resetState()
  }

  override fun afterInit() {
    bindClick(mViewBinding.ivBack) { handleBack() }
    // Clearing the text makes the watcher restore the home panel. The cancel drops requests still
    // in flight under this screen's UI id.
    bindClick(mViewBinding.ivDelete) {
      mViewBinding.editSearch.setText("")
      DzNetWorkManager.cancel(mViewModel.getUiId())
      showKeyboard()
    }
    // Only the search button clears earlier results before searching; the keyboard action below
    // keeps them.
    PageUI.PageUIImpl.bindClickWithDebounce(this, mViewBinding.tvSearch, 1000) {
      searchKeyword = searchInput
      pageNumber = 1
      mViewBinding.compResult.clearResult()
      doSearch()
    }
    mViewBinding.editSearch.setOnEditorActionListener { _, actionId, _ ->
      if (actionId == EditorInfo.IME_ACTION_SEARCH) {
        searchKeyword = searchInput
        pageNumber = 1
        doSearch()
        return@setOnEditorActionListener true
      }
      false
    }
    mViewBinding.editSearch.addTextChangedListener(object : TextWatcher {
      override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
      override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
      // Suggestions are throttled to one immediate request per second. For example, "a" at 0 ms is
      // sent at once and starts the Timer, "ab" at 300 ms is skipped here, and the tick at 1000 ms
      // sends "ab" because it differs from lastRequestKeyword.
      override fun afterTextChanged(s: Editable) {
        searchInput = s.toString().trim()
        mViewBinding.ivDelete.visibility =
          if (searchInput.isEmpty()) View.GONE else View.VISIBLE
        // selectKeyword relabels the page to the results page in doSearch before calling setText.
        // The resulting callback then finds the same keyword here and returns without asking for
        // suggestions.
        if (searchInput == searchKeyword) {
          if (page?.label == "搜索结果页") {
            LogUtil.w("SearchActivity", "搜索视频，当前文字和之前的搜索关键字一样 不再联想")
            return
          }
        }
        searchKeyword = searchInput
        if (searchKeyword.isNotEmpty()) {
          mViewBinding.ivDelete.visibility = View.VISIBLE
          tickCount = 0
          // A zero time means no cycle is active, so this keystroke sends at once and starts the
          // polling Timer.
          if (lastSearchTime == 0L) {
            requestAssociate(searchKeyword)
            startTimer()
          } else if (System.currentTimeMillis() - lastSearchTime > 1000) {
            requestAssociate(searchKeyword)
          }
        } else {
          // Empty input ends the cycle: the keyword is cleared, pending requests are cancelled and
          // the home panel returns.
          mViewModel.setSearchKeyword("")
          DzNetWorkManager.cancel(mViewModel.getUiId())
          stopTimer()
          showHome()
          mViewBinding.ivDelete.visibility = View.GONE
        }
      }
    })
    mViewBinding.compResult.setOnClickListener(null)
    mViewBinding.compAssociate.setOnClickListener(null)
  }

  override fun onLifecycleAttached(lifecycleOwner: LifecycleOwner, lifecycleTag: String) {
    super.onLifecycleAttached(lifecycleOwner, lifecycleTag)
    // A keyword picked from history runs a full search as if it had been typed.
    SearchME.searchManager().doSearchByHistory()
      .observe(lifecycleOwner, lifecycleTag) { keyword ->
        if (keyword == null) return@observe
        selectKeyword(keyword)
      }
    SearchME.searchManager().hideKeyboard()
      .observe(lifecycleOwner, lifecycleTag) {
        hideKeyboard()
      }
    // Load-more requests reuse doSearch with the pageNumber already advanced by showSearchResult.
    SearchME.searchManager().doLoadMoreResult().observe(lifecycleOwner) {
      if (TextUtils.isEmpty(searchKeyword)) {
        return@observe
      }
      doSearch()
    }
    SearchME.searchManager().doSearch().observe(lifecycleOwner) {
      doSearch()
    }
  }

  override fun onLifecycleDetached(lifecycleOwner: LifecycleOwner) {
    super.onLifecycleDetached(lifecycleOwner)
    mViewModel.getAssociateData().observe(lifecycleOwner) {
      showAssociate(it)
    }
    mViewModel.getSearchResultData().observe(lifecycleOwner) {
      showSearchResult(it)
    }
  }

  override fun loadPage() {
    // 设置 top margin
    val topPaddingView: View = mViewBinding.rlSearchTitle
    val topPaddingLayoutParams = mViewBinding.rlSearchTitle.layoutParams as ConstraintLayout.LayoutParams
    // The status bar is made transparent in initData, so this margin keeps the title bar below it.
    topPaddingLayoutParams.topMargin = ScreenUtils.getStatusBarHeight(this)
    topPaddingView.layoutParams = topPaddingLayoutParams
    searchKeyword = mViewModel.getSearchKey() ?: ""
    registerKeyboardListener()
    LogUtil.i("SearchActivity", "initView searchKey " + searchKeyword)
    // With no preset keyword the screen opens for typing. Otherwise the text is filled in and
    // searched at once.
    if (searchKeyword.isEmpty()) {
      page?.label = "搜索联想页"
      TrackManager.reportPageView("搜索联想页")
      showKeyboard()
    } else {
      mViewBinding.editSearch.setText(searchKeyword)
      page?.label = "搜索结果页"
      doSearch()
    }
  }

  private fun handleBack() {
    hideKeyboard()
    DzNetWorkManager.cancel(mViewModel.getUiId())
    searchKeyword = searchInput
    // When search type is 1 and the text still equals the preset keyword, back closes the screen
    // instead of clearing it.
    if (mViewModel.getSearchType() == 1 && searchKeyword == mViewModel.getSearchKey()?.trim()) {
      finish()
      return
    }
    if (!TextUtils.isEmpty(searchKeyword)) {
      // 清空搜索条件
      trackAssociatePage()
      // Setting empty text sends the watcher down its empty branch, which shows the home panel.
      mViewBinding.editSearch.setText("")
    } else {
      // Back from the home panel closes the screen; back from any other panel returns to home
      // first.
      if (mViewBinding.compHome.visibility == View.VISIBLE) {
        finish()
      } else {
        trackAssociatePage()
        mViewBinding.editSearch.setText("")
      }
    }
  }

  private fun trackAssociatePage() {
    if (page?.label == "搜索结果页") {
      TrackManager.onPageStart("搜索联想页")
      page?.label = "搜索联想页"
    }
  }

  /**
   * A visible panel is dismissed first and home is shown 100 ms later. When neither panel is
   * visible, home is shown at once.
   */
  private fun showHome() {
    LogUtil.i("SearchActivity", "showSearchHomeView")
    if (mViewBinding.compAssociate.isShowingAssociate()) {
      mViewBinding.compAssociate.dismissAssociate()
      TaskManager.delayTask(100) {
        mViewBinding.compHome.showHome()
        mViewBinding.compAssociate.hideAssociate()
        mViewBinding.compResult.hideResult()
      }
    }
    if (mViewBinding.compResult.isShowingResult()) {
      mViewBinding.compResult.clearResult()
      TaskManager.delayTask(100) {
        mViewBinding.compHome.showHome()
        mViewBinding.compResult.hideResult()
        mViewBinding.compAssociate.hideAssociate()
      }
    } else {
      mViewBinding.compHome.showHome()
    }
  }

  private fun startTimer() {
    searchTimer = Timer()
    // The Timer fires every 1000 ms, after a first 1000 ms delay, and hands each tick to the main
    // thread, where the fields it shares with the text watcher are used. Each tick requests
    // suggestions for the current input only when it differs from the last keyword requested, so
    // typing that pauses inside the 1000 ms window is still sent.
    searchTimer!!.schedule(object : TimerTask() {
      override fun run() {
        runOnUiThread { tick() }
      }

      private fun tick() {
        // About 20 seconds without typing stops polling; the next keystroke starts a new Timer
        // because stopTimer zeroed lastSearchTime.
        if (tickCount >= 20) {
          stopTimer()
        } else {
          val keyword = searchInput
          if (!TextUtils.isEmpty(keyword)) {
            // A tick posted before stopTimer ran finds lastSearchTime at 0 and sends nothing.
            if (lastSearchTime > 0) {
              if (lastRequestKeyword != keyword) {
                LogUtil.d(
                  "SearchActivity",
                  "计时器发送请求==$searchKeyword"
                )
                requestAssociate(keyword)
              }
            }
          }
        }
        tickCount++
      }
    }, 1000, 1000)
  }

  private fun stopTimer() {
    LogUtil.d("SearchActivity", "取消定时器==")
    // Zeroing the time lets the watcher treat the next keystroke as the start of a new cycle.
    lastSearchTime = 0
    searchTimer?.cancel()
  }

  private fun requestAssociate(keyword: String) {
    mViewModel.searchAssociate(keyword)
    lastSearchTime = System.currentTimeMillis()
    lastRequestKeyword = keyword
  }

  private fun doSearch() {
    LogUtil.i("SearchActivity", "doSearch")
    stopTimer()
    // Stopping the Timer before this check means an empty keyword still ends suggestion polling.
    if (TextUtils.isEmpty(searchKeyword)) return
    if (page?.label == "搜索联想页") {
      // Going from the suggestion label to results starts a results page view whose source mapping
      // is the suggestion page.
      val firstLevelMapInfo = PageMapInfo(
        "搜索联想页", null, null,
        "搜索联想页", null
      )
      TrackManager.startPage(
        PageTrackInfo(
          "搜索结果页",
          PageMapInfo(
            null,
            null, null, "搜索结果页", null
          ),
          firstLevelMapInfo,
          firstLevelMapInfo
        )
      )
      page?.label = "搜索结果页"
    }
    hideKeyboard()
    mViewBinding.compResult.resetResult()
    mViewBinding.compAssociate.hideAssociate()
    mViewBinding.compHome.hideHome()
    // Each search also records the keyword in the home panel's history.
    mViewBinding.compHome.mViewModel?.addHistory(searchKeyword)
    mViewModel.searchResult(searchKeyword, pageNumber)
  }

  private fun showAssociate(t: SearchAssociateBean?) {
    t?.let {
      // A suggestion arriving while the results label is set switches tracking back to the
      // suggestion page.
      trackSearchResultExit()
      it.keyWord = searchKeyword
      mViewBinding.compAssociate.clearAssociate()
      if (mViewBinding.compResult.isShowingResult()) { // 隐藏搜索结果
        mViewBinding.compResult.hideResult()
      }
      mViewBinding.compHome.hideHome()
      mViewBinding.compAssociate.showAssociate(it)
    }
  }

  private fun showSearchResult(t: SearchResultBean?) {
    t?.let {
      it.keyword = searchKeyword
      it.page = pageNumber
      mViewBinding.compAssociate.visibility = View.GONE
      mViewBinding.compHome.visibility = View.GONE
      mViewBinding.compResult.resetResult()
      mViewBinding.compResult.showResult(it)
      // A page without books forces hasMore off. For example, page 1 with books and hasMore true
      // sets pageNumber to 2, while an empty page leaves it unchanged.
      var isEmpty = true
      if (it.bookList != null && it.bookList!!.isNotEmpty()) {
        isEmpty = false
      }
      if (isEmpty) {
        it.hasMore = false
      }
      if (it.hasMore) {
        pageNumber++
      }
    }
  }

  private fun showKeyboard() {
    // This is skipped once the activity is finishing or destroyed, since the delayed call from
    // onResume may run late.
    if (!isFinishing && !isDestroyed) {
      mViewBinding.editSearch.requestFocus()
      KeyboardUtils.showKeyboard(this, mViewBinding.editSearch)
    }
  }

  private fun hideKeyboard() {
    KeyboardUtils.hideKeyboard(this)
  }

  private fun selectKeyword(keyword: String) {
    searchKeyword = keyword
    pageNumber = 1
    doSearch()
    // doSearch has already set the results label, so the text change that follows is ignored by
    // the watcher. The selection then places the cursor after the keyword.
    mViewBinding.editSearch.setText(keyword)
    mViewBinding.editSearch.setSelection(mViewBinding.editSearch.text.length)
    mViewBinding.editSearch.requestFocus()
  }

  override fun onPause() {
    // The keyboard state is saved before hiding it, so onResume can reopen the keyboard only if it
    // was open.
    keyboardWasVisible = keyboardVisible
    paused = true
    super.onPause()
    stopTimer()
    hideKeyboard()
  }

  override fun onResume() {
    super.onResume()
    if (paused && keyboardWasVisible) {
      // Reopening waits 100 ms, and the handle is kept so releaseResources can cancel it.
      pendingTask = TaskManager.delayTask(100) {
        showKeyboard()
      }
    }
    paused = false
    mViewBinding.compResult.isShowingResult()
  }

  private fun registerKeyboardListener() {
    val rootView = findViewById<View>(android.R.id.content)
    rootView.viewTreeObserver.addOnGlobalLayoutListener {
      val rect = Rect()
      rootView.getWindowVisibleDisplayFrame(rect)
      // For example, a 2000 px root with a frame bottom at 1300 leaves 700 px hidden, which is
      // more than 500, so the keyboard counts as shown.
      val screenHeight = rootView.rootView.height
      // 可见区域底部被遮挡超过四分之一屏高时视为键盘已弹出
      keyboardVisible = screenHeight - rect.bottom > screenHeight * 0.25
    }
  }

  override fun releaseResources() {
    super.releaseResources()
    // Cancels a keyboard reopen still pending from onResume.
    pendingTask?.cancel()
  }

  override fun createStatusComponent(): StatusComponent {
    return super.createStatusComponent().bindToView(mViewBinding.rlSearchTitle)
      .setContentBackground(ColorResources.common_FF000000)
  }

  private fun trackSearchResultExit() {
    if (page?.label == "搜索结果页") {
      // Unlike trackAssociatePage, this checks the suggestion page view instead of starting one,
      // and it also only acts on the results label.
      TrackManager.checkPageView("搜索联想页")
      page?.label = "搜索联想页"
    }
  }

  companion object

}
