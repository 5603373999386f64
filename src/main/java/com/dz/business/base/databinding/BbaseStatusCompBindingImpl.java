/*
 * Concrete binding for bbase_status_comp, which declares no variables or expressions. Its static
 * table maps view ids to slots in an array that mapBindings fills from the inflated tree, and the
 * private constructor casts each slot to the matching field. Its bind cycle only sets and clears
 * one dirty flag under the instance lock.
 */
package com.dz.business.base.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dz.business.base.BaseViewIds;
import com.dz.business.base.ui.component.status.LoadingComponent;
import com.dz.foundation.ui.widget.DzButton;
import com.dz.foundation.ui.widget.DzConstraintLayout;
import com.dz.foundation.ui.widget.DzImageView;
import com.dz.foundation.ui.widget.DzTextView;
import com.dz.foundation.ui.widget.DzView;

public class BbaseStatusCompBindingImpl extends BbaseStatusCompBinding  {

  private static final ViewDataBinding.IncludedLayouts sIncludes;
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Only views with ids are listed; slots 0 and 1 (the content layout and the loading component)
    // are found by the tags that the constructor later clears.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(BaseViewIds.view_top, 2);
    sViewsWithIds.put(BaseViewIds.iv_status_icon, 3);
    sViewsWithIds.put(BaseViewIds.view_divider, 4);
    sViewsWithIds.put(BaseViewIds.tv_title, 5);
    sViewsWithIds.put(BaseViewIds.tv_des, 6);
    sViewsWithIds.put(BaseViewIds.btn_action, 7);
  }
  /**
   * -1L sets every bit, so the binding counts as pending even before invalidateAll sets 0x1.
   */
  private long mDirtyFlags = -1L;

  public BbaseStatusCompBindingImpl(DataBindingComponent bindingComponent, View[] roots) {
    this(bindingComponent, roots, mapBindings(bindingComponent, roots, 8, sIncludes, sViewsWithIds));
  }
  private BbaseStatusCompBindingImpl(DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
    // Slot numbers follow the table: btn_action was put at 7, so bindings[7] becomes btnAction.
    super(bindingComponent, roots[0], 0
        , (DzButton) bindings[7]
        , (DzConstraintLayout) bindings[0]
        , (LoadingComponent) bindings[1]
        , (DzImageView) bindings[3]
        , (DzTextView) bindings[6]
        , (DzTextView) bindings[5]
        , (DzView) bindings[4]
        , (DzView) bindings[2]
        );
    this.clContent.setTag(null);
    this.compLoading.setTag(null);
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
  public boolean setVariable(int variableId, Object variable)  {
    // No variables are stored; any id and value are ignored and true is returned.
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
