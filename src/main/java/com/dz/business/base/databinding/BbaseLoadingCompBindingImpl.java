/*
 * Concrete binding for the loading layout. The public constructor has mapBindings fill a nine-slot
 * array, with the root at 0 and the eight children at slots 1 to 8 through sViewsWithIds. The
 * private constructor casts each slot to the matching superclass parameter type. The root is kept
 * privately as mboundView0 and tagged; with no variables or observed fields, invalidateAll only
 * sets the dirty bit and schedules executeBindings, which clears it.
 */
package com.dz.business.base.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;

public class BbaseLoadingCompBindingImpl extends BbaseLoadingCompBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes;
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Each id's number is its slot in the bindings array; for example, tv_msg at 7 becomes the
    // TextView argument, so a changed number must be matched in the constructor's casts.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(com.dz.business.base.R.id.loading_common, 1);
    sViewsWithIds.put(com.dz.business.base.R.id.loading_reader, 2);
    sViewsWithIds.put(com.dz.business.base.R.id.loading_reader_toast, 3);
    sViewsWithIds.put(com.dz.business.base.R.id.lv_common, 4);
    sViewsWithIds.put(com.dz.business.base.R.id.lv_reader, 5);
    sViewsWithIds.put(com.dz.business.base.R.id.lv_reader_toast, 6);
    sViewsWithIds.put(com.dz.business.base.R.id.tv_msg, 7);
    sViewsWithIds.put(com.dz.business.base.R.id.view_bottom, 8);
  }

  private final View mboundView0;

  private long mDirtyFlags = -1L;

  public BbaseLoadingCompBindingImpl(DataBindingComponent bindingComponent, View[] roots) {
    // Nine is one root slot plus the eight registered ids.
    this(bindingComponent, roots, mapBindings(bindingComponent, roots, 9, sIncludes, sViewsWithIds));
  }

  private BbaseLoadingCompBindingImpl(DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
    super(bindingComponent, roots[0], 0
        , (View) bindings[1]
        , (View) bindings[2]
        , (View) bindings[3]
        , (LottieAnimationView) bindings[4]
        , (LottieAnimationView) bindings[5]
        , (LottieAnimationView) bindings[6]
        , (TextView) bindings[7]
        , (View) bindings[8]
        );
    this.mboundView0 = (View) bindings[0];
    this.mboundView0.setTag(null);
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
      // Any non-zero value counts as pending, including the initial -1.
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
