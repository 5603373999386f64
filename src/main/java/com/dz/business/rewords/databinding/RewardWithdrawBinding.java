/*
 * Declares the view fields for the reward_withdraw layout and the static entry points that either
 * bind an existing view tree or inflate a new one. Each entry point ends in ViewDataBinding.bind
 * or inflateInternal with LayoutIds.reward_withdraw. That call reaches
 * DataBinderMapperImpl.getDataBinder, which returns a RewardWithdrawBindingImpl that is cast to
 * this type.
 */
package com.dz.business.rewords.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dz.foundation.ui.widget.DzConstraintLayout;
import com.dz.foundation.ui.widget.DzImageView;
import com.dz.foundation.ui.widget.DzTextView;

import app.res3.LayoutIds;

public abstract class RewardWithdrawBinding extends ViewDataBinding {

  public final DzConstraintLayout contentRoot;

  public final DzImageView ivClose;

  public final DzTextView tvDetail;

  public final DzTextView tvTips;

  public final DzTextView tvTitle;

  public final DzTextView tvWithdraw;

  /**
   * The fields are final and set only here, so the view references stay fixed for the life of the
   * binding; _localFieldCount is passed straight through to ViewDataBinding.
   */
  public RewardWithdrawBinding(Object _bindingComponent, View _root, int _localFieldCount,
      DzConstraintLayout contentRoot, DzImageView ivClose, DzTextView tvDetail, DzTextView tvTips,
      DzTextView tvTitle, DzTextView tvWithdraw) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentRoot = contentRoot;
    this.ivClose = ivClose;
    this.tvDetail = tvDetail;
    this.tvTips = tvTips;
    this.tvTitle = tvTitle;
    this.tvWithdraw = tvWithdraw;
  }

  /**
   * Overloads without a component argument use DataBindingUtil.getDefaultComponent().
   */
  public static RewardWithdrawBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static RewardWithdrawBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RewardWithdrawBinding bind(View view, Object component) {
    // The view must be the root of a reward_withdraw layout carrying the matching tag, or the
    // mapper throws.
    return (RewardWithdrawBinding)ViewDataBinding.bind(component, view, LayoutIds.reward_withdraw);
  }

  @Deprecated
  public static RewardWithdrawBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    // If root is given, it supplies layout params, and when attachToRoot is true it also becomes
    // the parent of the inflated view.
    return (RewardWithdrawBinding)ViewDataBinding.inflateInternal(inflater, LayoutIds.reward_withdraw, root, attachToRoot, component);
  }

  public static RewardWithdrawBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RewardWithdrawBinding inflate(LayoutInflater inflater, Object component) {
    // Inflates with no parent and attachToRoot false, so the returned root is detached and gets no
    // layout params from a parent.
    return (RewardWithdrawBinding)ViewDataBinding.inflateInternal(inflater, LayoutIds.reward_withdraw, null, false, component);
  }
}
