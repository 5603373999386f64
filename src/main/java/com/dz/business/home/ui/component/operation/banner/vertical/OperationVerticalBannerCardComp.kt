/*
 * Hosts a looping gallery banner of a column's images and relays its events: page changes and
 * exposure go to CardActionListener as tracking calls, and taps go as banner clicks. The selected
 * image's dark color is stored in ImageIdCache under the column's channel id and posted on
 * HomeME's bannerColorChannelId event. That color comes either straight from a fresh extraction
 * for the current page or from the URL cache when a page is selected. Autoplay follows visibility,
 * and attach and detach toggle bannerColorResume and the banner's lifecycle observer.
 */
package com.dz.business.home.ui.component.operation.banner.vertical

import app.action.ActionListener
import app.action.ActionListenerOwner
import android.content.Context
import android.util.AttributeSet
import androidx.lifecycle.LifecycleOwner
import app.player3.ImageInfoListener
import com.dz.business.base.home.HomeME
import com.dz.business.base.home.data.ColumnInfo
import com.dz.business.base.home.data.ImageInfo
import com.dz.business.home.databinding.HomeCompOperationBannerListVerticalBinding
import com.dz.foundation.base.utils.LogUtil
import com.dz.foundation.base.utils.ViewVisibilityUtils
import com.dz.foundation.base.utils.dp
import com.dz.foundation.ui.view.banner.indicator.CircleIndicator
import com.dz.foundation.ui.view.banner.listener.OnPageChangeListener
import com.dz.platform.common.base.ui.component.UIConstraintComponent
import app.imagecache.ImageIdCache
import java.util.concurrent.ConcurrentHashMap

class OperationVerticalBannerCardComp @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int? = 0
) : UIConstraintComponent<HomeCompOperationBannerListVerticalBinding, ColumnInfo>(
    context, attrs, defStyleAttr!!
), ActionListenerOwner<OperationVerticalBannerCardComp.CardActionListener> {

    override var mActionListener: CardActionListener? = null
    private val logTag = "OperationBannerCardComp"
    val bannerAlreadyTrackPositionSet = ConcurrentHashMap<String, List<String>>()
    private val visibleThreshold = 60.dp
    override fun bindData(data: ColumnInfo?) {
        super.bindData(data)
        // Reports position 0 on every bind, reading the data just bound, before the adapter is
        // set.
        trackBanner(0)
        data?.imageVos?.run {
            if (isNotEmpty()) {
                val bannerAdapter =
                    VerticalBannerAdapter(data.imageVos, object : ImageInfoListener {
                        override fun onImageClick(data: ImageInfo?, position: Int, color: Int) {
                            // currentItem is offset by one from the data position, as in onExpose.
                            // With currentItem 3, only the color for position 2 is published.
                            // Neighbouring gallery pages that finish loading stay cached by URL
                            // but are not posted.
                            if (mViewBinding.banner.currentItem - 1 == position) {
                                mData?.channelId?.let {
                                    ImageIdCache.putIntValue(it.toInt(), color)
                                    HomeME.get().bannerColorChannelId().post(it.toInt())
                                }
                            }
                        }

                        // Despite the names, onImageSelected carries the cover tap and
                        // onImageClick carries the extracted color.
                        override fun onImageSelected(data: ImageInfo?, position: Int) {
                            mActionListener?.onBannerClicked(data, position)
                        }
                    })
                mViewBinding.banner.setBannerGalleryEffect(60, 8, 0.86F)
                mViewBinding.banner.setIndicator(CircleIndicator(context))
                mViewBinding.banner.setAdapter(bannerAdapter)
                mViewBinding.banner.visibility = VISIBLE
                mViewBinding.root.visibility = VISIBLE
                return
            }
        }
        // Reached for null data, a null list or an empty list, and hides the whole card.
        mViewBinding.root.visibility = GONE
    }

    override fun onLifecycleAttached(lifecycleOwner: LifecycleOwner, lifecycleTag: String) {
        // Every list-scroll event re-evaluates whether autoplay may run.
        HomeME.get().rvScroll().observe(lifecycleOwner) {
            updateBannerPlayback()
        }
    }

    private fun updateBannerPlayback() {
        // Autoplay only while the card is fully visible
        val visibleRatio = ViewVisibilityUtils.getVisibleRatio(
            mViewBinding.root, visibleThreshold
        )
        // For example, a ratio of 0.9 with part of the card scrolled off stops playback. Only a
        // full 1.0 starts it.
        if (visibleRatio < 1.0) {
            mViewBinding.banner.stop()
        } else {
            mViewBinding.banner.start()
        }
    }

    private fun trackBanner(position: Int) {
        LogUtil.d(logTag, "trackBanner  position $position")
        // getOrNull turns an out-of-range position into null data, but the listener is still
        // called with that position. For example, currentItem 0 in onExpose gives position -1 and
        // null data.
        val imageInfo = if (mData != null && mData?.imageVos != null) mData?.imageVos?.getOrNull(position) else null
        LogUtil.d(logTag, "imageInfo $imageInfo")
        mActionListener?.onBannerTracked(imageInfo, position)
    }

    override fun setupData() {

    }

    override fun onExpose(exposed: Boolean) {
        super.onExpose(exposed)
        if (mData != null) {
            val size = mData?.imageVos?.size ?: 0
            // With 3 images, currentItem 1 to 3 tracks positions 0 to 2, and a currentItem above
            // the size is skipped.
            if (size >= mViewBinding.banner.currentItem) {
                trackBanner(mViewBinding.banner.currentItem - 1)
            }
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        LogUtil.d(logTag, "onAttachedToWindow")
        // Attach and detach post opposite values and add or remove the banner's lifecycle observer
        // as a pair.
        HomeME.get().bannerColorResume().post(true)
        mViewBinding.banner.addBannerLifecycleObserver(getContainerFragment())
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        LogUtil.d(logTag, "onDetachedFromWindow")
        HomeME.get().bannerColorResume().post(false)
        mViewBinding.banner.removeBannerLifecycleObserver()
    }

    override fun onViewReady() {
        // The start is posted, so it runs later from the view's message queue rather than during
        // setup.
        mViewBinding.banner.post { mViewBinding.banner.start() }
    }

    override fun onViewCreated() {
        mViewBinding.banner.addOnPageChangeListener(object : OnPageChangeListener {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {

            }

            override fun onPageSelected(realPosition: Int) {
                trackBanner(realPosition)
                // Leaves exactly one image flagged as selected.
                mData?.imageVos?.forEachIndexed { index, imageInfo ->
                    imageInfo.isSelect = if (index == realPosition) 1 else 0
                }
                // Only a color already cached for the page's URL is published. A page whose first
                // extraction has not finished publishes nothing here.
                mData?.imageVos?.run {
                    get(realPosition).let {
                        it.url?.let { url ->
                            ImageIdCache.getUrlValue(url)?.let { color ->
                                mData?.channelId?.let { channelId ->
                                    ImageIdCache.putIntValue(channelId.toInt(), color)
                                    HomeME.get().bannerColorChannelId().post(channelId.toInt())
                                }
                            }
                        }
                    }
                }
            }

            override fun onPageScrollStateChanged(state: Int) {
                // Re-checks visibility on every scroll-state change of the banner.
                updateBannerPlayback()
            }

        })

    }

    /**
     * onBannerTracked is called from bind, page selection and exposure, possibly with null data.
     */
    interface CardActionListener : ActionListener {
        fun onBannerClicked(data: ImageInfo?, position: Int)
        fun onBannerTracked(data: ImageInfo?, position: Int?)
    }
}
