/*
 * Concrete function-layer binding: it maps the layout's views into a three-slot array, with the
 * root `interceptor` at slot 0 and the two buttons found by id at slots 1 and 2. It binds no
 * variables and observes no fields, so its only state is one dirty flag. `invalidateAll` sets that
 * flag, and `executeBindings` only clears it.
 */
package com.dz.business.foryou.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dz.business.base.ui.player.VideoFunctionButton;

import app.foryou.ui.ForyouViewIds;

public class ForyouLayerFunctionBindingImpl extends ForyouLayerFunctionBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  // view ids mapped to their index in the bindings array
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    // These indices must match the casts in the private constructor: `btn_collect` at 1 becomes
    // `btnCollect`, `btn_like` at 2 becomes `btnLike`.
    sViewsWithIds.put(ForyouViewIds.btn_collect, 1);
    sViewsWithIds.put(ForyouViewIds.btn_like, 2);
  }

  /**
   * Starts nonzero, so the binding counts as pending even before the constructor calls
   * `invalidateAll`.
   */
  private long mDirtyFlags = -1L;

  public ForyouLayerFunctionBindingImpl(DataBindingComponent bindingComponent,
      View[] views) {
    // The 3 is the array size: the root plus the two views with ids.
    this(bindingComponent, views, ViewDataBinding.mapBindings(bindingComponent, views, 3, sIncludes, sViewsWithIds));
  }
  private ForyouLayerFunctionBindingImpl(DataBindingComponent bindingComponent, View[] views,
      Object[] bindings) {
    super(bindingComponent, views[0], 0
      , (VideoFunctionButton) bindings[1]
      , (VideoFunctionButton) bindings[2]
      , (LinearLayout) bindings[0]
      );
    // Clears the tag on the root after mapping, before `setRootTag` records this binding on the
    // root view.
    this.interceptor.setTag(null);
    setRootTag(views);
    // Sets the flag and schedules the first `executeBindings` pass.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 0x1 is the only flag this binding uses.
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Any nonzero value, including the initial -1, counts as pending.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable)  {
    // Reports success for any id without storing the value.
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // There are no observed fields, so a change never triggers a rebind.
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      // Nothing is bound, so clearing the flag is the whole pass; afterwards `hasPendingBindings`
      // returns false.
      mDirtyFlags = 0;
    }
  }
}
