/*
 * Concrete binding for web_fragment_rewards. It maps the inflated views into slots and passes all
 * three to the parent class, with the root serving as clRoot, so it keeps no separate root field.
 * There are no binding expressions, so a rebind only clears the dirty flag.
 */
package com.dz.business.web.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.res2.ViewIds;

import com.dz.business.base.ui.viewpager2.ViewPager2ChildFrameLayout;
import com.dz.foundation.ui.widget.DzFrameLayout;
import com.dz.foundation.ui.widget.DzView;

public class WebFragmentRewardsBindingImpl extends WebFragmentRewardsBinding  {

  private static final ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Slot 0 is the root, so content_root takes slot 1 and view_bottom slot 2.
    sViewsWithIds.put(ViewIds.content_root, 1);
    sViewsWithIds.put(ViewIds.view_bottom, 2);
  }

  /**
   * Every bit is set at start, so bindings count as pending until invalidateAll in the constructor
   * sets the flag to 1.
   */
  private long mDirtyFlags = -1L;

  public WebFragmentRewardsBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Three slots: the root plus the two ids above. sIncludes is null, so no included layouts are
    // mapped.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private WebFragmentRewardsBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The casts follow the slot table: the root goes to clRoot, slot 1 to contentRoot and slot 2
    // to viewBottom.
    super(bindingComponent, root, 0
        , (ViewPager2ChildFrameLayout) bindings[0]
        , (DzFrameLayout) bindings[1]
        , (DzView) bindings[2]
        );
    // Clears the layout tag on the root, which is clRoot itself, after getDataBinder has checked
    // it.
    this.clRoot.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    // The flag is read and written only under this object's lock.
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
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Returns false because no observable fields were registered (field count 0).
    return false;
  }


  @Override
  public void executeBindings() {
    synchronized(this) {
      // Clearing the flag is the whole rebind; hasPendingBindings stays false until the next
      // invalidateAll.
      mDirtyFlags = 0;
    }
  }
}
