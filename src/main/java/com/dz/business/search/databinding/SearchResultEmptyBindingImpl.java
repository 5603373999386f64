/*
 * Binds the empty search result layout by locating its views once and tracking a single dirty
 * flag. The constructor has mapBindings collect eight views, the root at slot 0 and seven
 * id-matched views at slots 1 to 7, and passes them to the parent constructor by slot. No
 * variables or observed fields are handled, so a rebind only clears the flag.
 */
package com.dz.business.search.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.dz.foundation.ui.widget.DzConstraintLayout;

import app.resource.ViewIds;

public class SearchResultEmptyBindingImpl extends SearchResultEmptyBinding {
  @Nullable
  private static final IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Maps each view id to its slot in the array that mapBindings fills; slot 0 belongs to the
    // root, so the indexes start at 1 and the array size passed below is 8.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(ViewIds.iv_status_icon, 1);
    sViewsWithIds.put(ViewIds.tv_des, 2);
    sViewsWithIds.put(ViewIds.ll_item, 3);
    sViewsWithIds.put(ViewIds.iv_rank, 4);
    sViewsWithIds.put(ViewIds.tv_title, 5);
    sViewsWithIds.put(ViewIds.tv_more, 6);
    sViewsWithIds.put(ViewIds.recyclerView, 7);
  }

  @NonNull
  private final DzConstraintLayout mboundView0;

  /**
   * Starts with every bit set, then the constructor's invalidateAll narrows it to 0x1; any
   * non-zero value means a rebind is pending.
   */
  private long mDirtyFlags = -1L;

  public SearchResultEmptyBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }
  private SearchResultEmptyBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[4]
        , (com.dz.foundation.ui.widget.DzImageView) bindings[1]
        , (com.dz.foundation.ui.widget.DzConstraintLayout) bindings[3]
        , (com.dz.foundation.ui.view.recycler.DzRecyclerView) bindings[7]
        , (com.dz.foundation.ui.widget.DzTextView) bindings[2]
        , (com.dz.foundation.ui.widget.DzTextView) bindings[6]
        , (com.dz.foundation.ui.widget.DzTextView) bindings[5]
        );
    this.mboundView0 = (com.dz.foundation.ui.widget.DzConstraintLayout) bindings[0];
    // Clears the root's tag once the views have been mapped, then setRootTag links this binding to
    // the root so it can be found from the view.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    // requestRebind schedules executeBindings, which later clears the flag set above.
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      return mDirtyFlags != 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // No variable id is recognised and nothing is stored, yet true is returned for any id and
    // value.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    // Clearing under the same lock that invalidateAll uses keeps hasPendingBindings consistent
    // across threads; there are no view values to set.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
