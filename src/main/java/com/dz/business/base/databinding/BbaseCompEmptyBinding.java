/*
 * Typed handle for bbase_comp_empty. It exposes no view fields and only passes the component, root
 * and local field count to ViewDataBinding. The inflate and bind overloads fix the layout id to
 * R.layout.bbase_comp_empty; the ones without a component use DataBindingUtil's default component.
 */
package com.dz.business.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Empty placeholder of EmptyComp.
 */
public abstract class BbaseCompEmptyBinding extends ViewDataBinding {

  protected BbaseCompEmptyBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public static BbaseCompEmptyBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static BbaseCompEmptyBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BbaseCompEmptyBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot,
      Object component) {
    return ViewDataBinding.<BbaseCompEmptyBinding>inflateInternal(inflater, com.dz.business.base.R.layout.bbase_comp_empty, root, attachToRoot, component);
  }

  @Deprecated
  public static BbaseCompEmptyBinding inflate(LayoutInflater inflater, Object component) {
    // Returns a detached tree; the caller adds getRoot() to a parent.
    return ViewDataBinding.<BbaseCompEmptyBinding>inflateInternal(inflater, com.dz.business.base.R.layout.bbase_comp_empty, null, false, component);
  }

  public static BbaseCompEmptyBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BbaseCompEmptyBinding bind(View view, Object component) {
    // The mapper builds BbaseCompEmptyBindingImpl only when the view's tag is
    // "layout/bbase_comp_empty_0"; otherwise it throws IllegalArgumentException.
    return (BbaseCompEmptyBinding)bind(component, view, com.dz.business.base.R.layout.bbase_comp_empty);
  }
}
