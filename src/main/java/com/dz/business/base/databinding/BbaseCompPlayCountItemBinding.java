/*
 * Typed access to the play count icon and text of bbase_comp_play_count_item, with static
 * factories to inflate the layout or attach to a view that already holds it. Inflate calls end in
 * inflateInternal with this layout id, and bind calls end in ViewDataBinding.bind. The overloads
 * that take no component supply DataBindingUtil.getDefaultComponent().
 */
package com.dz.business.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dz.foundation.ui.widget.DzImageView;
import com.dz.foundation.ui.widget.DzTextView;

/**
 * Play count icon and text, included by the cover items of other layouts.
 */
public abstract class BbaseCompPlayCountItemBinding extends ViewDataBinding {

  /**
   * Filled from bindings slot 1 by the subclass; being final, the reference cannot change after
   * construction.
   */
  public final DzImageView ivPlayCountIcon;

  public final DzTextView tvPlayCountTv;

  protected BbaseCompPlayCountItemBinding(Object _bindingComponent, View _root, int _localFieldCount, DzImageView ivPlayCountIcon, DzTextView tvPlayCountTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivPlayCountIcon = ivPlayCountIcon;
    this.tvPlayCountTv = tvPlayCountTv;
  }

  public static BbaseCompPlayCountItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Same as inflating with a null parent and attachToRoot false, so layout attributes on the root
   * that need a parent are not applied.
   */
  public static BbaseCompPlayCountItemBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BbaseCompPlayCountItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot,
      Object component) {
    return ViewDataBinding.<BbaseCompPlayCountItemBinding>inflateInternal(inflater, com.dz.business.base.R.layout.bbase_comp_play_count_item, root, attachToRoot, component);
  }

  @Deprecated
  public static BbaseCompPlayCountItemBinding inflate(LayoutInflater inflater, Object component) {
    return ViewDataBinding.<BbaseCompPlayCountItemBinding>inflateInternal(inflater, com.dz.business.base.R.layout.bbase_comp_play_count_item, null, false, component);
  }

  /**
   * For views that already exist; the view passed must be this layout's root for the lookup by
   * layout id to succeed.
   */
  public static BbaseCompPlayCountItemBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BbaseCompPlayCountItemBinding bind(View view, Object component) {
    return (BbaseCompPlayCountItemBinding)bind(component, view, com.dz.business.base.R.layout.bbase_comp_play_count_item);
  }
}
