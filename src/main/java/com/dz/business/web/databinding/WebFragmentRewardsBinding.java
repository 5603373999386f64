/*
 * Abstract binding for the web_fragment_rewards layout. It exposes three views: a root frame that
 * is a ViewPager2 child, a content container and a bottom view. Static factories either inflate
 * the layout or bind a view that is already inflated. Each overload without a component uses
 * DataBindingUtil.getDefaultComponent() and delegates to the one that takes a component.
 */
package com.dz.business.web.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.res2.LayoutRes;

import com.dz.business.base.ui.viewpager2.ViewPager2ChildFrameLayout;
import com.dz.foundation.ui.widget.DzFrameLayout;
import com.dz.foundation.ui.widget.DzView;

public abstract class WebFragmentRewardsBinding extends ViewDataBinding {

  /**
   * The root of the layout itself; the implementation fills it from slot 0 of the mapped views.
   */
  @NonNull
  public final ViewPager2ChildFrameLayout clRoot;

  @NonNull
  public final DzFrameLayout contentRoot;

  @NonNull
  public final DzView viewBottom;

  /**
   * WebFragmentRewardsBindingImpl calls this with the views from slots 0, 1 and 2, and with a
   * local field count of 0.
   */
  public WebFragmentRewardsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ViewPager2ChildFrameLayout clRoot, DzFrameLayout contentRoot, DzView viewBottom) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clRoot = clRoot;
    this.contentRoot = contentRoot;
    this.viewBottom = viewBottom;
  }

  @NonNull
  public static WebFragmentRewardsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static WebFragmentRewardsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static WebFragmentRewardsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates LayoutRes.web_fragment_rewards; when attachToRoot is false, root only supplies
    // layout parameters.
    return ViewDataBinding.<WebFragmentRewardsBinding>inflateInternal(inflater, LayoutRes.web_fragment_rewards, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static WebFragmentRewardsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attachment, so the root view comes back detached.
    return ViewDataBinding.<WebFragmentRewardsBinding>inflateInternal(inflater, LayoutRes.web_fragment_rewards, null, false, component);
  }

  public static WebFragmentRewardsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WebFragmentRewardsBinding bind(@NonNull View view, @Nullable Object component) {
    // Resolved through DataBinderMapperImpl.getDataBinder. It builds a
    // WebFragmentRewardsBindingImpl only for the tag "layout/web_fragment_rewards_0" and throws on
    // any other tag.
    return (WebFragmentRewardsBinding)bind(component, view, LayoutRes.web_fragment_rewards);
  }
}
