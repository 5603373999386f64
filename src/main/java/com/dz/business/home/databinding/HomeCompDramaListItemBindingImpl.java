/*
 * Concrete binding for the drama list item, which embeds the play count layout through an include.
 * Static tables place four view IDs and the included layout into six slots, which mapBindings
 * fills. The constructor then registers the child binding, so invalidation, lifecycle owner,
 * pending checks and execution all reach it. A change the child reports sets bit 0x1, while
 * invalidateAll sets bit 0x2; executeBindings clears both, then runs the child's bindings.
 */
package com.dz.business.home.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.dz.business.base.BaseLayoutIds;
import com.dz.business.base.databinding.BbaseCompPlayCountItemBinding;
import com.dz.foundation.ui.widget.DzConstraintLayout;
import com.dz.foundation.ui.widget.DzImageView;
import com.dz.foundation.ui.widget.DzTextView;

import app.resources3.BindingVariables;
import app.resources3.ViewIds;

public class HomeCompDramaListItemBindingImpl extends HomeCompDramaListItemBinding  {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static  {
    // Sized to the six slots passed to mapBindings; the include is declared on the view at slot 0,
    // the root, and its binding fills slot 1 using the base module's play count layout ID.
    sIncludes = new ViewDataBinding.IncludedLayouts(6);
    sIncludes.setIncludes(0, 
        new String[] {"bbase_comp_play_count_item"},
        new int[] {1},
        new int[] {BaseLayoutIds.bbase_comp_play_count_item});
    sViewsWithIds = new SparseIntArray();
    // Slot 0 holds the root and slot 1 holds the include, so IDs start at slot 2 and end at slot
    // 5.
    sViewsWithIds.put(ViewIds.iv_cover, 2);
    sViewsWithIds.put(ViewIds.tv_rank, 3);
    sViewsWithIds.put(ViewIds.tv_name, 4);
    sViewsWithIds.put(ViewIds.tv_tags, 5);
  }

  /**
   * -1 sets both the 0x1 and 0x2 bits, so the binding is pending from construction.
   */
  private long mDirtyFlags = -1L;

  public HomeCompDramaListItemBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View[] roots) {
    // Takes an array of roots; the first becomes the binding's root view.
    this(bindingComponent, roots, mapBindings(bindingComponent, roots, 6, sIncludes, sViewsWithIds));
  }
  private HomeCompDramaListItemBindingImpl(DataBindingComponent bindingComponent, View[] roots,
      Object[] bindings) {
    // One observed field is reserved; localFieldId 0 is the included binding handled in
    // onFieldChange.
    super(bindingComponent, roots[0], 1
        , (DzImageView) bindings[2]
        , (DzConstraintLayout) bindings[0]
        , (DzTextView) bindings[4]
        , (BbaseCompPlayCountItemBinding) bindings[1]
        , (DzTextView) bindings[3]
        , (DzTextView) bindings[5]
        );
    this.root.setTag(null);
    // Links the child to this binding so its rebind requests go through this one.
    setContainedBinding(this.tvPlayCountContainer);
    // Tags every root view in the array with this binding.
    setRootTag(roots);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x2L;
    }
    // Invalidates the child too, so a full pass also refreshes the play count views.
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
    // With no own dirty bits, pending work in the child still counts.
    if (tvPlayCountContainer.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // No variables exist, so nothing is stored and true is returned.
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    // Passed on so the included binding observes with the same owner as this one.
    super.setLifecycleOwner(lifecycleOwner);
    tvPlayCountContainer.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
        // Field 0 is the only observed field: the included binding.
        case 0 :
            return onChangeTvPlayCountContainer((BbaseCompPlayCountItemBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeTvPlayCountContainer(BbaseCompPlayCountItemBinding TvPlayCountContainer,
      int fieldId) {
    // Only a whole-binding change of the child (_all) dirties this binding; any other field id
    // returns false.
    if (fieldId == BindingVariables._all) {
      synchronized(this) {
        // OR keeps a 0x2 bit already set by invalidateAll.
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      // Both bits are cleared before the child runs, since this binding has no expressions of its
      // own.
      mDirtyFlags = 0;
    }
    // Asks the included binding to run its own pending bindings.
    executeBindingsOn(tvPlayCountContainer);
  }
  /* flag mapping
      flag 0 (0x1L): tvPlayCountContainer
    flag mapping end*/
}
