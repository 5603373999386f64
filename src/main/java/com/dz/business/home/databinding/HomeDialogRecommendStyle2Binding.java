/*
 * Declares a recommendation dialog layout with a content container, description text, close and
 * cover images, a play row, a mask view and a play label as public final fields. All inflate and
 * bind overloads resolve to the home_dialog_recommend_style2 layout id. The overloads without a
 * component fill in DataBindingUtil.getDefaultComponent(), and the component-taking forms are
 * deprecated.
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

import com.dz.foundation.ui.widget.DzConstraintLayout;
import com.dz.foundation.ui.widget.DzImageView;
import com.dz.foundation.ui.widget.DzTextView;
import com.dz.foundation.ui.widget.DzView;

import app.resources3.HomeLayoutIds;

public abstract class HomeDialogRecommendStyle2Binding extends ViewDataBinding {

  public final DzConstraintLayout clContent;
  public final DzTextView descTv;
  public final DzImageView ivClose;
  public final DzImageView ivCover;
  /**
   * The play row is a plain LinearLayout, while the other views use the Dz widget types.
   */
  public final LinearLayout llPlay;
  public final DzView maskBg;
  public final DzTextView tvPlay;
  /**
   * A subclass must pass views in this exact order. Each is stored as given, and that includes
   * null for views it did not find.
   */
  public HomeDialogRecommendStyle2Binding(@Nullable Object _bindingComponent, @NonNull View _root,
              int _localFieldCount, DzConstraintLayout clContent, DzTextView descTv,
              DzImageView ivClose, DzImageView ivCover, LinearLayout llPlay, DzView maskBg,
              DzTextView tvPlay) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clContent = clContent;
    this.descTv = descTv;
    this.ivClose = ivClose;
    this.ivCover = ivCover;
    this.llPlay = llPlay;
    this.maskBg = maskBg;
    this.tvPlay = tvPlay;
  }

  @NonNull
  public static HomeDialogRecommendStyle2Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeDialogRecommendStyle2Binding inflate(@NonNull LayoutInflater inflater,
    @Nullable Object component) {
    return ViewDataBinding.<HomeDialogRecommendStyle2Binding>inflateInternal(inflater, HomeLayoutIds.home_dialog_recommend_style2, null, false, component);
  }

  @NonNull
  @Deprecated
  public static HomeDialogRecommendStyle2Binding inflate(@NonNull LayoutInflater inflater,
    @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // Uses the dialog layout id with the caller's parent. With attachToParent false, parent only
    // supplies layout params.
    return ViewDataBinding.<HomeDialogRecommendStyle2Binding>inflateInternal(inflater, HomeLayoutIds.home_dialog_recommend_style2, parent, attachToParent, component);
  }

  @NonNull
  public static HomeDialogRecommendStyle2Binding inflate(@NonNull LayoutInflater inflater,
    @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Nullable
  @Deprecated
  public static HomeDialogRecommendStyle2Binding bind(@NonNull View view, @Nullable Object component) {
    // The cast requires a view inflated from home_dialog_recommend_style2. The result is declared
    // nullable.
    return (HomeDialogRecommendStyle2Binding)bind(component, view, HomeLayoutIds.home_dialog_recommend_style2);
  }

  @Nullable
  public static HomeDialogRecommendStyle2Binding bind(@NonNull View view) {
    // Delegates to the deprecated form with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
}
