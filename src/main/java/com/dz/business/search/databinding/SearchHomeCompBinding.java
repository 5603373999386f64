/*
 * Holds the search home component's list and its loading status view, and offers static bind and
 * inflate helpers for the search_home_comp layout. Short overloads supply the default binding
 * component and forward to the deprecated ones, which call the library and cast to this type.
 */
package com.dz.business.search.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dz.business.base.ui.component.status.StatusComponent;
import com.dz.foundation.ui.view.recycler.DzRecyclerView;

import app.resource.LayoutIds;

public abstract class SearchHomeCompBinding extends ViewDataBinding {

    @NonNull
    public final DzRecyclerView rvSearchHome;

    @NonNull
    public final StatusComponent statusLoading;

    /**
     * Both views are passed in by the subclass after its tree lookup and never change afterwards.
     */
    public SearchHomeCompBinding(Object _bindingComponent, View _root, int _localFieldCount,
        DzRecyclerView rvSearchHome, StatusComponent statusLoading) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rvSearchHome = rvSearchHome;
        this.statusLoading = statusLoading;
    }

    public static SearchHomeCompBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static SearchHomeCompBinding inflate(LayoutInflater inflater, ViewGroup root,
        boolean attachToRoot) {
        // attachToRoot true adds the result to root; false uses root only for layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static SearchHomeCompBinding bind(View view, Object component) {
        return (SearchHomeCompBinding)bind(component, view, LayoutIds.search_home_comp);
    }

    @Deprecated
    public static SearchHomeCompBinding inflate(LayoutInflater inflater, ViewGroup root,
        boolean attachToRoot, Object component) {
        return (SearchHomeCompBinding)inflateInternal(inflater, LayoutIds.search_home_comp, root, attachToRoot, component);
    }

    public static SearchHomeCompBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static SearchHomeCompBinding inflate(LayoutInflater inflater, Object component) {
        // Null parent and false: the view comes back detached, without parent layout parameters.
        return (SearchHomeCompBinding)inflateInternal(inflater, LayoutIds.search_home_comp, null, false, component);
    }
}
