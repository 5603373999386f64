/*
 * Concrete binding for the log-out confirm layout. A static table maps the four ids to slots 1 to
 * 4. mapBindings fills a five-slot array from the inflated tree, with the root content layout in
 * slot 0, and the private constructor casts each slot to its field. With no variables, binding is
 * just one dirty flag, set and cleared under the instance lock.
 */
package com.dz.business.base.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dz.business.base.BaseViewIds;
import com.dz.foundation.ui.widget.DzButton;
import com.dz.foundation.ui.widget.DzConstraintLayout;
import com.dz.foundation.ui.widget.DzTextView;

public class ProfileLogOutConfirmBindingImpl extends ProfileLogOutConfirmBinding  {

  private static final ViewDataBinding.IncludedLayouts sIncludes;
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(BaseViewIds.tv_title, 1);
    sViewsWithIds.put(BaseViewIds.tv_content, 2);
    sViewsWithIds.put(BaseViewIds.btn_cancel, 3);
    sViewsWithIds.put(BaseViewIds.btn_sure, 4);
  }
  /**
   * -1L starts with every bit set, so a rebind is pending from construction.
   */
  private long mDirtyFlags = -1L;

  public ProfileLogOutConfirmBindingImpl(DataBindingComponent bindingComponent, View[] roots) {
    this(bindingComponent, roots, mapBindings(bindingComponent, roots, 5, sIncludes, sViewsWithIds));
  }
  private ProfileLogOutConfirmBindingImpl(DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
    // The order matches the super parameters: btnCancel from slot 3, btnSure from slot 4,
    // tvContent from slot 2 and tvTitle from slot 1.
    super(bindingComponent, roots[0], 0
        , (DzButton) bindings[3]
        , (DzButton) bindings[4]
        , (DzConstraintLayout) bindings[0]
        , (DzTextView) bindings[2]
        , (DzTextView) bindings[1]
        );
    // The root was found by tag rather than by id; clearing the tag frees it.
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
