/*
 * Declares the views of the search history block (a delete icon, the item container, the history
 * list and its title) as public final fields. It also provides static bind and inflate factories
 * for the search_home_history_comp layout. Each overload without a component argument uses the
 * default component and delegates to its deprecated twin, which casts the library result.
 */
package com.dz.business.search.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dz.foundation.ui.widget.DzConstraintLayout;
import com.dz.foundation.ui.widget.DzImageView;
import com.dz.foundation.ui.widget.DzTextView;

import app.resource.LayoutIds;

public abstract class SearchHomeHistoryCompBinding extends ViewDataBinding {

    @NonNull
    public final DzImageView ivDelete;

    @NonNull
    public final DzConstraintLayout llItem;

    @NonNull
    public final RecyclerView rvSearchHistory;

    @NonNull
    public final DzTextView tvTitle;

    /**
     * All four views are assigned once; rvSearchHistory is a plain RecyclerView, while the other
     * layouts here use DzRecyclerView.
     */
    public SearchHomeHistoryCompBinding(Object _bindingComponent, View _root, int _localFieldCount,
        DzImageView ivDelete, DzConstraintLayout llItem, RecyclerView rvSearchHistory,
        DzTextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivDelete = ivDelete;
        this.llItem = llItem;
        this.rvSearchHistory = rvSearchHistory;
        this.tvTitle = tvTitle;
    }

    public static SearchHomeHistoryCompBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static SearchHomeHistoryCompBinding inflate(LayoutInflater inflater, ViewGroup root,
        boolean attachToRoot) {
        // With attachToRoot false the parent only gives layout parameters, and the caller adds the
        // view.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static SearchHomeHistoryCompBinding bind(View view, Object component) {
        return (SearchHomeHistoryCompBinding)bind(component, view, LayoutIds.search_home_history_comp);
    }

    @Deprecated
    public static SearchHomeHistoryCompBinding inflate(LayoutInflater inflater, ViewGroup root,
        boolean attachToRoot, Object component) {
        return (SearchHomeHistoryCompBinding)inflateInternal(inflater, LayoutIds.search_home_history_comp, root, attachToRoot, component);
    }

    public static SearchHomeHistoryCompBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static SearchHomeHistoryCompBinding inflate(LayoutInflater inflater, Object component) {
        // A null parent returns a detached view without parent layout parameters.
        return (SearchHomeHistoryCompBinding)inflateInternal(inflater, LayoutIds.search_home_history_comp, null, false, component);
    }
}
