/*
 * Binds the search-associate layout to its views. The constructor maps the layout's views by id,
 * passes the recycler at slot 1 to the superclass, and marks the binding dirty so a rebind is
 * requested. The layout has no variables or observable fields, so executeBindings only clears the
 * dirty flags.
 */
package com.dz.business.search.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.resource.ViewIds;
import com.dz.foundation.ui.view.recycler.DzRecyclerView;

public class SearchAssociateCompBindingImpl extends SearchAssociateCompBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes;
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Places the recycler at index 1 of the bindings array; index 0 is the root.
    sViewsWithIds.put(ViewIds.rl_associate, 1);
  }

  private final View mboundView0;

  private long mDirtyFlags = -1L;

  public SearchAssociateCompBindingImpl(DataBindingComponent bindingComponent, View root) {
    // Allocates 2 binding slots: the root at 0 and the recycler at 1.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }

  private SearchAssociateCompBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (DzRecyclerView) bindings[1]
        );
    this.mboundView0 = (View) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x1L is the only dirty bit, because there are no variables to track separately.
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Any nonzero flag means a rebind is still pending; executeBindings resets it to 0.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
    // With no bindable variables, every id is reported as accepted and nothing is stored.
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
