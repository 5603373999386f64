/*
 * Backs a RecyclerView of chapter and ad pages for the play detail screen: each ChapterInfo in
 * chapters becomes one page, and its isAd value picks the holder kind. Binding passes the chapter
 * and the PlayDetailView to the holder and wires holder callbacks to a single ChapterListener.
 * Partial binds carry payloads that update scene, play mode or player binding without a full
 * rebind. Players come from the LayerPlayerPool, which is dropped on detach, and recycled unlock
 * holders are sought back to their player index. setViewModel must be called before binding, or
 * holders get no bindItem call.
 */
package ui.chapter

import android.content.Context
import android.util.Log
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import app.ui.viewholder.BaseViewHolder
import app.util.AdapterUpdateCallback
import app.util.DiffCallback
import app.player2.PlayerItem
import app.detail.adticket.LayerPlayerPool
import app.detail.ad.AdVideoViewHolder
import app.detail.ad.ChapterUnlockViewHolder
import com.dz.business.base.data.bean.ChapterInfo
import com.dz.business.detail.emums.PlayMode
import com.dz.business.detail.emums.UpdateScene
import com.dz.business.detail.LayoutIds
import com.dz.business.detail.vm.PlayDetailView
import com.dz.business.track.data.VideoOverAd
import com.dz.foundation.base.utils.LogUtil

