/*
 * Builds the concrete binding for the custom toast dialog layout by locating its views once, at
 * construction. mapBindings fills a five-slot array using sViewsWithIds, and the constructor hands
 * slots 1 to 4 to the base class as typed views. The dirty flag then tracks whether a rebind is
 * pending; with no variables or observable fields, executeBindings only clears that flag.
 */
package com.dz.platform.common.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import app.res.anim.IdRes;

import com.dz.foundation.ui.widget.DzImageView;
import com.dz.foundation.ui.widget.DzRelativeLayout;
import com.dz.foundation.ui.widget.DzTextView;

public class CommonCustomToastDialogBindingImpl extends CommonCustomToastDialogBinding {

  @Nullable
  private static final IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Each view id maps to its slot in the bindings array; slot 0 is left for the root view, which
    // is why mapBindings is asked for 5 slots.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(IdRes.root, 1);
    sViewsWithIds.put(IdRes.iv_top, 2);
    sViewsWithIds.put(IdRes.iv_left, 3);
    sViewsWithIds.put(IdRes.text, 4);
  }
  @NonNull
  private final FrameLayout mboundView0;

  /**
   * Starts with all bits set and becomes 1 when the constructor calls invalidateAll;
   * hasPendingBindings reports true until executeBindings resets it to 0.
   */
  private long mDirtyFlags = -1L;

  public CommonCustomToastDialogBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private CommonCustomToastDialogBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slot order follows sViewsWithIds, not parameter order: iv_left is slot 3, iv_top 2, root 1
    // and text 4.
    super(bindingComponent, root, 0
        , (com.dz.foundation.ui.widget.DzImageView) bindings[3]
        , (com.dz.foundation.ui.widget.DzImageView) bindings[2]
        , (com.dz.foundation.ui.widget.DzRelativeLayout) bindings[1]
        , (com.dz.foundation.ui.widget.DzTextView) bindings[4]
        );
    this.mboundView0 = (FrameLayout) bindings[0];
    // The layout tag is cleared from the root, and setRootTag then records this binding on the
    // root view in its place.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 1L;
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
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
