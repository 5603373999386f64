/*
 * Gives typed access to the seven views of the detail_comp_no_ad_exchange_dialog layout through
 * public final fields that the constructor sets once. Callers get an instance in one of two ways:
 * the inflate overloads build the layout, and the bind overloads wrap views already built from it.
 * Each overload without a component argument passes DataBindingUtil.getDefaultComponent() on to
 * the overload that takes one. Every path hands ViewDataBinding the same layout id and casts the
 * result to this type.
 */
package com.dz.business.detail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dz.business.base.ui.component.status.LoadingComponent;
import com.dz.business.detail.LayoutIds;
import com.dz.foundation.ui.widget.DzConstraintLayout;
import com.dz.foundation.ui.widget.DzTextView;
import com.dz.foundation.ui.widget.DzView;

public abstract class DetailCompNoAdExchangeDialogBinding
  extends ViewDataBinding
{
  public final DzView btnNoAdWatch;
  public final LoadingComponent compLoading;
  public final ImageView ivNoAdClose;
  public final ImageView ivNoAdTitle;
  public final DzConstraintLayout layoutNoAdContent;
  public final DzTextView tvNoAdTips;
  /**
   * Holds bindings slot 0 in DetailCompNoAdExchangeDialogBindingImpl, which is the view whose tag
   * the implementation clears after mapping.
   */
  public final DzConstraintLayout viewOutside;
  
  /**
   * Stores each view exactly as handed over. The implementation passes its bindings entries by
   * position, so a reordered parameter list would put the wrong view in a field, and the two
   * DzConstraintLayout parameters could even be swapped without any cast failing.
   */
  public DetailCompNoAdExchangeDialogBinding(Object component, View root, int localFieldCount, DzView btnNoAdWatchView, LoadingComponent compLoadingView, ImageView ivNoAdCloseView, ImageView ivNoAdTitleView, DzConstraintLayout layoutNoAdContentView, DzTextView tvNoAdTipsView, DzConstraintLayout viewOutsideView)
  {
    super(component, root, localFieldCount);
    btnNoAdWatch = btnNoAdWatchView;
    compLoading = compLoadingView;
    ivNoAdClose = ivNoAdCloseView;
    ivNoAdTitle = ivNoAdTitleView;
    layoutNoAdContent = layoutNoAdContentView;
    tvNoAdTips = tvNoAdTipsView;
    viewOutside = viewOutsideView;
  }
  
  public static DetailCompNoAdExchangeDialogBinding bind(View view)
  {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  
  @Deprecated
  public static DetailCompNoAdExchangeDialogBinding bind(View view, Object component)
  {
    // view must have been built from detail_comp_no_ad_exchange_dialog, because that layout id
    // decides which binding class ViewDataBinding builds before the cast.
    return (DetailCompNoAdExchangeDialogBinding)ViewDataBinding.bind(component, view, LayoutIds.detail_comp_no_ad_exchange_dialog);
  }
  
  public static DetailCompNoAdExchangeDialogBinding inflate(LayoutInflater inflater)
  {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  
  /**
   * When attachToParent is false, the inflated root is not added to parent, but parent can still
   * supply its layout params.
   */
  public static DetailCompNoAdExchangeDialogBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent)
  {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }
  
  @Deprecated
  public static DetailCompNoAdExchangeDialogBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent, Object component)
  {
    return (DetailCompNoAdExchangeDialogBinding)ViewDataBinding.inflateInternal(inflater, LayoutIds.detail_comp_no_ad_exchange_dialog, parent, attachToParent, component);
  }
  
  @Deprecated
  public static DetailCompNoAdExchangeDialogBinding inflate(LayoutInflater inflater, Object component)
  {
    // With a null parent and no attaching, the root gets no layout params from any container.
    return (DetailCompNoAdExchangeDialogBinding)ViewDataBinding.inflateInternal(inflater, LayoutIds.detail_comp_no_ad_exchange_dialog, null, false, component);
  }
}
