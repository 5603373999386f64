/*
 * Concrete tab binding whose whole layout is one text view. With no id table, mapBindings fills a
 * one-slot array from the view's tag, and that view becomes tvTabName. The constructor clears the
 * tag, stores the binding on the root and schedules a rebind; executeBindings only resets the
 * dirty flag.
 */
package com.dz.business.detail.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class DetailCompChapterListTabBindingImpl extends DetailCompChapterListTabBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Null because no view is looked up by id; slot 0 is filled from a tag.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds = null;

  /**
   * -1 until invalidateAll sets it to 1; any nonzero value means bindings are pending.
   */
  private long mDirtyFlags = -1;

  public DetailCompChapterListTabBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View[] roots) {
    // 1 is the array size, which holds only slot 0.
    this(bindingComponent, roots, mapBindings(bindingComponent, roots, 1, sIncludes, sViewsWithIds));
  }

  private DetailCompChapterListTabBindingImpl(DataBindingComponent bindingComponent, View[] roots,
      Object[] bindings) {
    super(bindingComponent, roots[0], 0
        , (com.dz.foundation.ui.widget.DzTextView) bindings[0]
        );
    // Clears the tag used to find the view during mapping.
    this.tvTabName.setTag(null);
    setRootTag(roots);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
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
    // Reports true for any id without storing the value.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    // Nothing is bound, so this only clears the flag set by invalidateAll.
    synchronized(this) {
        mDirtyFlags = 0;
    }
  }
}
