/*
 * Exposes the views of the detail_ad_container layout as typed final fields and offers static
 * factories that create an instance, either by inflating that layout or by binding a view that is
 * already inflated. The subclass that maps the inflated tree fills every field once, through the
 * constructor. Each inflate and bind overload ends in a library call keyed on
 * LayoutIds.detail_ad_container, and the overloads that take no component pass DataBindingUtil's
 * default component.
 */
package com.dz.business.detail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dz.business.detail.LayoutIds;
import com.dz.foundation.ui.widget.DzButton;
import com.dz.foundation.ui.widget.DzConstraintLayout;
import com.dz.foundation.ui.widget.DzFrameLayout;
import com.dz.foundation.ui.widget.DzImageView;
import com.dz.foundation.ui.widget.DzTextView;

public abstract class DetailAdContainerBinding extends ViewDataBinding {
  @NonNull
  public final DzImageView adIcon;

  @NonNull
  public final DzFrameLayout fade;

  @NonNull
  public final DzTextView tvDes;

  @NonNull
  public final DzTextView tvFive;

  /**
   * tvFour and tvTwo are declared as DzConstraintLayout, not text views, even though they share
   * the tv prefix with the text fields. Code that sets text on them must go by these declared
   * types.
   */
  @NonNull
  public final DzConstraintLayout tvFour;

  @NonNull
  public final DzTextView tvOne;

  @NonNull
  public final DzButton tvSubmit;

  @NonNull
  public final DzTextView tvThree;

  @NonNull
  public final DzConstraintLayout tvTwo;

  /**
   * Stores the nine views exactly as the subclass passes them. _localFieldCount goes to
   * ViewDataBinding, which sizes its tracking of observed fields from it.
   */
  public DetailAdContainerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      DzImageView adIcon, DzFrameLayout fade, DzTextView tvDes, DzTextView tvFive,
      DzConstraintLayout tvFour, DzTextView tvOne, DzButton tvSubmit, DzTextView tvThree,
      DzConstraintLayout tvTwo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adIcon = adIcon;
    this.fade = fade;
    this.tvDes = tvDes;
    this.tvFive = tvFive;
    this.tvFour = tvFour;
    this.tvOne = tvOne;
    this.tvSubmit = tvSubmit;
    this.tvThree = tvThree;
    this.tvTwo = tvTwo;
  }

  @NonNull
  public static DetailAdContainerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DetailAdContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DetailAdContainerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DetailAdContainerBinding>inflateInternal(inflater, LayoutIds.detail_ad_container, root, attachToRoot, component);
  }

  /**
   * Always inflates with no parent and without attaching, so the caller has to add the returned
   * root view to a container itself.
   */
  @Deprecated
  @NonNull
  public static DetailAdContainerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<DetailAdContainerBinding>inflateInternal(inflater, LayoutIds.detail_ad_container, null, false, component);
  }

  public static DetailAdContainerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Does not inflate anything. It asks the library for the binding tied to detail_ad_container on
   * an existing view and casts the result to this type.
   */
  @Deprecated
  public static DetailAdContainerBinding bind(@NonNull View view, @Nullable Object component) {
    return (DetailAdContainerBinding)bind(component, view, LayoutIds.detail_ad_container);
  }
}
