/*
 * Declares a ranked two-card item layout with public fields for the player frame, cover image,
 * root, name, rank, tag texts and an included play-count binding. The inflate and bind overloads
 * all resolve to the home_comp_two_card_item layout id, and the forms without a component use
 * DataBindingUtil.getDefaultComponent(). A subclass resolves the views and passes them into the
 * constructor, so the fields are fixed once built.
 */
package com.dz.business.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dz.business.base.databinding.BbaseCompPlayCountItemBinding;
import com.dz.business.base.ui.RoundRelativeLayout;
import com.dz.foundation.ui.widget.DzImageView;
import com.dz.foundation.ui.widget.DzTextView;

import app.resources3.HomeLayoutIds;

public abstract class HomeCompTwoCardItemBinding extends ViewDataBinding {

  public final RoundRelativeLayout flPlayer;
  public final DzImageView ivCover;
  public final ConstraintLayout rootLayout;
  public final DzTextView tvName;
  /**
   * Unlike the other fields, this holds a nested binding for the included play-count layout, not a
   * View.
   */
  public final BbaseCompPlayCountItemBinding tvPlayCountContainer;
  public final DzTextView tvRank;
  public final DzTextView tvTags;
  /**
   * The argument order here must match the order in which a subclass passes the cast slots. Each
   * one is stored unchanged, and nulls included.
   */
  public HomeCompTwoCardItemBinding(@Nullable Object _bindingComponent, @NonNull View _root,
              int _localFieldCount, RoundRelativeLayout flPlayer, DzImageView ivCover,
              ConstraintLayout rootLayout, DzTextView tvName,
              BbaseCompPlayCountItemBinding tvPlayCountContainer, DzTextView tvRank,
              DzTextView tvTags) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flPlayer = flPlayer;
    this.ivCover = ivCover;
    this.rootLayout = rootLayout;
    this.tvName = tvName;
    this.tvPlayCountContainer = tvPlayCountContainer;
    this.tvRank = tvRank;
    this.tvTags = tvTags;
  }

  @NonNull
  public static HomeCompTwoCardItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached from any parent through the two-argument form.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeCompTwoCardItemBinding inflate(@NonNull LayoutInflater inflater,
    @Nullable Object component) {
    return ViewDataBinding.<HomeCompTwoCardItemBinding>inflateInternal(inflater, HomeLayoutIds.home_comp_two_card_item, null, false, component);
  }

  @NonNull
  @Deprecated
  public static HomeCompTwoCardItemBinding inflate(@NonNull LayoutInflater inflater,
    @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // Passes parent and attachToParent straight to the library. When attachToParent is false,
    // parent is used only for layout params.
    return ViewDataBinding.<HomeCompTwoCardItemBinding>inflateInternal(inflater, HomeLayoutIds.home_comp_two_card_item, parent, attachToParent, component);
  }

  @NonNull
  public static HomeCompTwoCardItemBinding inflate(@NonNull LayoutInflater inflater,
    @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Nullable
  @Deprecated
  public static HomeCompTwoCardItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the library result to this type, so the view must come from home_comp_two_card_item.
    // The result may be null.
    return (HomeCompTwoCardItemBinding)bind(component, view, HomeLayoutIds.home_comp_two_card_item);
  }

  @Nullable
  public static HomeCompTwoCardItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
}
