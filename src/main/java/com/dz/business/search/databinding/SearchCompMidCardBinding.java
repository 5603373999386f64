/*
 * Declares the typed view handles of the search mid card layout and the static ways to get them:
 * bind wraps a view that is already inflated, and inflate builds one from the layout. Each
 * overload without a component argument passes the default binding component to its deprecated
 * counterpart, which performs the cast to this type.
 */
package com.dz.business.search.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dz.foundation.ui.widget.DzConstraintLayout;
import com.dz.foundation.ui.widget.DzImageView;
import com.dz.foundation.ui.widget.DzTextView;

import app.resource.LayoutIds;

public abstract class SearchCompMidCardBinding extends ViewDataBinding {

    @NonNull
    public final DzConstraintLayout clRoot;

    @NonNull
    public final DzImageView ivCover;

    @NonNull
    public final DzTextView tvTitle;

    @NonNull
    public final View viewBgRotate;

    /**
     * The views are set once here and never reassigned; _localFieldCount tells the base class how
     * many observable fields to track.
     */
    public SearchCompMidCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
        DzConstraintLayout clRoot, DzImageView ivCover, DzTextView tvTitle, View viewBgRotate) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clRoot = clRoot;
        this.ivCover = ivCover;
        this.tvTitle = tvTitle;
        this.viewBgRotate = viewBgRotate;
    }

    public static SearchCompMidCardBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * With attachToRoot true the new view is added to root; with false, root only supplies layout
     * parameters.
     */
    public static SearchCompMidCardBinding inflate(LayoutInflater inflater, ViewGroup root,
        boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static SearchCompMidCardBinding bind(View view, Object component) {
        return (SearchCompMidCardBinding)bind(component, view, LayoutIds.search_comp_mid_card);
    }

    @Deprecated
    public static SearchCompMidCardBinding inflate(LayoutInflater inflater, ViewGroup root,
        boolean attachToRoot, Object component) {
        return (SearchCompMidCardBinding)inflateInternal(inflater, LayoutIds.search_comp_mid_card, root, attachToRoot, component);
    }

    public static SearchCompMidCardBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static SearchCompMidCardBinding inflate(LayoutInflater inflater, Object component) {
        // A null parent with false gives a detached view that has no layout parameters from a
        // parent.
        return (SearchCompMidCardBinding)inflateInternal(inflater, LayoutIds.search_comp_mid_card, null, false, component);
    }
}
