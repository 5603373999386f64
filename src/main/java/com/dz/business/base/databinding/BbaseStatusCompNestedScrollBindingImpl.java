/*
 * Concrete binding for the nested-scroll status layout. The scroll view at the root fills slot 0
 * and is kept in a private field because the base class has no field for it. The loading component
 * takes slot 1, and the remaining views take slots 2 to 8 from the id table. With no variables,
 * binding only sets and clears one dirty flag.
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
import com.dz.foundation.ui.widget.DzNestedScrollView;
import com.dz.foundation.ui.widget.DzTextView;
import com.dz.foundation.ui.widget.DzView;

public class BbaseStatusCompNestedScrollBindingImpl extends BbaseStatusCompNestedScrollBinding  {

  private static final ViewDataBinding.IncludedLayouts sIncludes;
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Unlike the plain status layout, cl_content has an id here and takes slot 2, since slot 0 is
    // the scroll root.
    sViewsWithIds.put(BaseViewIds.cl_content, 2);
    sViewsWithIds.put(BaseViewIds.view_top, 3);
    sViewsWithIds.put(BaseViewIds.iv_status_icon, 4);
    sViewsWithIds.put(BaseViewIds.view_divider, 5);
    sViewsWithIds.put(BaseViewIds.tv_title, 6);
    sViewsWithIds.put(BaseViewIds.tv_des, 7);
    sViewsWithIds.put(BaseViewIds.btn_action, 8);
  }
  private long mDirtyFlags = -1L;
  private final DzNestedScrollView mboundView0;

  public BbaseStatusCompNestedScrollBindingImpl(DataBindingComponent bindingComponent, View[] roots) {
    // Nine slots: the root, the loading component and seven views with ids.
    this(bindingComponent, roots, mapBindings(bindingComponent, roots, 9, sIncludes, sViewsWithIds));
  }
  private BbaseStatusCompNestedScrollBindingImpl(DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
    super(bindingComponent, roots[0], 0
        , (DzButton) bindings[8]
        , (DzConstraintLayout) bindings[2]
        , (LoadingComponent) bindings[1]
        , (DzImageView) bindings[4]
        , (DzTextView) bindings[7]
        , (DzTextView) bindings[6]
        , (DzView) bindings[5]
        , (DzView) bindings[3]
        );
    // Clears the lookup tags on the two views found by tag rather than by id.
    this.compLoading.setTag(null);
    this.mboundView0 = (DzNestedScrollView) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(roots);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    // Marking the flag dirty and then calling requestRebind schedules executeBindings, which
    // resets the flag.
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
