/*
 * Holds the views of the rewards_play_pendant layout, which are two ImageViews, a
 * DzConstraintLayout, a LottieAnimationView, a PlayerPendantProgressBar and two DzTextViews. It
 * also provides static bind and inflate entry points. Every entry point passes
 * LayoutIds.rewards_play_pendant to ViewDataBinding.bind or inflateInternal. That call reaches
 * DataBinderMapperImpl, which returns a RewardsPlayPendantBindingImpl that is cast to this type.
 */
package com.dz.business.rewords.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.dz.business.rewards.ui.PlayerPendantProgressBar;
import com.dz.foundation.ui.widget.DzConstraintLayout;
import com.dz.foundation.ui.widget.DzTextView;

import app.res3.LayoutIds;

public abstract class RewardsPlayPendantBinding extends ViewDataBinding {

  public final ImageView ivClose;

  public final ImageView ivImage;

  public final DzConstraintLayout layoutCoin;

  public final LottieAnimationView lottieCoin;

  public final PlayerPendantProgressBar progressBar;

  public final DzTextView tvCoinNum;

  public final DzTextView tvGainNum;

  /**
   * The seven view parameters follow alphabetical field order; RewardsPlayPendantBindingImpl picks
   * each one out of its bindings array by slot.
   */
  public RewardsPlayPendantBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivClose, ImageView ivImage, DzConstraintLayout layoutCoin,
      LottieAnimationView lottieCoin, PlayerPendantProgressBar progressBar,
      DzTextView tvCoinNum, DzTextView tvGainNum) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivClose = ivClose;
    this.ivImage = ivImage;
    this.layoutCoin = layoutCoin;
    this.lottieCoin = lottieCoin;
    this.progressBar = progressBar;
    this.tvCoinNum = tvCoinNum;
    this.tvGainNum = tvGainNum;
  }

  /**
   * Uses the default component from DataBindingUtil; the view must carry the rewards_play_pendant
   * root tag, or the mapper throws.
   */
  public static RewardsPlayPendantBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static RewardsPlayPendantBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RewardsPlayPendantBinding bind(View view, Object component) {
    // A mismatched or missing tag makes the mapper throw rather than return null.
    return (RewardsPlayPendantBinding)ViewDataBinding.bind(component, view, LayoutIds.rewards_play_pendant);
  }

  @Deprecated
  public static RewardsPlayPendantBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    // If root is given, it supplies layout params, and when attachToRoot is true it also becomes
    // the parent.
    return (RewardsPlayPendantBinding)ViewDataBinding.inflateInternal(inflater, LayoutIds.rewards_play_pendant, root, attachToRoot, component);
  }

  public static RewardsPlayPendantBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RewardsPlayPendantBinding inflate(LayoutInflater inflater, Object component) {
    // Passes a null parent and attachToRoot false, so the new root view is returned detached.
    return (RewardsPlayPendantBinding)ViewDataBinding.inflateInternal(inflater, LayoutIds.rewards_play_pendant, null, false, component);
  }
}
