/*
 * Fills the fragment binding from a single inflated root view. mapBindings uses sViewsWithIds to
 * place the root in slot 0 and four child views in slots 1 to 4. The constructor then casts those
 * slots into the parent's fields and marks the binding dirty, and executeBindings later just
 * clears the flag because the layout has no expressions.
 */
package com.dz.business.foryou.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.dz.business.base.ui.component.status.LoadingComponent;
import com.dz.business.base.ui.refresh.DzSmartRefreshLayout;
import com.dz.foundation.ui.widget.DzFrameLayout;
import com.dz.foundation.ui.widget.DzImageView;

import app.foryou.ui.ForyouViewIds;

public class ForyouFragmentBindingImpl extends ForyouFragmentBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  /**
   * Maps child view ids to slots 1 to 4; slot 0 is the root frame and has no entry here.
   */
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(ForyouViewIds.refresh_view, 1);
    sViewsWithIds.put(ForyouViewIds.vp, 2);
    sViewsWithIds.put(ForyouViewIds.iv_search, 3);
    sViewsWithIds.put(ForyouViewIds.comp_loading, 4);
  }

  public ForyouFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Five slots are slot 0 for the root plus four children; the count must stay one more than the
    // highest slot.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private ForyouFragmentBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Casts follow the parent's parameter order, so slot 4 (loading component) comes before slot 3
    // (search icon) and slot 1 (refresh layout).
    super(bindingComponent, root, 0, (DzFrameLayout) bindings[0], 
                (LoadingComponent) bindings[4], (DzImageView) bindings[3], 
                (DzSmartRefreshLayout) bindings[1], (ViewPager2) bindings[2]
            );
    // Clears the root's layout tag once mapping has used it, before setRootTag attaches this
    // binding to the view.
    this.clRoot.setTag(null);
    setRootTag(root);
    // Starts the binding dirty so the first pass runs.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    // A single bit covers the whole binding.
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
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Any variable id is accepted, and its value is dropped.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observed fields exist, so this never requests a rebind.
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
        // Clearing the flags is the entire rebind.
        mDirtyFlags = 0;
    }
  }

  /**
   * All bits start set and are narrowed to 0x1 by the constructor's invalidateAll.
   */
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
