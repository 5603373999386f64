/*
 * Declares the typed binding for the common_custom_toast_dialog layout. It holds the four child
 * views that callers reach directly and offers static inflate and bind entry points. Each entry
 * point passes the layout's resource id to the base class, which resolves it through the package's
 * data binding mapper to a CommonCustomToastDialogBindingImpl. The overloads without a component
 * fall back to DataBindingUtil's default component.
 */
package com.dz.platform.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.res.anim.SharedLayoutRes;

import com.dz.foundation.ui.widget.DzImageView;
import com.dz.foundation.ui.widget.DzRelativeLayout;
import com.dz.foundation.ui.widget.DzTextView;

public abstract class CommonCustomToastDialogBinding extends ViewDataBinding {
  @NonNull
  public final DzImageView ivLeft;

  @NonNull
  public final DzImageView ivTop;

  @NonNull
  public final DzRelativeLayout root;

  @NonNull
  public final DzTextView text;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks; the views arrive
   * already located by the subclass and are stored in the public final fields.
   */
  public CommonCustomToastDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      DzImageView ivLeft, DzImageView ivTop, DzRelativeLayout root, DzTextView text) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivLeft = ivLeft;
    this.ivTop = ivTop;
    this.root = root;
    this.text = text;
  }

  @NonNull
  public static CommonCustomToastDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CommonCustomToastDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CommonCustomToastDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated layout is added to root; root may be null, as in
    // the overload below, which passes null and false.
    return ViewDataBinding.<CommonCustomToastDialogBinding>inflateInternal(inflater, SharedLayoutRes.common_custom_toast_dialog, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static CommonCustomToastDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CommonCustomToastDialogBinding>inflateInternal(inflater, SharedLayoutRes.common_custom_toast_dialog, null, false, component);
  }

  public static CommonCustomToastDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CommonCustomToastDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // The mapper checks the view's tag against this layout id, so a view from another layout
    // raises IllegalArgumentException before this cast is reached.
    return (CommonCustomToastDialogBinding)bind(component, view, SharedLayoutRes.common_custom_toast_dialog);
  }
}
