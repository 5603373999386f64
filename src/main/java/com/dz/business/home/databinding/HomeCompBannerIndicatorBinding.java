/*
 * Exposes the home_comp_banner_indicator layout as a typed binding with two views: a
 * ConstraintLayout and an inner DzView. The static inflate and bind methods pass this layout ID to
 * the data binding framework. The constructor keeps the views it is given in final fields for
 * callers to use.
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

import com.dz.foundation.ui.widget.DzView;

import app.resources3.HomeLayoutIds;

public abstract class HomeCompBannerIndicatorBinding extends ViewDataBinding {

  @NonNull
  public final ConstraintLayout clLayout;

  @NonNull
  public final DzView view;

  /**
   * Arguments arrive in field order; the base class receives the component, the root and the
   * number of observed fields.
   */
  public HomeCompBannerIndicatorBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clLayout, DzView view) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clLayout = clLayout;
    this.view = view;
  }

  @NonNull
  public static HomeCompBannerIndicatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; with attachToRoot false, root only lends its layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static HomeCompBannerIndicatorBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, so the caller must place getRoot() in a hierarchy.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static HomeCompBannerIndicatorBinding bind(@NonNull View view) {
    // Binds a view already inflated from this layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HomeCompBannerIndicatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // Every inflate path ends here with this layout's ID.
    return ViewDataBinding.<HomeCompBannerIndicatorBinding>inflateInternal(inflater, HomeLayoutIds.home_comp_banner_indicator, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static HomeCompBannerIndicatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the overload above, with no parent and no attaching.
    return ViewDataBinding.<HomeCompBannerIndicatorBinding>inflateInternal(inflater, HomeLayoutIds.home_comp_banner_indicator, null, false, component);
  }

  @Deprecated
  @NonNull
  public static HomeCompBannerIndicatorBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the framework's binding for this layout ID.
    return (HomeCompBannerIndicatorBinding)bind(component, view, HomeLayoutIds.home_comp_banner_indicator);
  }
}
