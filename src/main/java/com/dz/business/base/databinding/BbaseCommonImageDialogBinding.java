/*
 * Typed handle for bbase_common_image_dialog, exposing the root as clRoot plus the ivBg and
 * ivClose ImageViews. The inflate and bind overloads without a component supply the default
 * component and delegate. Every path therefore uses this layout's id and, for bind, the tag check
 * in DataBinderMapperImpl.
 */
package com.dz.business.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Dialog showing one image with a close button.
 */
public abstract class BbaseCommonImageDialogBinding extends ViewDataBinding {

  /**
   * Typed as ViewGroup, so only ViewGroup methods are reachable without a cast, whatever subclass
   * the layout uses.
   */
  public final ViewGroup clRoot;

  public final ImageView ivBg;

  public final ImageView ivClose;

  protected BbaseCommonImageDialogBinding(Object _bindingComponent, View _root, int _localFieldCount, ViewGroup clRoot, ImageView ivBg, ImageView ivClose) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clRoot = clRoot;
    this.ivBg = ivBg;
    this.ivClose = ivClose;
  }

  public static BbaseCommonImageDialogBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static BbaseCommonImageDialogBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BbaseCommonImageDialogBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot,
      Object component) {
    // With attachToRoot true, the inflated tree is added to root; with false, root only supplies
    // layout params.
    return ViewDataBinding.<BbaseCommonImageDialogBinding>inflateInternal(inflater, com.dz.business.base.R.layout.bbase_common_image_dialog, root, attachToRoot, component);
  }

  @Deprecated
  public static BbaseCommonImageDialogBinding inflate(LayoutInflater inflater, Object component) {
    return ViewDataBinding.<BbaseCommonImageDialogBinding>inflateInternal(inflater, com.dz.business.base.R.layout.bbase_common_image_dialog, null, false, component);
  }

  public static BbaseCommonImageDialogBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BbaseCommonImageDialogBinding bind(View view, Object component) {
    // The mapper throws IllegalArgumentException when the view's tag is not
    // "layout/bbase_common_image_dialog_0".
    return (BbaseCommonImageDialogBinding)bind(component, view, com.dz.business.base.R.layout.bbase_common_image_dialog);
  }
}
