/*
 * Concrete binding for bbase_common_image_dialog. mapBindings fills three slots: the root at 0,
 * which doubles as clRoot, and iv_bg and iv_close at 1 and 2, which become ivBg and ivClose, per
 * sViewsWithIds. There are no variables, so a binding pass just clears the dirty flags.
 */
package com.dz.business.base.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class BbaseCommonImageDialogBindingImpl extends BbaseCommonImageDialogBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes;
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(com.dz.business.base.R.id.iv_bg, 1);
    sViewsWithIds.put(com.dz.business.base.R.id.iv_close, 2);
  }

  /**
   * -1 marks everything dirty until the constructor's invalidateAll sets 0x1. executeBindings
   * clears it under the same lock that hasPendingBindings reads.
   */
  private long mDirtyFlags = -1L;

  public BbaseCommonImageDialogBindingImpl(DataBindingComponent bindingComponent, View[] roots) {
    this(bindingComponent, roots, mapBindings(bindingComponent, roots, 3, sIncludes, sViewsWithIds));
  }

  private BbaseCommonImageDialogBindingImpl(DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
    super(bindingComponent, roots[0], 0
        , (ViewGroup) bindings[0]
        , (ImageView) bindings[1]
        , (ImageView) bindings[2]
        );
    this.clRoot.setTag(null);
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
    // Returns true for any id and stores nothing, as nothing here holds a variable.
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
