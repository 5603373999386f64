/*
 * Gives typed access to the sixteen views of the detail_layer_player_controller layout as public
 * final fields. These are a FrameLayout, image views, a DzSeekBar with text views next to it,
 * linear layouts, shadow and spacer views, a DzConstraintLayout, and the FunctionLayer and
 * InfoLayer custom views. Static factories either bind a view that already exists or inflate the
 * layout. The short overloads add DataBindingUtil's default component and delegate to the
 * deprecated ones, which call ViewDataBinding.bind or ViewDataBinding.inflateInternal with this
 * layout's ID. The concrete subclass locates each view and passes it to the constructor, so every
 * field is assigned exactly once.
 */
package com.dz.business.detail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dz.business.base.view.DzSeekBar;
import com.dz.business.detail.ui.layer.FunctionLayer;
import com.dz.business.detail.ui.layer.InfoLayer;
import com.dz.foundation.ui.widget.DzConstraintLayout;
import com.dz.foundation.ui.widget.DzImageView;
import com.dz.foundation.ui.widget.DzTextView;
import com.dz.foundation.ui.widget.DzView;

public abstract class DetailLayerPlayerControllerBinding extends ViewDataBinding {

    @NonNull
    public final DzView bottomShadow;
    /**
     * clUpLayer and rootTextureview are the two views that the concrete binding finds without an
     * ID entry, in slots 1 and 0.
     */
    @NonNull
    public final DzConstraintLayout clUpLayer;
    @NonNull
    public final ImageView imgThumb;
    @NonNull
    public final ImageView ivPlayIcon;
    @NonNull
    public final DzImageView ivSpeed;
    /**
     * layerFunction and layerInfo are the FunctionLayer and InfoLayer custom views declared in
     * this layout, so callers reach them directly without a view lookup.
     */
    @NonNull
    public final FunctionLayer layerFunction;
    @NonNull
    public final InfoLayer layerInfo;
    @NonNull
    public final LinearLayout llSpeed;
    @NonNull
    public final LinearLayout llTime;
    @NonNull
    public final FrameLayout rootTextureview;
    /**
     * Found through the seekBar ID, which is in slot 6 of the concrete binding's array.
     */
    @NonNull
    public final DzSeekBar seekBar;
    @NonNull
    public final DzTextView tvCurrent;
    @NonNull
    public final DzTextView tvDuration;
    @NonNull
    public final DzTextView tvLine;
    @NonNull
    public final DzTextView tvSpeed;
    @NonNull
    public final DzView viewSeekSpace;

    /**
     * Views arrive in field-name order, not in the order the layout declares them.
     * _localFieldCount is 0 because the binding observes nothing.
     */
    public DetailLayerPlayerControllerBinding(Object _bindingComponent, View _root, int _localFieldCount
        , DzView bottomShadow
        , DzConstraintLayout clUpLayer
        , ImageView imgThumb
        , ImageView ivPlayIcon
        , DzImageView ivSpeed
        , FunctionLayer layerFunction
        , InfoLayer layerInfo
        , LinearLayout llSpeed
        , LinearLayout llTime
        , FrameLayout rootTextureview
        , DzSeekBar seekBar
        , DzTextView tvCurrent
        , DzTextView tvDuration
        , DzTextView tvLine
        , DzTextView tvSpeed
        , DzView viewSeekSpace
    ) {
        // The superclass stores the root view and the component before the view fields are
        // assigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.bottomShadow = bottomShadow;
        this.clUpLayer = clUpLayer;
        this.imgThumb = imgThumb;
        this.ivPlayIcon = ivPlayIcon;
        this.ivSpeed = ivSpeed;
        this.layerFunction = layerFunction;
        this.layerInfo = layerInfo;
        this.llSpeed = llSpeed;
        this.llTime = llTime;
        this.rootTextureview = rootTextureview;
        this.seekBar = seekBar;
        this.tvCurrent = tvCurrent;
        this.tvDuration = tvDuration;
        this.tvLine = tvLine;
        this.tvSpeed = tvSpeed;
        this.viewSeekSpace = viewSeekSpace;
    }


    @NonNull
    public static DetailLayerPlayerControllerBinding bind(@NonNull View view) {
        // Binds an already inflated view and creates no new views.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DetailLayerPlayerControllerBinding inflate(@NonNull LayoutInflater inflater,
                                                             @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // If attachToParent is true, the controller's root is added to viewGroup. If it is false,
        // viewGroup only supplies layout parameters.
        return inflate(inflater, viewGroup, attachToParent, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static DetailLayerPlayerControllerBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast is valid only for a view inflated from detail_layer_player_controller, since
        // the layout ID decides which binding class is built.
        return ((DetailLayerPlayerControllerBinding) ViewDataBinding.bind(component, view, com.dz.business.detail.LayoutIds.detail_layer_player_controller));
    }
    @Deprecated
    @NonNull
    public static DetailLayerPlayerControllerBinding inflate(@NonNull LayoutInflater inflater,
                                                             @Nullable ViewGroup viewGroup, boolean attachToParent, @Nullable Object component) {
        // Every inflate path ends here or in the two-argument variant below, which differ only in
        // the parent and attach values they pass.
        return ViewDataBinding.inflateInternal(inflater, com.dz.business.detail.LayoutIds.detail_layer_player_controller, viewGroup, attachToParent, component);
    }
    @NonNull
    public static DetailLayerPlayerControllerBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as calling the four-argument overload with a null parent and no attachment.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static DetailLayerPlayerControllerBinding inflate(@NonNull LayoutInflater inflater,
                                                             @Nullable Object component) {
        // With no parent, the root's layout size attributes cannot become LayoutParams, so whoever
        // adds the view must set them.
        return ViewDataBinding.inflateInternal(inflater, com.dz.business.detail.LayoutIds.detail_layer_player_controller, null, false, component);
    }
}
