/*
 * Concrete double speed dialog binding: six ids map to slots 1 to 6 of a 7-entry array that
 * mapBindings fills, and the contentRoot container in slot 0 is found by tag. The constructor
 * hands the slots over in parameter order, clears that tag, stores the binding on the roots and
 * calls invalidateAll; executeBindings only resets the dirty flag.
 */
package com.dz.business.detail.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dz.business.detail.ViewIds;

public class DetailCompDoubleSpeedDialogBindingImpl extends DetailCompDoubleSpeedDialogBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  // view id -> index in the bindings array
  static {
    sViewsWithIds = new SparseIntArray();
    // Slots follow the order listed here, with 75 first, while the constructor takes tvSpeed75
    // last of the five texts, so bindings[1] is passed after bindings[5].
    sViewsWithIds.put(ViewIds.tv_speed75, 1);
    sViewsWithIds.put(ViewIds.tv_speed100, 2);
    sViewsWithIds.put(ViewIds.tv_speed125, 3);
    sViewsWithIds.put(ViewIds.tv_speed150, 4);
    sViewsWithIds.put(ViewIds.tv_speed200, 5);
    sViewsWithIds.put(ViewIds.view_outside, 6);
  }

  private long mDirtyFlags = -1;

  public DetailCompDoubleSpeedDialogBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View[] roots) {
    // 7 entries: slot 0, filled by tag, plus slots 1 to 6.
    this(bindingComponent, roots, mapBindings(bindingComponent, roots, 7, sIncludes, sViewsWithIds));
  }

  private DetailCompDoubleSpeedDialogBindingImpl(DataBindingComponent bindingComponent,
      View[] roots, Object[] bindings) {
    super(bindingComponent, roots[0], 0
        , (com.dz.foundation.ui.widget.DzConstraintLayout) bindings[0]
        , (com.dz.foundation.ui.widget.DzTextView) bindings[2]
        , (com.dz.foundation.ui.widget.DzTextView) bindings[3]
        , (com.dz.foundation.ui.widget.DzTextView) bindings[4]
        , (com.dz.foundation.ui.widget.DzTextView) bindings[5]
        , (com.dz.foundation.ui.widget.DzTextView) bindings[1]
        , (com.dz.foundation.ui.widget.DzView) bindings[6]
        );
    // Clears the tag that marked contentRoot for the lookup.
    this.contentRoot.setTag(null);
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
    // True from construction until the first executeBindings, and again after each invalidateAll.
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
    // Reports true for any id and ignores the value.
    return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    // There is nothing to apply, so this only marks the binding clean.
    synchronized(this) {
        mDirtyFlags = 0;
    }
  }
}
