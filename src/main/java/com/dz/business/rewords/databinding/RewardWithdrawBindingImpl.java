/*
 * Concrete binding for reward_withdraw that finds the layout's views once through mapBindings and
 * hands them to RewardWithdrawBinding's fields. It also tracks a dirty flag. setVariable stores
 * nothing and onFieldChange reports no change, so executeBindings only has to clear that flag.
 */
package com.dz.business.rewords.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.res3.ViewIds;

public class RewardWithdrawBindingImpl extends RewardWithdrawBinding  {

  private static final ViewDataBinding.IncludedLayouts sIncludes;
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Maps view ids to slots in the bindings array. Slots 0 to 2 are not listed here; mapBindings
    // fills them from the views' tags instead, giving seven slots in all.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(ViewIds.tv_title, 3);
    sViewsWithIds.put(ViewIds.tv_tips, 4);
    sViewsWithIds.put(ViewIds.tv_withdraw, 5);
    sViewsWithIds.put(ViewIds.tv_detail, 6);
  }
  /**
   * Starts at -1 so every bit reads as dirty until invalidateAll sets the single bit 0x1.
   */
  private long mDirtyFlags = -1L;
  /**
   * The view in slot 1, kept here because the base class has no public field for it.
   */
  private final com.dz.foundation.ui.widget.DzImageView boundImageView;

  public RewardWithdrawBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View[] roots) {
      // The count of 7 is the highest slot, 6, plus one.
      this(bindingComponent, roots, mapBindings(bindingComponent, roots, 7, sIncludes, sViewsWithIds));
  }
  private RewardWithdrawBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
    super(bindingComponent, roots[0], 0
        , (com.dz.foundation.ui.widget.DzConstraintLayout) bindings[0]
        , (com.dz.foundation.ui.widget.DzImageView) bindings[2]
        , (com.dz.foundation.ui.widget.DzTextView) bindings[6]
        , (com.dz.foundation.ui.widget.DzTextView) bindings[4]
        , (com.dz.foundation.ui.widget.DzTextView) bindings[3]
        , (com.dz.foundation.ui.widget.DzTextView) bindings[5]
        );
    // The views located by tag have their tags cleared once they are mapped, because they are now
    // held directly in fields.
    this.contentRoot.setTag(null);
    this.ivClose.setTag(null);
    this.boundImageView = (com.dz.foundation.ui.widget.DzImageView) bindings[1];
    this.boundImageView.setTag(null);
    // setRootTag links the root views to this binding; invalidateAll then marks the binding dirty
    // and requests a rebind.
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
        // Returns true from construction, or from any invalidateAll call, until executeBindings
        // resets the flag to 0.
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
