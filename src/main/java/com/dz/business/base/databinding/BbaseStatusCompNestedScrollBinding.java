/*
 * Typed handle on the views of the bbase_status_comp_nested_scroll layout, built with the androidx
 * data binding library. It exposes the same eight view fields as BbaseStatusCompBinding, but
 * extends ViewDataBinding directly rather than that class, so one cannot stand in for the other.
 * Public inflate and bind overloads supply DataBindingUtil's default component to deprecated
 * overloads, which call the ViewDataBinding helpers with this layout id. Inflate builds a fresh
 * tree; bind wraps one that exists.
 */
package com.dz.business.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dz.business.base.BaseLayoutIds;
import com.dz.business.base.ui.component.status.LoadingComponent;
import com.dz.foundation.ui.widget.DzButton;
import com.dz.foundation.ui.widget.DzConstraintLayout;
import com.dz.foundation.ui.widget.DzImageView;
import com.dz.foundation.ui.widget.DzTextView;
import com.dz.foundation.ui.widget.DzView;

public abstract class BbaseStatusCompNestedScrollBinding extends ViewDataBinding {

  public final DzButton btnAction;

  public final DzConstraintLayout clContent;

  public final LoadingComponent compLoading;

  public final DzImageView ivStatusIcon;

  public final DzTextView tvDes;

  public final DzTextView tvTitle;

  public final DzView viewDivider;

  public final DzView viewTop;

  /**
   * Views arrive from the subclass already cast; the constructor only stores them.
   */
  public BbaseStatusCompNestedScrollBinding(Object _bindingComponent, View _root,
      int _localFieldCount, DzButton btnAction, DzConstraintLayout clContent,
      LoadingComponent compLoading, DzImageView ivStatusIcon, DzTextView tvDes, DzTextView tvTitle,
      DzView viewDivider, DzView viewTop) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAction = btnAction;
    this.clContent = clContent;
    this.compLoading = compLoading;
    this.ivStatusIcon = ivStatusIcon;
    this.tvDes = tvDes;
    this.tvTitle = tvTitle;
    this.viewDivider = viewDivider;
    this.viewTop = viewTop;
  }

  /**
   * With attachToRoot false the parent still supplies layout params, but the returned root is not
   * added to it.
   */
  public static BbaseStatusCompNestedScrollBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static BbaseStatusCompNestedScrollBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BbaseStatusCompNestedScrollBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    return ViewDataBinding.<BbaseStatusCompNestedScrollBinding>inflateInternal(inflater, BaseLayoutIds.bbase_status_comp_nested_scroll, root, attachToRoot, component);
  }

  @Deprecated
  public static BbaseStatusCompNestedScrollBinding inflate(LayoutInflater inflater,
      Object component) {
    // With a null parent the inflater creates no layout params for the root view.
    return ViewDataBinding.<BbaseStatusCompNestedScrollBinding>inflateInternal(inflater, BaseLayoutIds.bbase_status_comp_nested_scroll, null, false, component);
  }

  public static BbaseStatusCompNestedScrollBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BbaseStatusCompNestedScrollBinding bind(View view, Object component) {
    // Expects a view inflated from this layout; the lookup keys on its layout id.
    return (BbaseStatusCompNestedScrollBinding)bind(component, view, BaseLayoutIds.bbase_status_comp_nested_scroll);
  }
}
