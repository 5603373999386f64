/*
 * Concrete binding for rewards_play_pendant2 that maps the layout's ten views into a bindings
 * array and passes them to RewardsPlayPendant2Binding in that class's parameter order. A single
 * dirty flag records whether a rebind is pending. setVariable stores nothing and onFieldChange
 * reports no change, so executeBindings only clears the flag.
 */
package com.dz.business.rewords.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.res3.ViewIds;

public class RewardsPlayPendant2BindingImpl extends RewardsPlayPendant2Binding  {

  private static final ViewDataBinding.IncludedLayouts sIncludes;
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Slots 2 to 9 are found by view id, and slots 0 and 1 come from view tags, which makes the
    // ten slots passed to mapBindings.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(ViewIds.layout_guide, 2);
    sViewsWithIds.put(ViewIds.tv_guide_title, 3);
    sViewsWithIds.put(ViewIds.lottie_coin, 4);
    sViewsWithIds.put(ViewIds.progressBar, 5);
    sViewsWithIds.put(ViewIds.tv_coin_num, 6);
    sViewsWithIds.put(ViewIds.tv_gain_num, 7);
    sViewsWithIds.put(ViewIds.tv_pendant_name, 8);
    sViewsWithIds.put(ViewIds.tv_guide_button, 9);
  }
  /**
   * Starts at -1 so the binding reads as dirty before invalidateAll narrows the flag to 0x1.
   */
  private long mDirtyFlags = -1L;

  public RewardsPlayPendant2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View[] roots) {
      this(bindingComponent, roots, mapBindings(bindingComponent, roots, 10, sIncludes, sViewsWithIds));
  }
  private RewardsPlayPendant2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
    // Slots are reordered into the base constructor's order. For example, slot 9 (tv_guide_button)
    // fills tvGuideTitle's neighbour tvGuideButton, slot 3 (tv_guide_title) fills tvGuideTitle,
    // and slot 0 becomes layoutCoin.
    super(bindingComponent, roots[0], 0
        , (android.widget.ImageView) bindings[1]
        , (com.dz.foundation.ui.widget.DzConstraintLayout) bindings[0]
        , (com.dz.foundation.ui.widget.DzConstraintLayout) bindings[2]
        , (com.airbnb.lottie.LottieAnimationView) bindings[4]
        , (com.dz.business.rewards.ui.PlayerPendantProgressBar) bindings[5]
        , (com.dz.foundation.ui.widget.DzTextView) bindings[6]
        , (com.dz.foundation.ui.widget.DzTextView) bindings[7]
        , (com.dz.foundation.ui.widget.DzTextView) bindings[9]
        , (com.dz.foundation.ui.widget.DzTextView) bindings[3]
        , (com.dz.foundation.ui.widget.DzTextView) bindings[8]
        );
    // Only the two views located by tag have their tags cleared; views found by id are left
    // untouched.
    this.ivClose.setTag(null);
    this.layoutCoin.setTag(null);
    setRootTag(roots);
    // Runs last, once every field is set, so any rebind it requests sees a complete binding.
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
        // Returns true until executeBindings has run since the last invalidateAll.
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
