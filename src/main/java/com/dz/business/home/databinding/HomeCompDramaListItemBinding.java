/*
 * Provides typed access to the home_comp_drama_list_item layout: a cover image, rank, name and tag
 * texts, and tvPlayCountContainer. tvPlayCountContainer is the binding of an included layout
 * rather than a view. The static inflate and bind methods resolve a binding for this layout ID
 * through the data binding framework. The constructor keeps each part in a final field.
 */
package com.dz.business.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dz.business.base.databinding.BbaseCompPlayCountItemBinding;
import com.dz.foundation.ui.widget.DzConstraintLayout;
import com.dz.foundation.ui.widget.DzImageView;
import com.dz.foundation.ui.widget.DzTextView;

import app.resources3.HomeLayoutIds;

public abstract class HomeCompDramaListItemBinding extends ViewDataBinding {

  @NonNull
  public final DzImageView ivCover;

  @NonNull
  public final DzConstraintLayout root;

  @NonNull
  public final DzTextView tvName;

  @NonNull
  public final BbaseCompPlayCountItemBinding tvPlayCountContainer;

  @NonNull
  public final DzTextView tvRank;

  @NonNull
  public final DzTextView tvTags;

  /**
   * The play count part arrives as an already built child binding, not a view, and is stored like
   * the views.
   */
  public HomeCompDramaListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      DzImageView ivCover, DzConstraintLayout root, DzTextView tvName,
      BbaseCompPlayCountItemBinding tvPlayCountContainer, DzTextView tvRank, DzTextView tvTags) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCover = ivCover;
    this.root = root;
    this.tvName = tvName;
    this.tvPlayCountContainer = tvPlayCountContainer;
    this.tvRank = tvRank;
    this.tvTags = tvTags;
  }

  @NonNull
  public static HomeCompDramaListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; attachToRoot decides whether root receives the tree or only
    // lends layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static HomeCompDramaListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, so the caller adds getRoot() to a hierarchy.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static HomeCompDramaListItemBinding bind(@NonNull View view) {
    // Binds a view already inflated from this layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HomeCompDramaListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // All inflate paths end here with this layout's ID.
    return ViewDataBinding.<HomeCompDramaListItemBinding>inflateInternal(inflater, HomeLayoutIds.home_comp_drama_list_item, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static HomeCompDramaListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // As above, with no parent and no attaching.
    return ViewDataBinding.<HomeCompDramaListItemBinding>inflateInternal(inflater, HomeLayoutIds.home_comp_drama_list_item, null, false, component);
  }

  @Deprecated
  @NonNull
  public static HomeCompDramaListItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the framework's binding for this layout ID to this type.
    return (HomeCompDramaListItemBinding)bind(component, view, HomeLayoutIds.home_comp_drama_list_item);
  }
}
