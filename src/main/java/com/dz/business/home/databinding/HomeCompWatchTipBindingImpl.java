/*
 * Concrete binding for the watch tip layout. It has no includes, so mapBindings fills six slots:
 * the root clRoot at 0, then the cover, title, content, play and close views at 1 to 5. No
 * variables or observed fields exist. Its one dirty flag is set at construction and cleared by
 * executeBindings, which changes no view.
 */
package com.dz.business.home.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.resources3.ViewIds;

public class HomeCompWatchTipBindingImpl extends HomeCompWatchTipBinding {

  /**
   * Null because the tip layout has no include tags.
   */
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
  private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
  static {
    sViewsWithIds.put(ViewIds.iv_cover, 1);
    sViewsWithIds.put(ViewIds.tv_title, 2);
    sViewsWithIds.put(ViewIds.tv_content, 3);
    sViewsWithIds.put(ViewIds.iv_play, 4);
    sViewsWithIds.put(ViewIds.iv_close, 5);
  }

  public HomeCompWatchTipBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  private HomeCompWatchTipBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Local field count 0. The casts read slots in field order, not slot order: 0, 5, 1, 4, 3, 2.
    super(bindingComponent, root, 0
        , bindings[0] == null ? null : (com.dz.foundation.ui.widget.DzConstraintLayout) bindings[0]
        , bindings[5] == null ? null : (com.dz.foundation.ui.widget.DzImageView) bindings[5]
        , bindings[1] == null ? null : (com.dz.foundation.ui.widget.DzImageView) bindings[1]
        , bindings[4] == null ? null : (com.dz.foundation.ui.widget.DzImageView) bindings[4]
        , bindings[3] == null ? null : (com.dz.foundation.ui.widget.DzTextView) bindings[3]
        , bindings[2] == null ? null : (com.dz.foundation.ui.widget.DzTextView) bindings[2]
        );
    // clRoot is slot 0, the root itself, so this clears the root's tag after mapping.
    this.clRoot.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Sets exactly 0x1 in place of the all-ones start value, then asks for a rebind.
        mDirtyFlags = 0x1L;
    }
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
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No fields are registered for observation, so this always returns false.
    switch (localFieldId) {
    }
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      // The rebind consists only of clearing the flag, because no expressions are bound.
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): null
    flag mapping end*/
}
