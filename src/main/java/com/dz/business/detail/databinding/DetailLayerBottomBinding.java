/*
 * Exposes ten views of the detail_layer_bottom layout as public final fields. They form a
 * selections group (container, image, text and arrow), a full-screen image, two enter containers,
 * and the ad tip and action texts. The constructor assigns each field once from views the
 * implementation has already located. Instances come from inflate, which builds the layout, or
 * from bind, which wraps views built from it. The component-free overloads forward
 * DataBindingUtil.getDefaultComponent(), and every path gives ViewDataBinding the
 * detail_layer_bottom layout id and casts the result to this type.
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
import com.dz.foundation.ui.widget.DzImageView;
import com.dz.foundation.ui.widget.DzTextView;

public abstract class DetailLayerBottomBinding
  extends ViewDataBinding
{
  public final DzConstraintLayout clSelections;
  public final DzImageView ivArrow;
  public final ImageView ivFullScreen;
  public final DzImageView ivSelections;
  public final DzConstraintLayout layoutEnter2;
  public final DzConstraintLayout layoutEnter3;
  public final DzTextView tvEnterAdAction;
  public final DzTextView tvEnterAdTip;
  public final DzTextView tvEnterAdTip3;
  public final DzTextView tvSelections;
  
  /**
   * The implementation fills these parameters by position from its bindings array. Its four
   * DzTextView and three DzConstraintLayout parameters can each be swapped without any cast
   * failing, so the order here must track that call exactly.
   */
  public DetailLayerBottomBinding(Object component, View root, int localFieldCount, DzConstraintLayout clSelectionsView, DzImageView ivArrowView, ImageView ivFullScreenView, DzImageView ivSelectionsView, DzConstraintLayout layoutEnter2View, DzConstraintLayout layoutEnter3View, DzTextView tvEnterAdActionView, DzTextView tvEnterAdTipView, DzTextView tvEnterAdTip3View, DzTextView tvSelectionsView)
  {
    super(component, root, localFieldCount);
    clSelections = clSelectionsView;
    ivArrow = ivArrowView;
    ivFullScreen = ivFullScreenView;
    ivSelections = ivSelectionsView;
    layoutEnter2 = layoutEnter2View;
    layoutEnter3 = layoutEnter3View;
    tvEnterAdAction = tvEnterAdActionView;
    tvEnterAdTip = tvEnterAdTipView;
    tvEnterAdTip3 = tvEnterAdTip3View;
    tvSelections = tvSelectionsView;
  }
  
  public static DetailLayerBottomBinding bind(View view)
  {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  
  @Deprecated
  public static DetailLayerBottomBinding bind(View view, Object component)
  {
    // The view must come from detail_layer_bottom, since the layout id decides which binding class
    // is built before the cast.
    return (DetailLayerBottomBinding)ViewDataBinding.bind(component, view, LayoutIds.detail_layer_bottom);
  }
  
  public static DetailLayerBottomBinding inflate(LayoutInflater inflater)
  {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  
  public static DetailLayerBottomBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent)
  {
    // parent can supply layout params even when the root is not attached to it.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }
  
  @Deprecated
  public static DetailLayerBottomBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent, Object component)
  {
    return (DetailLayerBottomBinding)ViewDataBinding.inflateInternal(inflater, LayoutIds.detail_layer_bottom, parent, attachToParent, component);
  }
  
  @Deprecated
  public static DetailLayerBottomBinding inflate(LayoutInflater inflater, Object component)
  {
    // A null parent with no attaching leaves the caller to attach the result.
    return (DetailLayerBottomBinding)ViewDataBinding.inflateInternal(inflater, LayoutIds.detail_layer_bottom, null, false, component);
  }
}
