/*
 * Abstract binding for the web_activity_rewards layout. It exposes the root frame and the title
 * bar as final fields and offers static factories that inflate the layout or bind a view that is
 * already inflated. Each factory without a component falls back to
 * DataBindingUtil.getDefaultComponent() and passes it to the overload that takes one.
 */
package com.dz.business.web.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.res2.LayoutRes;

import com.dz.business.base.view.DzTitleBar;

public abstract class WebActivityRewardsBinding extends ViewDataBinding {

  @NonNull
  public final FrameLayout flRoot;

  @NonNull
  public final DzTitleBar titleBar;

  /**
   * WebActivityRewardsBindingImpl calls this with the views mapped from slots 1 and 2, and with a
   * local field count of 0.
   */
  public WebActivityRewardsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flRoot, DzTitleBar titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flRoot = flRoot;
    this.titleBar = titleBar;
  }

  @NonNull
  public static WebActivityRewardsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static WebActivityRewardsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static WebActivityRewardsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates LayoutRes.web_activity_rewards into root when attachToRoot is true; otherwise root
    // only supplies layout parameters.
    return ViewDataBinding.<WebActivityRewardsBinding>inflateInternal(inflater, LayoutRes.web_activity_rewards, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static WebActivityRewardsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and attachToRoot false: the root view comes back detached.
    return ViewDataBinding.<WebActivityRewardsBinding>inflateInternal(inflater, LayoutRes.web_activity_rewards, null, false, component);
  }

  public static WebActivityRewardsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WebActivityRewardsBinding bind(@NonNull View view, @Nullable Object component) {
    // Resolved by DataBinderMapperImpl.getDataBinder. It returns a WebActivityRewardsBindingImpl
    // only for the tag "layout/web_activity_rewards_0" and throws on any other non-null tag.
    return (WebActivityRewardsBinding)bind(component, view, LayoutRes.web_activity_rewards);
  }
}
