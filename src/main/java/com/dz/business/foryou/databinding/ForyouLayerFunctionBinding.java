/*
 * Binding for the function-layer layout that exposes its like button, its collect button and the
 * root `interceptor` container as final fields. Every `inflate` and `bind` overload ends in one of
 * two calls, `ViewDataBinding.inflateInternal` or `bind`, always with the `foryou_layer_function`
 * layout id. The overloads without a component pass `DataBindingUtil.getDefaultComponent()`. The
 * concrete subclass finds the views and hands them to the constructor.
 */
package com.dz.business.foryou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dz.business.base.ui.player.VideoFunctionButton;

import app.foryou.ui.ForyouLayoutIds;

public abstract class ForyouLayerFunctionBinding extends ViewDataBinding {
  public final VideoFunctionButton btnCollect;

  public final VideoFunctionButton btnLike;

  /**
   * Root `LinearLayout` of the layout, taken from slot 0 of the mapped bindings.
   */
  public final LinearLayout interceptor;

  /**
   * The views are assigned once here and never change for the life of the binding.
   */
  public ForyouLayerFunctionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      VideoFunctionButton btnCollect, VideoFunctionButton btnLike, LinearLayout interceptor) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCollect = btnCollect;
    this.btnLike = btnLike;
    this.interceptor = interceptor;
  }

  public static ForyouLayerFunctionBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // When `attachToRoot` is true, the inflated layout is added to `root` as well as returned.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ForyouLayerFunctionBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.<ForyouLayerFunctionBinding>inflateInternal(inflater, ForyouLayoutIds.foryou_layer_function, root, attachToRoot, component);
  }

  public static ForyouLayerFunctionBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ForyouLayerFunctionBinding inflate(LayoutInflater inflater,
      Object component) {
    // No parent is given, so the layout is never attached, and the root's XML layout params are
    // not resolved against a parent.
    return ViewDataBinding.<ForyouLayerFunctionBinding>inflateInternal(inflater, ForyouLayoutIds.foryou_layer_function, null, false, component);
  }

  public static ForyouLayerFunctionBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ForyouLayerFunctionBinding bind(View view, Object component) {
    // The cast holds only if `view` belongs to `foryou_layer_function`.
    return (ForyouLayerFunctionBinding)bind(component, view, ForyouLayoutIds.foryou_layer_function);
  }
}
