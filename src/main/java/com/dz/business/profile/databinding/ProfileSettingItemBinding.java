/*
 * Binding base for the profile settings row layout. It exposes the row's root and its three child
 * views as final fields, and its static factories either inflate that layout or attach to a view
 * that is already inflated. The short bind and inflate overloads pass the default component to the
 * deprecated overloads, which do the work through ViewDataBinding's bind and inflateInternal with
 * the profile_setting_item resource.
 */
package com.dz.business.profile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dz.foundation.ui.widget.DzTextView;

import app.profile.factory.LayoutResources;

public abstract class ProfileSettingItemBinding extends ViewDataBinding {
  /**
   * Root ConstraintLayout of the row. The subclass fills it from slot 0 of the mapped views, and
   * the three views below come from slots 1 to 3.
   */
  public final ConstraintLayout clLayout;

  public final ImageView ivRight;

  public final DzTextView tvContent;

  public final DzTextView tvRight;

  /**
   * The views arrive already resolved, so this constructor only stores them. Callers normally get
   * an instance from the factories, not from this constructor.
   */
  public ProfileSettingItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clLayout, ImageView ivRight, DzTextView tvContent, DzTextView tvRight) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clLayout = clLayout;
    this.ivRight = ivRight;
    this.tvContent = tvContent;
    this.tvRight = tvRight;
  }

  public static ProfileSettingItemBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ProfileSettingItemBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This version is deprecated. Use {@link #bind(View)} instead.
   */
  @Deprecated
  public static ProfileSettingItemBinding bind(View view,
      Object component) {
    // bind resolves the binding through the registered mappers by layout id, so the cast succeeds
    // only if that mapper builds this type for the view's tag.
    return (ProfileSettingItemBinding)bind(component, view, LayoutResources.profile_setting_item);
  }

  /**
   * This version is deprecated. Use {@link #inflate(LayoutInflater, ViewGroup, boolean)} instead.
   */
  @Deprecated
  public static ProfileSettingItemBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return (ProfileSettingItemBinding)inflateInternal(inflater, LayoutResources.profile_setting_item, root, attachToRoot, component);
  }

  public static ProfileSettingItemBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This version is deprecated. Use {@link #inflate(LayoutInflater)} instead.
   */
  @Deprecated
  public static ProfileSettingItemBinding inflate(LayoutInflater inflater,
      Object component) {
    // A null parent with attachToRoot false leaves the inflated row detached, so the caller must
    // add it to a container.
    return (ProfileSettingItemBinding)inflateInternal(inflater, LayoutResources.profile_setting_item, null, false, component);
  }
}
