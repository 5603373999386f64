/*
 * Bottom-sheet dialog that lists playback clarities and reports the one the user picks. setupData
 * must run before onViewReady, because it caches the view model as a VideoListCallback that both
 * onViewReady and buildClarityItems read. onViewReady takes the video list from that callback and
 * adds one ClarityItemComp cell per entry, placed after a synthetic auto entry with quality 0. A
 * row is marked selected when its quality equals getVideoIndex(). Picking a row dismisses the
 * dialog and passes the chosen VideoInfo to addVideoInfo, while the close icon only dismisses.
 */
package com.dz.business.detail.ui.component.dialog.chapter

import android.content.Context
import androidx.lifecycle.LifecycleOwner
import com.dz.business.base.data.bean.VideoInfo
import com.dz.business.base.ui.BaseDialogComp
import com.dz.business.detail.databinding.DetailClarityBinding
import com.dz.business.detail.vm.ClarityDialogVM
import com.dz.business.detail.vm.VideoListCallback
import com.dz.foundation.base.utils.LogUtil
import com.dz.foundation.ui.view.recycler.DzRecyclerView
import exposure.RecyclerCell
import exposure.RecyclerCellHelper
import app.res.anim.AnimRes
import app.res.anim.ColorResources

class ClarityListDialogComp (context: Context) : BaseDialogComp<DetailClarityBinding, ClarityDialogVM>(context) {
    override fun getEnterAnim(): Int = AnimRes.common_bottom_in

    override fun getExitAnim(): Int = AnimRes.common_bottom_out

    /**
     * Null until setupData runs; while null, onViewReady adds no cells.
     */
    private var clarityVm: VideoListCallback? = null

    override fun onLifecycleAttached(lifecycleOwner: LifecycleOwner, lifecycleTag: String) {
        super.onLifecycleAttached(lifecycleOwner, lifecycleTag)
    }

    override fun setupData() {
        clarityVm = mViewModel
    }

    override fun onViewReady() {
        // Transparent window background, so only the sheet's own layout is visible.
        dialogSetting.setBackgroundColor(getColorValue(ColorResources.common_transparent))

        // A null list adds nothing, but an empty list still yields the single auto row.
        clarityVm?.getVideoInfoList()?.let { videoList ->
            mViewBinding.drv.addCells(buildClarityItems(videoList))
        }
    }

    private fun buildClarityItems(videoList: List<VideoInfo>): List<RecyclerCell<VideoInfo>> {
        // Compared with each quality below: 720 marks the 720 row, and 0 marks the auto row. If
        // clarityVm is null, this is null and no row is selected.
        val currentQuality = clarityVm?.getVideoIndex()
        val clarityList: MutableList<RecyclerCell<VideoInfo>> = mutableListOf()

        // 添加自动选项
        val autoItem = RecyclerCell<VideoInfo>().apply {
            setViewClass(ClarityItemComp::class.java)
            setActionListener(object : ClarityItemComp.ClickListener {
                override fun onClaritySelected(item: VideoInfo?) {
                    item?.let { info ->
                        dismiss()
                        clarityVm?.addVideoInfo(info)
                    }

                }
            })
            // A fresh VideoInfo that carries only quality 0, which ClarityItemComp shows as the
            // auto label.
            setViewData(VideoInfo().apply {
                quality = 0
                selected = currentQuality == quality
            })
        }
        // The auto entry is always first in the list.
        clarityList.add(autoItem)

        // 添加具体清晰度选项
        videoList.forEach { videoInfo ->
            LogUtil.d("ClarityListDialogComp", "item $videoInfo")
            val clarityItem = RecyclerCell<VideoInfo>().apply {
                setViewClass(ClarityItemComp::class.java)
                setViewData(videoInfo)
                setActionListener(object : ClarityItemComp.ClickListener {
                    override fun onClaritySelected(item: VideoInfo?) {
                        item?.let {
                            clarityVm?.addVideoInfo(it)
                            dismiss()
                        }
                    }
                })
                // Sets selected in place on every VideoInfo in the caller's list, so a stale
                // selection from an earlier opening is cleared.
                videoInfo.selected = currentQuality == videoInfo.quality
            }
            clarityList.add(clarityItem)
        }

        return clarityList
    }
    override fun onViewCreated() {
        bindClick(mViewBinding.ivClose) {
            dismiss()
        }
    }
    override fun getRecyclerCell(): RecyclerCell<*>? {
        return RecyclerCellHelper.getRecyclerCell(this)
    }

    override fun getRecyclerView(): DzRecyclerView {
        return RecyclerCellHelper.getRecyclerView(this)
    }

    override fun getRecyclerViewItemPosition(): Int {
        return RecyclerCellHelper.getRecyclerViewItemPosition(this)

    }
}
