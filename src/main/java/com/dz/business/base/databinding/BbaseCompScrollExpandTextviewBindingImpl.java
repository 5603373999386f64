/*
 * Concrete binding for the scroll-expand text layout. mapBindings walks the tree into a four-slot
 * array, with the root at 0 and the scroll view, content text and expand text at 1 to 3 through
 * sViewsWithIds. The private constructor forwards those views to the superclass. There are no
 * variables or observed fields, so invalidateAll marks one dirty bit and schedules a pass, and
 * executeBindings only clears the flags under the same lock.
 */
package com.dz.business.base.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dz.business.base.ui.widget.MaxHeightNestedScrollView;
import com.dz.foundation.ui.widget.DzTextView;

public class BbaseCompScrollExpandTextviewBindingImpl extends BbaseCompScrollExpandTextviewBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes;
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(com.dz.business.base.R.id.nsv_content, 1);
    sViewsWithIds.put(com.dz.business.base.R.id.tv_content, 2);
    sViewsWithIds.put(com.dz.business.base.R.id.tv_expand, 3);
  }

  private final View mboundView0;

  private long mDirtyFlags = -1L;

  public BbaseCompScrollExpandTextviewBindingImpl(DataBindingComponent bindingComponent, View[] roots) {
    // Four slots: one for the root plus the three ids registered above.
    this(bindingComponent, roots, mapBindings(bindingComponent, roots, 4, sIncludes, sViewsWithIds));
  }

  private BbaseCompScrollExpandTextviewBindingImpl(DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
    super(bindingComponent, roots[0], 0
        , (MaxHeightNestedScrollView) bindings[1]
        , (DzTextView) bindings[2]
        , (DzTextView) bindings[3]
        );
    this.mboundView0 = (View) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(roots);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    // Writing under this lock lets hasPendingBindings on another thread see the new value.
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

  /**
   * No variable fields exist, so nothing is stored, and true is returned for every id.
   */
  @Override
  public boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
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
