/*
 * Typed handle for the bbase_activity_base layout, holding its FrameLayout as contentRoot. The
 * inflate overloads that take no component fill in DataBindingUtil.getDefaultComponent() and
 * delegate to the deprecated ones, which call inflateInternal with this layout's id. bind(View)
 * takes the same route to bind(component, view, layoutId). There the module's DataBinderMapperImpl
 * picks the concrete class by that id and checks the root tag.
 */
package com.dz.business.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Root of every BaseActivity page; the page content is added to contentRoot.
 */
public abstract class BbaseActivityBaseBinding extends ViewDataBinding {

  public final FrameLayout contentRoot;

  protected BbaseActivityBaseBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout contentRoot) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentRoot = contentRoot;
  }

  public static BbaseActivityBaseBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static BbaseActivityBaseBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BbaseActivityBaseBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot,
      Object component) {
    return ViewDataBinding.<BbaseActivityBaseBinding>inflateInternal(inflater, com.dz.business.base.R.layout.bbase_activity_base, root, attachToRoot, component);
  }

  @Deprecated
  public static BbaseActivityBaseBinding inflate(LayoutInflater inflater, Object component) {
    // Inflates detached: with no parent and attachToRoot false, the caller must attach getRoot()
    // itself.
    return ViewDataBinding.<BbaseActivityBaseBinding>inflateInternal(inflater, com.dz.business.base.R.layout.bbase_activity_base, null, false, component);
  }

  public static BbaseActivityBaseBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BbaseActivityBaseBinding bind(View view, Object component) {
    // If the view's tag is not "layout/bbase_activity_base_0", DataBinderMapperImpl throws
    // IllegalArgumentException before this cast runs.
    return (BbaseActivityBaseBinding)bind(component, view, com.dz.business.base.R.layout.bbase_activity_base);
  }
}
