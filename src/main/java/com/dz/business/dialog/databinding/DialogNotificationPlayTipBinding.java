/*
 * Exposes typed references to the seven views of the notification play tip layout, plus the static
 * inflate and bind entry points for it. The inflate overloads end in
 * ViewDataBinding.inflateInternal and the bind overloads in ViewDataBinding.bind, all with
 * LayoutIds.dialog_notification_play_tip. The object returned is therefore the
 * DialogNotificationPlayTipBindingImpl chosen by DataBinderMapperImpl.
 */
package com.dz.business.dialog.databinding;

import app.res.LayoutIds;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dz.foundation.ui.widget.DzConstraintLayout;
import com.dz.foundation.ui.widget.DzImageView;
import com.dz.foundation.ui.widget.DzLinearLayout;
import com.dz.foundation.ui.widget.DzTextView;

public abstract class DialogNotificationPlayTipBinding extends ViewDataBinding {
  @NonNull
  public final DzLinearLayout contentLl;

  @NonNull
  public final DzConstraintLayout redPackageContentCl;

  @NonNull
  public final DzImageView redPackageCover;

  /**
   * rootLayout is the layout's root view itself, slot 0 in the Impl, so it is the same view the
   * binding was created over.
   */
  @NonNull
  public final DzConstraintLayout rootLayout;

  @NonNull
  public final DzTextView subBtn;

  @NonNull
  public final TextView tvSubTitle;

  @NonNull
  public final TextView tvTitle;

  /**
   * Parameters follow alphabetical field order; the Impl supplies each from its bindings array by
   * slot, for example tvTitle from bindings[4] and rootLayout from bindings[0].
   */
  public DialogNotificationPlayTipBinding(Object _bindingComponent, View _root,
      int _localFieldCount, DzLinearLayout contentLl, DzConstraintLayout redPackageContentCl,
      DzImageView redPackageCover, DzConstraintLayout rootLayout, DzTextView subBtn,
      TextView tvSubTitle, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentLl = contentLl;
    this.redPackageContentCl = redPackageContentCl;
    this.redPackageCover = redPackageCover;
    this.rootLayout = rootLayout;
    this.subBtn = subBtn;
    this.tvSubTitle = tvSubTitle;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static DialogNotificationPlayTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogNotificationPlayTipBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the returned view is detached from any hierarchy.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogNotificationPlayTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogNotificationPlayTipBinding>inflateInternal(inflater, LayoutIds.dialog_notification_play_tip,root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static DialogNotificationPlayTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogNotificationPlayTipBinding>inflateInternal(inflater, LayoutIds.dialog_notification_play_tip, null, false, component);
  }

  public static DialogNotificationPlayTipBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogNotificationPlayTipBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The mapper throws IllegalArgumentException unless the view's tag is
    // "layout/dialog_notification_play_tip_0", so a successful cast yields this layout's Impl.
    return (DialogNotificationPlayTipBinding)bind(component, view, LayoutIds.dialog_notification_play_tip);
  }
}
