/*
 * Concrete binding for the drama list activity layout. A static table maps seven view IDs to
 * slots, and mapBindings walks the inflated tree to fill an eight-slot array. The private
 * constructor hands those slots to the parent's fields. The layout declares no variables or
 * expressions, so invalidateAll, hasPendingBindings and executeBindings only set, test and clear a
 * dirty flag.
 */
package com.dz.business.home.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dz.business.base.ui.refresh.DzSmartRefreshLayout;
import com.dz.foundation.ui.view.recycler.DzRecyclerView;
import com.dz.foundation.ui.widget.DzConstraintLayout;
import com.dz.foundation.ui.widget.DzImageView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

import app.resources3.ViewIds;

public class HomeActivityDramaListBindingImpl extends HomeActivityDramaListBinding  {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static  {
    // No included layouts, so mapBindings receives null for them.
    sIncludes = null;
    // Slot 0 is kept for the root view, and these IDs fill slots 1 to 7, which is why mapBindings
    // is told there are 8 slots.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(ViewIds.app_bar, 1);
    sViewsWithIds.put(ViewIds.collapsing_toolbar, 2);
    sViewsWithIds.put(ViewIds.toolbar, 3);
    sViewsWithIds.put(ViewIds.refreshLayout, 4);
    sViewsWithIds.put(ViewIds.rv, 5);
    sViewsWithIds.put(ViewIds.iv_back, 6);
    sViewsWithIds.put(ViewIds.status_container, 7);
  }

  /**
   * Starts with every bit set, so the binding counts as pending from construction; each read and
   * write is made under this object's monitor.
   */
  private long mDirtyFlags = -1L;

  public HomeActivityDramaListBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }
  private HomeActivityDramaListBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Zero observed fields; each cast must match its slot in the static table, with the root at
    // slot 0 becoming clRoot.
    super(bindingComponent, root, 0
        , (AppBarLayout) bindings[1]
        , (DzConstraintLayout) bindings[0]
        , (CollapsingToolbarLayout) bindings[2]
        , (DzImageView) bindings[6]
        , (DzSmartRefreshLayout) bindings[4]
        , (DzRecyclerView) bindings[5]
        , (FrameLayout) bindings[7]
        , (Toolbar) bindings[3]
        );
    // Clears the tag the root carried from inflation; setRootTag then stores this binding on the
    // root so a later bind of the same view can find it.
    this.clRoot.setTag(null);
    setRootTag(root);
    // Marks the binding dirty and schedules its first pass.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    // Schedules executeBindings, which is what clears the flag again.
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Any nonzero value, including the initial -1, means a pass is still owed.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
      // No variables are declared, so nothing is stored, yet true is returned for every id.
      return true;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Nothing is observed, so no field change ever marks this binding dirty.
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      // Only clears the flags; there are no expressions to evaluate and no views to update.
      mDirtyFlags = 0;
    }
  }
}
