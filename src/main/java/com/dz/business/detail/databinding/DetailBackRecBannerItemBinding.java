/*
 * Gives typed access to the views of the detail_back_rec_banner_item layout and provides inflate
 * and bind factories keyed on LayoutIds.detail_back_rec_banner_item. tvPlayCountContainer is not a
 * view: it holds a nested binding for an included layout, so the views inside it are reached
 * through that object rather than directly from here.
 */
package com.dz.business.detail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dz.business.base.databinding.BbaseCompPlayCountItemBinding;
import com.dz.business.detail.LayoutIds;
import com.dz.foundation.ui.widget.DzImageView;
import com.dz.foundation.ui.widget.DzTextView;

public abstract class DetailBackRecBannerItemBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clLayout;

  @NonNull
  public final DzImageView ivCover;

  /**
   * Use this binding's own fields to reach the play-count views. The subclass forwards its
   * lifecycle owner and its rebinds to this binding.
   */
  @NonNull
  public final BbaseCompPlayCountItemBinding tvPlayCountContainer;

  @NonNull
  public final DzTextView tvRank;

  /**
   * Stores the four references exactly as given. The subclass passes a local field count of 1 so
   * that the nested binding can be observed.
   */
  public DetailBackRecBannerItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clLayout, DzImageView ivCover,
      BbaseCompPlayCountItemBinding tvPlayCountContainer, DzTextView tvRank) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clLayout = clLayout;
    this.ivCover = ivCover;
    this.tvPlayCountContainer = tvPlayCountContainer;
    this.tvRank = tvRank;
  }

  @NonNull
  public static DetailBackRecBannerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DetailBackRecBannerItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DetailBackRecBannerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DetailBackRecBannerItemBinding>inflateInternal(inflater, LayoutIds.detail_back_rec_banner_item, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and does not attach, so the caller has to add the returned root to a
   * container itself.
   */
  @Deprecated
  @NonNull
  public static DetailBackRecBannerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DetailBackRecBannerItemBinding>inflateInternal(inflater, LayoutIds.detail_back_rec_banner_item, null, false, component);
  }

  public static DetailBackRecBannerItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Looks up the binding tied to this layout on an existing view instead of inflating one, then
   * casts the result.
   */
  @Deprecated
  public static DetailBackRecBannerItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (DetailBackRecBannerItemBinding)bind(component, view, LayoutIds.detail_back_rec_banner_item);
  }
}
