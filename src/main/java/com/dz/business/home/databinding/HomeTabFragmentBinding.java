/*
 * Gives typed access to the home tab screen's views: a root constraint layout, a refresh layout, a
 * recycler view and a rank card. The inflate and bind overloads all end in ViewDataBinding calls
 * keyed by the home tab fragment layout id, with DataBindingUtil's default component used when
 * none is given, and the resulting concrete binding is cast to this type.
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

import com.dz.business.base.ui.refresh.DzSmartRefreshLayout;
import com.dz.business.home.ui.component.card.rank.RankCardComp;
import com.dz.foundation.ui.view.recycler.DzRecyclerView;

import app.resources3.HomeLayoutIds;

public abstract class HomeTabFragmentBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final RankCardComp rankCamp;

  @NonNull
  public final DzSmartRefreshLayout refreshLayout;

  @NonNull
  public final DzRecyclerView rv;

  /**
   * clRoot is the layout's root view, so this binding exposes the root as a field, not only
   * through getRoot.
   */
  public HomeTabFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clRoot, RankCardComp rankCamp, DzSmartRefreshLayout refreshLayout,
      DzRecyclerView rv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clRoot = clRoot;
    this.rankCamp = rankCamp;
    this.refreshLayout = refreshLayout;
    this.rv = rv;
  }

  @NonNull
  public static HomeTabFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the caller's parent so that the root's layout parameters can be resolved against it,
    // and the tree is attached when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static HomeTabFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the returned tree is detached and has to be added by the caller.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HomeTabFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast relies on this id being the home tab fragment layout.
    return (HomeTabFragmentBinding)ViewDataBinding.<HomeTabFragmentBinding>inflateInternal(inflater, HomeLayoutIds.home_tab_fragment, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static HomeTabFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (HomeTabFragmentBinding)ViewDataBinding.<HomeTabFragmentBinding>inflateInternal(inflater, HomeLayoutIds.home_tab_fragment, null, false, component);
  }

  /**
   * Binds a view of this layout that is already inflated, for example one the fragment inflated
   * itself.
   */
  public static HomeTabFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HomeTabFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    return (HomeTabFragmentBinding)bind(component, view, HomeLayoutIds.home_tab_fragment);
  }
}
