/*
 * Typed view holder for the vertical operation banner list layout, which exposes only its DzBanner
 * as a final field. The root is reached through getRoot(). The four inflate overloads and the two
 * bind overloads all target the same layout id through ViewDataBinding. The forms that take no
 * component use DataBindingUtil's default component.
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

import app.resources3.HomeLayoutIds;

public abstract class HomeCompOperationBannerListVerticalBinding extends ViewDataBinding {
  @NonNull
  public final DzBanner banner;

  public HomeCompOperationBannerListVerticalBinding(Object _bindingComponent, View _root,
      int _localFieldCount, DzBanner banner) {
    // The local field count goes to the parent, which sizes its table of observed fields from it.
    super(_bindingComponent, _root, _localFieldCount);
    this.banner = banner;
  }

  @NonNull
  public static HomeCompOperationBannerListVerticalBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static HomeCompOperationBannerListVerticalBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeCompOperationBannerListVerticalBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // Inflates this layout id into root when attachToRoot is true; otherwise root only supplies
    // layout params.
    return ViewDataBinding.<HomeCompOperationBannerListVerticalBinding>inflateInternal(inflater, HomeLayoutIds.home_comp_operation_banner_list_vertical, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static HomeCompOperationBannerListVerticalBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // The view is inflated with no parent and stays detached until the caller adds getRoot() to a
    // container.
    return ViewDataBinding.<HomeCompOperationBannerListVerticalBinding>inflateInternal(inflater, HomeLayoutIds.home_comp_operation_banner_list_vertical, null, false, component);
  }

  public static HomeCompOperationBannerListVerticalBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HomeCompOperationBannerListVerticalBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Returns the binding tied to an already inflated view of this layout id, cast to this type.
    return (HomeCompOperationBannerListVerticalBinding)bind(component, view, HomeLayoutIds.home_comp_operation_banner_list_vertical);
  }
}
