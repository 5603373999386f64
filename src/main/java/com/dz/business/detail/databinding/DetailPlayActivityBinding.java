/*
 * Gives typed access to the eight views of the detail_play_activity layout as public final fields:
 * two DzConstraintLayout containers, a LoadingComponent, an ImageView and a DzTextView, the
 * BackLayer and BottomLayer views, and a ViewPager2. Static factories bind a view that already
 * exists or inflate the layout. The short overloads fill in DataBindingUtil's default component
 * and hand off to the deprecated overloads. Those reach ViewDataBinding.bind or
 * ViewDataBinding.inflateInternal with this layout's ID, and the resulting concrete binding
 * supplies all eight views through the constructor.
 */
package com.dz.business.detail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.dz.business.base.ui.component.status.LoadingComponent;
import com.dz.business.detail.ui.layer.BackLayer;
import com.dz.business.detail.ui.layer.BottomLayer;
import com.dz.foundation.ui.widget.DzConstraintLayout;
import com.dz.foundation.ui.widget.DzTextView;

public abstract class DetailPlayActivityBinding extends ViewDataBinding {

    @NonNull
    public final DzConstraintLayout clAdBottom;
    /**
     * clRoot is also the root view of the layout; the concrete binding takes it from slot 0.
     */
    @NonNull
    public final DzConstraintLayout clRoot;
    @NonNull
    public final LoadingComponent compLoading;
    @NonNull
    public final ImageView ivAdBottom;
    @NonNull
    public final BackLayer layerBack;
    @NonNull
    public final BottomLayer layerBottom;
    @NonNull
    public final DzTextView tvAdBottom;
    @NonNull
    public final ViewPager2 vp;

    /**
     * Views are passed in field-name order. _localFieldCount is 0 because the subclass observes no
     * fields.
     */
    public DetailPlayActivityBinding(Object _bindingComponent, View _root, int _localFieldCount
        , DzConstraintLayout clAdBottom
        , DzConstraintLayout clRoot
        , LoadingComponent compLoading
        , ImageView ivAdBottom
        , BackLayer layerBack
        , BottomLayer layerBottom
        , DzTextView tvAdBottom
        , ViewPager2 vp
    ) {
        // The superclass keeps the root view and component before the view fields are set.
        super(_bindingComponent, _root, _localFieldCount);
        this.clAdBottom = clAdBottom;
        this.clRoot = clRoot;
        this.compLoading = compLoading;
        this.ivAdBottom = ivAdBottom;
        this.layerBack = layerBack;
        this.layerBottom = layerBottom;
        this.tvAdBottom = tvAdBottom;
        this.vp = vp;
    }


    @NonNull
    public static DetailPlayActivityBinding bind(@NonNull View view) {
        // Wraps an existing activity view, for example one already set as content, without
        // inflating anything.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DetailPlayActivityBinding inflate(@NonNull LayoutInflater inflater,
                                                    @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // If attachToParent is true, the root joins viewGroup. If it is false, viewGroup only
        // provides layout parameters.
        return inflate(inflater, viewGroup, attachToParent, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static DetailPlayActivityBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast is correct only when view came from detail_play_activity, because the layout ID
        // picks the binding class.
        return ((DetailPlayActivityBinding) ViewDataBinding.bind(component, view, com.dz.business.detail.LayoutIds.detail_play_activity));
    }
    @Deprecated
    @NonNull
    public static DetailPlayActivityBinding inflate(@NonNull LayoutInflater inflater,
                                                    @Nullable ViewGroup viewGroup, boolean attachToParent, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, com.dz.business.detail.LayoutIds.detail_play_activity, viewGroup, attachToParent, component);
    }
    @NonNull
    public static DetailPlayActivityBinding inflate(@NonNull LayoutInflater inflater) {
        // Equivalent to a null parent with no attachment.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static DetailPlayActivityBinding inflate(@NonNull LayoutInflater inflater,
                                                    @Nullable Object component) {
        // With no parent, the root's size attributes are not turned into LayoutParams, so they
        // must be set when the view is attached.
        return ViewDataBinding.inflateInternal(inflater, com.dz.business.detail.LayoutIds.detail_play_activity, null, false, component);
    }
}
