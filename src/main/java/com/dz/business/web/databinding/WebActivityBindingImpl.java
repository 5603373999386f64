/*
 * Concrete binding for web_activity. It sorts the inflated views into numbered slots, hands the
 * title bar and content container to its parent class, and keeps a dirty flag. The layout has no
 * binding expressions, so a rebind only clears that flag.
 */
package com.dz.business.web.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.res2.ViewIds;

import com.dz.business.base.view.DzTitleBar;
import com.dz.foundation.ui.widget.DzConstraintLayout;
import com.dz.foundation.ui.widget.DzFrameLayout;

public class WebActivityBindingImpl extends WebActivityBinding  {

  private static final ViewDataBinding.IncludedLayouts sIncludes;

  /**
   * Maps each view id to its slot for mapBindings. Slot 0 is the root, so titleBar takes slot 1
   * and content_root takes slot 2.
   */
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(ViewIds.titleBar, 1);
    sViewsWithIds.put(ViewIds.content_root, 2);
  }
  @NonNull
  private final DzConstraintLayout mboundView0;

  /**
   * Starts with every bit set, so bindings count as pending even before the constructor's
   * invalidateAll sets the flag to 1.
   */
  private long mDirtyFlags = -1L;

  public WebActivityBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Three slots, the root plus the two ids above. sIncludes is null because this layout includes
    // no other layouts.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private WebActivityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The casts must follow sViewsWithIds: slot 2 holds the content container and slot 1 the title
    // bar.
    super(bindingComponent, root, 0
        , (DzFrameLayout) bindings[2]
        , (DzTitleBar) bindings[1]
        );
    this.mboundView0 = (DzConstraintLayout) bindings[0];
    // Clears the layout tag after getDataBinder has used it to choose this class.
    this.mboundView0.setTag(null);
    // Stores this binding on the root view so the binding can be found from that view later.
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
    // No observable fields are tracked, since the parent was given a field count of 0, so no
    // change marks the binding dirty.
    return false;
  }


  @Override
  public void executeBindings() {
    synchronized(this) {
      // Nothing to evaluate, so clearing the flag makes hasPendingBindings false until the next
      // invalidateAll.
      mDirtyFlags = 0;
    }
  }
}
