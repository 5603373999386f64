/*
 * Declares the typed binding for the common_toast_dialog layout. It exposes the layout's two image
 * views, its relative layout and its text view, and offers static inflate and bind entry points.
 * Every entry point hands SharedLayoutRes.common_toast_dialog to the base class, which resolves it
 * through the package's data binding mapper to a CommonToastDialogBindingImpl. The overloads
 * without a component use DataBindingUtil's default component.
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

public abstract class CommonToastDialogBinding extends ViewDataBinding {
  @NonNull
  public final DzImageView ivLeft;

  @NonNull
  public final DzImageView ivTop;

  @NonNull
  public final DzRelativeLayout root;

  @NonNull
  public final DzTextView text;

  /**
   * The subclass locates the four views and passes them in; _localFieldCount is the number of
   * observable fields it watches.
   */
  public CommonToastDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      DzImageView ivLeft, DzImageView ivTop, DzRelativeLayout root, DzTextView text) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivLeft = ivLeft;
    this.ivTop = ivTop;
    this.root = root;
    this.text = text;
  }

  @NonNull
  public static CommonToastDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CommonToastDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CommonToastDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CommonToastDialogBinding>inflateInternal(inflater, SharedLayoutRes.common_toast_dialog, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static CommonToastDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the layout is neither attached nor given parent layout params.
    return ViewDataBinding.<CommonToastDialogBinding>inflateInternal(inflater, SharedLayoutRes.common_toast_dialog, null, false, component);
  }

  public static CommonToastDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CommonToastDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // A view whose tag belongs to another layout is rejected by the mapper with
    // IllegalArgumentException, so this cast only sees a CommonToastDialogBinding or null.
    return (CommonToastDialogBinding)bind(component, view, SharedLayoutRes.common_toast_dialog);
  }
}
