/*
 * Concrete unlock dialog binding: a static table maps six view ids to slots 1 to 6, mapBindings
 * fills a 7-entry array, and slot 0 holds the DzConstraintLayout found by tag. The constructor
 * passes the slots in the abstract constructor's parameter order, clears that tag, stores the
 * binding on the roots and calls invalidateAll; executeBindings only clears the dirty flag.
 */
package com.dz.business.detail.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dz.business.detail.ViewIds;

public class DetailCompChapterunlockDialogBindingImpl extends DetailCompChapterunlockDialogBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  // view id -> index in the bindings array
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(ViewIds.iv_unlock_video_cover, 1);
    sViewsWithIds.put(ViewIds.view_unlock_tips_bg, 2);
    sViewsWithIds.put(ViewIds.iv_unlock_tips, 3);
    sViewsWithIds.put(ViewIds.tv_unlock_tips, 4);
    sViewsWithIds.put(ViewIds.iv_unlock_tips_close, 5);
    // comp_loading sits in slot 6 yet goes first to the constructor, because compLoading leads the
    // parameter list.
    sViewsWithIds.put(ViewIds.comp_loading, 6);
  }

  private long mDirtyFlags = -1;

  public DetailCompChapterunlockDialogBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View[] roots) {
    // 7 entries: slot 0, filled by tag, plus the six id slots.
    this(bindingComponent, roots, mapBindings(bindingComponent, roots, 7, sIncludes, sViewsWithIds));
  }

  private DetailCompChapterunlockDialogBindingImpl(DataBindingComponent bindingComponent,
      View[] roots, Object[] bindings) {
    super(bindingComponent, roots[0], 0
        , (com.dz.business.base.ui.component.status.LoadingComponent) bindings[6]
        , (com.dz.foundation.ui.widget.DzImageView) bindings[3]
        , (com.dz.foundation.ui.widget.DzImageView) bindings[5]
        , (com.dz.foundation.ui.view.CornerImageView) bindings[1]
        , (com.dz.foundation.ui.widget.DzConstraintLayout) bindings[0]
        , (com.dz.foundation.ui.widget.DzTextView) bindings[4]
        , (com.dz.foundation.ui.widget.DzView) bindings[2]
        );
    // Clears the lookup tag on layoutUnlock after mapping.
    this.layoutUnlock.setTag(null);
    setRootTag(roots);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    // The flag is set before this call, so hasPendingBindings is already true while the rebind
    // waits.
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Accepts any id and value and reports true without keeping anything.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
        // Nothing is bound, so this only marks the binding clean.
        mDirtyFlags = 0;
    }
  }
}
