/*
 * Wraps the home_comp_drama_list layout in a typed binding with a DzConstraintLayout, a recycler
 * view and two text views for a title and a more label. The static inflate and bind methods pass
 * this layout ID to the data binding framework, which supplies the concrete binding. The
 * constructor stores each view once in a final field.
 */
package com.dz.business.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dz.foundation.ui.view.recycler.DzRecyclerView;
import com.dz.foundation.ui.widget.DzConstraintLayout;
import com.dz.foundation.ui.widget.DzTextView;

import app.resources3.HomeLayoutIds;

public abstract class HomeCompDramaListBinding extends ViewDataBinding {

  @NonNull
  public final DzConstraintLayout clRoot;

  @NonNull
  public final DzRecyclerView rv;

  @NonNull
  public final DzTextView tvMore;

  @NonNull
  public final DzTextView tvTitle;

  /**
   * Views arrive in field order and are assigned once; the base class gets the component, root and
   * observed field count.
   */
  public HomeCompDramaListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      DzConstraintLayout clRoot, DzRecyclerView rv, DzTextView tvMore, DzTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clRoot = clRoot;
    this.rv = rv;
    this.tvMore = tvMore;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static HomeCompDramaListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; attachToRoot decides whether root receives the inflated tree or
    // only lends layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static HomeCompDramaListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, so getRoot() must be added to a hierarchy by the caller.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static HomeCompDramaListBinding bind(@NonNull View view) {
    // Binds a view already inflated from this layout rather than inflating anew.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HomeCompDramaListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // Each inflate path ends here with this layout's ID.
    return ViewDataBinding.<HomeCompDramaListBinding>inflateInternal(inflater, HomeLayoutIds.home_comp_drama_list, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static HomeCompDramaListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as above, with no parent and no attaching.
    return ViewDataBinding.<HomeCompDramaListBinding>inflateInternal(inflater, HomeLayoutIds.home_comp_drama_list, null, false, component);
  }

  @Deprecated
  @NonNull
  public static HomeCompDramaListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the framework's binding for this layout ID to this type.
    return (HomeCompDramaListBinding)bind(component, view, HomeLayoutIds.home_comp_drama_list);
  }
}
