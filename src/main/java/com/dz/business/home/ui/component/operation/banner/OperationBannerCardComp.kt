/*
 * Shows a ColumnInfo's imageVos as a square, auto-playing banner with a "current / total" counter.
 * bindData builds a fresh OperationBannerAdapter and routes page taps to
 * CardActionListener.onImageClick. Page changes update each image's isSelect flag, the counter and
 * onImageSelected. Autoplay runs only while the card is fully visible, and this is rechecked on
 * banner scroll-state changes and on HomeME rvScroll emissions. The banner's lifecycle observer is
 * added on window attach and removed on detach.
 */
package com.dz.business.home.ui.component.operation.banner

import android.content.Context
import android.util.AttributeSet
import androidx.lifecycle.LifecycleOwner
import app.action.ActionListener
import app.action.ActionListenerOwner
import app.player3.ImageInfoListener
import com.dz.business.base.home.HomeME
import com.dz.business.base.home.data.ColumnInfo
import com.dz.business.base.home.data.ImageInfo
import com.dz.business.home.databinding.HomeCompOperationBannerListBinding
import com.dz.foundation.base.utils.DimenUtil
import com.dz.foundation.base.utils.LogUtil
import com.dz.foundation.base.utils.ScreenUtils
import com.dz.foundation.base.utils.ViewVisibilityUtils
import com.dz.foundation.ui.view.banner.listener.OnPageChangeListener
import com.dz.platform.common.base.ui.component.UIConstraintComponent
import exposure.RecyclerCellHelper
import java.util.concurrent.ConcurrentHashMap

