/*
 * Concrete binding for the fragment base layout. The tree has no child ids, so mapBindings fills a
 * single slot with the root, and the constructor uses that slot as contentRoot instead of keeping
 * a separate root field. After the roots are tagged, invalidateAll sets the lone dirty bit, and
 * executeBindings just clears it again.
 */
package com.dz.business.base.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class BbaseFragmentBaseBindingImpl extends BbaseFragmentBaseBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes;
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = null;
  }

  /**
   * The initial -1 marks everything dirty; the constructor's invalidateAll narrows it to bit 0x1.
   */
  private long mDirtyFlags = -1L;

  public BbaseFragmentBaseBindingImpl(DataBindingComponent bindingComponent, View[] roots) {
    this(bindingComponent, roots, mapBindings(bindingComponent, roots, 1, sIncludes, sViewsWithIds));
  }

  private BbaseFragmentBaseBindingImpl(DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
    super(bindingComponent, roots[0], 0
        , (FrameLayout) bindings[0]
        );
    // Clears the tag that inflation left on the root, which here is contentRoot itself.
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
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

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
