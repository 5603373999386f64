/*
 * Holds the feed's BookInfo list and binds each entry to a PlayerViewHolder through the
 * ForYouViewModel given to setViewModel. Players come from the CompPlayerPool, keyed by each
 * item's playerIndex: an item with index 0 gets one when its view is attached, any holder gets one
 * with autoResume on when the "update_player_bind" payload arrives, and recycling passes the index
 * back to the holder's controller. Every other payload goes through applyPayloads, which routes it
 * either to a targeted refresh or to a full bind.
 */
package app.foryou.player

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.foryou.ui.ForyouLayoutIds
import app.player.comp.CompPlayerPool
import app.ui.viewholder.BaseViewHolder
import com.dz.business.base.data.bean.BookInfo
import com.dz.business.detail.emums.UpdateScene
import com.dz.business.foryou.vm.ForYouViewModel
import com.dz.foundation.base.utils.LogUtil

class PlayerListAdapter(
    val context: Context,
    playerController: CompPlayerPool
) : RecyclerView.Adapter<BaseViewHolder<BookInfo, ForYouViewModel>>() {

    /**
     * Stays null until setViewModel is called; until then the full bind is skipped, so holders
     * show no data.
     */
    private var viewModel: ForYouViewModel? = null

    val inflater = LayoutInflater.from(context)
    /**
     * Set to null in onDetachedFromRecyclerView; after that every pool call is skipped and
     * bindPlayer hands a null player to the holder.
     */
    var playerController: CompPlayerPool? = playerController
    private val items: ArrayList<BookInfo> = ArrayList()

    /**
     * 绑定播放器
     * @param uiReset ui是否需要清除状态
     */
    private fun bindPlayer(holder: BaseViewHolder<BookInfo, ForYouViewModel>, uiReset: Boolean = false) {
        // Holders that are not PlayerViewHolder are ignored. The pool slot is the item's
        // playerIndex (0 if there is no data), the video tag is the book id as text ("0" when data
        // is missing), and autoResume follows uiReset.
        if (holder is PlayerViewHolder) {
            val player = playerController?.obtainPlayer(
                holder.data?.playerIndex ?: 0,
                autoResume = uiReset, videoTag = (holder.data?.bookId ?: 0).toString()
            )
            holder.playVideo(player, -1)
            holder.setCurrentIndex(holder.data?.playerIndex ?: -1)
            if (uiReset) {
                // Only the payload-driven rebind tells the pool which index to prerender.
                playerController?.setPrerenderIndex(holder.data?.playerIndex ?: -1)
            }
        }
    }

    /**
     * 回收时重置播放器索引
     */
    private fun resetPlayerIndex(holder: BaseViewHolder<BookInfo, ForYouViewModel>) {
        if (holder is PlayerViewHolder) {
            // Hands the item's index, or 0 when data is missing, to the controller's switchVideo.
            holder.setPlayerIndex(holder.data?.playerIndex ?: 0)
        }
    }

    /**
     * 处理payloads
     */
    private fun applyPayloads(
        position: Int,
        payloads: Any?,
        holder: BaseViewHolder<BookInfo, ForYouViewModel>
    ) {
        // Lists are flattened recursively and handled element by element, so each unrecognised
        // payload in a list triggers its own full bind.
        if (payloads is List<*>) {
            payloads.forEach { applyPayloads(position, it, holder) }
        } else if (payloads is UpdateScene) {
            if (holder is PlayerViewHolder) {
                holder.updateByScene(items[position], payloads)
            }
        } else if (payloads == "update_player_bind") {
            //更新显示状态专用
            bindPlayer(holder, true)
        } else {
            onBindViewHolder(holder, position)
        }
    }

    /**
     * 插入到尾部
     */
    fun addItems(items: List<BookInfo>?) {
        if (items != null) {
            this.items.addAll(items)
            // The range starts at the old size: with 5 items and 3 added, the size becomes 8 and
            // positions 5 to 7 are reported. A null list is ignored.
            notifyItemRangeInserted(this.items.size - items.size, items.size)
        }
    }

    /**
     * 创建holder
     */
    fun createHolder(group: ViewGroup): PlayerViewHolder {
        return PlayerViewHolder(
            inflater.inflate(
                ForyouLayoutIds.foryou_item_player_list,
                group,
                false
            )
        )
    }

    /**
     * 返回指定id的位置
     */
    fun indexOf(item: BookInfo?): Int {
        var position = 0
        for (e in items) {
            if (e.bookId == item?.bookId) {
                return position
            }
            ++position
        }
        return -1
    }

    /**
     * 返回指定位置的item
     */
    fun getItem(position: Int): BookInfo? {
        if (items.size > position) {
            return items[position]
        }
        return null
    }

    /**
     * 返回对应列表
     */
    fun getItems(): List<BookInfo> {
        // Returns the backing list itself, so callers see later changes made by addItems and
        // setItems.
        return items
    }

    /**
     * 列表总数
     */
    override fun getItemCount(): Int {
        return items.size
    }

    /**
     * 按照位置位id
     */
    override fun getItemId(position: Int): Long {
        // The id is the position, so an item's id changes whenever items before it are inserted or
        // removed.
        return position.toLong()
    }

    /**
     * 默认类型固定值
     */
    override fun getItemViewType(position: Int): Int {
        return 0
    }

    /**
     * 更新数据显示
     */
    override fun onBindViewHolder(
        holder: BaseViewHolder<BookInfo, ForYouViewModel>,
        position: Int
    ) {
        val data = items[position]
        viewModel?.let {
            holder.bindItem(data, it, position)
        }
    }

    /**
     * 更新数据显示
     */
    override fun onBindViewHolder(
        holder: BaseViewHolder<BookInfo, ForYouViewModel>,
        position: Int,
        payloads: MutableList<Any>
    ) {
        if (payloads.isNotEmpty()) {
            applyPayloads(position, payloads, holder)
        } else {
            onBindViewHolder(holder, position)
        }
    }

    /**
     * 创建holder
     */
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): BaseViewHolder<BookInfo, ForYouViewModel> {
        return createHolder(parent)
    }

    /**
     * 播放器索引为0时绑定播放器
     */
    override fun onViewAttachedToWindow(holder: BaseViewHolder<BookInfo, ForYouViewModel>) {
        if (holder is PlayerViewHolder) {
            // Only an item with player index 0 gets a player on attach, and without autoResume; a
            // holder with no data gets none.
            if (holder.data?.playerIndex == 0) {
                bindPlayer(holder)
            }
        }
    }

    /**
     * 重置播放器索引
     */
    override fun onViewRecycled(holder: BaseViewHolder<BookInfo, ForYouViewModel>) {
        resetPlayerIndex(holder)
    }

    /**
     * 刷新全部数据
     */
    fun setItems(items: List<BookInfo>?) {
        LogUtil.instance.log("interval_chapter_detail", "全局 刷新列表")
        if (items != null) {
            // The copy is taken before clearing, so passing in the list returned by getItems still
            // works; clearing first would empty the source as well.
            val newItems = items.toList()
            this.items.clear()
            this.items.addAll(newItems)
            notifyDataSetChanged()
        }
    }

    /**
     * 设置viewModel
     */
    fun setViewModel(viewModel: ForYouViewModel) {
        this.viewModel = viewModel
    }

    /**
     * 释放播放控制器引用
     */
    override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
        super.onDetachedFromRecyclerView(recyclerView)
        playerController = null
    }
}
