/*
 * Holds typed references to the views of the detail_back_rec_dialog layout, including a DzBanner
 * and a close image, and supplies static inflate and bind factories for it. Each factory ends in a
 * library call keyed on LayoutIds.detail_back_rec_dialog. The overloads that take no component use
 * DataBindingUtil's default component.
 */
package com.dz.business.detail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dz.business.detail.LayoutIds;
import com.dz.foundation.ui.view.banner.DzBanner;
import com.dz.foundation.ui.widget.DzConstraintLayout;
import com.dz.foundation.ui.widget.DzImageView;
import com.dz.foundation.ui.widget.DzTextView;

public abstract class DetailBackRecDialogBinding extends ViewDataBinding {
  @NonNull
  public final DzBanner banner;

  @NonNull
  public final DzTextView btnFirst;

  @NonNull
  public final DzTextView btnSecond;

  @NonNull
  public final DzConstraintLayout contentRoot;

  @NonNull
  public final DzImageView ivClose;

  @NonNull
  public final DzTextView tvRecBookName;

  @NonNull
  public final DzTextView tvTitle;

  /**
   * Each of the seven views is stored once and never reassigned. The subclass that maps the
   * inflated tree decides which view goes into each parameter.
   */
  public DetailBackRecDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      DzBanner banner, DzTextView btnFirst, DzTextView btnSecond,
      DzConstraintLayout contentRoot, DzImageView ivClose, DzTextView tvRecBookName,
      DzTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.banner = banner;
    this.btnFirst = btnFirst;
    this.btnSecond = btnSecond;
    this.contentRoot = contentRoot;
    this.ivClose = ivClose;
    this.tvRecBookName = tvRecBookName;
    this.tvTitle = tvTitle;
  }

  /**
   * Delegates to the deprecated overload with the default component. The root only supplies layout
   * parameters unless attachToRoot is true.
   */
  @NonNull
  public static DetailBackRecDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and unattached, so the caller must add getRoot() to a container.
   */
  @NonNull
  public static DetailBackRecDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DetailBackRecDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DetailBackRecDialogBinding>inflateInternal(inflater, LayoutIds.detail_back_rec_dialog, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static DetailBackRecDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DetailBackRecDialogBinding>inflateInternal(inflater, LayoutIds.detail_back_rec_dialog, null, false, component);
  }

  /**
   * Binds a view that is already inflated rather than inflating one. That view has to come from
   * detail_back_rec_dialog, because the lookup is keyed on that layout id.
   */
  public static DetailBackRecDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DetailBackRecDialogBinding bind(@NonNull View view, @Nullable Object component) {
    return (DetailBackRecDialogBinding)bind(component, view, LayoutIds.detail_back_rec_dialog);
  }
}
