/*
 * Holds typed references to the search_result_list_item layout and offers static inflate and bind
 * entry points. Six of its fields are views; tvPlayCountContainer is the binding of an included
 * layout, so callers reach the views of that include through it. The non-deprecated entry points
 * pass DataBindingUtil's default component to deprecated overloads. Those overloads give
 * LayoutIds.search_result_list_item to ViewDataBinding's inflateInternal or bind.
 */
package com.dz.business.search.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dz.business.base.databinding.BbaseCompPlayCountItemBinding;
import com.dz.foundation.ui.widget.DzImageView;
import com.dz.foundation.ui.widget.DzTextView;

import resource.LayoutIds;

public abstract class SearchResultListItemBinding extends ViewDataBinding {
  @NonNull
  public final DzImageView ivCover;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final DzTextView tvActor;

  @NonNull
  public final DzTextView tvName;

  /**
   * A nested binding, not a view, so its views are reached through its own fields.
   */
  @NonNull
  public final BbaseCompPlayCountItemBinding tvPlayCountContainer;

  @NonNull
  public final DzTextView tvRank;

  @NonNull
  public final DzTextView tvTags;

  /**
   * _localFieldCount is passed through unchanged; a subclass that observes the included binding
   * supplies 1 here.
   */
  public SearchResultListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      DzImageView ivCover, ConstraintLayout rootLayout, DzTextView tvActor, DzTextView tvName,
      BbaseCompPlayCountItemBinding tvPlayCountContainer, DzTextView tvRank, DzTextView tvTags) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCover = ivCover;
    this.rootLayout = rootLayout;
    this.tvActor = tvActor;
    this.tvName = tvName;
    this.tvPlayCountContainer = tvPlayCountContainer;
    this.tvRank = tvRank;
    this.tvTags = tvTags;
  }

  /**
   * With attachToRoot false, root only provides layout parameters; with true the inflated view
   * becomes its child.
   */
  @NonNull
  public static SearchResultListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * No parent is given and nothing is attached, so the caller must add the returned root view to a
   * hierarchy.
   */
  @NonNull
  public static SearchResultListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SearchResultListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SearchResultListItemBinding>inflateInternal(inflater, LayoutIds.search_result_list_item, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static SearchResultListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<SearchResultListItemBinding>inflateInternal(inflater, LayoutIds.search_result_list_item, null, false, component);
  }

  /**
   * Wraps an existing view of this layout rather than inflating a new one.
   */
  public static SearchResultListItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SearchResultListItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on bind returning a binding for search_result_list_item, the layout id
    // passed here.
    return (SearchResultListItemBinding)bind(component, view, LayoutIds.search_result_list_item);
  }
}
