/*
 * Shows one of three loading animation layouts inside a single view, with an optional message
 * line. showLoading makes the component visible, cancels any pending reveal, and hides every state
 * layout through hideAllStates. It then shows the reader animation at once, or schedules the
 * common or reader-toast layout to appear after 500 ms through TaskManager. The single loadingTask
 * handle is the shared state: showLoading and hideLoading both cancel it first, so a task left
 * over from an earlier call cannot reveal a layout after the component was hidden or switched to
 * another style.
 */
package com.dz.business.base.ui.component.status

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.annotation.ColorRes
import com.airbnb.lottie.RenderMode
import com.dz.business.base.databinding.BbaseLoadingCompBinding
import com.dz.foundation.base.manager.task.TaskHandle
import com.dz.foundation.base.manager.task.TaskManager
import com.dz.platform.common.base.ui.component.UIConstraintComponent

/**
 * @Description 加载中组件
 */
class LoadingComponent @JvmOverloads constructor(
    context: Context,
    attr: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : UIConstraintComponent<BbaseLoadingCompBinding, String>(context, attr, defStyleAttr) {

    companion object {}

    override fun onViewCreated() {
    }

    override fun onViewReady() {
    }

    override fun setupData() {
    }

    /**
     * Handle of the pending 500 ms reveal, null until type 0 or 2 is first scheduled; type 1
     * leaves it as is, but showLoading has already cancelled it by then.
     */
    private var loadingTask: TaskHandle? = null

    /**
     * 隐藏加载中的设置
     */
    fun hideLoading() {
        // Only the root is hidden; child layouts keep their visibility, so the next showLoading
        // relies on hideAllStates to reset them.
        loadingTask?.cancel()
        visibility = View.GONE
    }

    /**
     * 隐藏所有状态布局
     */
    fun hideAllStates() {
        with(mViewBinding) {
            viewBottom.visibility = View.GONE
            loadingCommon.visibility = View.GONE
            loadingReader.visibility = View.GONE
            loadingReaderToast.visibility = View.GONE
        }
    }

    /**
     * 显示加载中
     * @param loadingType 加载样式：0 通用，1 阅读器，2 阅读器Toast
     * @param showBottom 是否显示底部补充view
     * @param bottomHeight 补充view的高度，仅在showBottom时生效
     * @param message 加载提示文案
     */
    fun showLoading(
        loadingType: Int = 0,
        showBottom: Boolean = false,
        bottomHeight: Int = 0,
        loadRenderMode: RenderMode = RenderMode.AUTOMATIC,
        message: String? = null,
    ) {
        visibility = View.VISIBLE
        loadingTask?.cancel()

        // Any other loadingType leaves all four layouts hidden, so only the message row can
        // appear.
        when (loadingType) {
            0 -> {
                hideAllStates()
                // 延迟500ms展示Loading
                loadingTask = TaskManager.delayTask(500) {
                    if (showBottom) {
                        mViewBinding.viewBottom.apply {
                            visibility = View.VISIBLE
                            val layoutParams = layoutParams
                            // bottomHeight is written as raw pixels and is applied only when the
                            // task runs; StatusComponent passes its measured topOffset here.
                            layoutParams.height = bottomHeight
                            this.layoutParams = layoutParams
                        }
                    }
                    mViewBinding.loadingCommon.visibility = View.VISIBLE
                    with(mViewBinding.lvCommon) {
                        setRenderMode(loadRenderMode)
                        playAnimation()
                    }
                }
            }

            1 -> {
                hideAllStates()
                mViewBinding.loadingReader.visibility = View.VISIBLE
                mViewBinding.lvReader.playAnimation()
            }

            2 -> {
                hideAllStates()
                // 延迟500ms展示Loading
                loadingTask = TaskManager.delayTask(500) {
                    mViewBinding.loadingReaderToast.visibility = View.VISIBLE
                    mViewBinding.lvReaderToast.playAnimation()
                }
            }
        }

        // The message is applied at once, even while the animation is still waiting out its 500 ms
        // delay.
        if (message.isNullOrEmpty()) {
            mViewBinding.tvMsg.visibility = View.GONE
        } else {
            mViewBinding.tvMsg.visibility = View.VISIBLE
            mViewBinding.tvMsg.text = message
        }
    }

    fun setCommonLottieFile(fileName: String) {
        if (fileName.isNullOrEmpty()) return
        mViewBinding.lvCommon.setAnimation(fileName)
    }

    fun setDesTextColor(@ColorRes color: Int) {
        // The resource id is resolved to a colour value here, so callers pass a colour resource,
        // not a colour.
        val color = getColorValue(color)
        mViewBinding.tvMsg.setTextColor(color)
    }

}
