/*
 * Typed binding for the search_associate_item layout. It exposes a cover image, text views, a
 * constraint-layout root and a nested binding for the play-count part. The static bind and inflate
 * overloads go through ViewDataBinding with LayoutIds.search_associate_item and cast the result.
 * The mapper in this module builds the concrete class from an array of root views, wrapping a
 * single view in a one-element array.
 */
package com.dz.business.search.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.resource.LayoutIds;

import com.dz.business.base.databinding.BbaseCompPlayCountItemBinding;
import com.dz.foundation.ui.widget.DzConstraintLayout;
import com.dz.foundation.ui.widget.DzTextView;

public abstract class SearchAssociateItemBinding extends ViewDataBinding {

  public final ImageView ivCover;

  public final DzConstraintLayout root;

  public final DzTextView tvActor;

  public final DzTextView tvMark;

  /**
   * This holds a nested binding object from the business.base module rather than a view. It is
   * stored like the plain view fields.
   */
  public final BbaseCompPlayCountItemBinding tvPlayCountContainer;

  public final DzTextView tvRank;

  public final DzTextView tvTitle;

  /**
   * Each argument is stored once in its final field, and _localFieldCount goes to ViewDataBinding
   * unchanged.
   */
  public SearchAssociateItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivCover, DzConstraintLayout root, DzTextView tvActor, DzTextView tvMark,
      BbaseCompPlayCountItemBinding tvPlayCountContainer, DzTextView tvRank, DzTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCover = ivCover;
    this.root = root;
    this.tvActor = tvActor;
    this.tvMark = tvMark;
    this.tvPlayCountContainer = tvPlayCountContainer;
    this.tvRank = tvRank;
    this.tvTitle = tvTitle;
  }

  public static SearchAssociateItemBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static SearchAssociateItemBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SearchAssociateItemBinding bind(View view, Object component) {
    // The cast relies on the mapper building SearchAssociateItemBindingImpl, which requires the
    // tag "layout/search_associate_item_0" on the view.
    return (SearchAssociateItemBinding)bind(component, view, LayoutIds.search_associate_item);
  }

  @Deprecated
  public static SearchAssociateItemBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    // When attachToRoot is false, root only supplies layout parameters and the view is not added
    // to it.
    return (SearchAssociateItemBinding)inflateInternal(inflater, LayoutIds.search_associate_item, root, attachToRoot, component);
  }

  public static SearchAssociateItemBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SearchAssociateItemBinding inflate(LayoutInflater inflater, Object component) {
    // With a null parent and attachToRoot false, the inflated view is returned detached.
    return (SearchAssociateItemBinding)inflateInternal(inflater, LayoutIds.search_associate_item, null, false, component);
  }
}
