/*
 * Concrete binding for the drama list component layout. The outermost view is held privately as
 * mboundView0 at slot 0. The public clRoot field is an inner view found by ID at slot 1, and
 * tvMore, tvTitle and rv fill slots 2 to 4. The layout has no variables, so the dirty flag only
 * tracks one pending pass after construction.
 */
package com.dz.business.home.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dz.foundation.ui.view.recycler.DzRecyclerView;
import com.dz.foundation.ui.widget.DzConstraintLayout;
import com.dz.foundation.ui.widget.DzTextView;

import app.resources3.ViewIds;

public class HomeCompDramaListBindingImpl extends HomeCompDramaListBinding  {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static  {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // cl_root maps to slot 1, not 0, so clRoot is a view nested inside the outermost one rather
    // than the root itself.
    sViewsWithIds.put(ViewIds.cl_root, 1);
    sViewsWithIds.put(ViewIds.tv_more, 2);
    sViewsWithIds.put(ViewIds.tv_title, 3);
    sViewsWithIds.put(ViewIds.rv, 4);
  }

  /**
   * -1 keeps the binding pending from construction until executeBindings clears it.
   */
  private long mDirtyFlags = -1L;

  // views
  @NonNull
  private final DzConstraintLayout mboundView0;

  public HomeCompDramaListBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Five slots: the root plus the four mapped IDs.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private HomeCompDramaListBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Each cast must match the slot its ID received in the static table above; zero observed
    // fields.
    super(bindingComponent, root, 0
        , (DzConstraintLayout) bindings[1]
        , (DzRecyclerView) bindings[4]
        , (DzTextView) bindings[2]
        , (DzTextView) bindings[3]
        );
    // The root has no ID entry and no public field, so it is kept here to clear its tag.
    this.mboundView0 = (DzConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    // Stores this binding on the root so a later bind of the same view finds it, then schedules
    // the first pass.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Written under the monitor shared with hasPendingBindings and executeBindings.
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
      // No variables exist, so nothing is stored, yet true is returned for every id.
      return true;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observed fields, so no change marks the binding dirty.
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      // Only the flag is cleared; there are no expressions to evaluate.
      mDirtyFlags = 0;
    }
  }
}
