/*
 * Typed view holder for the operation banner list layout: a DzBanner, a DzConstraintLayout for
 * indicators, a divider image, and two labels held as tvAll and tvSelected. Unlike the item
 * holders, the root view is not a public field here; it is reached through getRoot(). The inflate
 * and bind overloads pass the same layout id to ViewDataBinding's inflateInternal or bind, and the
 * shorter forms add DataBindingUtil's default component.
 */
package com.dz.business.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dz.foundation.ui.view.banner.DzBanner;
import com.dz.foundation.ui.widget.DzConstraintLayout;
import com.dz.foundation.ui.widget.DzImageView;
import com.dz.foundation.ui.widget.DzTextView;

import app.resources3.HomeLayoutIds;

public abstract class HomeCompOperationBannerListBinding extends ViewDataBinding {
  @NonNull
  public final DzBanner banner;

  @NonNull
  public final DzConstraintLayout clIndicators;

  @NonNull
  public final DzImageView ivDivider;

  @NonNull
  public final DzTextView tvAll;

  @NonNull
  public final DzTextView tvSelected;

  public HomeCompOperationBannerListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, DzBanner banner, DzConstraintLayout clIndicators, DzImageView ivDivider,
      DzTextView tvAll, DzTextView tvSelected) {
    // The local field count is passed to the parent; the concrete subclass uses 0 because no
    // observable is bound.
    super(_bindingComponent, _root, _localFieldCount);
    this.banner = banner;
    this.clIndicators = clIndicators;
    this.ivDivider = ivDivider;
    this.tvAll = tvAll;
    this.tvSelected = tvSelected;
  }

  @NonNull
  public static HomeCompOperationBannerListBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    // Delegates with DataBindingUtil's default component filled in.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static HomeCompOperationBannerListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeCompOperationBannerListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The type argument fixes the return type; the layout id must map to a subclass of this class.
    return ViewDataBinding.<HomeCompOperationBannerListBinding>inflateInternal(inflater, HomeLayoutIds.home_comp_operation_banner_list, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static HomeCompOperationBannerListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the caller is responsible for adding
    // getRoot() to a container.
    return ViewDataBinding.<HomeCompOperationBannerListBinding>inflateInternal(inflater, HomeLayoutIds.home_comp_operation_banner_list, null, false, component);
  }

  public static HomeCompOperationBannerListBinding bind(@NonNull View view) {
    // Shorthand for binding an existing view with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HomeCompOperationBannerListBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Fetches the binding for an already inflated view under this layout id; the cast assumes the
    // view tree came from this layout.
    return (HomeCompOperationBannerListBinding)bind(component, view, HomeLayoutIds.home_comp_operation_banner_list);
  }
}
