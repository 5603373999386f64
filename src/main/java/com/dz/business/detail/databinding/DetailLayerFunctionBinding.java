/*
 * Gives typed access to three views of the detail_layer_function layout: collect and like
 * VideoFunctionButton views and a LinearLayout named interceptor. The constructor sets each field
 * once from views handed over by a binding implementation. Instances come from inflate, which
 * builds the layout, or from bind, which wraps views built from it. The overloads without a
 * component forward DataBindingUtil.getDefaultComponent() to the deprecated overloads that take
 * one. Every path passes the detail_layer_function layout id to ViewDataBinding and casts the
 * result to this type.
 */
package com.dz.business.detail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dz.business.base.ui.player.VideoFunctionButton;
import com.dz.business.detail.LayoutIds;

public abstract class DetailLayerFunctionBinding
  extends ViewDataBinding
{
  public final VideoFunctionButton btnCollect;
  public final VideoFunctionButton btnLike;
  public final LinearLayout interceptor;
  
  /**
   * btnCollect and btnLike share a type, so swapping their arguments would go unnoticed by any
   * cast, and the order here must match the caller's.
   */
  public DetailLayerFunctionBinding(Object component, View root, int localFieldCount, VideoFunctionButton btnCollectView, VideoFunctionButton btnLikeView, LinearLayout interceptorLayout)
  {
    super(component, root, localFieldCount);
    btnCollect = btnCollectView;
    btnLike = btnLikeView;
    interceptor = interceptorLayout;
  }
  
  public static DetailLayerFunctionBinding bind(View view)
  {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  
  @Deprecated
  public static DetailLayerFunctionBinding bind(View view, Object component)
  {
    // The view must come from detail_layer_function, because that layout id decides which binding
    // class is built.
    return (DetailLayerFunctionBinding)ViewDataBinding.bind(component, view, LayoutIds.detail_layer_function);
  }
  
  public static DetailLayerFunctionBinding inflate(LayoutInflater inflater)
  {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  
  public static DetailLayerFunctionBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent)
  {
    // With attachToParent false, parent only supplies layout params and the root stays detached.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }
  
  @Deprecated
  public static DetailLayerFunctionBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent, Object component)
  {
    return (DetailLayerFunctionBinding)ViewDataBinding.inflateInternal(inflater, LayoutIds.detail_layer_function, parent, attachToParent, component);
  }
  
  @Deprecated
  public static DetailLayerFunctionBinding inflate(LayoutInflater inflater, Object component)
  {
    // A null parent and no attaching leave the caller to add the root to a container.
    return (DetailLayerFunctionBinding)ViewDataBinding.inflateInternal(inflater, LayoutIds.detail_layer_function, null, false, component);
  }
}
