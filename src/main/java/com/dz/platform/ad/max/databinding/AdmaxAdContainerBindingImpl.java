/*
 * Concrete binding for the ad container layout. It finds the views by id in the inflated tree and
 * passes them to the superclass. It stores itself on the root and tracks a dirty flag. The layout
 * has no variables or observed fields, so a rebind only clears that flag.
 */
package com.dz.platform.ad.max.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dz.platform.ad.max.LayoutIds;

public class AdmaxAdContainerBindingImpl extends AdmaxAdContainerBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes;
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Maps each view id to its slot in the bindings array. Slot 0 is kept for the root, so six
    // slots are allocated below.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(com.dz.platform.ad.max.R.id.ad_icon, 1);
    sViewsWithIds.put(com.dz.platform.ad.max.R.id.fade, 2);
    sViewsWithIds.put(com.dz.platform.ad.max.R.id.ll_option, 3);
    sViewsWithIds.put(com.dz.platform.ad.max.R.id.tv_des, 4);
    sViewsWithIds.put(com.dz.platform.ad.max.R.id.tv_submit, 5);
  }

  private final View mboundView0;

  private long mDirtyFlags = -1L;

  public AdmaxAdContainerBindingImpl(DataBindingComponent bindingComponent, View root) {
    // mapBindings walks the tree and fills the array. A view whose id is absent leaves its slot
    // null, and a view of another type fails the cast in the constructor below.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  private AdmaxAdContainerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (ImageView) bindings[1]
        , (ViewGroup) bindings[2]
        , (ViewGroup) bindings[3]
        , (TextView) bindings[4]
        , (TextView) bindings[5]
        );
    this.mboundView0 = (View) bindings[0];
    // Clears the root's tag before setRootTag stores this binding on it, so the binding can later
    // be retrieved from the view.
    this.mboundView0.setTag(null);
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
  public boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
