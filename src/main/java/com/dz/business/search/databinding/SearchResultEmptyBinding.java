/*
 * Holds typed references to the views of the search_result_empty layout and offers static inflate
 * and bind entry points. The seven view fields are final and are set once, by the constructor,
 * from views that a concrete subclass supplies. Each non-deprecated entry point passes
 * DataBindingUtil's default component to a deprecated overload. That overload hands
 * LayoutIds.search_result_empty to ViewDataBinding's inflateInternal or bind, which build the
 * binding object.
 */
package com.dz.business.search.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dz.foundation.ui.view.recycler.DzRecyclerView;
import com.dz.foundation.ui.widget.DzConstraintLayout;
import com.dz.foundation.ui.widget.DzImageView;
import com.dz.foundation.ui.widget.DzTextView;

import resource.LayoutIds;

public abstract class SearchResultEmptyBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivRank;

  @NonNull
  public final DzImageView ivStatusIcon;

  @NonNull
  public final DzConstraintLayout llItem;

  @NonNull
  public final DzRecyclerView recyclerView;

  @NonNull
  public final DzTextView tvDes;

  @NonNull
  public final DzTextView tvMore;

  @NonNull
  public final DzTextView tvTitle;

  /**
   * Each view argument must be the matching view of an already inflated layout, because the fields
   * cannot be reassigned later. _localFieldCount goes straight to ViewDataBinding.
   */
  public SearchResultEmptyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivRank, DzImageView ivStatusIcon, DzConstraintLayout llItem,
      DzRecyclerView recyclerView, DzTextView tvDes, DzTextView tvMore, DzTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivRank = ivRank;
    this.ivStatusIcon = ivStatusIcon;
    this.llItem = llItem;
    this.recyclerView = recyclerView;
    this.tvDes = tvDes;
    this.tvMore = tvMore;
    this.tvTitle = tvTitle;
  }

  /**
   * With attachToRoot true the new view is added to root; with false, root only supplies layout
   * parameters and may be null.
   */
  @NonNull
  public static SearchResultEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and without attaching, so the caller must place the returned root view
   * in a hierarchy itself.
   */
  @NonNull
  public static SearchResultEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SearchResultEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SearchResultEmptyBinding>inflateInternal(inflater, LayoutIds.search_result_empty, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static SearchResultEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<SearchResultEmptyBinding>inflateInternal(inflater, LayoutIds.search_result_empty, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout instead of inflating a new one.
   */
  public static SearchResultEmptyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SearchResultEmptyBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on bind returning a binding for the layout id passed here.
    return (SearchResultEmptyBinding)bind(component, view, LayoutIds.search_result_empty);
  }
}
