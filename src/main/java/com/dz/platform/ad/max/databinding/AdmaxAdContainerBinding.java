/*
 * Abstract data-binding class for the ad container layout named by LayoutIds.admax_ad_container.
 * It holds five typed views found in that layout and offers static factories. The inflate
 * overloads build a new view tree, and bind wraps a tree that is already inflated. The overloads
 * without a component pass DataBindingUtil's default component on to the deprecated overloads,
 * which do the work through ViewDataBinding.
 */
package com.dz.platform.ad.max.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dz.platform.ad.max.LayoutIds;

/**
 * Native ad view: icon, advertiser, media, options and call-to-action.
 */
public abstract class AdmaxAdContainerBinding extends ViewDataBinding {

  public final ImageView adIcon;

  public final ViewGroup fade;

  public final ViewGroup llOption;

  public final TextView tvDes;

  public final TextView tvSubmit;

  /**
   * Only subclasses call this constructor; the concrete subclass finds the views and passes them
   * in the same order as the fields.
   */
  protected AdmaxAdContainerBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView adIcon, ViewGroup fade, ViewGroup llOption, TextView tvDes, TextView tvSubmit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adIcon = adIcon;
    this.fade = fade;
    this.llOption = llOption;
    this.tvDes = tvDes;
    this.tvSubmit = tvSubmit;
  }

  public static AdmaxAdContainerBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static AdmaxAdContainerBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdmaxAdContainerBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot,
      Object component) {
    return ViewDataBinding.<AdmaxAdContainerBinding>inflateInternal(inflater, LayoutIds.admax_ad_container, root, attachToRoot, component);
  }

  @Deprecated
  public static AdmaxAdContainerBinding inflate(LayoutInflater inflater, Object component) {
    // With a null root and attachToRoot false, the returned tree stays unattached so the caller
    // can add it.
    return ViewDataBinding.<AdmaxAdContainerBinding>inflateInternal(inflater, LayoutIds.admax_ad_container, null, false, component);
  }

  public static AdmaxAdContainerBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdmaxAdContainerBinding bind(View view, Object component) {
    return (AdmaxAdContainerBinding)bind(component, view, LayoutIds.admax_ad_container);
  }
}
