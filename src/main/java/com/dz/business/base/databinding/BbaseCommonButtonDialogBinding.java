/*
 * Typed handle for bbase_common_button_dialog, exposing its two TextViews as btnCancel and
 * btnSure. Every inflate or bind overload ends up using this layout's id. The overloads without a
 * component pass the default component, inflateInternal builds the view tree, and bind hands the
 * view to the mapper that matches it to the concrete BindingImpl.
 */
package com.dz.business.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Bottom dialog with a sure and a cancel button.
 */
public abstract class BbaseCommonButtonDialogBinding extends ViewDataBinding {

  /**
   * Both button fields are final and set once by the constructor, from the views the concrete
   * class passes in slots 1 and 2.
   */
  public final TextView btnCancel;

  public final TextView btnSure;

  protected BbaseCommonButtonDialogBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView btnCancel, TextView btnSure) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancel = btnCancel;
    this.btnSure = btnSure;
  }

  public static BbaseCommonButtonDialogBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static BbaseCommonButtonDialogBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BbaseCommonButtonDialogBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot,
      Object component) {
    return ViewDataBinding.<BbaseCommonButtonDialogBinding>inflateInternal(inflater, com.dz.business.base.R.layout.bbase_common_button_dialog, root, attachToRoot, component);
  }

  @Deprecated
  public static BbaseCommonButtonDialogBinding inflate(LayoutInflater inflater, Object component) {
    // Detached inflate: there is no parent, so the caller attaches the returned root.
    return ViewDataBinding.<BbaseCommonButtonDialogBinding>inflateInternal(inflater, com.dz.business.base.R.layout.bbase_common_button_dialog, null, false, component);
  }

  public static BbaseCommonButtonDialogBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BbaseCommonButtonDialogBinding bind(View view, Object component) {
    return (BbaseCommonButtonDialogBinding)bind(component, view, com.dz.business.base.R.layout.bbase_common_button_dialog);
  }
}
