/*
 * Gives typed access to the views of the bbase_status_comp layout through the androidx data
 * binding library. The static inflate overloads build a new view tree from that layout, while bind
 * wraps a tree that was already inflated. Each public overload passes DataBindingUtil's default
 * component to a deprecated overload that takes an explicit one, and that overload calls the
 * ViewDataBinding helper with the layout id. The constructor stores each view once in a public
 * final field, so callers reach views without repeated lookups.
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

/**
 * Abstract: a concrete subclass resolves the views and hands them to the constructor in parameter
 * order.
 */
public abstract class BbaseStatusCompBinding extends ViewDataBinding {

  public final DzButton btnAction;

  public final DzConstraintLayout clContent;

  public final LoadingComponent compLoading;

  public final DzImageView ivStatusIcon;

  public final DzTextView tvDes;

  public final DzTextView tvTitle;

  public final DzView viewDivider;

  public final DzView viewTop;

  public BbaseStatusCompBinding(Object _bindingComponent, View _root, int _localFieldCount,
      DzButton btnAction, DzConstraintLayout clContent, LoadingComponent compLoading,
      DzImageView ivStatusIcon, DzTextView tvDes, DzTextView tvTitle, DzView viewDivider,
      DzView viewTop) {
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

  public static BbaseStatusCompBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Same as passing a null parent and attachToRoot false: the root is neither attached nor given
   * layout params from a parent.
   */
  public static BbaseStatusCompBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BbaseStatusCompBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    return ViewDataBinding.<BbaseStatusCompBinding>inflateInternal(inflater, BaseLayoutIds.bbase_status_comp, root, attachToRoot, component);
  }

  @Deprecated
  public static BbaseStatusCompBinding inflate(LayoutInflater inflater, Object component) {
    return ViewDataBinding.<BbaseStatusCompBinding>inflateInternal(inflater, BaseLayoutIds.bbase_status_comp, null, false, component);
  }

  public static BbaseStatusCompBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BbaseStatusCompBinding bind(View view, Object component) {
    // The cast holds because the lookup is keyed by this layout id, which maps to this binding
    // type.
    return (BbaseStatusCompBinding)bind(component, view, BaseLayoutIds.bbase_status_comp);
  }
}
