/*
 * Binding base for the profile video list item layout. It exposes seven child views as final
 * fields and offers static factories that inflate the layout or bind an existing view. The short
 * overloads supply the default component and delegate to the deprecated ones, which call
 * ViewDataBinding's bind or inflateInternal with profile_video_list_item. No field holds the root
 * view, so the subclass keeps the root privately.
 */
package com.dz.business.profile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dz.foundation.ui.widget.DzImageView;
import com.dz.foundation.ui.widget.DzTextView;
import com.dz.foundation.ui.widget.DzView;

import app.profile.factory.LayoutResources;

public abstract class ProfileVideoListItemBinding extends ViewDataBinding {
  /**
   * Mapped from slot 2 by the subclass. The other fields come from slots 1 and 3 to 7, and slot 0
   * is the root.
   */
  public final DzView coverShadow;

  /**
   * A ConstraintLayout Group, so a visibility set on it applies to every view it references at
   * once.
   */
  public final Group groupEdit;

  public final DzImageView ivBook;

  public final DzImageView ivSelect;

  public final DzTextView tvName;

  public final DzTextView tvRank;

  public final DzTextView tvRecord;

  /**
   * Parameters follow the field order, not the slot order. The subclass reorders the mapped array
   * to match.
   */
  public ProfileVideoListItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, DzView coverShadow, Group groupEdit, DzImageView ivBook,
      DzImageView ivSelect, DzTextView tvName, DzTextView tvRank, DzTextView tvRecord) {
    super(_bindingComponent, _root, _localFieldCount);
    this.coverShadow = coverShadow;
    this.groupEdit = groupEdit;
    this.ivBook = ivBook;
    this.ivSelect = ivSelect;
    this.tvName = tvName;
    this.tvRank = tvRank;
    this.tvRecord = tvRecord;
  }

  public static ProfileVideoListItemBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ProfileVideoListItemBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This version is deprecated. Use {@link #bind(View)} instead.
   */
  @Deprecated
  public static ProfileVideoListItemBinding bind(View view,
      Object component) {
    // The cast depends on the mapper for this layout resource returning this binding type for the
    // view's tag.
    return (ProfileVideoListItemBinding)bind(component, view, LayoutResources.profile_video_list_item);
  }

  /**
   * This version is deprecated. Use {@link #inflate(LayoutInflater, ViewGroup, boolean)} instead.
   */
  @Deprecated
  public static ProfileVideoListItemBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return (ProfileVideoListItemBinding)inflateInternal(inflater, LayoutResources.profile_video_list_item, root, attachToRoot, component);
  }

  public static ProfileVideoListItemBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This version is deprecated. Use {@link #inflate(LayoutInflater)} instead.
   */
  @Deprecated
  public static ProfileVideoListItemBinding inflate(LayoutInflater inflater,
      Object component) {
    // Inflates with no parent and no attachment, leaving the caller to place the item in a list or
    // container.
    return (ProfileVideoListItemBinding)inflateInternal(inflater, LayoutResources.profile_video_list_item, null, false, component);
  }
}
