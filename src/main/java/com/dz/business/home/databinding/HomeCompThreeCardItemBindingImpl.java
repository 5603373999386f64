/*
 * Binds a ranked card item whose root ConstraintLayout holds a player frame, cover image, rank,
 * name and tag texts, plus an included play-count layout. The static tables tell mapBindings where
 * each view lands in a seven-slot array, and the private constructor unpacks those slots into the
 * superclass fields. This binding has no variables of its own. Its dirty flags only record a full
 * invalidation (0x2) or a whole-binding change reported by the included play-count binding (0x1).
 * executeBindings clears them and passes the rebind on to that child.
 */
package com.dz.business.home.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

import com.dz.business.base.BaseLayoutIds;

import app.resources3.BindingVariables;
import app.resources3.ViewIds;

public class HomeCompThreeCardItemBindingImpl extends HomeCompThreeCardItemBinding {

  /**
   * Seven slots: the root at 0, the included play-count binding at 1, and the five id-mapped views
   * at 2 to 6. The constructor passes the same count of 7 to mapBindings.
   */
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(7);
  private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
  static {
    // The root at index 0 holds one include of the play-count layout, and that include's binding
    // object, not a View, is stored in slot 1.
    sIncludes.setIncludes(0, 
            new String[] {"bbase_comp_play_count_item"},
            new int[] {1},
            new int[] {BaseLayoutIds.bbase_comp_play_count_item});
    // Each entry maps a view id to its slot in the bindings array. The private constructor reads
    // back exactly these slot numbers, so the two must stay in step.
    sViewsWithIds.put(ViewIds.fl_player, 2);
    sViewsWithIds.put(ViewIds.iv_cover, 3);
    sViewsWithIds.put(ViewIds.tv_rank, 4);
    sViewsWithIds.put(ViewIds.tv_name, 5);
    sViewsWithIds.put(ViewIds.tv_tags, 6);
  }

  public HomeCompThreeCardItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }
  private HomeCompThreeCardItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 1 is the local field count, because the included binding is observed as local field 0.
    // Every slot is cast to its field type, and a view that was not found stays null.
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
    // Marks the play-count binding as contained by this one, so its rebinds are driven through
    // this binding.
    setContainedBinding(this.tvPlayCountContainer);
    setRootTag(root);
    // Sets flag 1 (0x2) so the first executeBindings pass runs.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns rather than ORs, so the all-ones start value becomes exactly 0x2. The child is
        // invalidated too, so both layouts rebind together.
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
    // Own flags are checked first under the lock. Otherwise work is pending only if the included
    // binding still has some.
    if (tvPlayCountContainer.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // No binding variables exist, so any id is accepted with true and the value is ignored.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Forwarded so the included layout observes the same lifecycle owner.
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
    // Only a whole-binding change of the child sets flag 0. For example, 0x2 | 0x1 gives 0x3 until
    // executeBindings clears it. Any other field id returns false and leaves the flags alone.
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
      // Nothing of its own is bound, so the only work is to reset the flags and then rebind the
      // included child.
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
