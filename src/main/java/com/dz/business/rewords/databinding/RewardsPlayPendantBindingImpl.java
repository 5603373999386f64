/*
 * Concrete binding for rewards_play_pendant that maps seven views into slots and passes them to
 * RewardsPlayPendantBinding. A single dirty flag tracks whether a rebind is pending. setVariable
 * stores nothing and onFieldChange reports no change, so executeBindings only clears the flag.
 */
package com.dz.business.rewords.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.res3.ViewIds;

public class RewardsPlayPendantBindingImpl extends RewardsPlayPendantBinding  {

  private static final ViewDataBinding.IncludedLayouts sIncludes;
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Slots 3 to 6 are found by view id, while slots 0 to 2 come from view tags, giving the seven
    // slots passed to mapBindings.
    sViewsWithIds.put(ViewIds.lottie_coin, 3);
    sViewsWithIds.put(ViewIds.progressBar, 4);
    sViewsWithIds.put(ViewIds.tv_coin_num, 5);
    sViewsWithIds.put(ViewIds.tv_gain_num, 6);
  }
  /**
   * Starts at -1 so the binding reads as dirty before invalidateAll narrows the flag to 0x1.
   */
  private long mDirtyFlags = -1L;

  public RewardsPlayPendantBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View[] roots) {
      this(bindingComponent, roots, mapBindings(bindingComponent, roots, 7, sIncludes, sViewsWithIds));
  }
  private RewardsPlayPendantBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
    // Example: slot 1 becomes ivClose, slot 2 ivImage and slot 0 layoutCoin, which are the three
    // views located by tag.
    super(bindingComponent, roots[0], 0
        , (android.widget.ImageView) bindings[1]
        , (android.widget.ImageView) bindings[2]
        , (com.dz.foundation.ui.widget.DzConstraintLayout) bindings[0]
        , (com.airbnb.lottie.LottieAnimationView) bindings[3]
        , (com.dz.business.rewards.ui.PlayerPendantProgressBar) bindings[4]
        , (com.dz.foundation.ui.widget.DzTextView) bindings[5]
        , (com.dz.foundation.ui.widget.DzTextView) bindings[6]
        );
    // Only the views located by tag have their tags cleared, now that they are held in fields.
    this.ivClose.setTag(null);
    this.ivImage.setTag(null);
    this.layoutCoin.setTag(null);
    setRootTag(roots);
    // Called after the fields and root tag are set, so any rebind it requests sees a complete
    // binding.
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
        // Returns true until executeBindings has reset the flag after the last invalidateAll.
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
