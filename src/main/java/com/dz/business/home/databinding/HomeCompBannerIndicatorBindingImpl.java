/*
 * Concrete binding for the banner indicator layout. One view ID is mapped to slot 1, and
 * mapBindings fills a two-slot array with the root at slot 0. The constructor passes both views to
 * the parent. With no variables or observed fields, the dirty flag only records that a first pass
 * is due, until executeBindings clears it.
 */
package com.dz.business.home.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dz.foundation.ui.widget.DzView;

import app.resources3.ViewIds;

public class HomeCompBannerIndicatorBindingImpl extends HomeCompBannerIndicatorBinding  {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static  {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // The root needs no entry because it always fills slot 0, so mapBindings below is told there
    // are 2 slots.
    sViewsWithIds.put(ViewIds.view, 1);
  }

  /**
   * -1 leaves the binding pending from construction.
   */
  private long mDirtyFlags = -1L;

  public HomeCompBannerIndicatorBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }
  private HomeCompBannerIndicatorBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slot 0, the root, becomes clLayout and slot 1 becomes the DzView; zero observed fields.
    super(bindingComponent, root, 0
        , (ConstraintLayout) bindings[0]
        , (DzView) bindings[1]
        );
    // Clears the inflation tag before setRootTag stores this binding on the root, then the first
    // pass is scheduled.
    this.clLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Locked, so hasPendingBindings and executeBindings never see a half-updated flag.
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Nonzero, including the initial -1, means a pass is owed.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
      // No variables exist, so nothing is kept, yet true comes back for every id.
      return true;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Nothing observed, so changes never dirty the binding.
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      // Nothing to evaluate; clearing the flag ends the pass.
      mDirtyFlags = 0;
    }
  }
}
