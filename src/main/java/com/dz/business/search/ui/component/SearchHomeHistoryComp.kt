/*
 * Shows the search history as a wrapping row of tags and hides itself when there is no history. At
 * construction, setupRecyclerView sets up the list layout and attaches the lazily created adapter.
 * It also wires the delete icon to the ViewModel's clearHistory. If a lifecycle owner is already
 * present, it subscribes to the ViewModel's search words, drops null entries and submits the rest
 * to the adapter. The ViewModel comes from the hosting context's store, so this view shares
 * history state with anything else using that owner.
 */
package com.dz.business.search.ui.component

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import com.dz.business.search.databinding.SearchHomeHistoryCompBinding
import com.dz.business.search.vm.SearchHomeVM
import com.dz.platform.common.base.ui.component.UIConstraintComponent
import search.history.SearchHistoryAdapter
import java.util.LinkedList

class SearchHomeHistoryComp @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : UIConstraintComponent<SearchHomeHistoryCompBinding, LinkedList<String>>(
    context,
    attrs,
    defStyleAttr
) {

    // 通过 lazy 懒加载来实例化 ViewModel 和 Adapter
    private val viewModel: SearchHomeVM by lazy { createViewModel() }

    private val adapter: SearchHistoryAdapter by lazy { createAdapter() }

    /**
     * 初始化组件
     */
    init {
        setupRecyclerView() // 配置RecyclerView布局和Adapter
    }

    /**
     * 创建 ViewModel，需要基于 ViewModelStoreOwner 作用域
     */
    fun createViewModel(): SearchHomeVM {
        // 获取 context 作为 ViewModelStoreOwner 的实例
        val viewModelStoreOwner: ViewModelStoreOwner = context as ViewModelStoreOwner
        // The context must implement ViewModelStoreOwner, or the cast above throws
        // ClassCastException. get returns the SearchHomeVM already held by that owner if there is
        // one.
        val viewModelProvider: ViewModelProvider = ViewModelProvider(viewModelStoreOwner)
        return viewModelProvider.get(SearchHomeVM::class.java)
    }

    /**
     * 创建 Adapter 实例，用于展示搜索历史项
     */
    fun createAdapter(): SearchHistoryAdapter {
        return SearchHistoryAdapter()
    }

    // 当生命周期拥有者添加时
    override fun onLifecycleAttached(lifecycleOwner: LifecycleOwner, lifecycleTag: String) {

    }

    override fun setupData() {

    }

    /**
     * 配置RecyclerView（包括布局管理器和适配器）
     */
    fun setupRecyclerView() {
        mViewBinding.rvSearchHistory.apply {
            // 禁用默认动画（通过设置为null来关闭动画）
            itemAnimator = null
            // 设置 FlexboxLayoutManager 作为布局管理器，用于实现流式标签效果
            layoutManager = StrictMaxLineFlexboxLayoutManager(context).apply {
                // With the Flexbox constants, these values mean row direction, start alignment and
                // wrapping, so tags fill a row and continue on the next.
                flexDirection = 0
                justifyContent = 0
                alignItems = 0
                maxLine = 3
                flexWrap = 1
            }
            setAdapter(this@SearchHomeHistoryComp.adapter)

            bindClick(mViewBinding.ivDelete) {
                onDeleteClick(it)
            }

            // The observer is registered only here, during init. If uILifecycleOwner is still null
            // at this point, history updates never reach the adapter.
            this@SearchHomeHistoryComp.uILifecycleOwner?.let { owner ->
                viewModel.getSearchWordsData().observe(owner) {
                    onHistoryChanged(it.filterNotNull())
                }
            }
        }
    }

    private fun onDeleteClick(view: View) {
        viewModel.clearHistory()
    }

    /**
     * A null or empty list hides the whole root, delete icon included, not only the list.
     */
    private fun onHistoryChanged(history: List<String>?) {
        adapter.submitList(history)
        mViewBinding.root.visibility = if (history.isNullOrEmpty()) GONE else VISIBLE
    }

    override fun onViewReady() {
    }

    override fun onViewCreated() {
    }
}
