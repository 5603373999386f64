/*
 * Gives typed access to the three views of the detail_layer_info layout: a corner-mark text, a
 * name text and a ScrollableExpandTextView description. Static factories either bind a view that
 * already exists or inflate the layout anew. The short overloads fill in DataBindingUtil's default
 * component and delegate to the deprecated ones. Those pass the layout ID to ViewDataBinding.bind
 * or ViewDataBinding.inflateInternal, which build the concrete subclass, and that subclass
 * supplies the three views through the constructor.
 */
package com.dz.business.detail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dz.business.base.ui.widget.ScrollableExpandTextView;
import com.dz.foundation.ui.widget.DzTextView;

public abstract class DetailLayerInfoBinding extends ViewDataBinding {

    @NonNull
    public final DzTextView tvCornerMark;
    @NonNull
    public final ScrollableExpandTextView tvDes;
    @NonNull
    public final DzTextView tvName;

    /**
     * _localFieldCount is the number of observable fields the binding tracks; the concrete
     * subclass passes 0. The three views are set here once, because the fields are final.
     */
    public DetailLayerInfoBinding(Object _bindingComponent, View _root, int _localFieldCount
        , DzTextView tvCornerMark
        , ScrollableExpandTextView tvDes
        , DzTextView tvName
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvCornerMark = tvCornerMark;
        this.tvDes = tvDes;
        this.tvName = tvName;
    }


    @NonNull
    public static DetailLayerInfoBinding bind(@NonNull View view) {
        // Use this for a view that is already inflated; no new view hierarchy is created.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DetailLayerInfoBinding inflate(@NonNull LayoutInflater inflater,
                                                 @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // If attachToParent is true, the new root is added to viewGroup. If it is false, viewGroup
        // only supplies the layout parameters for the root.
        return inflate(inflater, viewGroup, attachToParent, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static DetailLayerInfoBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only when view was inflated from detail_layer_info, because the layout ID
        // selects which binding class is built.
        return ((DetailLayerInfoBinding) ViewDataBinding.bind(component, view, com.dz.business.detail.LayoutIds.detail_layer_info));
    }
    @Deprecated
    @NonNull
    public static DetailLayerInfoBinding inflate(@NonNull LayoutInflater inflater,
                                                 @Nullable ViewGroup viewGroup, boolean attachToParent, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, com.dz.business.detail.LayoutIds.detail_layer_info, viewGroup, attachToParent, component);
    }
    @NonNull
    public static DetailLayerInfoBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attachment, the same as passing null and false to the
        // four-argument overload.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static DetailLayerInfoBinding inflate(@NonNull LayoutInflater inflater,
                                                 @Nullable Object component) {
        // With a null parent, the root's layout_width and layout_height have no parent to turn
        // them into LayoutParams, so the caller must set them when adding the view.
        return ViewDataBinding.inflateInternal(inflater, com.dz.business.detail.LayoutIds.detail_layer_info, null, false, component);
    }
}
