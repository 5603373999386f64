/*
 * Typed access to the three views of bbase_comp_scroll_expand_textview, a
 * MaxHeightNestedScrollView and two text views, with static factories that inflate the layout or
 * bind to one already inflated. Each overload without a component passes
 * DataBindingUtil.getDefaultComponent() on. Every path therefore ends in inflateInternal or
 * ViewDataBinding.bind with the same layout id.
 */
package com.dz.business.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dz.business.base.ui.widget.MaxHeightNestedScrollView;
import com.dz.foundation.ui.widget.DzTextView;

/**
 * Text in a height-limited scroll view with an expand button.
 */
public abstract class BbaseCompScrollExpandTextviewBinding extends ViewDataBinding {

  /**
   * Declared with the widget's own type, so callers can use its methods without a cast.
   */
  public final MaxHeightNestedScrollView nsvContent;

  public final DzTextView tvContent;

  public final DzTextView tvExpand;

  /**
   * Argument order must match the subclass call, which passes slots 1, 2 and 3 in that order; the
   * two DzTextView parameters would accept each other's view without a compile error.
   */
  protected BbaseCompScrollExpandTextviewBinding(Object _bindingComponent, View _root, int _localFieldCount, MaxHeightNestedScrollView nsvContent, DzTextView tvContent, DzTextView tvExpand) {
    super(_bindingComponent, _root, _localFieldCount);
    this.nsvContent = nsvContent;
    this.tvContent = tvContent;
    this.tvExpand = tvExpand;
  }

  public static BbaseCompScrollExpandTextviewBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static BbaseCompScrollExpandTextviewBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Marked deprecated; the public three-argument overload reaches it with the default component.
   */
  @Deprecated
  public static BbaseCompScrollExpandTextviewBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot,
      Object component) {
    return ViewDataBinding.<BbaseCompScrollExpandTextviewBinding>inflateInternal(inflater, com.dz.business.base.R.layout.bbase_comp_scroll_expand_textview, root, attachToRoot, component);
  }

  @Deprecated
  public static BbaseCompScrollExpandTextviewBinding inflate(LayoutInflater inflater, Object component) {
    return ViewDataBinding.<BbaseCompScrollExpandTextviewBinding>inflateInternal(inflater, com.dz.business.base.R.layout.bbase_comp_scroll_expand_textview, null, false, component);
  }

  public static BbaseCompScrollExpandTextviewBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BbaseCompScrollExpandTextviewBinding bind(View view, Object component) {
    return (BbaseCompScrollExpandTextviewBinding)bind(component, view, com.dz.business.base.R.layout.bbase_comp_scroll_expand_textview);
  }
}
