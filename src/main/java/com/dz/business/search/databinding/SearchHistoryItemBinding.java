/*
 * Gives typed access to the single name label of a search history entry, plus static helpers to
 * bind an existing view or inflate the search_history_item layout. Overloads without a component
 * use the default one and delegate to the deprecated overloads, which cast the result.
 */
package com.dz.business.search.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dz.foundation.ui.widget.DzTextView;

import app.resource.LayoutIds;

public abstract class SearchHistoryItemBinding extends ViewDataBinding {

    @NonNull
    public final DzTextView tvName;

    /**
     * tvName is fixed at construction; the root view is kept by the base class, not here.
     */
    public SearchHistoryItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
        DzTextView tvName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvName = tvName;
    }

    public static SearchHistoryItemBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * With attachToRoot false, root only supplies layout parameters and the caller attaches the
     * view.
     */
    public static SearchHistoryItemBinding inflate(LayoutInflater inflater, ViewGroup root,
        boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static SearchHistoryItemBinding bind(View view, Object component) {
        return (SearchHistoryItemBinding)bind(component, view, LayoutIds.search_history_item);
    }

    @Deprecated
    public static SearchHistoryItemBinding inflate(LayoutInflater inflater, ViewGroup root,
        boolean attachToRoot, Object component) {
        return (SearchHistoryItemBinding)inflateInternal(inflater, LayoutIds.search_history_item, root, attachToRoot, component);
    }

    public static SearchHistoryItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static SearchHistoryItemBinding inflate(LayoutInflater inflater, Object component) {
        // A null parent yields a detached view without parent layout parameters.
        return (SearchHistoryItemBinding)inflateInternal(inflater, LayoutIds.search_history_item, null, false, component);
    }
}
