/*
 * Exposes seven views of the detail_layer_back layout as public final fields: back, more and no-ad
 * image views, chapter and speed text views, and a no-ad container with a time text. The
 * constructor sets each field once from views the implementation has already located. Callers
 * either inflate the layout or bind views built from it. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent() on, and every path reaches ViewDataBinding with the
 * detail_layer_back layout id before casting to this type.
 */
package com.dz.business.detail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dz.business.detail.LayoutIds;
import com.dz.foundation.ui.widget.DzConstraintLayout;
import com.dz.foundation.ui.widget.DzTextView;

public abstract class DetailLayerBackBinding
  extends ViewDataBinding
{
  public final DzTextView btnChapterTv;
  public final DzTextView btnSpeed;
  public final ImageView ivBack;
  public final ImageView ivMore;
  public final ImageView ivNoAd;
  public final DzConstraintLayout layoutNoAd;
  public final DzTextView tvNoAdTime;
  
  /**
   * The implementation passes its bindings entries by position. The three DzTextView parameters
   * and the three ImageView parameters can each be reordered without any cast failing, so their
   * order must stay in step with that call.
   */
  public DetailLayerBackBinding(Object component, View root, int localFieldCount, DzTextView btnChapterTvView, DzTextView btnSpeedView, ImageView ivBackView, ImageView ivMoreView, ImageView ivNoAdView, DzConstraintLayout layoutNoAdView, DzTextView tvNoAdTimeView)
  {
    super(component, root, localFieldCount);
    btnChapterTv = btnChapterTvView;
    btnSpeed = btnSpeedView;
    ivBack = ivBackView;
    ivMore = ivMoreView;
    ivNoAd = ivNoAdView;
    layoutNoAd = layoutNoAdView;
    tvNoAdTime = tvNoAdTimeView;
  }
  
  public static DetailLayerBackBinding bind(View view)
  {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  
  @Deprecated
  public static DetailLayerBackBinding bind(View view, Object component)
  {
    // The view must come from detail_layer_back, because the layout id chooses which binding class
    // is built.
    return (DetailLayerBackBinding)ViewDataBinding.bind(component, view, LayoutIds.detail_layer_back);
  }
  
  public static DetailLayerBackBinding inflate(LayoutInflater inflater)
  {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  
  public static DetailLayerBackBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent)
  {
    // parent can supply layout params even when attachToParent is false.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }
  
  @Deprecated
  public static DetailLayerBackBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent, Object component)
  {
    return (DetailLayerBackBinding)ViewDataBinding.inflateInternal(inflater, LayoutIds.detail_layer_back, parent, attachToParent, component);
  }
  
  @Deprecated
  public static DetailLayerBackBinding inflate(LayoutInflater inflater, Object component)
  {
    // A null parent with no attaching leaves the caller to add the inflated views to a container.
    return (DetailLayerBackBinding)ViewDataBinding.inflateInternal(inflater, LayoutIds.detail_layer_back, null, false, component);
  }
}
