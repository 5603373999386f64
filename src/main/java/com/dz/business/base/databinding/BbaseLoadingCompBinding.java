/*
 * Typed access to the eight child views of bbase_loading_comp (three container views, three
 * LottieAnimationView instances, a message TextView and a bottom view), with static factories to
 * inflate the layout or bind to an existing one. The fields are final and set once by the subclass
 * constructor. Component-free overloads supply DataBindingUtil.getDefaultComponent() and delegate
 * to inflateInternal or ViewDataBinding.bind with this layout id.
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
 * The three loading styles of LoadingComponent and its message.
 */
public abstract class BbaseLoadingCompBinding extends ViewDataBinding {

  /**
   * Typed only as View; callers get whatever view the layout declares under this id.
   */
  public final View loadingCommon;

  public final View loadingReader;

  public final View loadingReaderToast;

  public final LottieAnimationView lvCommon;

  public final LottieAnimationView lvReader;

  public final LottieAnimationView lvReaderToast;

  public final TextView tvMsg;

  public final View viewBottom;

  /**
   * The eight view parameters arrive in the subclass's slot order, 1 to 8; several share a type,
   * so a reordering still compiles but wires the wrong views.
   */
  protected BbaseLoadingCompBinding(Object _bindingComponent, View _root, int _localFieldCount, View loadingCommon, View loadingReader, View loadingReaderToast, LottieAnimationView lvCommon, LottieAnimationView lvReader, LottieAnimationView lvReaderToast, TextView tvMsg, View viewBottom) {
    super(_bindingComponent, _root, _localFieldCount);
    this.loadingCommon = loadingCommon;
    this.loadingReader = loadingReader;
    this.loadingReaderToast = loadingReaderToast;
    this.lvCommon = lvCommon;
    this.lvReader = lvReader;
    this.lvReaderToast = lvReaderToast;
    this.tvMsg = tvMsg;
    this.viewBottom = viewBottom;
  }

  public static BbaseLoadingCompBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static BbaseLoadingCompBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BbaseLoadingCompBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot,
      Object component) {
    return ViewDataBinding.<BbaseLoadingCompBinding>inflateInternal(inflater, com.dz.business.base.R.layout.bbase_loading_comp, root, attachToRoot, component);
  }

  @Deprecated
  public static BbaseLoadingCompBinding inflate(LayoutInflater inflater, Object component) {
    return ViewDataBinding.<BbaseLoadingCompBinding>inflateInternal(inflater, com.dz.business.base.R.layout.bbase_loading_comp, null, false, component);
  }

  /**
   * Resolves the binding for a view that already holds this layout as its root.
   */
  public static BbaseLoadingCompBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BbaseLoadingCompBinding bind(View view, Object component) {
    return (BbaseLoadingCompBinding)bind(component, view, com.dz.business.base.R.layout.bbase_loading_comp);
  }
}