class ChapterAdapter(
    val context: Context,
    playerController: LayerPlayerPool
) :  RecyclerView.Adapter<BaseViewHolder<ChapterInfo, PlayDetailView>>(){
    /**
     * Held as a nullable copy of the constructor argument so it can be cleared in
     * onDetachedFromRecyclerView; later player binds then get a null PlayerItem.
     */
    private var playerController: LayerPlayerPool? = playerController
    private var viewModel: PlayDetailView? = null

    val inflater = LayoutInflater.from(context)
    /**
     * Replaced only through refreshChapters and applyDiff, which clear and refill this same list
     * instance.
     */
    var chapters: MutableList<ChapterInfo> = mutableListOf()
        private set

    /**
     * Zero is both the view type returned for these items and the isAd value that selects it.
     */
    private var adViewType = 0
    val chapterViewType = 1
    private var listener: ChapterListener? = null


    override fun getItemCount(): Int {
        return chapters.size
    }

    /**
     * The id is the position, so an item moved by a diff gets a different id.
     */
    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    override fun getItemViewType(position: Int): Int {
        Log.d(
            "PlayerPageAdapter",
            "onCreateViewHolder position=$position videoListInfo[position].isAd =${chapters[position].isAd}"
        )
        // An item whose isAd is 0 gets type 0; any other item gets 1 plus its position, so each
        // such page has its own type, e.g. position 3 gives type 4.
        return if (chapters[position].isAd == adViewType) {
            adViewType
        } else {
            chapterViewType + position
        }
    }

    /**
     * 获取index对应的章节
     */
    fun getChapter(position: Int): ChapterInfo? {
        // Only positions at or past the end give null.
        return if (chapters.size > position) {
            chapters[position]
        } else {
            null
        }
    }

    /**
     * Returns the first match from a linear scan, or NO_POSITION (-1); a null id matches a chapter
     * whose chapterId is null.
     */
    fun indexOfChapterId(id: String?): Int {
        for ((index, chapterInfo) in chapters.withIndex()) {
            if (chapterInfo.chapterId == id) {
                return index
            }
        }
        return RecyclerView.NO_POSITION
    }

    fun indexOfChapter(info: ChapterInfo?): Int {
        // A null info yields a null id, so it is looked up the same way as indexOfChapterId(null).
        val chapterId = info?.chapterId
        for ((index, chapterInfo) in chapters.withIndex()) {
            if (chapterInfo.chapterId == chapterId) {
                return index
            }
        }
        return RecyclerView.NO_POSITION
    }

    override fun onBindViewHolder(
        holder: BaseViewHolder<ChapterInfo, PlayDetailView>,
        position: Int
    ) {
        val chapterInfo = chapters[position]
        // Without a view model the holder keeps its old data, though listeners below are still
        // set.
        viewModel?.let {
            holder.bindItem(chapterInfo, it, position)
        }

        if (holder is ChapterUnlockViewHolder) {
            // A new listener is set on every bind and captures this position's chapterInfo, so
            // callbacks report the chapter last bound to the holder; with no listener they are
            // dropped.
            holder.setUnlockListener(object : ChapterUnlockViewHolder.UnlockListener {
                override fun onUnlock() {
                    listener?.onChapterLock(chapterInfo)
                }

            })
        } else if (holder is AdVideoViewHolder) {
            holder.setAdListener(object : AdVideoViewHolder.AdListener {
                override fun onAdOver(show: Boolean, ad: VideoOverAd?) {
                    listener?.onLoadInternalAdState(show, ad)
                }

                override fun onAdClicked() {
                    listener?.onChapterLock(chapterInfo)
                }

                override fun onAdHidden(everAd: Boolean, data: ChapterInfo?) {
                    listener?.onInterstitialAdClose(everAd, data)
                }

                override fun trackAdEvent(
                    adUnit: String?,
                    score: Double?,
                    action: Int?,
                    adType: String?,
                    adNetwork: String?,
                ) {
                    viewModel?.trackEvent(
                        adUnit,
                        score,
                        action,
                        adType,
                        adNetwork
                    )
                }

                override fun onAdWithState(requestState: Boolean, mChapterInfo: ChapterInfo?, ad: VideoOverAd?) {
                    listener?.onNativeAdStatue(requestState, mChapterInfo, ad)
                }

            })
        }
    }

    override fun onBindViewHolder(
        holder: BaseViewHolder<ChapterInfo, PlayDetailView>,
        position: Int, payloads: MutableList<Any>
    ) {
        // The whole payload list is passed as one value, so bindPayloads first takes its List
        // branch and visits each entry.
        if (payloads.isNotEmpty()) {
            bindPayloads(position, payloads, holder)
            return
        }
        onBindViewHolder(holder, position)
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): BaseViewHolder<ChapterInfo, PlayDetailView> {
        return if (viewType == adViewType) {
            createChapterViewHolder(parent)
        } else {
            createAdViewHolder(parent)
        }
    }

    override fun onViewAttachedToWindow(holder: BaseViewHolder<ChapterInfo, PlayDetailView>) {
        if (holder is ChapterUnlockViewHolder) {
            holder.data?.playerIndex
        }
    }

    override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
        super.onDetachedFromRecyclerView(recyclerView)
        // Any player bind after this gets a null player from the pool lookup.
        playerController = null
    }

    override fun onViewRecycled(holder: BaseViewHolder<ChapterInfo, PlayDetailView>) {
        // 释放Player
        releasePlayer(holder)
    }

    fun refreshChapters(list: List<ChapterInfo>?) {
        LogUtil.d("interval_chapter_detail", "全局 刷新列表")
        // The copy is taken before clearing, so passing chapters itself keeps its items; a null
        // list leaves the adapter empty.
        val items = list?.toList()
        chapters.clear()
        items?.let { chapters.addAll(it) }
        notifyDataSetChanged()
    }

    /**
     * 刷新列表
     */
    fun updateChapters(newItems: List<ChapterInfo>) {
        LogUtil.d("interval_chapter_detail", "局部 刷新列表")
        var startTime = System.currentTimeMillis()
        LogUtil.d("diffUtil", "io切换耗时：${System.currentTimeMillis() - startTime}")
        // The diff is computed on the calling thread against the current chapters, before the list
        // is swapped in applyDiff.
        val diff = calculateDiff(newItems)
        startTime = System.currentTimeMillis()
        LogUtil.d("diffUtil", "main切换耗时：${System.currentTimeMillis() - startTime}")
        diff?.let {
            applyDiff(newItems, it)
        }
    }

    fun setListener(listener: ChapterListener) {
        this.listener = listener
    }

    fun setViewModel(viewModel: PlayDetailView?) {
        this.viewModel = viewModel
    }

    /**
     * Receives the page events that holders raise, as forwarded from onBindViewHolder.
     */
    interface ChapterListener {
        fun onLoadInternalAdState(isLoaded: Boolean, data: VideoOverAd?)
        fun onChapterLock(chapterInfo: ChapterInfo)
        fun onNativeAdStatue(
            isShow: Boolean,
            chapterInfo: ChapterInfo?,
            videoOverAd: VideoOverAd?
        )

        fun onInterstitialAdClose(isShow: Boolean, choicePlayCurChapterInfo: ChapterInfo?)
    }

    private fun releasePlayer(holder: BaseViewHolder<ChapterInfo, PlayDetailView>) {
        when (holder) {
            is ChapterUnlockViewHolder -> {
                // A holder with no data is sought to index 0.
                val index = holder.data?.playerIndex ?: 0
                holder.seekToPosition(index)
            }
        }
    }

    private fun bindPayloads(
        position: Int,
        payload: Any?,
        holder: BaseViewHolder<ChapterInfo, PlayDetailView>
    ) {
        // Nested lists are walked recursively, so each payload entry is handled in order against
        // the same holder.
        if (payload is List<*>) {
            for (i in payload) {
                bindPayloads(position, i, holder)
            }
        } else {
            // Scene and play mode updates only reach unlock holders; ad holders ignore them.
            if (payload is UpdateScene) {
                when (holder) {
                    is ChapterUnlockViewHolder -> {
                        holder.updateChapter(chapters[position], payload)
                    }
                }
            } else if (payload is PlayMode) {
                when (holder) {
                    is ChapterUnlockViewHolder -> {
                        holder.applyPlayMode(payload)
                    }
                }
            } else if ("update_player_bind" == payload) {
                bindPlayer(holder,true)
            } else {
                onBindViewHolder(holder, position)
            }
        }
    }

    private fun bindPlayer(
        holder: BaseViewHolder<ChapterInfo, PlayDetailView>,
        isPrerender:Boolean
    ): Unit {
        when (holder) {
            is ChapterUnlockViewHolder -> {
                // The pool entry is keyed by playerIndex (0 if unset) and tagged with chapterId
                // ("0" if unset); autoResume follows isPrerender.
                val playerItem: PlayerItem? =
                    playerController?.obtainPlayer(
                        holder.data?.playerIndex ?: 0,
                        autoResume = isPrerender,
                        videoTag = holder.data?.chapterId ?: "0"
                    )
                holder.bindVideoInfo(playerItem, -1)
                // With no data the holder is switched to index -1.
                holder.switchToIndex( holder.data?.playerIndex ?: -1)
                // Only a prerender bind marks this index as the pool's prerender index.
                if (isPrerender){
                    playerController?.setPrerenderIndex( holder.data?.playerIndex ?: -1)
                }
            }
        }
    }

    private fun createChapterViewHolder(parent: ViewGroup): ChapterUnlockViewHolder {
        val view = inflater.inflate(LayoutIds.detail_player_list_item,parent,false)
        return ChapterUnlockViewHolder(view)
    }

    private fun createAdViewHolder(parent: ViewGroup): AdVideoViewHolder {
        val view = inflater.inflate(LayoutIds.detail_player_list_ad_item,parent,false)
        return AdVideoViewHolder(view)
    }

    private fun calculateDiff(newItem: List<ChapterInfo>): DiffUtil.DiffResult {
        val startTime = System.currentTimeMillis()
        // DiffCallback compares the current list with the new one; the elapsed time is logged once
        // it finishes.
        return DiffUtil.calculateDiff(DiffCallback(chapters, newItem)).apply {
            LogUtil.d("diffUtil", "diffUtil耗时：${System.currentTimeMillis() - startTime}")
        }
    }

    private fun applyDiff(newItem: List<ChapterInfo>, diff: DiffUtil.DiffResult) {
        val startTime = System.currentTimeMillis()
        // The list must hold the new items before dispatch, because the binds that
        // dispatchUpdatesTo triggers read chapters[position]. newItem is copied first, so passing
        // this same list keeps its items.
        val items = newItem.toList()
        chapters.clear()
        chapters.addAll(items)
        diff.dispatchUpdatesTo(AdapterUpdateCallback(this))
        LogUtil.d("diffUtil", "dispatchUpdatesTo耗时：${System.currentTimeMillis() - startTime}")
    }
}
