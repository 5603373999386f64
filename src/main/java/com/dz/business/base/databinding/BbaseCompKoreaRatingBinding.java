/*
 * Typed access to the badge image and notice text of the bbase_comp_korea_rating layout, plus
 * static factories that inflate that layout or bind to one already inflated. The overloads without
 * a component fill in DataBindingUtil.getDefaultComponent() and delegate to the ones marked
 * deprecated. Every path therefore ends in inflateInternal or ViewDataBinding.bind with the same
 * layout id.
 */
package com.dz.business.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dz.foundation.ui.widget.DzImageView;
import com.dz.foundation.ui.widget.DzTextView;

/**
 * Korean content rating badge with its notice text.
 */
public abstract class BbaseCompKoreaRatingBinding extends ViewDataBinding {

  public final DzImageView ivBadge;

  public final DzTextView tvNotice;

  /**
   * Only the subclass creates instances; it passes the two child views pulled from slots 1 and 2
   * of its bindings array.
   */
  protected BbaseCompKoreaRatingBinding(Object _bindingComponent, View _root, int _localFieldCount, DzImageView ivBadge, DzTextView tvNotice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBadge = ivBadge;
    this.tvNotice = tvNotice;
  }

  /**
   * When attachToRoot is false, root still supplies layout params for the inflated view, but the
   * view is not added to it.
   */
  public static BbaseCompKoreaRatingBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static BbaseCompKoreaRatingBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BbaseCompKoreaRatingBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot,
      Object component) {
    return ViewDataBinding.<BbaseCompKoreaRatingBinding>inflateInternal(inflater, com.dz.business.base.R.layout.bbase_comp_korea_rating, root, attachToRoot, component);
  }

  @Deprecated
  public static BbaseCompKoreaRatingBinding inflate(LayoutInflater inflater, Object component) {
    return ViewDataBinding.<BbaseCompKoreaRatingBinding>inflateInternal(inflater, com.dz.business.base.R.layout.bbase_comp_korea_rating, null, false, component);
  }

  public static BbaseCompKoreaRatingBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BbaseCompKoreaRatingBinding bind(View view, Object component) {
    return (BbaseCompKoreaRatingBinding)bind(component, view, com.dz.business.base.R.layout.bbase_comp_korea_rating);
  }
}
