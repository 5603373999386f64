/*
 * Holds typed references to the views of the chapter unlock dialog layout: a LoadingComponent, a
 * rounded-corner cover image, and the tip icon, text, close button and background. The views are
 * produced by inflating LayoutIds.detail_comp_chapterunlock_dialog or by binding a view already
 * inflated from it. Factories without a component use DataBindingUtil's default one, and the
 * deprecated overloads take it explicitly. Every path ends in a cast to this type, and the fields
 * are fixed once the constructor assigns them.
 */
package com.dz.business.detail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dz.business.base.ui.component.status.LoadingComponent;
import com.dz.business.detail.LayoutIds;
import com.dz.foundation.ui.view.CornerImageView;
import com.dz.foundation.ui.widget.DzConstraintLayout;
import com.dz.foundation.ui.widget.DzImageView;
import com.dz.foundation.ui.widget.DzTextView;
import com.dz.foundation.ui.widget.DzView;

@SuppressWarnings("unchecked")
public abstract class DetailCompChapterunlockDialogBinding extends ViewDataBinding {
  @NonNull
  public final LoadingComponent compLoading;

  @NonNull
  public final DzImageView ivUnlockTips;

  @NonNull
  public final DzImageView ivUnlockTipsClose;

  @NonNull
  public final CornerImageView ivUnlockVideoCover;

  @NonNull
  public final DzConstraintLayout layoutUnlock;

  @NonNull
  public final DzTextView tvUnlockTips;

  @NonNull
  public final DzView viewUnlockTipsBg;

  /**
   * View parameters come in alphabetical order of field name. The subclass passes views by
   * position, so the two lists must change together.
   */
  public DetailCompChapterunlockDialogBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LoadingComponent compLoading, DzImageView ivUnlockTips,
      DzImageView ivUnlockTipsClose, CornerImageView ivUnlockVideoCover,
      DzConstraintLayout layoutUnlock, DzTextView tvUnlockTips, DzView viewUnlockTipsBg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.compLoading = compLoading;
    this.ivUnlockTips = ivUnlockTips;
    this.ivUnlockTipsClose = ivUnlockTipsClose;
    this.ivUnlockVideoCover = ivUnlockVideoCover;
    this.layoutUnlock = layoutUnlock;
    this.tvUnlockTips = tvUnlockTips;
    this.viewUnlockTipsBg = viewUnlockTipsBg;
  }

  /**
   * Uses the default component; the view must have been inflated from this layout.
   */
  public static DetailCompChapterunlockDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static DetailCompChapterunlockDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DetailCompChapterunlockDialogBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the binding for this layout id being of this type.
    return (DetailCompChapterunlockDialogBinding)bind(component, view, LayoutIds.detail_comp_chapterunlock_dialog);
  }

  @Deprecated
  @NonNull
  public static DetailCompChapterunlockDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates under root when one is given; attachToRoot decides whether the view is added to it
    // at once.
    return (DetailCompChapterunlockDialogBinding)inflateInternal(inflater, LayoutIds.detail_comp_chapterunlock_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static DetailCompChapterunlockDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DetailCompChapterunlockDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false give the caller a detached view with no parent layout params.
    return (DetailCompChapterunlockDialogBinding)inflateInternal(inflater, LayoutIds.detail_comp_chapterunlock_dialog, null, false, component);
  }
}
