/*
 * Typed view holder for the horizontal operation banner item layout: a ConstraintLayout root with
 * a cover image and a rank label, exposed as final fields set once in the constructor. Every
 * inflate overload ends in ViewDataBinding.inflateInternal with the same layout id, and both bind
 * overloads go through ViewDataBinding's bind. Wherever the caller passes no component,
 * DataBindingUtil's default component is filled in.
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

public abstract class HomeCompOperationBannerItemBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clLayout;

  @NonNull
  public final DzImageView ivCover;

  @NonNull
  public final DzTextView tvRank;

  public HomeCompOperationBannerItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clLayout, DzImageView ivCover, DzTextView tvRank) {
    // The local field count sizes the parent's table of observed fields; the concrete subclass
    // passes 0 because nothing here is observed.
    super(_bindingComponent, _root, _localFieldCount);
    this.clLayout = clLayout;
    this.ivCover = ivCover;
    this.tvRank = tvRank;
  }

  @NonNull
  public static HomeCompOperationBannerItemBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument form, using whatever default component DataBindingUtil
    // currently holds.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static HomeCompOperationBannerItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeCompOperationBannerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id picks which layout is inflated; the result is typed as this class, so the
    // layout must map to a subclass of it.
    return ViewDataBinding.<HomeCompOperationBannerItemBinding>inflateInternal(inflater, HomeLayoutIds.home_comp_operation_banner_item, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static HomeCompOperationBannerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the view is inflated unattached; the caller must
    // add getRoot() to a container itself.
    return ViewDataBinding.<HomeCompOperationBannerItemBinding>inflateInternal(inflater, HomeLayoutIds.home_comp_operation_banner_item, null, false, component);
  }

  public static HomeCompOperationBannerItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HomeCompOperationBannerItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for a view tree that is already inflated, keyed by this layout id; the
    // cast assumes the view came from this layout.
    return (HomeCompOperationBannerItemBinding)bind(component, view, HomeLayoutIds.home_comp_operation_banner_item);
  }
}
