/*
 * Concrete info-layer binding: it maps seven views into an array, keeping the id-less root
 * `DzConstraintLayout` privately at slot 0 and passing the six id'd views to the parent. It binds
 * no variables and observes no fields. Its only state is one dirty flag, which `invalidateAll`
 * sets and `executeBindings` clears.
 */
package com.dz.business.foryou.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dz.business.base.ui.widget.ScrollableExpandTextView;
import com.dz.foundation.ui.widget.DzConstraintLayout;
import com.dz.foundation.ui.widget.DzImageView;
import com.dz.foundation.ui.widget.DzTextView;

import app.foryou.ui.ForyouViewIds;

public class ForyouLayerInfoBindingImpl extends ForyouLayerInfoBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  // view ids mapped to their index in the bindings array
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    // Indices 1 to 6 must line up with the casts in the private constructor. For example, `tv_des`
    // is at 3, so `bindings[3]` is cast to `ScrollableExpandTextView` and becomes `tvDes`.
    sViewsWithIds.put(ForyouViewIds.tv_corner_mark, 1);
    sViewsWithIds.put(ForyouViewIds.tv_name, 2);
    sViewsWithIds.put(ForyouViewIds.tv_des, 3);
    sViewsWithIds.put(ForyouViewIds.cl_selections, 4);
    sViewsWithIds.put(ForyouViewIds.iv_selections, 5);
    sViewsWithIds.put(ForyouViewIds.tv_selections, 6);
  }
  // views
  private final DzConstraintLayout mboundView0;

  /**
   * The initial -1 makes the binding count as pending before the first invalidation.
   */
  private long mDirtyFlags = -1L;

  public ForyouLayerInfoBindingImpl(DataBindingComponent bindingComponent,
      View[] views) {
    // The 7 is the array size: the root plus six views with ids.
    this(bindingComponent, views, ViewDataBinding.mapBindings(bindingComponent, views, 7, sIncludes, sViewsWithIds));
  }
  private ForyouLayerInfoBindingImpl(DataBindingComponent bindingComponent, View[] views,
      Object[] bindings) {
    // Arguments are passed in field order (4, 5, 1, 3, 2, 6), not index order, so reordering the
    // map or the fields needs the same change here.
    super(bindingComponent, views[0], 0
      , (DzConstraintLayout) bindings[4]
      , (DzImageView) bindings[5]
      , (DzTextView) bindings[1]
      , (ScrollableExpandTextView) bindings[3]
      , (DzTextView) bindings[2]
      , (DzTextView) bindings[6]
      );
    this.mboundView0 = (DzConstraintLayout) bindings[0];
    // Clears the root's tag before `setRootTag` stores this binding on it.
    this.mboundView0.setTag(null);
    setRootTag(views);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Only bit 0x1 is ever used.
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
    // Returns true for every id, and no value is kept.
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No fields are observed, so this never asks for a rebind.
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      // There are no bound expressions, so clearing the flag is the entire pass.
      mDirtyFlags = 0;
    }
  }
}
