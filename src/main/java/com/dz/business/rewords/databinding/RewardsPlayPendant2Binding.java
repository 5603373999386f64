/*
 * Holds the views of the rewards_play_pendant2 layout: one ImageView, two DzConstraintLayouts, a
 * LottieAnimationView, a PlayerPendantProgressBar and five DzTextViews. It also offers static bind
 * and inflate entry points. Each entry point passes LayoutIds.rewards_play_pendant2 to
 * ViewDataBinding.bind or inflateInternal. That call reaches DataBinderMapperImpl, which returns a
 * RewardsPlayPendant2BindingImpl that is cast to this type.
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

public abstract class RewardsPlayPendant2Binding extends ViewDataBinding {

  public final ImageView ivClose;

  public final DzConstraintLayout layoutCoin;

  public final DzConstraintLayout layoutGuide;

  public final LottieAnimationView lottieCoin;

  public final PlayerPendantProgressBar progressBar;

  public final DzTextView tvCoinNum;

  public final DzTextView tvGainNum;

  public final DzTextView tvGuideButton;

  public final DzTextView tvGuideTitle;

  public final DzTextView tvPendantName;

  /**
   * The ten view parameters come in alphabetical field order, not in binding-slot order; the Impl
   * constructor does the reordering from its bindings array.
   */
  public RewardsPlayPendant2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivClose, DzConstraintLayout layoutCoin, DzConstraintLayout layoutGuide,
      LottieAnimationView lottieCoin, PlayerPendantProgressBar progressBar,
      DzTextView tvCoinNum, DzTextView tvGainNum, DzTextView tvGuideButton,
      DzTextView tvGuideTitle, DzTextView tvPendantName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivClose = ivClose;
    this.layoutCoin = layoutCoin;
    this.layoutGuide = layoutGuide;
    this.lottieCoin = lottieCoin;
    this.progressBar = progressBar;
    this.tvCoinNum = tvCoinNum;
    this.tvGainNum = tvGainNum;
    this.tvGuideButton = tvGuideButton;
    this.tvGuideTitle = tvGuideTitle;
    this.tvPendantName = tvPendantName;
  }

  /**
   * Uses the default component from DataBindingUtil and expects a view already inflated from
   * rewards_play_pendant2, with its root tag still in place.
   */
  public static RewardsPlayPendant2Binding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static RewardsPlayPendant2Binding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RewardsPlayPendant2Binding bind(View view, Object component) {
    // A view from a different layout fails the tag check in the mapper with
    // IllegalArgumentException.
    return (RewardsPlayPendant2Binding)ViewDataBinding.bind(component, view, LayoutIds.rewards_play_pendant2);
  }

  @Deprecated
  public static RewardsPlayPendant2Binding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    // If root is given, it supplies layout params, and when attachToRoot is true it also becomes
    // the parent.
    return (RewardsPlayPendant2Binding)ViewDataBinding.inflateInternal(inflater, LayoutIds.rewards_play_pendant2, root, attachToRoot, component);
  }

  public static RewardsPlayPendant2Binding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RewardsPlayPendant2Binding inflate(LayoutInflater inflater, Object component) {
    // Behaves like the four-argument form with no parent and attachToRoot false.
    return (RewardsPlayPendant2Binding)ViewDataBinding.inflateInternal(inflater, LayoutIds.rewards_play_pendant2, null, false, component);
  }
}
