/*
 * Declares the typed view holder for the player-controller layout, with seventeen public view
 * references that callers use in place of findViewById. Its static inflate and bind methods
 * resolve the default binding component and pass the layout id to ViewDataBinding. ViewDataBinding
 * then uses the module mapper to pick and construct the concrete subclass that fills these fields.
 */
package com.dz.business.foryou.databinding;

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

import com.dz.business.base.ui.component.DzKoreaRatingComp;
import com.dz.business.base.view.DzSeekBar;
import com.dz.business.foryou.ui.layer.FunctionLayer;
import com.dz.business.foryou.ui.layer.InfoLayer;
import com.dz.foundation.ui.widget.DzConstraintLayout;
import com.dz.foundation.ui.widget.DzImageView;
import com.dz.foundation.ui.widget.DzTextView;
import com.dz.foundation.ui.widget.DzView;

import app.foryou.ui.ForyouLayoutIds;

/**
 * Each field is assigned once in the constructor and marked non-null, so callers can use the views
 * without null checks.
 */
public abstract class ForyouCompPlayerControllerBinding extends ViewDataBinding {
  @NonNull
  public final DzView bottomShadow;

  @NonNull
  public final DzConstraintLayout clUpLayer;

  @NonNull
  public final DzKoreaRatingComp compKoreaRating;

  @NonNull
  public final ImageView imgThumb;

  @NonNull
  public final ImageView ivPlayIcon;

  @NonNull
  public final DzImageView ivSpeed;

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
  public final DzView viewSpace;

  /**
   * Parameters follow the fields' alphabetical order rather than their place in the layout, and a
   * subclass must pass its views in exactly this order. _localFieldCount is the number of
   * observable fields the binding tracks.
   */
  public ForyouCompPlayerControllerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      DzView bottomShadow, DzConstraintLayout clUpLayer, DzKoreaRatingComp compKoreaRating,
      ImageView imgThumb, ImageView ivPlayIcon, DzImageView ivSpeed, FunctionLayer layerFunction,
      InfoLayer layerInfo, LinearLayout llSpeed, LinearLayout llTime, FrameLayout rootTextureview,
      DzSeekBar seekBar, DzTextView tvCurrent, DzTextView tvDuration, DzTextView tvLine,
      DzTextView tvSpeed, DzView viewSpace) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomShadow = bottomShadow;
    this.clUpLayer = clUpLayer;
    this.compKoreaRating = compKoreaRating;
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
    this.viewSpace = viewSpace;
  }

  @NonNull
  public static ForyouCompPlayerControllerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component, so callers who don't supply one get the app-wide
    // setting.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ForyouCompPlayerControllerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must add the returned root to a
    // view group.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ForyouCompPlayerControllerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates foryou_comp_player_controller and asks the mapper for its binding;
    // the result is returned already typed as this class.
    return ViewDataBinding.<ForyouCompPlayerControllerBinding>inflateInternal(inflater, ForyouLayoutIds.foryou_comp_player_controller, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ForyouCompPlayerControllerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and attachToRoot set to false mean that layout params from a parent are not
    // applied at inflation.
    return ViewDataBinding.<ForyouCompPlayerControllerBinding>inflateInternal(inflater, ForyouLayoutIds.foryou_comp_player_controller, null, false, component);
  }

  public static ForyouCompPlayerControllerBinding bind(@NonNull View view) {
    // Binds to a view that is already inflated, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ForyouCompPlayerControllerBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view's tag must be the one the mapper expects for this layout, otherwise the mapper
    // throws IllegalArgumentException; the returned binding is cast to this type.
    return (ForyouCompPlayerControllerBinding)bind(component, view, ForyouLayoutIds.foryou_comp_player_controller);
  }
}
