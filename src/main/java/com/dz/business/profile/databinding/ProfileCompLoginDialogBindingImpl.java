/*
 * Concrete login dialog binding. It walks the given root views once, using sViewsWithIds to give
 * each view with an id a slot in a bindings array, and passes those slots to the parent
 * constructor. The layout has no variables or observed fields, so setVariable reports success for
 * any id, onFieldChange ignores every change and executeBindings only clears mDirtyFlags. Each of
 * the three methods that read or write mDirtyFlags does so inside synchronized(this).
 */
package com.dz.business.profile.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.profile.factory.ViewIds;

public class ProfileCompLoginDialogBindingImpl extends ProfileCompLoginDialogBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds;

  static {
    // Slot numbers 1 to 11 are positions in the bindings array. Slot 0 is the root, which is why
    // 12 is passed to mapBindings.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(ViewIds.tv_info_tip, 1);
    sViewsWithIds.put(ViewIds.tv_login_google, 2);
    sViewsWithIds.put(ViewIds.tv_login_facebook, 3);
    sViewsWithIds.put(ViewIds.login_title, 4);
    sViewsWithIds.put(ViewIds.et_open_id, 5);
    sViewsWithIds.put(ViewIds.et_open_name, 6);
    sViewsWithIds.put(ViewIds.iv_close, 7);
    sViewsWithIds.put(ViewIds.login_currentcy_ll, 8);
    sViewsWithIds.put(ViewIds.login_currentcy_unit_tv, 9);
    sViewsWithIds.put(ViewIds.login_currentcy_tv, 10);
    sViewsWithIds.put(ViewIds.login_support_wallets_ll, 11);
  }

  /**
   * Starts at -1, with all bits set, and the constructor's invalidateAll resets it to 1. Any
   * nonzero value counts as pending in hasPendingBindings.
   */
  private  long mDirtyFlags = -1L;

  public ProfileCompLoginDialogBindingImpl(DataBindingComponent bindingComponent, View[] roots) {
    this(bindingComponent, roots, mapBindings(bindingComponent, roots, 12, sIncludes, sViewsWithIds
    ));
  }
  private ProfileCompLoginDialogBindingImpl(DataBindingComponent bindingComponent, View[] roots,
      Object[] bindings) {
    // Each index must agree with sViewsWithIds and with the parent's parameter order. For example,
    // bindings[10] is login_currentcy_tv and goes to the loginCurrentcyTv parameter, which comes
    // right after bindings[8].
    super(bindingComponent, roots[0], 0
        , (com.dz.foundation.ui.widget.DzConstraintLayout) bindings[0]
        , (android.widget.EditText) bindings[5]
        , (android.widget.EditText) bindings[6]
        , (com.dz.foundation.ui.widget.DzImageView) bindings[7]
        , (com.dz.foundation.ui.widget.DzLinearLayout) bindings[8]
        , (com.dz.foundation.ui.widget.DzTextView) bindings[10]
        , (com.dz.foundation.ui.widget.DzTextView) bindings[9]
        , (com.dz.foundation.ui.widget.DzLinearLayout) bindings[11]
        , (com.dz.foundation.ui.widget.DzTextView) bindings[4]
        , (com.dz.foundation.ui.widget.DzTextView) bindings[1]
        , (com.dz.foundation.ui.widget.DzTextView) bindings[3]
        , (com.dz.foundation.ui.widget.DzTextView) bindings[2]
        );
    // The mapper has already matched the layout tag on contentRoot, so the tag is cleared before
    // setRootTag stores this binding on the roots.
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
  public boolean setVariable(int variableId, @Nullable Object variable)  {
      // Returns true for every variableId even though nothing is stored.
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
