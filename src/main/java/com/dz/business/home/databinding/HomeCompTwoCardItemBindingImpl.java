/*
 * Binds a two-card item whose root ConstraintLayout holds a player frame, cover, rank, name, tags
 * and an included play-count layout. mapBindings fills seven slots from the include table and the
 * id table, and the private constructor casts them into the base class fields. It has no
 * variables. The dirty flags record a full invalidation (0x2) or a whole-binding change in the
 * included child (0x1), and executeBindings resets them before forwarding to the child binding.
 */
package com.dz.business.home.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

import com.dz.business.base.BaseLayoutIds;

import app.resources3.BindingVariables;
import app.resources3.ViewIds;

public class HomeCompTwoCardItemBindingImpl extends HomeCompTwoCardItemBinding {

  /**
   * The count of 7 covers the root, the include at slot 1 and five id-mapped views at slots 2 to
   * 6.
   */
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(7);
  private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
  static {
    // Inside the root at index 0 sits one play-count include, and its binding is written to slot
    // 1.
    sIncludes.setIncludes(0, 
            new String[] {"bbase_comp_play_count_item"},
            new int[] {1},
            new int[] {BaseLayoutIds.bbase_comp_play_count_item});
    // The slot numbers here are the same indexes the private constructor reads, so changing one
    // side alone would cast the wrong view.
    sViewsWithIds.put(ViewIds.fl_player, 2);
    sViewsWithIds.put(ViewIds.iv_cover, 3);
    sViewsWithIds.put(ViewIds.tv_rank, 4);
    sViewsWithIds.put(ViewIds.tv_name, 5);
    sViewsWithIds.put(ViewIds.tv_tags, 6);
  }

  public HomeCompTwoCardItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }
  private HomeCompTwoCardItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The included binding is local field 0, hence the count of 1. Missing views stay null rather
    // than failing the cast.
    super(bindingComponent, root, 1
        , bindings[2] == null ? null : (com.dz.business.base.ui.RoundRelativeLayout) bindings[2]
        , bindings[3] == null ? null : (com.dz.foundation.ui.widget.DzImageView) bindings[3]
        , bindings[0] == null ? null : (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        , bindings[5] == null ? null : (com.dz.foundation.ui.widget.DzTextView) bindings[5]
        , bindings[1] == null ? null : (com.dz.business.base.databinding.BbaseCompPlayCountItemBinding) bindings[1]
        , bindings[4] == null ? null : (com.dz.foundation.ui.widget.DzTextView) bindings[4]
        , bindings[6] == null ? null : (com.dz.foundation.ui.widget.DzTextView) bindings[6]
        );
    this.rootLayout.setTag(null);
    // Ties the child binding to this one so a rebind the child requests is handled here.
    setContainedBinding(this.tvPlayCountContainer);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // After the constructor this is exactly 0x2, because assignment discards the all-ones
        // start value. The child is also marked fully dirty.
        mDirtyFlags = 0x2L;
    }
    tvPlayCountContainer.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // Reports pending work left in the included binding even when this binding's own flags are
    // zero.
    if (tvPlayCountContainer.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // With no declared variables, every id returns true and nothing is stored.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Keeps the included layout on the same lifecycle owner as this binding.
    tvPlayCountContainer.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      // local field 0: tvPlayCountContainer
      case 0: {
        return onChangeTvPlayCountContainer((com.dz.business.base.databinding.BbaseCompPlayCountItemBinding) object, fieldId);
      }
    }
    return false;
  }
  private boolean onChangeTvPlayCountContainer(com.dz.business.base.databinding.BbaseCompPlayCountItemBinding TvPlayCountContainer, int fieldId) {
    // Only a change to the child's whole binding counts. For example, flags 0x2 become 0x3 here
    // and return to 0 on the next executeBindings. Other field ids return false.
    if (fieldId == BindingVariables._all) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      // Flags are reset under the lock before the child rebinds, because this layout binds nothing
      // itself.
      mDirtyFlags = 0;
    }
    executeBindingsOn(tvPlayCountContainer);
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): tvPlayCountContainer
      flag 1 (0x2L): null
    flag mapping end*/
}
