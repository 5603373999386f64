/*
 * Holds typed references to four views of a pendant layout, two images and two text views. It
 * offers static factories that inflate that layout or bind views already inflated from it. Each
 * factory calls a ViewDataBinding helper with the home_play_pendant layout id and casts the result
 * to this type. The instance that comes back resolves the views and fills the fields.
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

public abstract class HomePlayPendantBinding extends ViewDataBinding{
    /**
     * The two image fields are plain ImageView, while the two text fields use the DzTextView
     * widget.
     */
    @NonNull
    public final android.widget.ImageView bgImage;
    @NonNull
    public final android.widget.ImageView ivClose;
    @NonNull
    public final com.dz.foundation.ui.widget.DzTextView tvCoins;
    @NonNull
    public final com.dz.foundation.ui.widget.DzTextView tvState;
    /**
     * Stores the four views that the subclass resolved; all fields are final and set only here.
     */
    public HomePlayPendantBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView bgImage
        , android.widget.ImageView ivClose
        , com.dz.foundation.ui.widget.DzTextView tvCoins
        , com.dz.foundation.ui.widget.DzTextView tvState
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bgImage = bgImage;
        this.ivClose = ivClose;
        this.tvCoins = tvCoins;
        this.tvState = tvState;
    }
    @NonNull
    public static HomePlayPendantBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component; root and attachToRoot go unchanged to the
        // four-argument overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static HomePlayPendantBinding  inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (HomePlayPendantBinding) ViewDataBinding.inflateInternal(inflater, HomeLayoutIds.home_play_pendant, root, attachToRoot, component);
    }
    @NonNull
    public static HomePlayPendantBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static HomePlayPendantBinding  inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (HomePlayPendantBinding) ViewDataBinding.inflateInternal(inflater, HomeLayoutIds.home_play_pendant,  null, false, component);
    }
    public static HomePlayPendantBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static HomePlayPendantBinding  bind(@NonNull View view, @Nullable Object component) {
        // Binds views already inflated from the pendant layout, using the given component, instead
        // of creating new ones.
        return (HomePlayPendantBinding ) ViewDataBinding.bind(component, view, HomeLayoutIds.home_play_pendant);
    }
}
