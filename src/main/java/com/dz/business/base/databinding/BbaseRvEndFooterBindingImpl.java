/*
 * Concrete binding for the footer layout. The public constructor runs mapBindings over 6 slots,
 * putting the root at slot 0 and each view with an id at the slot given by sViewsWithIds, and the
 * private constructor casts the slots into the base fields in that order. The layout declares no
 * variables or observables, so setVariable stores nothing, onFieldChange reports no change and
 * executeBindings only clears mDirtyFlags, which every method reads or writes under this
 * instance's lock.
 */
package com.dz.business.base.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;

public class BbaseRvEndFooterBindingImpl extends BbaseRvEndFooterBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes;
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // The slot numbers here must match the bindings[] indexes cast in the private constructor, or
    // views land in the wrong fields.
    sViewsWithIds.put(com.dz.business.base.R.id.ll_loading, 1);
    sViewsWithIds.put(com.dz.business.base.R.id.ll_no_more, 2);
    sViewsWithIds.put(com.dz.business.base.R.id.lottie_view, 3);
    sViewsWithIds.put(com.dz.business.base.R.id.tv_loading, 4);
    sViewsWithIds.put(com.dz.business.base.R.id.tv_no_more, 5);
  }

  /**
   * Starts with all bits set, so hasPendingBindings is already true before the constructor's
   * invalidateAll runs.
   */
  private long mDirtyFlags = -1L;

  public BbaseRvEndFooterBindingImpl(DataBindingComponent bindingComponent, View[] roots) {
    this(bindingComponent, roots, mapBindings(bindingComponent, roots, 6, sIncludes, sViewsWithIds));
  }

  private BbaseRvEndFooterBindingImpl(DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
    super(bindingComponent, roots[0], 0
        , (View) bindings[0]
        , (View) bindings[1]
        , (View) bindings[2]
        , (LottieAnimationView) bindings[3]
        , (TextView) bindings[4]
        , (TextView) bindings[5]
        );
    this.footerRoot.setTag(null);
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