class OperationBannerCardComp @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int? = 0
) : UIConstraintComponent<HomeCompOperationBannerListBinding, ColumnInfo>(
    context, attrs, defStyleAttr!!
), ActionListenerOwner<OperationBannerCardComp.CardActionListener> {

    /**
     * Callbacks use safe calls, so nothing is reported until a listener is set.
     */
    override var mActionListener: CardActionListener? = null

    private val tag: String = "OperationBannerCardComp"

    // 已上报埋点的轮播位置
    val bannerAlreadyTrackPositionSet = ConcurrentHashMap<String, List<String>>()

    /**
     * 初始化方法，用于设置初始状态或绑定数据后初始化Component
     */
    override fun setupData() {

    }

    /**
     * 更新Banner的自动播放状态
     *
     * 当Banner的可见比例小于1时，暂停自动播放；否则，开始自动播放
     */
    fun updateAutoPlay() {
        // Any visible ratio below 1.0, as measured by ViewVisibilityUtils with visibleThreshold,
        // stops autoplay; only full visibility starts it.
        if (ViewVisibilityUtils.getVisibleRatio(mViewBinding.getRoot(), visibleThreshold) < 1.0){
            mViewBinding.banner.stop()
        }else {
            mViewBinding.banner.start()
        }
    }

    override fun bindData(data: ColumnInfo?) {
        super.bindData(data)
        LogUtil.logDebug(tag,"bindData,data=$data")
        // This runs before the empty check. When imageVos is null or empty, getOrNull yields null,
        // so the listener receives a null image at position 0.
        notifyImageSelected(0)
        // Null data or an empty list hides the whole card and returns before a new adapter is set.
        if (data == null || data.imageVos.isNullOrEmpty()) {
            mViewBinding.clIndicators.visibility = GONE
            mViewBinding.getRoot().visibility = GONE
            return
        }
        val bannerAdapter = OperationBannerAdapter(data.imageVos, object : ImageInfoListener {
            override fun onImageClick(item: ImageInfo?, itemPosition: Int, pos: Int) {
            }

            // Item taps arrive here from OperationBannerAdapter and are forwarded as the card's
            // onImageClick; the adapter's onImageClick is left empty.
            override fun onImageSelected(item: ImageInfo?, position: Int) {
                mActionListener?.onImageClick(item, position)
            }

        })

        mViewBinding.banner.setAdapter(bannerAdapter)
        mViewBinding.getRoot().visibility = VISIBLE
        mViewBinding.banner.visibility = VISIBLE

        data.imageVos?.let {
            // A single image hides the counter. With 5 images the counter shows "1" and "5".
            mViewBinding.clIndicators.visibility = if (it.size <= 1) GONE else VISIBLE
            mViewBinding.tvSelected.text = "1"
            mViewBinding.tvAll.text = it.size.toString()
        }
    }

    /**
     * 在视图创建后调用的方法，可以用于执行视图创建后的额外操作
     */
    override fun onViewCreated() {

        mViewBinding.banner.addOnPageChangeListener(object : OnPageChangeListener {
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {

            }

            override fun onPageSelected(position: Int) {
                // The position is treated as 0-based. For position 2 of 4 images, the flags become
                // 0, 0, 1, 0 and the counter reads "3".
                notifyImageSelected(position);
                mData?.imageVos?.forEachIndexed { index, imageInfo ->
                    if (index == position) {
                        imageInfo.isSelect = 1
                    } else {
                        imageInfo.isSelect = 0
                    }
                }
                mViewBinding.tvSelected.text = (position + 1).toString()
            }

            override fun onPageScrollStateChanged(state: Int) {
                // Each scroll-state change re-runs the visibility check, so autoplay follows the
                // card's visibility.
                updateAutoPlay()
            }
        })
    }

    private val visibleThreshold: Int = DimenUtil.dpToPxInt(60)

    /**
     * 当视图就绪时调用，用于执行视图相关的操作
     */
    override fun onViewReady() {
        val layoutParams = mViewBinding.banner.layoutParams
        // The banner is a square whose side is the screen width minus 24 dp. For example, on a
        // 1080 px screen at density 3 the side is 1080 - 72 = 1008 px.
        layoutParams.height = ScreenUtils.getScreenWidth() - DimenUtil.dpToPxInt(24)
        layoutParams.width = ScreenUtils.getScreenWidth() - DimenUtil.dpToPxInt(24)
        mViewBinding.banner.layoutParams = layoutParams
        // start is queued on the view's message queue, so it runs after the new layout params have
        // been applied.
        mViewBinding.banner.post {
            mViewBinding.banner.start()
        }
    }

    //RecyclerCell上报
    override fun getRecyclerCell() = RecyclerCellHelper.getRecyclerCell(this)

    //RecyclerCell上报
    override fun getRecyclerView() = RecyclerCellHelper.getRecyclerView(this)

    //RecyclerCell上报
    override fun getRecyclerViewItemPosition() = RecyclerCellHelper.getRecyclerViewItemPosition(this)


    /**
     * 通知图片已选择
     * @param position 图片position
     */
    private fun notifyImageSelected(position: Int) {
        // getOrNull turns an out-of-range or negative position into a null image instead of
        // throwing.
        val imageInfo = mData?.imageVos?.getOrNull(position)
        LogUtil.logDebug(tag, "imageInfo $imageInfo")
        mActionListener?.onImageSelected(imageInfo, position)
    }


    override fun onLifecycleAttached(lifecycleOwner: LifecycleOwner, lifecycleTag: String) {
        // Each rvScroll emission observed with lifecycleOwner rechecks whether the card is fully
        // visible and starts or stops autoplay accordingly.
        HomeME.get().rvScroll().observe(lifecycleOwner) {
            updateAutoPlay()
        }
    }

    override fun onExpose(active: Boolean) {
        super.onExpose(active)
        // The reported index is currentItem - 1. With 4 images and currentItem 1, index 0 is
        // reported. A currentItem of 0 gives position -1, which yields a null image.
        if (mData != null && (mData?.imageVos?.size ?: 0) >= mViewBinding.banner.getCurrentItem()) {
            notifyImageSelected(mViewBinding.banner.getCurrentItem() - 1)
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        LogUtil.logDebug(tag, "onAttachedToWindow")
        // Ties the banner to the containing fragment's lifecycle while attached;
        // onDetachedFromWindow removes it again, so the add and remove calls pair up.
        mViewBinding.banner.addBannerLifecycleObserver(getContainerFragment())
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        mViewBinding.banner.removeBannerLifecycleObserver()
    }

    /**
     * onImageClick is fired by page taps; onImageSelected is fired on bind, page selection and
     * exposure.
     */
    interface CardActionListener : ActionListener {

        /**
         * 当图片被点击时调用
         *
         * @param imageInfo 图片信息
         * @param position 图片在列表中的位置
         */
        fun onImageClick(imageInfo: ImageInfo?, position: Int)

        /**
         * 当图片被选择时调用
         *
         * @param imageInfo 选择的图片信息
         * @param position 图片在列表中的位置
         */
        fun onImageSelected(imageInfo: ImageInfo?, position: Int?)
    }
}
