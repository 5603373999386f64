/*
 * Gives typed access to the detail_comp_ticket_item layout, which has a root DzConstraintLayout,
 * one image view and two text views. Instances come from inflate, which builds the layout, or from
 * bind, which wraps a view already built from it. The overloads without a component forward
 * DataBindingUtil.getDefaultComponent() to the deprecated overloads that take one. Every path
 * passes the same layout id to ViewDataBinding and casts the result to this type.
 */
package com.dz.business.detail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dz.business.detail.LayoutIds;
import com.dz.foundation.ui.widget.DzConstraintLayout;
import com.dz.foundation.ui.widget.DzImageView;
import com.dz.foundation.ui.widget.DzTextView;

public abstract class DetailCompTicketItemBinding
  extends ViewDataBinding
{
  public final DzTextView detailCompTicketConinTv;
  public final DzImageView detailCompTicketItemIv;
  public final DzTextView detailCompTicketItemTv;
  /**
   * This field is the same view the implementation also passes to the base class as the binding
   * root.
   */
  public final DzConstraintLayout root;
  
  /**
   * localFieldCount tells ViewDataBinding how many observable fields to track, and the
   * implementation passes 0 because none are bound.
   */
  public DetailCompTicketItemBinding(Object component, View view, int localFieldCount, DzTextView coinTextView, DzImageView itemImageView, DzTextView itemTextView, DzConstraintLayout rootLayout)
  {
    super(component, view, localFieldCount);
    detailCompTicketConinTv = coinTextView;
    detailCompTicketItemIv = itemImageView;
    detailCompTicketItemTv = itemTextView;
    root = rootLayout;
  }
  
  public static DetailCompTicketItemBinding bind(View view)
  {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  
  @Deprecated
  public static DetailCompTicketItemBinding bind(View view, Object component)
  {
    // The view must come from detail_comp_ticket_item, since that layout id decides which binding
    // class is built before the cast.
    return (DetailCompTicketItemBinding)ViewDataBinding.bind(component, view, LayoutIds.detail_comp_ticket_item);
  }
  
  public static DetailCompTicketItemBinding inflate(LayoutInflater inflater)
  {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  
  /**
   * With attachToParent false, the root stays detached, but parent can still supply its layout
   * params.
   */
  public static DetailCompTicketItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent)
  {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }
  
  @Deprecated
  public static DetailCompTicketItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent, Object component)
  {
    return (DetailCompTicketItemBinding)ViewDataBinding.inflateInternal(inflater, LayoutIds.detail_comp_ticket_item, parent, attachToParent, component);
  }
  
  @Deprecated
  public static DetailCompTicketItemBinding inflate(LayoutInflater inflater, Object component)
  {
    // Inflates with no parent and without attaching, so the caller must add the root to a
    // container.
    return (DetailCompTicketItemBinding)ViewDataBinding.inflateInternal(inflater, LayoutIds.detail_comp_ticket_item, null, false, component);
  }
}
