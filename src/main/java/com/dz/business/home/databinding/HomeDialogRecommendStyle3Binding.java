/*
 * Holds typed references to five views of a recommendation dialog layout and offers static
 * factories that either inflate that layout or attach to a tree that is already inflated. Every
 * factory ends in a ViewDataBinding helper keyed by the same home_dialog_recommend_style3 layout
 * id and casts the result to this type. The instance that comes back builds itself and fills the
 * fields through the constructor.
 */
package com.dz.business.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.resources3.HomeLayoutIds;

public abstract class HomeDialogRecommendStyle3Binding extends ViewDataBinding{
    @NonNull
    public final com.dz.foundation.ui.widget.DzTextView bookTv;
    @NonNull
    public final com.dz.foundation.ui.widget.DzImageView ivClose;
    @NonNull
    public final com.dz.foundation.ui.widget.DzImageView ivCover;
    @NonNull
    public final android.widget.LinearLayout llPlay;
    @NonNull
    public final com.dz.foundation.ui.widget.DzTextView tvPlay;
    /**
     * Called by the subclass after it has located the views; each field is final, so it is set
     * once here and never reassigned.
     */
    public HomeDialogRecommendStyle3Binding(Object _bindingComponent, View _root, int _localFieldCount
        , com.dz.foundation.ui.widget.DzTextView bookTv
        , com.dz.foundation.ui.widget.DzImageView ivClose
        , com.dz.foundation.ui.widget.DzImageView ivCover
        , android.widget.LinearLayout llPlay
        , com.dz.foundation.ui.widget.DzTextView tvPlay
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bookTv = bookTv;
        this.ivClose = ivClose;
        this.ivCover = ivCover;
        this.llPlay = llPlay;
        this.tvPlay = tvPlay;
    }
    @NonNull
    public static HomeDialogRecommendStyle3Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the process-wide default binding component, so callers that need a different
        // component must use the four-argument overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static HomeDialogRecommendStyle3Binding  inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (HomeDialogRecommendStyle3Binding) ViewDataBinding.inflateInternal(inflater, HomeLayoutIds.home_dialog_recommend_style3, root, attachToRoot, component);
    }
    @NonNull
    public static HomeDialogRecommendStyle3Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static HomeDialogRecommendStyle3Binding  inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching, so the root receives no layout params
        // from a container and the caller must add it to a view hierarchy itself.
        return (HomeDialogRecommendStyle3Binding) ViewDataBinding.inflateInternal(inflater, HomeLayoutIds.home_dialog_recommend_style3,  null, false, component);
    }
    public static HomeDialogRecommendStyle3Binding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static HomeDialogRecommendStyle3Binding  bind(@NonNull View view, @Nullable Object component) {
        // Wraps an existing view tree instead of inflating a new one; the view is expected to come
        // from the same layout.
        return (HomeDialogRecommendStyle3Binding ) ViewDataBinding.bind(component, view, HomeLayoutIds.home_dialog_recommend_style3);
    }
}
