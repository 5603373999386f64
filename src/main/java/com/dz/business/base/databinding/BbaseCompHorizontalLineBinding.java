/*
 * Typed handle for the bbase_comp_horizontal_line layout: it exposes the one child view and offers
 * static factories that either inflate the layout or wrap a view already inflated from it. Every
 * inflate and bind overload ends in inflateInternal or ViewDataBinding.bind with the same layout
 * id. The overloads without a component argument pass DataBindingUtil.getDefaultComponent() on.
 */
package com.dz.business.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * A single horizontal line whose height the component sets.
 */
public abstract class BbaseCompHorizontalLineBinding extends ViewDataBinding {

  /**
   * The child with id view, taken by the subclass from slot 1 of its bindings array and fixed for
   * the binding's lifetime.
   */
  public final View view;

  protected BbaseCompHorizontalLineBinding(Object _bindingComponent, View _root, int _localFieldCount, View view) {
    super(_bindingComponent, _root, _localFieldCount);
    this.view = view;
  }

  public static BbaseCompHorizontalLineBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with a null parent and no attaching, so layout attributes on the root that need a
   * parent are not applied.
   */
  public static BbaseCompHorizontalLineBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BbaseCompHorizontalLineBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot,
      Object component) {
    return ViewDataBinding.<BbaseCompHorizontalLineBinding>inflateInternal(inflater, com.dz.business.base.R.layout.bbase_comp_horizontal_line, root, attachToRoot, component);
  }

  @Deprecated
  public static BbaseCompHorizontalLineBinding inflate(LayoutInflater inflater, Object component) {
    return ViewDataBinding.<BbaseCompHorizontalLineBinding>inflateInternal(inflater, com.dz.business.base.R.layout.bbase_comp_horizontal_line, null, false, component);
  }

  public static BbaseCompHorizontalLineBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast relies on view being the root of this layout, since ViewDataBinding.bind resolves the
   * binding through the layout id passed here.
   */
  @Deprecated
  public static BbaseCompHorizontalLineBinding bind(View view, Object component) {
    return (BbaseCompHorizontalLineBinding)bind(component, view, com.dz.business.base.R.layout.bbase_comp_horizontal_line);
  }
}
