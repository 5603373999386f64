/*
 * Concrete row binding that finds the settings row's views by id and tracks whether a rebind is
 * pending. The constructor maps the view tree, hands the views to the base class, tags the root
 * with this binding and marks the binding dirty. executeBindings only clears the dirty flag,
 * because no values are bound into the views.
 */
package com.dz.business.profile.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import app.profile.factory.ViewIds;

public class ProfileSettingItemBindingImpl extends ProfileSettingItemBinding {
  private static final IncludedLayouts sIncludes = null;

  /**
   * Id-to-slot table read by mapBindings: tv_content goes to slot 1, tv_right to slot 2 and
   * iv_right to slot 3. Slot 0 is the root.
   */
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  /**
   * invalidateAll sets this to 1 and executeBindings resets it to 0. hasPendingBindings is true
   * while it is nonzero, so a new binding reports pending work until its first rebind.
   */
  private long mDirtyFlags = -1;

  static {
    sViewsWithIds.put(ViewIds.tv_content, 1);
    sViewsWithIds.put(ViewIds.tv_right, 2);
    sViewsWithIds.put(ViewIds.iv_right, 3);
  }

  public ProfileSettingItemBindingImpl(DataBindingComponent bindingComponent,
      View root) {
    // Asks for 4 slots: the root plus the three ids registered above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private ProfileSettingItemBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0, (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        , (android.widget.ImageView) bindings[3]
        , (com.dz.foundation.ui.widget.DzTextView) bindings[1]
        , (com.dz.foundation.ui.widget.DzTextView) bindings[2]
        );
    // Clears the root tag that identified the layout during mapping. setRootTag then stores this
    // binding on the root so a later lookup on that view can find it.
    this.clLayout.setTag(null);
    setRootTag(root);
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
