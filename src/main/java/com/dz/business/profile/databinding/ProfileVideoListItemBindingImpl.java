/*
 * Concrete video list item binding that locates the item's views by id and tracks pending rebinds.
 * The constructor maps the tree into an 8-slot array, passes slots 1 to 7 to the base class in its
 * parameter order, keeps slot 0 as the root, tags the root and marks the binding dirty.
 * executeBindings only resets the flag, because nothing is bound into the views.
 */
package com.dz.business.profile.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import app.profile.factory.ViewIds;

public class ProfileVideoListItemBindingImpl extends ProfileVideoListItemBinding {
  private static final IncludedLayouts sIncludes = null;

  /**
   * Slot numbers used by mapBindings, from iv_book at 1 to tv_record at 7.
   */
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  /**
   * Nonzero means a rebind is pending: 1 after invalidateAll, 0 after executeBindings.
   */
  private long mDirtyFlags = -1;

  /**
   * Root view from slot 0, held here because the base class has no field for it.
   */
  private final ConstraintLayout mboundView0;

  static {
    sViewsWithIds.put(ViewIds.iv_book, 1);
    sViewsWithIds.put(ViewIds.cover_shadow, 2);
    sViewsWithIds.put(ViewIds.tv_rank, 3);
    sViewsWithIds.put(ViewIds.iv_select, 4);
    sViewsWithIds.put(ViewIds.group_edit, 5);
    sViewsWithIds.put(ViewIds.tv_name, 6);
    sViewsWithIds.put(ViewIds.tv_record, 7);
  }

  public ProfileVideoListItemBindingImpl(DataBindingComponent bindingComponent,
      View root) {
    // 8 slots: the root plus the seven ids registered above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }

  private ProfileVideoListItemBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Reorders slots into field order. For example, cover_shadow was put in slot 2, so bindings[2]
    // becomes coverShadow, and iv_book in slot 1 becomes ivBook.
    super(bindingComponent, root, 0, (com.dz.foundation.ui.widget.DzView) bindings[2]
        , (androidx.constraintlayout.widget.Group) bindings[5]
        , (com.dz.foundation.ui.widget.DzImageView) bindings[1]
        , (com.dz.foundation.ui.widget.DzImageView) bindings[4]
        , (com.dz.foundation.ui.widget.DzTextView) bindings[6]
        , (com.dz.foundation.ui.widget.DzTextView) bindings[3]
        , (com.dz.foundation.ui.widget.DzTextView) bindings[7]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    // Drops the layout tag used during mapping before setRootTag records this binding on the root.
    this.mboundView0.setTag(null);
    setRootTag(root);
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
  public boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
        mDirtyFlags = 0;
    }
  }
}
