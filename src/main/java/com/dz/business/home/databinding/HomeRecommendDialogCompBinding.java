/*
 * Gives typed access to the six views of the recommend dialog layout, whether those views are
 * freshly inflated or already exist. Every inflate overload ends in
 * ViewDataBinding.inflateInternal and every bind overload in ViewDataBinding.bind, each keyed by
 * the recommend dialog layout id, so the data binding library returns the concrete binding for
 * that layout and it is cast to this type. The short forms fill in DataBindingUtil's default
 * component.
 */
package com.dz.business.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dz.business.home.ui.component.dialog.DzTopCropImageView;
import com.dz.foundation.ui.widget.DzImageView;
import com.dz.foundation.ui.widget.DzTextView;
import com.dz.foundation.ui.widget.DzView;

import app.resources3.HomeLayoutIds;

public abstract class HomeRecommendDialogCompBinding extends ViewDataBinding {
  @NonNull
  public final DzTextView bookTv;

  @NonNull
  public final DzImageView ivClose;

  @NonNull
  public final DzTopCropImageView ivCover;

  @NonNull
  public final LinearLayout llPlay;

  @NonNull
  public final DzView maskBg;

  @NonNull
  public final DzTextView tvPlay;

  /**
   * Stores views that the concrete subclass has already located; the subclass decides which view
   * goes to which parameter, and the fields never change after this point.
   */
  public HomeRecommendDialogCompBinding(Object _bindingComponent, View _root, int _localFieldCount,
      DzTextView bookTv, DzImageView ivClose, DzTopCropImageView ivCover, LinearLayout llPlay,
      DzView maskBg, DzTextView tvPlay) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bookTv = bookTv;
    this.ivClose = ivClose;
    this.ivCover = ivCover;
    this.llPlay = llPlay;
    this.maskBg = maskBg;
    this.tvPlay = tvPlay;
  }

  @NonNull
  public static HomeRecommendDialogCompBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The caller's parent is passed through: with attachToRoot true the inflated tree is added to
    // root, and with false root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static HomeRecommendDialogCompBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attachToRoot false, so the caller gets a detached root and must
    // add it to a hierarchy itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HomeRecommendDialogCompBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast holds only while this id is the recommend dialog layout; pairing another layout id
    // with this class would make the cast fail.
    return (HomeRecommendDialogCompBinding)ViewDataBinding.<HomeRecommendDialogCompBinding>inflateInternal(inflater, HomeLayoutIds.home_recommend_dialog_comp, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static HomeRecommendDialogCompBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (HomeRecommendDialogCompBinding)ViewDataBinding.<HomeRecommendDialogCompBinding>inflateInternal(inflater, HomeLayoutIds.home_recommend_dialog_comp, null, false, component);
  }

  /**
   * Wraps a view of this layout that is already inflated instead of creating a new tree.
   */
  public static HomeRecommendDialogCompBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HomeRecommendDialogCompBinding bind(@NonNull View view, @Nullable Object component) {
    return (HomeRecommendDialogCompBinding)bind(component, view, HomeLayoutIds.home_recommend_dialog_comp);
  }
}
