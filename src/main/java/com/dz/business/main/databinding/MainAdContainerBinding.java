/*
 * Gives typed access to the nine id-bearing views of the main_ad_container layout, plus static
 * bind and inflate entry points. Each factory passes LayoutIds.main_ad_container to
 * ViewDataBinding, which builds the concrete binding through the module's mapper; the result is
 * cast to this type. The overloads that take no component fall back to
 * DataBindingUtil.getDefaultComponent(). The concrete subclass calls the constructor with views it
 * has already found, and the fields never change afterwards.
 */
package com.dz.business.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dz.foundation.ui.widget.DzButton;
import com.dz.foundation.ui.widget.DzConstraintLayout;
import com.dz.foundation.ui.widget.DzFrameLayout;
import com.dz.foundation.ui.widget.DzImageView;
import com.dz.foundation.ui.widget.DzTextView;

import app.resource2.LayoutIds;

public abstract class MainAdContainerBinding extends ViewDataBinding {
  /**
   * The view's tag must be "layout/main_ad_container_0", or the mapper throws
   * IllegalArgumentException, so only a root inflated from this layout can be bound.
   */
  @NonNull
  @Deprecated
  public static MainAdContainerBinding bind(@NonNull View view, Object bindingComponent) {
    return (MainAdContainerBinding) ViewDataBinding.bind(bindingComponent, view, LayoutIds.main_ad_container);
  }

  /**
   * Same as the deprecated overload, but uses the default binding component.
   */
  @NonNull
  public static MainAdContainerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * When attachToRoot is false, root only provides layout parameters, and the caller adds the
   * binding's root view later.
   */
  @NonNull
  @Deprecated
  public static MainAdContainerBinding inflate(@NonNull LayoutInflater layoutInflater,
      @Nullable ViewGroup root, boolean attachToRoot, Object bindingComponent) {
    return (MainAdContainerBinding) ViewDataBinding.inflateInternal(layoutInflater, LayoutIds.main_ad_container, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static MainAdContainerBinding inflate(@NonNull LayoutInflater layoutInflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(layoutInflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates without a parent and without attaching, so the returned root has no parent until the
   * caller adds it.
   */
  @NonNull
  @Deprecated
  public static MainAdContainerBinding inflate(@NonNull LayoutInflater layoutInflater,
      Object bindingComponent) {
    return (MainAdContainerBinding) ViewDataBinding.inflateInternal(layoutInflater, LayoutIds.main_ad_container, null, false, bindingComponent);
  }

  @NonNull
  public static MainAdContainerBinding inflate(@NonNull LayoutInflater layoutInflater) {
    return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Parameters are in alphabetical order of field name, and the subclass must pass its looked-up
   * views in exactly this order. tvFour and tvTwo are constraint layouts, not text views, despite
   * their names.
   */
  public MainAdContainerBinding(Object bindingComponent, View root, int localFieldCount,
      DzImageView adIcon, DzFrameLayout fade, DzTextView tvDes, DzTextView tvFive,
      DzConstraintLayout tvFour, DzTextView tvOne, DzButton tvSubmit, DzTextView tvThree,
      DzConstraintLayout tvTwo) {
    super(bindingComponent, root, localFieldCount);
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

  /**
   * Final public references set once by the constructor; tvSubmit is the only button and adIcon
   * the only image.
   */
  public final @NonNull DzImageView adIcon;
  public final @NonNull DzFrameLayout fade;
  public final @NonNull DzTextView tvDes;
  public final @NonNull DzTextView tvFive;
  public final @NonNull DzConstraintLayout tvFour;
  public final @NonNull DzTextView tvOne;
  public final @NonNull DzButton tvSubmit;
  public final @NonNull DzTextView tvThree;
  public final @NonNull DzConstraintLayout tvTwo;
}
