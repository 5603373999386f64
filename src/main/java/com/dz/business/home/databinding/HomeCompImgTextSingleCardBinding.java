/*
 * Gives typed access to the home_comp_img_text_single_card layout: a cover image, title,
 * description, rank and mark texts, a DzConstraintLayout field named root, and the binding of the
 * included play count layout. The static inflate and bind methods resolve a binding for this
 * layout ID through the data binding framework. The constructor stores each part once in a final
 * field for callers to fill.
 */
package com.dz.business.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dz.business.base.databinding.BbaseCompPlayCountItemBinding;
import com.dz.foundation.ui.widget.DzConstraintLayout;
import com.dz.foundation.ui.widget.DzTextView;

import app.resources3.HomeLayoutIds;

/**
 * Abstract; instances come only from the static factories, which return the framework's binding
 * for this layout.
 */
public abstract class HomeCompImgTextSingleCardBinding extends ViewDataBinding {

  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final DzConstraintLayout root;

  @NonNull
  public final DzTextView tvDesc;

  @NonNull
  public final DzTextView tvMark;

  /**
   * A child binding for an included layout rather than a view, so its own fields hold the play
   * count views.
   */
  @NonNull
  public final BbaseCompPlayCountItemBinding tvPlayCountContainer;

  @NonNull
  public final DzTextView tvRank;

  @NonNull
  public final DzTextView tvTitle;

  /**
   * Parts arrive in field order; ivCover is a plain ImageView, and the base class gets the
   * component, root and observed field count.
   */
  public HomeCompImgTextSingleCardBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivCover, DzConstraintLayout root, DzTextView tvDesc,
      DzTextView tvMark, BbaseCompPlayCountItemBinding tvPlayCountContainer, DzTextView tvRank,
      DzTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCover = ivCover;
    this.root = root;
    this.tvDesc = tvDesc;
    this.tvMark = tvMark;
    this.tvPlayCountContainer = tvPlayCountContainer;
    this.tvRank = tvRank;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static HomeCompImgTextSingleCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; attachToRoot decides whether root receives the tree or only
    // lends layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static HomeCompImgTextSingleCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, so the caller must add getRoot() to a hierarchy.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static HomeCompImgTextSingleCardBinding bind(@NonNull View view) {
    // Binds a view already inflated from this layout instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HomeCompImgTextSingleCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // Each inflate path ends here, passing this layout's ID.
    return ViewDataBinding.<HomeCompImgTextSingleCardBinding>inflateInternal(inflater, HomeLayoutIds.home_comp_img_text_single_card, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static HomeCompImgTextSingleCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // As above, with no parent and no attaching.
    return ViewDataBinding.<HomeCompImgTextSingleCardBinding>inflateInternal(inflater, HomeLayoutIds.home_comp_img_text_single_card, null, false, component);
  }

  @Deprecated
  @NonNull
  public static HomeCompImgTextSingleCardBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast narrows the framework's binding for this layout ID to this type.
    return (HomeCompImgTextSingleCardBinding)bind(component, view, HomeLayoutIds.home_comp_img_text_single_card);
  }
}
