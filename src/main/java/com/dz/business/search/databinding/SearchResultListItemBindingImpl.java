/*
 * Binds a search result list item whose layout includes a play-count layout with its own binding.
 * mapBindings fills seven slots: the root at 0, the included binding at 1, and five id-matched
 * views at 2 to 6. That nested binding is the one observed field, so this class shares with it
 * invalidation, pending checks, the lifecycle owner and execution. Two dirty bits are kept: 0x1
 * for a change reported by the include and 0x2 for a full invalidation.
 */
package com.dz.business.search.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;

import com.dz.business.base.BaseLayoutIds;

import app.resource.BrConstants;
import app.resource.ViewIds;

public class SearchResultListItemBindingImpl extends SearchResultListItemBinding {
  @Nullable
  private static final IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Records one include under the root, slot 0: the layout named bbase_comp_play_count_item,
    // whose binding goes to slot 1 and uses BaseLayoutIds.bbase_comp_play_count_item.
    sIncludes = new IncludedLayouts(7);
    sIncludes.setIncludes(0, 
        new String[]{"bbase_comp_play_count_item"},
        new int[]{1},
        new int[]{BaseLayoutIds.bbase_comp_play_count_item});
    sViewsWithIds = new SparseIntArray();
    // The remaining views take slots 2 to 6, after the root and the include.
    sViewsWithIds.put(ViewIds.iv_cover, 2);
    sViewsWithIds.put(ViewIds.tv_rank, 3);
    sViewsWithIds.put(ViewIds.tv_name, 4);
    sViewsWithIds.put(ViewIds.tv_actor, 5);
    sViewsWithIds.put(ViewIds.tv_tags, 6);
  }

  /**
   * -1 sets both bits until the constructor's invalidateAll replaces it with 0x2.
   */
  private long mDirtyFlags = -1L;

  public SearchResultListItemBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }
  private SearchResultListItemBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The 1 counts observed local fields; local field 0 is tvPlayCountContainer, dispatched in
    // onFieldChange.
    super(bindingComponent, root, 1
        , (com.dz.foundation.ui.widget.DzImageView) bindings[2]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        , (com.dz.foundation.ui.widget.DzTextView) bindings[5]
        , (com.dz.foundation.ui.widget.DzTextView) bindings[4]
        , (com.dz.business.base.databinding.BbaseCompPlayCountItemBinding) bindings[1]
        , (com.dz.foundation.ui.widget.DzTextView) bindings[3]
        , (com.dz.foundation.ui.widget.DzTextView) bindings[6]
        );
    this.rootLayout.setTag(null);
    // Registers the included binding as a child, so its changes come back here through
    // onFieldChange.
    setContainedBinding(this.tvPlayCountContainer);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x2L;
    }
    // Invalidating the child as well means a full rebind refreshes both levels.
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
    // Pending work in the child counts as pending here, even when this binding's own flags are
    // zero.
    if (tvPlayCountContainer.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Forwarding the owner keeps the included binding on the same lifecycle as this one.
    tvPlayCountContainer.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeTvPlayCountContainer((com.dz.business.base.databinding.BbaseCompPlayCountItemBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeTvPlayCountContainer(com.dz.business.base.databinding.BbaseCompPlayCountItemBinding TvPlayCountContainer, int fieldId) {
    // Only a whole-object change, BrConstants._all, is recorded as bit 0x1; any other field id
    // returns false and leaves the flags alone.
    if (fieldId == BrConstants._all) {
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
      mDirtyFlags = 0;
    }
    // The child's pending bindings run after this binding's flags are cleared, so one parent
    // rebind also flushes the include.
    executeBindingsOn(tvPlayCountContainer);
  }
}
