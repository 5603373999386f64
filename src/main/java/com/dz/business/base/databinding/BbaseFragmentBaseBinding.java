/*
 * Typed handle for bbase_fragment_base, whose root view is itself the FrameLayout exposed as
 * contentRoot, with static factories that inflate the layout or wrap an existing one. The
 * component-free overloads supply DataBindingUtil.getDefaultComponent() and delegate. They end in
 * inflateInternal or ViewDataBinding.bind with this layout id.
 */
package com.dz.business.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Root of every BaseBindingFragment page; the page content is added to contentRoot.
 */
public abstract class BbaseFragmentBaseBinding extends ViewDataBinding {

  /**
   * Same view as getRoot(), since the subclass fills it from bindings slot 0.
   */
  public final FrameLayout contentRoot;

  protected BbaseFragmentBaseBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout contentRoot) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentRoot = contentRoot;
  }

  /**
   * Passing a parent with attachToRoot false sizes the root by the parent's layout params, while
   * leaving the adding to the caller.
   */
  public static BbaseFragmentBaseBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static BbaseFragmentBaseBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BbaseFragmentBaseBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot,
      Object component) {
    return ViewDataBinding.<BbaseFragmentBaseBinding>inflateInternal(inflater, com.dz.business.base.R.layout.bbase_fragment_base, root, attachToRoot, component);
  }

  @Deprecated
  public static BbaseFragmentBaseBinding inflate(LayoutInflater inflater, Object component) {
    return ViewDataBinding.<BbaseFragmentBaseBinding>inflateInternal(inflater, com.dz.business.base.R.layout.bbase_fragment_base, null, false, component);
  }

  public static BbaseFragmentBaseBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BbaseFragmentBaseBinding bind(View view, Object component) {
    return (BbaseFragmentBaseBinding)bind(component, view, com.dz.business.base.R.layout.bbase_fragment_base);
  }
}
