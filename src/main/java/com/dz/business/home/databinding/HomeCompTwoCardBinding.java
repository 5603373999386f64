/*
 * Declares a section layout with a title text view and a recycler view as public final fields, and
 * offers static ways to get a binding for it. Every inflate and bind overload ends in the
 * library's inflateInternal or bind with the home_comp_two_card layout id. The overloads that take
 * no component fill in DataBindingUtil.getDefaultComponent(), and the component-taking forms are
 * marked deprecated.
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
import com.dz.foundation.ui.widget.DzTextView;

import app.resources3.HomeLayoutIds;

public abstract class HomeCompTwoCardBinding extends ViewDataBinding {

  public final DzRecyclerView recyclerView;
  public final DzTextView tvTitle;
  /**
   * Only stores what a concrete subclass has already resolved. A view that was not found arrives
   * here as null.
   */
  public HomeCompTwoCardBinding(@Nullable Object _bindingComponent, @NonNull View _root,
              int _localFieldCount, DzRecyclerView recyclerView,DzTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static HomeCompTwoCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and does not attach, through the deprecated two-argument form.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeCompTwoCardBinding inflate(@NonNull LayoutInflater inflater,
    @Nullable Object component) {
    return ViewDataBinding.<HomeCompTwoCardBinding>inflateInternal(inflater, HomeLayoutIds.home_comp_two_card, null, false, component);
  }

  @NonNull
  @Deprecated
  public static HomeCompTwoCardBinding inflate(@NonNull LayoutInflater inflater,
    @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // With attachToParent true the inflated view is added to parent, and parent also supplies the
    // layout params.
    return ViewDataBinding.<HomeCompTwoCardBinding>inflateInternal(inflater, HomeLayoutIds.home_comp_two_card, parent, attachToParent, component);
  }

  @NonNull
  public static HomeCompTwoCardBinding inflate(@NonNull LayoutInflater inflater,
    @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Nullable
  @Deprecated
  public static HomeCompTwoCardBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that is already inflated. The cast assumes the view came from
    // home_comp_two_card, and the result is declared nullable.
    return (HomeCompTwoCardBinding)bind(component, view, HomeLayoutIds.home_comp_two_card);
  }

  @Nullable
  public static HomeCompTwoCardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
}
