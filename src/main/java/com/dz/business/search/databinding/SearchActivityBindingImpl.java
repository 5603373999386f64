/*
 * Concrete binding for the search_activity layout, and it binds no variables. The static block
 * sets up sViewsWithIds, which gives each id'd view a slot in the bindings array. The public
 * constructor collects the views with mapBindings and passes them by slot to the parent
 * constructor. It then marks everything dirty, so that the first executeBindings only clears
 * mDirtyFlags.
 */
package com.dz.business.search.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.resource.ViewIds;

import com.dz.business.search.ui.component.SearchAssociateComp;
import com.dz.business.search.ui.component.SearchHomeComp;
import com.dz.business.search.ui.component.SearchResultComp;
import com.dz.foundation.ui.widget.DzConstraintLayout;
import com.dz.foundation.ui.widget.DzImageView;
import com.dz.foundation.ui.widget.DzRelativeLayout;
import com.dz.foundation.ui.widget.DzTextView;
import com.dz.foundation.ui.widget.DzView;

public class SearchActivityBindingImpl extends SearchActivityBinding {

  /**
   * Null because this layout has no included layouts to map.
   */
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  /**
   * Maps each view id to its slot in the bindings array. Slot 0 is the root, so the id'd views use
   * slots 1 to 12.
   */
  private static final SparseIntArray sViewsWithIds;

  /**
   * Starts as all bits set, so hasPendingBindings reports true from creation.
   */
  private long mDirtyFlags = -1L;

  private final DzConstraintLayout mboundView0;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(ViewIds.cl_bg_title, 1);
    sViewsWithIds.put(ViewIds.cl_bg_bottom, 2);
    sViewsWithIds.put(ViewIds.rl_search_title, 3);
    sViewsWithIds.put(ViewIds.iv_back, 4);
    sViewsWithIds.put(ViewIds.tv_search, 5);
    sViewsWithIds.put(ViewIds.relative_edit, 6);
    sViewsWithIds.put(ViewIds.iv_search, 7);
    sViewsWithIds.put(ViewIds.iv_delete, 8);
    sViewsWithIds.put(ViewIds.edit_search, 9);
    sViewsWithIds.put(ViewIds.comp_home, 10);
    sViewsWithIds.put(ViewIds.comp_result, 11);
    sViewsWithIds.put(ViewIds.comp_associate, 12);
  }

  public SearchActivityBindingImpl(DataBindingComponent bindingComponent, View root) {
    // 13 is the root slot plus the twelve slots in sViewsWithIds.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
  }

  private SearchActivityBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The casts index the same slots as sViewsWithIds. For example, cl_bg_bottom was mapped to 2,
    // so bindings[2] becomes clBgBottom. Reordering either one alone would cast the wrong view. A
    // field count of 0 means there are no observed fields.
    super(bindingComponent, root, 0
        , (DzConstraintLayout) bindings[2]
        , (DzView) bindings[1]
        , (SearchAssociateComp) bindings[12]
        , (SearchHomeComp) bindings[10]
        , (SearchResultComp) bindings[11]
        , (EditText) bindings[9]
        , (DzImageView) bindings[4]
        , (DzImageView) bindings[8]
        , (DzImageView) bindings[7]
        , (DzRelativeLayout) bindings[6]
        , (DzRelativeLayout) bindings[3]
        , (DzTextView) bindings[5]
        );
    this.mboundView0 = (DzConstraintLayout) bindings[0];
    // Clears the "layout/..." tag from the root before setRootTag stores this binding on it.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // A single bit is enough because there is nothing to bind selectively.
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
      // This accepts any variable id and stores nothing.
      boolean variableSet = true;
      return variableSet;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      // This only clears the dirty state. No view is updated.
      mDirtyFlags = 0;
    }
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // This always returns false, which matches the zero observed fields passed to the parent.
    return false;
  }
}
