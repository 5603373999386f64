/*
 * Shows the list footer in one of six numbered states and turns a tap on the footer into a retry
 * request. State arrives through bindData, which forwards a LoadEndState's state and message, or
 * through direct setState calls. setState stores the value in loadState and toggles the footer's
 * child views. The click handler bound in onViewCreated reads loadState, so a tap reaches the
 * registered LoadEndListener only while the last state set was 1.
 */
package com.dz.business.base.ui.refresh

import android.content.Context
import android.util.AttributeSet
import app.action.ActionListener
import app.action.ActionListenerOwner
import loadend.LoadEndState
import com.dz.business.base.AppStringIds
import com.dz.business.base.databinding.BbaseRvEndFooterBinding
import com.dz.foundation.base.module.AppModule
import com.dz.platform.common.base.ui.component.UIConstraintComponent

/** 列表底部加载更多和数据加载完毕组件 */
class ListLoadEndComp @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : UIConstraintComponent<BbaseRvEndFooterBinding, LoadEndState>(context, attrs, defStyleAttr),
    ActionListenerOwner<ListLoadEndComp.LoadEndListener> {
    /**
     * Implemented by the list owner; onRetry is called only from onFooterClick, and only in the
     * failed state.
     */
    interface LoadEndListener : ActionListener {
        /** 加载更多重试 */
        fun onRetry()
    }

    /** 加载重试监听器 */
    private var loadEndListener: LoadEndListener? = null

    /** 加载状态，默认为没有更多数据状态 */
    private var loadState = 2

    /**
     * Backed by loadEndListener, so the owner interface and the click handler share one listener;
     * while it is null, taps in the failed state do nothing.
     */
    override var mActionListener: LoadEndListener?
        get() = loadEndListener
        set(value) {
            loadEndListener = value
        }

    override fun setupData() {}

    override fun onViewCreated() {
        // The click is bound to the whole component, so any tap on the footer arrives here and
        // onFooterClick filters it by state.
        bindClick(this) { onFooterClick() }
    }

    override fun onViewReady() {
        // A newly ready footer shows the loading row, so loadState changes from its field default
        // of 2 to 0 at this point.
        setState(0)
    }

    override fun bindData(_data: LoadEndState?) {
        super.bindData(_data)
        // Null data leaves the current state and views as they are; the message only matters for
        // state 2.
        _data?.let {
            setState(it.state, it.message)
        }
    }

    /**
     * 设置加载状态
     * @param state 加载状态
     * @param endMsg 加载结束的提示信息
     */
    fun setState(state: Int, endMsg: String? = null) {
        // Stored before the views change so onFooterClick always sees the latest state; a value
        // outside 0–5 is stored but changes no view.
        loadState = state
        mViewBinding.run {
            when (state) {
                // 加载中
                0 -> {
                    footerRoot.visibility = VISIBLE
                    llNoMore.visibility = GONE
                    llLoading.visibility = VISIBLE
                    lottieView.visibility = VISIBLE
                    tvLoading.text = AppModule.application.getString(AppStringIds.app_loading)
                }
                // 加载失败，点击可重试
                1 -> {
                    footerRoot.visibility = VISIBLE
                    llNoMore.visibility = GONE
                    llLoading.visibility = VISIBLE
                    // The failed state reuses the loading row, hides the animation and shows the
                    // network text instead.
                    lottieView.visibility = GONE
                    tvLoading.text = AppModule.application.getString(AppStringIds.app_resource_not_network)
                }
                // 没有更多数据
                2 -> {
                    // A null endMsg keeps whatever text tvNoMore already holds, for example from
                    // an earlier call.
                    endMsg?.let {
                        tvNoMore.text = it
                    }
                    footerRoot.visibility = VISIBLE
                    llNoMore.visibility = VISIBLE
                    llLoading.visibility = GONE
                }
                // 只保留底部占位
                3, 4 -> {
                    // States 3 and 4 keep the footer's space visible but show neither row.
                    footerRoot.visibility = VISIBLE
                    llNoMore.visibility = GONE
                    llLoading.visibility = GONE
                }
                // 隐藏底部
                5 -> {
                    // This is the only state that hides footerRoot itself.
                    footerRoot.visibility = GONE
                    llNoMore.visibility = GONE
                    llLoading.visibility = GONE
                }
            }
        }
    }

    /** 列表尾（底部）点击事件监听 */
    private fun onFooterClick() {
        // Only state 1 triggers a retry; taps in every other state are ignored.
        when (loadState) {
            1 -> {
                mActionListener?.onRetry()
            }
        }
    }

    companion object
}
