/*
 * Typed access to the bbase_tag_flow_layout_comp layout, whose only exposed view is a FlowLayout
 * from the nex3z flowlayout library. The inflate and bind overloads without a component fill in
 * DataBindingUtil's default one. They forward to deprecated overloads, which call the
 * ViewDataBinding helpers with this layout id.
 */
package com.dz.business.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dz.business.base.BaseLayoutIds;
import com.nex3z.flowlayout.FlowLayout;

public abstract class BbaseTagFlowLayoutCompBinding extends ViewDataBinding {

  public final FlowLayout flowLayout;

  public BbaseTagFlowLayoutCompBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FlowLayout flowLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flowLayout = flowLayout;
  }

  /**
   * attachToRoot decides whether the inflated root is added to root; when root is not null, it
   * supplies layout params either way.
   */
  public static BbaseTagFlowLayoutCompBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static BbaseTagFlowLayoutCompBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BbaseTagFlowLayoutCompBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    return ViewDataBinding.<BbaseTagFlowLayoutCompBinding>inflateInternal(inflater, BaseLayoutIds.bbase_tag_flow_layout_comp, root, attachToRoot, component);
  }

  @Deprecated
  public static BbaseTagFlowLayoutCompBinding inflate(LayoutInflater inflater, Object component) {
    return ViewDataBinding.<BbaseTagFlowLayoutCompBinding>inflateInternal(inflater, BaseLayoutIds.bbase_tag_flow_layout_comp, null, false, component);
  }

  public static BbaseTagFlowLayoutCompBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BbaseTagFlowLayoutCompBinding bind(View view, Object component) {
    // The cast assumes the view was inflated from this layout, since the lookup is keyed by its
    // id.
    return (BbaseTagFlowLayoutCompBinding)bind(component, view, BaseLayoutIds.bbase_tag_flow_layout_comp);
  }
}
