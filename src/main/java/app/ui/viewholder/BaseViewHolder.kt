/*
 * Base RecyclerView holder that keeps the view's context, holds the bound item and view model, and
 * calls initViews and then initEvents from its constructor.
 */
package app.ui.viewholder

import android.content.Context
import android.view.View

import androidx.recyclerview.widget.RecyclerView

/**
 * RecyclerView ViewHolder 基类
 */
abstract class BaseViewHolder<T, VM>(view: View) : RecyclerView.ViewHolder(view) {
    val context: Context = view.context
    var data: T? = null
    var viewModel: VM? = null

    init {
        initViews()
        initEvents()
    }

    abstract fun initViews()
    abstract fun initEvents()
    abstract fun bindItem(item: T, viewModel: VM, position: Int)
}
