/*
 * Declares the typed view holder for the fragment layout, which holds its root frame, loading
 * component, search icon, refresh layout and pager. The static inflate and bind methods supply the
 * default component and the foryou_fragment layout id to ViewDataBinding. ViewDataBinding then
 * uses the module mapper to create the concrete subclass that assigns the five fields.
 */
package com.dz.business.foryou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.dz.business.base.ui.component.status.LoadingComponent;
import com.dz.business.base.ui.refresh.DzSmartRefreshLayout;
import com.dz.foundation.ui.widget.DzFrameLayout;
import com.dz.foundation.ui.widget.DzImageView;

import app.foryou.ui.ForyouLayoutIds;

/**
 * Every view field is final, marked non-null, and set only by the constructor.
 */
public abstract class ForyouFragmentBinding extends ViewDataBinding {
  @NonNull
  public final DzFrameLayout clRoot;

  @NonNull
  public final LoadingComponent compLoading;

  @NonNull
  public final DzImageView ivSearch;

  @NonNull
  public final DzSmartRefreshLayout refreshView;

  @NonNull
  public final ViewPager2 vp;

  /**
   * Parameter order is the alphabetical field order; a subclass must pass its views to match it.
   */
  public ForyouFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      DzFrameLayout clRoot, LoadingComponent compLoading, DzImageView ivSearch,
      DzSmartRefreshLayout refreshView, ViewPager2 vp) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clRoot = clRoot;
    this.compLoading = compLoading;
    this.ivSearch = ivSearch;
    this.refreshView = refreshView;
    this.vp = vp;
  }

  @NonNull
  public static ForyouFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ForyouFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching it; the caller places the root view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ForyouFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates foryou_fragment and obtains its binding through the mapper; the
    // mapper accepts only a single root view for this layout.
    return ViewDataBinding.<ForyouFragmentBinding>inflateInternal(inflater, ForyouLayoutIds.foryou_fragment, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ForyouFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent means no layout params from a container are applied at inflation.
    return ViewDataBinding.<ForyouFragmentBinding>inflateInternal(inflater, ForyouLayoutIds.foryou_fragment, null, false, component);
  }

  public static ForyouFragmentBinding bind(@NonNull View view) {
    // Wraps an already inflated view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ForyouFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The view's tag must match the fragment layout's expected tag, or the mapper throws
    // IllegalArgumentException.
    return (ForyouFragmentBinding)bind(component, view, ForyouLayoutIds.foryou_fragment);
  }
}
