/*
 * Data binding for the bbase_rv_end_footer layout: it keeps final references to the footer root,
 * the loading and no-more containers, the Lottie view and the two text views, each assigned once
 * in the constructor. Every inflate and bind factory ends in ViewDataBinding.inflateInternal or
 * bind with that same layout id, and the overloads without a component pass
 * DataBindingUtil.getDefaultComponent(). BbaseRvEndFooterBindingImpl finds the views and hands
 * them to this constructor in slot order; the layout has no variables, so callers change the views
 * directly.
 */
package com.dz.business.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;

/**
 * List footer showing loading, retry or no-more-data.
 */
public abstract class BbaseRvEndFooterBinding extends ViewDataBinding {

  public final View footerRoot;

  public final View llLoading;

  public final View llNoMore;

  public final LottieAnimationView lottieView;

  public final TextView tvLoading;

  public final TextView tvNoMore;

  /**
   * Called from the Impl with the views from binding slots 0 to 5 in this parameter order, and a
   * local field count of 0 because nothing is observed.
   */
  protected BbaseRvEndFooterBinding(Object _bindingComponent, View _root, int _localFieldCount, View footerRoot, View llLoading, View llNoMore, LottieAnimationView lottieView, TextView tvLoading, TextView tvNoMore) {
    super(_bindingComponent, _root, _localFieldCount);
    this.footerRoot = footerRoot;
    this.llLoading = llLoading;
    this.llNoMore = llNoMore;
    this.lottieView = lottieView;
    this.tvLoading = tvLoading;
    this.tvNoMore = tvNoMore;
  }

  public static BbaseRvEndFooterBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static BbaseRvEndFooterBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BbaseRvEndFooterBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot,
      Object component) {
    return ViewDataBinding.<BbaseRvEndFooterBinding>inflateInternal(inflater, com.dz.business.base.R.layout.bbase_rv_end_footer, root, attachToRoot, component);
  }

  @Deprecated
  public static BbaseRvEndFooterBinding inflate(LayoutInflater inflater, Object component) {
    // With a null parent and attachToRoot false, the footer root is inflated on its own and
    // LayoutInflater ignores its layout_* attributes.
    return ViewDataBinding.<BbaseRvEndFooterBinding>inflateInternal(inflater, com.dz.business.base.R.layout.bbase_rv_end_footer, null, false, component);
  }

  public static BbaseRvEndFooterBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BbaseRvEndFooterBinding bind(View view, Object component) {
    return (BbaseRvEndFooterBinding)bind(component, view, com.dz.business.base.R.layout.bbase_rv_end_footer);
  }
}
