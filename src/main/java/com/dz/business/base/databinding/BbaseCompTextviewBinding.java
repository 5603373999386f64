/*
 * Typed access to the content and expand text views of bbase_comp_textview, plus static factories
 * that inflate the layout or bind to existing views. The overloads that omit a component fill in
 * DataBindingUtil.getDefaultComponent() and delegate. Each path then ends in inflateInternal or
 * ViewDataBinding.bind with this layout id.
 */
package com.dz.business.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dz.foundation.ui.widget.DzTextView;

/**
 * Collapsible text with an expand button.
 */
public abstract class BbaseCompTextviewBinding extends ViewDataBinding {

  public final DzTextView tvContent;

  public final DzTextView tvExpand;

  /**
   * Both parameters share the DzTextView type, so their order (content, then expand) must match
   * the subclass call that passes slots 1 and 2.
   */
  protected BbaseCompTextviewBinding(Object _bindingComponent, View _root, int _localFieldCount, DzTextView tvContent, DzTextView tvExpand) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvContent = tvContent;
    this.tvExpand = tvExpand;
  }

  public static BbaseCompTextviewBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static BbaseCompTextviewBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BbaseCompTextviewBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot,
      Object component) {
    // With attachToRoot true the view is added to root, but the returned binding's root is still
    // the layout's own root view, not the parent.
    return ViewDataBinding.<BbaseCompTextviewBinding>inflateInternal(inflater, com.dz.business.base.R.layout.bbase_comp_textview, root, attachToRoot, component);
  }

  @Deprecated
  public static BbaseCompTextviewBinding inflate(LayoutInflater inflater, Object component) {
    return ViewDataBinding.<BbaseCompTextviewBinding>inflateInternal(inflater, com.dz.business.base.R.layout.bbase_comp_textview, null, false, component);
  }

  public static BbaseCompTextviewBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BbaseCompTextviewBinding bind(View view, Object component) {
    return (BbaseCompTextviewBinding)bind(component, view, com.dz.business.base.R.layout.bbase_comp_textview);
  }
}
