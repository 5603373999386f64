/*
 * Gives typed access to the views of the home_activity_drama_list layout. The static inflate and
 * bind methods ask the data binding framework for a binding tied to that layout ID. The
 * constructor stores each view it is handed in a final field. Callers then reach the app bar,
 * collapsing toolbar, toolbar, refresh layout, recycler view, back icon and status container
 * directly through those fields.
 */
package com.dz.business.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dz.business.base.ui.refresh.DzSmartRefreshLayout;
import com.dz.foundation.ui.view.recycler.DzRecyclerView;
import com.dz.foundation.ui.widget.DzConstraintLayout;
import com.dz.foundation.ui.widget.DzImageView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

import app.resources3.HomeLayoutIds;

/**
 * Abstract, so instances come only from the static factories below, which return whatever concrete
 * binding the framework holds for this layout ID.
 */
public abstract class HomeActivityDramaListBinding extends ViewDataBinding {

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final DzConstraintLayout clRoot;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  @NonNull
  public final DzImageView ivBack;

  @NonNull
  public final DzSmartRefreshLayout refreshLayout;

  @NonNull
  public final DzRecyclerView rv;

  @NonNull
  public final FrameLayout statusContainer;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Views arrive already located, in a fixed order, and are assigned once; _localFieldCount tells
   * the base class how many observable fields the binding tracks.
   */
  public HomeActivityDramaListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBar, DzConstraintLayout clRoot, CollapsingToolbarLayout collapsingToolbar,
      DzImageView ivBack, DzSmartRefreshLayout refreshLayout, DzRecyclerView rv,
      FrameLayout statusContainer, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.clRoot = clRoot;
    this.collapsingToolbar = collapsingToolbar;
    this.ivBack = ivBack;
    this.refreshLayout = refreshLayout;
    this.rv = rv;
    this.statusContainer = statusContainer;
    this.toolbar = toolbar;
  }

  @NonNull
  public static HomeActivityDramaListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the framework's default binding component; attachToRoot decides whether the
    // inflated tree is added to root or root only lends its layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static HomeActivityDramaListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must add getRoot() to a view
    // hierarchy itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static HomeActivityDramaListBinding bind(@NonNull View view) {
    // Wraps a view already inflated from this layout instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HomeActivityDramaListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // All inflate paths end here, passing this layout's ID so the framework builds the matching
    // binding.
    return ViewDataBinding.<HomeActivityDramaListBinding>inflateInternal(inflater, HomeLayoutIds.home_activity_drama_list, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static HomeActivityDramaListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<HomeActivityDramaListBinding>inflateInternal(inflater, HomeLayoutIds.home_activity_drama_list, null, false, component);
  }

  @Deprecated
  @NonNull
  public static HomeActivityDramaListBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind resolves the binding for this layout ID, and the cast narrows it to this type.
    return (HomeActivityDramaListBinding)bind(component, view, HomeLayoutIds.home_activity_drama_list);
  }
}
