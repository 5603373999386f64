/*
 * Binding for the info-layer layout that exposes six views as final fields: a selections container
 * with its image and text, a corner-mark label, a name label and an expandable description. The
 * static `inflate` and `bind` overloads differ only in whether the caller supplies a component.
 * Without one, they fall back to `DataBindingUtil.getDefaultComponent()`. All of them target the
 * `foryou_layer_info` layout id. The concrete subclass casts the mapped views and passes them to
 * the constructor in alphabetical field order.
 */
package com.dz.business.foryou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dz.business.base.ui.widget.ScrollableExpandTextView;
import com.dz.foundation.ui.widget.DzConstraintLayout;
import com.dz.foundation.ui.widget.DzImageView;
import com.dz.foundation.ui.widget.DzTextView;

import app.foryou.ui.ForyouLayoutIds;

public abstract class ForyouLayerInfoBinding extends ViewDataBinding {
  /**
   * Holds the image and text views for selections, judging by the shared name.
   */
  public final DzConstraintLayout clSelections;

  public final DzImageView ivSelections;

  public final DzTextView tvCornerMark;

  /**
   * Typed as `ScrollableExpandTextView`, not `DzTextView`, so the layout must declare that widget
   * for the cast in the subclass to succeed.
   */
  public final ScrollableExpandTextView tvDes;

  public final DzTextView tvName;

  public final DzTextView tvSelections;

  /**
   * Parameter order follows the field order, not the id-index order the subclass maps, so each
   * argument must be matched by name.
   */
  public ForyouLayerInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      DzConstraintLayout clSelections, DzImageView ivSelections, DzTextView tvCornerMark,
      ScrollableExpandTextView tvDes, DzTextView tvName, DzTextView tvSelections) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clSelections = clSelections;
    this.ivSelections = ivSelections;
    this.tvCornerMark = tvCornerMark;
    this.tvDes = tvDes;
    this.tvName = tvName;
    this.tvSelections = tvSelections;
  }

  public static ForyouLayerInfoBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // When `attachToRoot` is true, the inflated layout is also added to `root`.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ForyouLayerInfoBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.<ForyouLayerInfoBinding>inflateInternal(inflater, ForyouLayoutIds.foryou_layer_info, root, attachToRoot, component);
  }

  public static ForyouLayerInfoBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ForyouLayerInfoBinding inflate(LayoutInflater inflater,
      Object component) {
    // The null parent and `false` mean the result is detached and its root layout params are not
    // applied.
    return ViewDataBinding.<ForyouLayerInfoBinding>inflateInternal(inflater, ForyouLayoutIds.foryou_layer_info, null, false, component);
  }

  public static ForyouLayerInfoBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ForyouLayerInfoBinding bind(View view, Object component) {
    // The cast holds only for a view from `foryou_layer_info`.
    return (ForyouLayerInfoBinding)bind(component, view, ForyouLayoutIds.foryou_layer_info);
  }
}
