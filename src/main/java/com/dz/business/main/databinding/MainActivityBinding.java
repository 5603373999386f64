/*
 * Gives typed access to the main_activity layout's id-bearing views, plus static bind and inflate
 * entry points. Every factory passes LayoutIds.main_activity to ViewDataBinding, which creates the
 * concrete binding; the result is cast to this type. Overloads without a component argument supply
 * DataBindingUtil.getDefaultComponent(). The constructor is called by the concrete subclass with
 * views it has already looked up.
 */
package com.dz.business.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.dz.foundation.ui.view.navigation.BottomBarLayout;
import com.dz.foundation.ui.widget.DzFrameLayout;
import com.dz.foundation.ui.widget.DzTextView;

import app.resource2.LayoutIds;

public abstract class MainActivityBinding extends ViewDataBinding {
  /**
   * The view must already be inflated from main_activity and carry its layout tag, or
   * DataBinderMapperImpl rejects it.
   */
  @NonNull
  @Deprecated
  public static MainActivityBinding bind(@NonNull View view, Object bindingComponent) {
    return (MainActivityBinding) ViewDataBinding.bind(bindingComponent, view, LayoutIds.main_activity);
  }

  @NonNull
  public static MainActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot false, root only supplies layout parameters, and the returned binding's root
   * is not added to it.
   */
  @NonNull
  @Deprecated
  public static MainActivityBinding inflate(@NonNull LayoutInflater layoutInflater,
      @Nullable ViewGroup root, boolean attachToRoot, Object bindingComponent) {
    return (MainActivityBinding) ViewDataBinding.inflateInternal(layoutInflater, LayoutIds.main_activity, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static MainActivityBinding inflate(@NonNull LayoutInflater layoutInflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(layoutInflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and without attaching, so the caller must add the root view to a
   * hierarchy itself.
   */
  @NonNull
  @Deprecated
  public static MainActivityBinding inflate(@NonNull LayoutInflater layoutInflater,
      Object bindingComponent) {
    return (MainActivityBinding) ViewDataBinding.inflateInternal(layoutInflater, LayoutIds.main_activity, null, false, bindingComponent);
  }

  @NonNull
  public static MainActivityBinding inflate(@NonNull LayoutInflater layoutInflater) {
    return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * localFieldCount is the number of observable fields the subclass tracks. The four views are
   * kept as final public references.
   */
  public MainActivityBinding(Object bindingComponent, View root, int localFieldCount,
      BottomBarLayout bottomBar, DzFrameLayout fade, DzTextView tvtool, ViewPager2 viewPager) {
    super(bindingComponent, root, localFieldCount);
    this.bottomBar = bottomBar;
    this.fade = fade;
    this.tvtool = tvtool;
    this.viewPager = viewPager;
  }

  /**
   * These are the views of main_activity that have ids, filled in from the subclass's lookup
   * table.
   */
  public final @NonNull BottomBarLayout bottomBar;
  public final @NonNull DzFrameLayout fade;
  public final @NonNull DzTextView tvtool;
  public final @NonNull ViewPager2 viewPager;
}
