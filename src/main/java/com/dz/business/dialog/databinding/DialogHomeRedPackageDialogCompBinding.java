/*
 * Holds typed references to the nineteen views of the red package dialog layout and provides the
 * static entry points that create such a binding. Each inflate overload ends in
 * ViewDataBinding.inflateInternal with LayoutIds.dialog_home_red_package_dialog_comp, and both
 * bind overloads pass the same id to ViewDataBinding.bind. As a result, the concrete object is a
 * DialogHomeRedPackageDialogCompBindingImpl chosen by the module's DataBinderMapperImpl. The
 * fields are final and set once in the constructor, so callers read views from them rather than
 * looking them up by id.
 */
package com.dz.business.dialog.databinding;

import app.res.LayoutIds;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.dz.foundation.ui.widget.DzConstraintLayout;
import com.dz.foundation.ui.widget.DzImageView;
import com.dz.foundation.ui.widget.DzLinearLayout;
import com.dz.foundation.ui.widget.DzTextView;

/**
 * 红包弹窗
 */
public abstract class DialogHomeRedPackageDialogCompBinding extends ViewDataBinding {
  @NonNull
  public final DzTextView redPackageAccountTv;

  @NonNull
  public final DzLinearLayout redPackageAccountTvLl;

  @NonNull
  public final DzConstraintLayout redPackageContentCl;

  @NonNull
  public final DzImageView redPackageContentCloseIv;

  @NonNull
  public final DzImageView redPackageCover;

  @NonNull
  public final DzImageView redPackageGiftIv;

  @NonNull
  public final DzImageView redPackageGiftIvStar;

  /**
   * A ConstraintLayout Group applies its visibility to every view it references, so changing this
   * one field shows or hides several views together.
   */
  @NonNull
  public final Group redPackageGp;

  @NonNull
  public final DzImageView redPackageIv;

  @NonNull
  public final LottieAnimationView redPackageLottieView;

  @NonNull
  public final DzTextView redPackageMainBtn;

  @NonNull
  public final DzTextView redPackageSubBtn;

  @NonNull
  public final DzConstraintLayout redPackageSubBtnFl;

  @NonNull
  public final DzConstraintLayout redPackageSubContentCl;

  @NonNull
  public final DzLinearLayout redPackageSubSupportWalletsLl;

  @NonNull
  public final DzLinearLayout redPackageSubTitleLl;

  @NonNull
  public final DzTextView redPackageSubTitleTv;

  @NonNull
  public final DzTextView redPackageTitleTv;

  @NonNull
  public final DzTextView redPackageUnitTv;

  /**
   * Parameters follow alphabetical order of the field names. The Impl subclass takes each one from
   * its bindings array at the slot it registered for that view id; for example,
   * redPackageAccountTv comes from bindings[13] and redPackageLottieView from bindings[1].
   * _localFieldCount is handed straight to ViewDataBinding, and the Impl passes 0.
   */
  public DialogHomeRedPackageDialogCompBinding(Object _bindingComponent, View _root,
      int _localFieldCount, DzTextView redPackageAccountTv,
      DzLinearLayout redPackageAccountTvLl, DzConstraintLayout redPackageContentCl,
      DzImageView redPackageContentCloseIv, DzImageView redPackageCover,
      DzImageView redPackageGiftIv, DzImageView redPackageGiftIvStar, Group redPackageGp,
      DzImageView redPackageIv, LottieAnimationView redPackageLottieView,
      DzTextView redPackageMainBtn, DzTextView redPackageSubBtn,
      DzConstraintLayout redPackageSubBtnFl, DzConstraintLayout redPackageSubContentCl,
      DzLinearLayout redPackageSubSupportWalletsLl, DzLinearLayout redPackageSubTitleLl,
      DzTextView redPackageSubTitleTv, DzTextView redPackageTitleTv, DzTextView redPackageUnitTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.redPackageAccountTv = redPackageAccountTv;
    this.redPackageAccountTvLl = redPackageAccountTvLl;
    this.redPackageContentCl = redPackageContentCl;
    this.redPackageContentCloseIv = redPackageContentCloseIv;
    this.redPackageCover = redPackageCover;
    this.redPackageGiftIv = redPackageGiftIv;
    this.redPackageGiftIvStar = redPackageGiftIvStar;
    this.redPackageGp = redPackageGp;
    this.redPackageIv = redPackageIv;
    this.redPackageLottieView = redPackageLottieView;
    this.redPackageMainBtn = redPackageMainBtn;
    this.redPackageSubBtn = redPackageSubBtn;
    this.redPackageSubBtnFl = redPackageSubBtnFl;
    this.redPackageSubContentCl = redPackageSubContentCl;
    this.redPackageSubSupportWalletsLl = redPackageSubSupportWalletsLl;
    this.redPackageSubTitleLl = redPackageSubTitleLl;
    this.redPackageSubTitleTv = redPackageSubTitleTv;
    this.redPackageTitleTv = redPackageTitleTv;
    this.redPackageUnitTv = redPackageUnitTv;
  }

  @NonNull
  public static DialogHomeRedPackageDialogCompBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component. With attachToRoot true, the inflated view is added
    // to root; with false, root only supplies layout parameters for it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogHomeRedPackageDialogCompBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the view comes back detached, and the root's layout attributes are
    // not resolved against any parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogHomeRedPackageDialogCompBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogHomeRedPackageDialogCompBinding>inflateInternal(inflater, LayoutIds.dialog_home_red_package_dialog_comp,root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static DialogHomeRedPackageDialogCompBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogHomeRedPackageDialogCompBinding>inflateInternal(inflater, LayoutIds.dialog_home_red_package_dialog_comp, null, false, component);
  }

  public static DialogHomeRedPackageDialogCompBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogHomeRedPackageDialogCompBinding bind(@NonNull View view,
      @Nullable Object component) {
    // ViewDataBinding.bind resolves through the registered mappers. For this layout,
    // DataBinderMapperImpl.getDataBinder throws unless the view's tag is
    // "layout/dialog_home_red_package_dialog_comp_0", so a successful result is this class's Impl.
    return (DialogHomeRedPackageDialogCompBinding)bind(component, view, LayoutIds.dialog_home_red_package_dialog_comp);
  }
}
