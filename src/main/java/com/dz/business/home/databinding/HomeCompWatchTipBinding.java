/*
 * Declares a tip layout with a root constraint layout, close, cover and play images, and title and
 * content texts, held as public final fields. The static inflate and bind overloads all target the
 * home_comp_watch_tip layout id. The overloads that omit the component use
 * DataBindingUtil.getDefaultComponent(), and the component-taking forms are deprecated.
 */
package com.dz.business.home.databinding;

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

import app.resources3.HomeLayoutIds;

public abstract class HomeCompWatchTipBinding extends ViewDataBinding {

  public final DzConstraintLayout clRoot;
  public final DzImageView ivClose;
  public final DzImageView ivCover;
  public final DzImageView ivPlay;
  public final DzTextView tvContent;
  public final DzTextView tvTitle;
  /**
   * Fields are assigned once from what a subclass resolved, so a view absent from the layout is
   * null here for the binding's lifetime.
   */
  public HomeCompWatchTipBinding(@Nullable Object _bindingComponent, @NonNull View _root,
              int _localFieldCount, DzConstraintLayout clRoot, DzImageView ivClose,
              DzImageView ivCover, DzImageView ivPlay, DzTextView tvContent, DzTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clRoot = clRoot;
    this.ivClose = ivClose;
    this.ivCover = ivCover;
    this.ivPlay = ivPlay;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static HomeCompWatchTipBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortest entry point: no parent, not attached, and the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeCompWatchTipBinding inflate(@NonNull LayoutInflater inflater,
    @Nullable Object component) {
    return ViewDataBinding.<HomeCompWatchTipBinding>inflateInternal(inflater, HomeLayoutIds.home_comp_watch_tip, null, false, component);
  }

  @NonNull
  @Deprecated
  public static HomeCompWatchTipBinding inflate(@NonNull LayoutInflater inflater,
    @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // Every inflate path ends here with the fixed layout id. attachToParent decides whether the
    // new view is added to parent.
    return ViewDataBinding.<HomeCompWatchTipBinding>inflateInternal(inflater, HomeLayoutIds.home_comp_watch_tip, parent, attachToParent, component);
  }

  @NonNull
  public static HomeCompWatchTipBinding inflate(@NonNull LayoutInflater inflater,
    @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Nullable
  @Deprecated
  public static HomeCompWatchTipBinding bind(@NonNull View view, @Nullable Object component) {
    // The view passed in must already be inflated from home_comp_watch_tip for the cast to hold.
    // The result is nullable.
    return (HomeCompWatchTipBinding)bind(component, view, HomeLayoutIds.home_comp_watch_tip);
  }

  @Nullable
  public static HomeCompWatchTipBinding bind(@NonNull View view) {
    // Same as the two-argument bind with the default component filled in.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
}
