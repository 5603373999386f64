/*
 * Gives typed access to the main_bottom_tab_guide_dialog_comp layout's three id-bearing views,
 * plus static bind and inflate entry points. Each factory hands
 * LayoutIds.main_bottom_tab_guide_dialog_comp to ViewDataBinding, which creates the concrete
 * binding; the result is cast to this type. Overloads without a component use
 * DataBindingUtil.getDefaultComponent(). The concrete subclass supplies the views to the
 * constructor after looking them up.
 */
package com.dz.business.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dz.foundation.ui.widget.DzImageView;
import com.dz.foundation.ui.widget.DzLinearLayout;
import com.dz.foundation.ui.widget.DzTextView;

import app.resource2.LayoutIds;

public abstract class MainBottomTabGuideDialogCompBinding extends ViewDataBinding {
  /**
   * The view must carry the tag "layout/main_bottom_tab_guide_dialog_comp_0"; otherwise
   * DataBinderMapperImpl throws rather than returning a binding.
   */
  @NonNull
  @Deprecated
  public static MainBottomTabGuideDialogCompBinding bind(@NonNull View view, Object bindingComponent) {
    return (MainBottomTabGuideDialogCompBinding) ViewDataBinding.bind(bindingComponent, view, LayoutIds.main_bottom_tab_guide_dialog_comp);
  }

  /**
   * Convenience form that uses the default binding component.
   */
  @NonNull
  public static MainBottomTabGuideDialogCompBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * If attachToRoot is false, root only supplies layout parameters and the new root view is left
   * unattached.
   */
  @NonNull
  @Deprecated
  public static MainBottomTabGuideDialogCompBinding inflate(@NonNull LayoutInflater layoutInflater,
      @Nullable ViewGroup root, boolean attachToRoot, Object bindingComponent) {
    return (MainBottomTabGuideDialogCompBinding) ViewDataBinding.inflateInternal(layoutInflater, LayoutIds.main_bottom_tab_guide_dialog_comp, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static MainBottomTabGuideDialogCompBinding inflate(@NonNull LayoutInflater layoutInflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(layoutInflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with a null parent and no attaching, so layout parameters from the root element have
   * no parent to apply to until the caller adds the view.
   */
  @NonNull
  @Deprecated
  public static MainBottomTabGuideDialogCompBinding inflate(@NonNull LayoutInflater layoutInflater,
      Object bindingComponent) {
    return (MainBottomTabGuideDialogCompBinding) ViewDataBinding.inflateInternal(layoutInflater, LayoutIds.main_bottom_tab_guide_dialog_comp, null, false, bindingComponent);
  }

  @NonNull
  public static MainBottomTabGuideDialogCompBinding inflate(@NonNull LayoutInflater layoutInflater) {
    return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The subclass must pass guideContent, ivIcon and tvContent in this order; localFieldCount is
   * the number of observed fields it tracks.
   */
  public MainBottomTabGuideDialogCompBinding(Object bindingComponent, View root,
      int localFieldCount, DzLinearLayout guideContent, DzImageView ivIcon, DzTextView tvContent) {
    super(bindingComponent, root, localFieldCount);
    this.guideContent = guideContent;
    this.ivIcon = ivIcon;
    this.tvContent = tvContent;
  }

  /**
   * Final public references to the views of the layout that have ids, assigned once in the
   * constructor.
   */
  public final @NonNull DzLinearLayout guideContent;
  public final @NonNull DzImageView ivIcon;
  public final @NonNull DzTextView tvContent;
}
