/*
 * Concrete binding for web_activity_rewards. It maps the inflated views into slots, gives the
 * frame and title bar to the parent class, and keeps a dirty flag. With no binding expressions in
 * the layout, a rebind just resets the flag.
 */
package com.dz.business.web.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.res2.ViewIds;

import com.dz.business.base.view.DzTitleBar;
import com.dz.foundation.ui.widget.DzConstraintLayout;

public class WebActivityRewardsBindingImpl extends WebActivityRewardsBinding  {

  private static final ViewDataBinding.IncludedLayouts sIncludes;

  /**
   * View id to slot index. Here fl_root takes slot 1 and titleBar slot 2, the reverse of the
   * web_activity order, so the casts below follow this table.
   */
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(ViewIds.fl_root, 1);
    sViewsWithIds.put(ViewIds.titleBar, 2);
  }
  @NonNull
  private final DzConstraintLayout mboundView0;

  /**
   * Starts with every bit set, so bindings count as pending until the constructor's invalidateAll
   * sets the flag to 1.
   */
  private long mDirtyFlags = -1L;

  public WebActivityRewardsBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Three slots: slot 0 is the root DzConstraintLayout and the other two are the ids in
    // sViewsWithIds. No included layouts.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private WebActivityRewardsBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (FrameLayout) bindings[1]
        , (DzTitleBar) bindings[2]
        );
    this.mboundView0 = (DzConstraintLayout) bindings[0];
    // Removes the layout tag now that getDataBinder has matched it.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    // The flag is accessed only while holding this object's lock.
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    // Schedules executeBindings, which does nothing here but clear the flag.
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
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No fields are observed, since the parent got a local field count of 0.
    return false;
  }


  @Override
  public void executeBindings() {
    synchronized(this) {
      // After this, hasPendingBindings reports false until invalidateAll runs again.
      mDirtyFlags = 0;
    }
  }
}
