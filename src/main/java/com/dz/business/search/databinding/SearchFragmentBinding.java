/*
 * Exposes the views of the search screen layout (title, search box with icon and text, refresh
 * container and list) as public final fields, together with static factory methods. Callers either
 * bind a view that already exists or inflate the layout. Each short overload forwards to a
 * component-taking overload with the default component, and that overload casts the library's
 * result to this type.
 */
package com.dz.business.search.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dz.business.base.ui.refresh.DzSmartRefreshLayout;
import com.dz.foundation.ui.view.recycler.DzRecyclerView;
import com.dz.foundation.ui.widget.DzConstraintLayout;
import com.dz.foundation.ui.widget.DzImageView;
import com.dz.foundation.ui.widget.DzTextView;

import app.resource.LayoutIds;

public abstract class SearchFragmentBinding extends ViewDataBinding {

    @NonNull
    public final DzConstraintLayout clRoot;

    @NonNull
    public final TextView editSearch;

    @NonNull
    public final DzImageView ivSearch;

    @NonNull
    public final DzSmartRefreshLayout refreshLayout;

    @NonNull
    public final DzConstraintLayout relativeEdit;

    @NonNull
    public final DzRecyclerView rv;

    @NonNull
    public final DzTextView tvTitle;

    /**
     * The fields are assigned once from the subclass's lookup and stay fixed for the life of the
     * binding.
     */
    public SearchFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
        DzConstraintLayout clRoot, TextView editSearch, DzImageView ivSearch,
        DzSmartRefreshLayout refreshLayout, DzConstraintLayout relativeEdit, DzRecyclerView rv,
        DzTextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clRoot = clRoot;
        this.editSearch = editSearch;
        this.ivSearch = ivSearch;
        this.refreshLayout = refreshLayout;
        this.relativeEdit = relativeEdit;
        this.rv = rv;
        this.tvTitle = tvTitle;
    }

    public static SearchFragmentBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * attachToRoot true adds the inflated view to root; false only uses root for layout parameters
     * and leaves attaching to the caller.
     */
    public static SearchFragmentBinding inflate(LayoutInflater inflater, ViewGroup root,
        boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The deprecated overloads stay public because the short overloads delegate to them.
     */
    @Deprecated
    public static SearchFragmentBinding bind(View view, Object component) {
        return (SearchFragmentBinding)bind(component, view, LayoutIds.search_fragment);
    }

    @Deprecated
    public static SearchFragmentBinding inflate(LayoutInflater inflater, ViewGroup root,
        boolean attachToRoot, Object component) {
        return (SearchFragmentBinding)inflateInternal(inflater, LayoutIds.search_fragment, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent, so the view is detached and lacks parent layout parameters until it
     * is added somewhere.
     */
    public static SearchFragmentBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static SearchFragmentBinding inflate(LayoutInflater inflater, Object component) {
        return (SearchFragmentBinding)inflateInternal(inflater, LayoutIds.search_fragment, null, false, component);
    }
}
