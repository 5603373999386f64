/*
 * Exposes typed references to the seven views of the review dialog layout and the static entry
 * points that inflate or bind it. Each inflate overload ends in ViewDataBinding.inflateInternal
 * with LayoutIds.dialog_review_dialog_comp. Each bind overload passes that id to
 * ViewDataBinding.bind, where DataBinderMapperImpl checks the root tag and builds
 * DialogReviewDialogCompBindingImpl.
 */
package com.dz.business.dialog.databinding;

import app.res.LayoutIds;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dz.foundation.ui.widget.DzConstraintLayout;
import com.dz.foundation.ui.widget.DzImageView;
import com.dz.foundation.ui.widget.DzTextView;

/**
 * 评论弹窗
 */
public abstract class DialogReviewDialogCompBinding extends ViewDataBinding {
  @NonNull
  public final DzImageView reviewCloseIv;

  @NonNull
  public final DzConstraintLayout reviewContentCl;

  @NonNull
  public final DzImageView reviewIcon;

  @NonNull
  public final DzTextView reviewMainBtnTv;

  @NonNull
  public final DzTextView reviewMainTitleTv;

  @NonNull
  public final DzTextView reviewSubBtnTv;

  @NonNull
  public final DzTextView reviewSubTitleTv;

  /**
   * Views arrive in alphabetical field order and are stored once; since the fields are final, a
   * binding keeps referring to the views of the tree it was made from.
   */
  public DialogReviewDialogCompBinding(Object _bindingComponent, View _root,
      int _localFieldCount, DzImageView reviewCloseIv, DzConstraintLayout reviewContentCl,
      DzImageView reviewIcon, DzTextView reviewMainBtnTv, DzTextView reviewMainTitleTv,
      DzTextView reviewSubBtnTv, DzTextView reviewSubTitleTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.reviewCloseIv = reviewCloseIv;
    this.reviewContentCl = reviewContentCl;
    this.reviewIcon = reviewIcon;
    this.reviewMainBtnTv = reviewMainBtnTv;
    this.reviewMainTitleTv = reviewMainTitleTv;
    this.reviewSubBtnTv = reviewSubBtnTv;
    this.reviewSubTitleTv = reviewSubTitleTv;
  }

  @NonNull
  public static DialogReviewDialogCompBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies DataBindingUtil's default component; with attachToRoot false, root only provides
    // layout parameters for the inflated view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogReviewDialogCompBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogReviewDialogCompBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogReviewDialogCompBinding>inflateInternal(inflater, LayoutIds.dialog_review_dialog_comp,root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static DialogReviewDialogCompBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attachment: the view is returned detached.
    return ViewDataBinding.<DialogReviewDialogCompBinding>inflateInternal(inflater, LayoutIds.dialog_review_dialog_comp, null, false, component);
  }

  public static DialogReviewDialogCompBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogReviewDialogCompBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Through the mapper, a view whose tag is not "layout/dialog_review_dialog_comp_0" raises
    // IllegalArgumentException, and a view with no tag at all raises RuntimeException.
    return (DialogReviewDialogCompBinding)bind(component, view, LayoutIds.dialog_review_dialog_comp);
  }
}
