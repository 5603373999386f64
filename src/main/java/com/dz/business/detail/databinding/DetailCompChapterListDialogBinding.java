/*
 * Exposes typed, non-null references to the views of the chapter list dialog layout and offers
 * static factories that produce them. Each factory either inflates the layout resource
 * LayoutIds.detail_comp_chapter_list_dialog or binds a view already inflated from it, then casts
 * the result to this type, so the concrete subclass does the actual view lookup. The short bind
 * and inflate overloads fall back to DataBindingUtil's default component, and the deprecated
 * overloads take an explicit component instead. Callers read the public final fields once a
 * factory returns; the constructor assigns each field once and none change afterwards.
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
import com.dz.foundation.ui.view.recycler.DzRecyclerView;
import com.dz.foundation.ui.widget.DzConstraintLayout;
import com.dz.foundation.ui.widget.DzImageView;
import com.dz.foundation.ui.widget.DzLinearLayout;
import com.dz.foundation.ui.widget.DzNestedScrollView;
import com.dz.foundation.ui.widget.DzTextView;

/**
 * Abstract so that a subclass supplies the views; these fields hold views only and no bound data.
 */
@SuppressWarnings("unchecked")
public abstract class DetailCompChapterListDialogBinding extends ViewDataBinding {
  @NonNull
  public final DzConstraintLayout contentRoot;

  @NonNull
  public final DzRecyclerView drv;

  @NonNull
  public final DzImageView ivClose;

  @NonNull
  public final DzImageView ivCover;

  @NonNull
  public final DzImageView ivGradeIcon;

  /**
   * The seven tag icons are separate fields rather than an array, so code that fills them must
   * address each one by name.
   */
  @NonNull
  public final DzImageView ivTagIcon1;

  @NonNull
  public final DzImageView ivTagIcon2;

  @NonNull
  public final DzImageView ivTagIcon3;

  @NonNull
  public final DzImageView ivTagIcon4;

  @NonNull
  public final DzImageView ivTagIcon5;

  @NonNull
  public final DzImageView ivTagIcon6;

  @NonNull
  public final DzImageView ivTagIcon7;

  @NonNull
  public final DzLinearLayout llGradeTags;

  @NonNull
  public final DzNestedScrollView nsvRoot;

  @NonNull
  public final DzRecyclerView rvTopTab;

  @NonNull
  public final DzTextView tvDesc;

  @NonNull
  public final DzTextView tvDescTitle;

  @NonNull
  public final DzTextView tvName;

  @NonNull
  public final DzTextView tvRecordNumber;

  @NonNull
  public final DzTextView tvStatus;

  @NonNull
  public final DzTextView tvSubtitle;

  /**
   * The view parameters after _localFieldCount follow the fields in alphabetical order, not layout
   * order. The subclass passes views by position, so adding or reordering a parameter must be
   * matched there, or a view is cast to the wrong field. _localFieldCount is the number of
   * observable fields the superclass tracks.
   */
  public DetailCompChapterListDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      DzConstraintLayout contentRoot, DzRecyclerView drv, DzImageView ivClose, DzImageView ivCover,
      DzImageView ivGradeIcon, DzImageView ivTagIcon1, DzImageView ivTagIcon2, DzImageView ivTagIcon3,
      DzImageView ivTagIcon4, DzImageView ivTagIcon5, DzImageView ivTagIcon6, DzImageView ivTagIcon7,
      DzLinearLayout llGradeTags, DzNestedScrollView nsvRoot, DzRecyclerView rvTopTab, DzTextView tvDesc,
      DzTextView tvDescTitle, DzTextView tvName, DzTextView tvRecordNumber, DzTextView tvStatus,
      DzTextView tvSubtitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentRoot = contentRoot;
    this.drv = drv;
    this.ivClose = ivClose;
    this.ivCover = ivCover;
    this.ivGradeIcon = ivGradeIcon;
    this.ivTagIcon1 = ivTagIcon1;
    this.ivTagIcon2 = ivTagIcon2;
    this.ivTagIcon3 = ivTagIcon3;
    this.ivTagIcon4 = ivTagIcon4;
    this.ivTagIcon5 = ivTagIcon5;
    this.ivTagIcon6 = ivTagIcon6;
    this.ivTagIcon7 = ivTagIcon7;
    this.llGradeTags = llGradeTags;
    this.nsvRoot = nsvRoot;
    this.rvTopTab = rvTopTab;
    this.tvDesc = tvDesc;
    this.tvDescTitle = tvDescTitle;
    this.tvName = tvName;
    this.tvRecordNumber = tvRecordNumber;
    this.tvStatus = tvStatus;
    this.tvSubtitle = tvSubtitle;
  }

  /**
   * Binds an existing hierarchy using the default component; the view must come from this layout,
   * since the lookup is keyed by its layout id.
   */
  public static DetailCompChapterListDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With a non-null root, the root supplies layout params; attachToRoot decides whether the view
   * is added to it right away.
   */
  public static DetailCompChapterListDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DetailCompChapterListDialogBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the binding returned for this layout id is of this type.
    return (DetailCompChapterListDialogBinding)bind(component, view, LayoutIds.detail_comp_chapter_list_dialog);
  }

  @Deprecated
  @NonNull
  public static DetailCompChapterListDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (DetailCompChapterListDialogBinding)inflateInternal(inflater, LayoutIds.detail_comp_chapter_list_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static DetailCompChapterListDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a view with no parent, which the caller attaches itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DetailCompChapterListDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false mean the inflated view gets no layout params from a parent and stays
    // detached.
    return (DetailCompChapterListDialogBinding)inflateInternal(inflater, LayoutIds.detail_comp_chapter_list_dialog, null, false, component);
  }
}
