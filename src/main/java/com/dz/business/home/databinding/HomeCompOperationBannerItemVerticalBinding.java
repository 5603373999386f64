/*
 * Typed view holder for the vertical operation banner item layout: a ConstraintLayout root with a
 * cover image, a second image for a play icon, and a rank label. The fields are final and set once
 * through the constructor. The inflate and bind overloads all resolve to this one layout id, and
 * the shorter forms fill in DataBindingUtil's default component. The abstract type leaves the
 * dirty tracking to its subclass.
 */
package com.dz.business.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dz.foundation.ui.widget.DzImageView;
import com.dz.foundation.ui.widget.DzTextView;

import app.resources3.HomeLayoutIds;

public abstract class HomeCompOperationBannerItemVerticalBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clLayout;

  @NonNull
  public final DzImageView icPlay;

  @NonNull
  public final DzImageView ivCover;

  @NonNull
  public final DzTextView tvRank;

  public HomeCompOperationBannerItemVerticalBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clLayout, DzImageView icPlay, DzImageView ivCover,
      DzTextView tvRank) {
    // The local field count is passed up so the parent can size its table of observed fields; it
    // is 0 for this layout's subclass.
    super(_bindingComponent, _root, _localFieldCount);
    this.clLayout = clLayout;
    this.icPlay = icPlay;
    this.ivCover = ivCover;
    this.tvRank = tvRank;
  }

  @NonNull
  public static HomeCompOperationBannerItemVerticalBinding inflate(
      @NonNull LayoutInflater inflater, @NonNull ViewGroup root, boolean attachToRoot) {
    // Shorthand for the four-argument form, using the default component held by DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static HomeCompOperationBannerItemVerticalBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeCompOperationBannerItemVerticalBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // When attachToRoot is true, the inflated layout is added to root; either way, root's layout
    // params apply to the new view.
    return ViewDataBinding.<HomeCompOperationBannerItemVerticalBinding>inflateInternal(inflater, HomeLayoutIds.home_comp_operation_banner_item_vertical, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static HomeCompOperationBannerItemVerticalBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the view stays detached and keeps no parent layout params until the
    // caller adds it somewhere.
    return ViewDataBinding.<HomeCompOperationBannerItemVerticalBinding>inflateInternal(inflater, HomeLayoutIds.home_comp_operation_banner_item_vertical, null, false, component);
  }

  public static HomeCompOperationBannerItemVerticalBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HomeCompOperationBannerItemVerticalBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Gets the binding for a view that is already inflated under this layout id; the cast holds
    // only if the view came from that layout.
    return (HomeCompOperationBannerItemVerticalBinding)bind(component, view, HomeLayoutIds.home_comp_operation_banner_item_vertical);
  }
}
