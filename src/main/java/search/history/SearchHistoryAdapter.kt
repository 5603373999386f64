/*
 * Shows search history strings as fixed-size chips in a Flexbox layout. Tapping a chip posts its
 * text to the history search event and reports the click to Sensors Analytics. The click handling
 * is in the companion so other code can reuse it.
 */
package search.history

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.dz.business.base.search.SearchME
import com.dz.business.search.databinding.SearchHistoryItemBinding
import com.google.android.flexbox.FlexboxLayoutManager
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper

class SearchHistoryAdapter :
    ListAdapter<String, SearchHistoryAdapter.SearchHistoryViewHolder>(object :
        DiffUtil.ItemCallback<String>() {
        /**
         * Both callbacks return false, so DiffUtil never matches an old item to a new one. Each
         * submitList then replaces and rebinds all rows.
         */
        override fun areItemsTheSame(oldItem: String, newItem: String) = false

        override fun areContentsTheSame(oldItem: String, newItem: String) = false
    }) {

    class SearchHistoryViewHolder(val binding: SearchHistoryItemBinding) :
        RecyclerView.ViewHolder(binding.root)

    override fun onBindViewHolder(holder: SearchHistoryViewHolder, position: Int) {
        val item = getItem(position)
        holder.binding.tvName.text = item
        /**
         * The listener captures this row's text, so a rebound holder gets a fresh listener with
         * the new item.
         */
        holder.itemView.setOnClickListener {
            onHistoryItemClick(item, it)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SearchHistoryViewHolder {
        val inflate =
            SearchHistoryItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        (inflate.root.layoutParams as FlexboxLayoutManager.LayoutParams).apply {
            // With zero shrink and grow, each chip keeps its measured width and wraps to a new
            // line instead of being stretched or squeezed.
            flexShrink = 0f
            flexGrow = 0f
        }
        return SearchHistoryViewHolder(inflate)
    }

    companion object {
        fun onHistoryItemClick(
            item: String,
            it: View
        ) {
            // Search runs from the history text, and then the click is recorded manually for
            // auto-tracking.
            SearchME.searchManager().doSearchByHistory().post(item)
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }
    }
}
