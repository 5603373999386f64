/*
 * Implements the no-ad exchange dialog binding for a layout whose roots arrive as a View array.
 * mapBindings walks that array once and fills seven slots: the tagged root view goes into slot 0,
 * and slots 1 to 6 are found through the view ids in sViewsWithIds. The private constructor then
 * casts those slots into the parent's fields. No variables or observable fields are bound, so
 * mDirtyFlags is the only state: invalidateAll sets it to 1, executeBindings sets it to 0 and
 * hasPendingBindings reads it, all under the instance lock.
 */
package com.dz.business.detail.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dz.business.base.ui.component.status.LoadingComponent;
import com.dz.business.detail.ViewIds;
import com.dz.foundation.ui.widget.DzConstraintLayout;
import com.dz.foundation.ui.widget.DzTextView;
import com.dz.foundation.ui.widget.DzView;

public class DetailCompNoAdExchangeDialogBindingImpl
  extends DetailCompNoAdExchangeDialogBinding
{
  /**
   * Stays null because this layout declares no included bound layouts.
   */
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  /**
   * Maps a view id to its slot in the bindings array, and each slot number must match the index
   * cast in the private constructor.
   */
  private static final SparseIntArray sViewsWithIds;
  private long mDirtyFlags;
  
  static
  {
    SparseIntArray viewsWithIds = new SparseIntArray();
    sViewsWithIds = viewsWithIds;
    viewsWithIds.put(ViewIds.layout_no_ad_content, 1);
    sViewsWithIds.put(ViewIds.tv_no_ad_tips, 2);
    sViewsWithIds.put(ViewIds.btn_no_ad_watch, 3);
    sViewsWithIds.put(ViewIds.iv_no_ad_title, 4);
    sViewsWithIds.put(ViewIds.iv_no_ad_close, 5);
    sViewsWithIds.put(ViewIds.comp_loading, 6);
  }
  
  public DetailCompNoAdExchangeDialogBindingImpl(DataBindingComponent component, View[] views)
  {
    // The 7 here counts the root slot plus the six id-mapped slots, so adding an id without
    // raising it would index past the array.
    this(component, views, ViewDataBinding.mapBindings(component, views, 7, sIncludes, sViewsWithIds));
  }
  
  private DetailCompNoAdExchangeDialogBindingImpl(DataBindingComponent component, View[] views, Object[] bindings)
  {
    super(component, views[0], 0, (DzView)bindings[3], (LoadingComponent)bindings[6], (ImageView)bindings[5], (ImageView)bindings[4], (DzConstraintLayout)bindings[1], (DzTextView)bindings[2], (DzConstraintLayout)bindings[0]);
    // The value -1 sets every bit dirty until invalidateAll below narrows the flag to 1.
    this.mDirtyFlags = -1L;
    // Clears the tag that mapBindings read to place this view in slot 0.
    this.viewOutside.setTag(null);
    setRootTag(views);
    invalidateAll();
  }
  
  @Override
  public void executeBindings()
  {
    synchronized (this)
    {
      // There are no expressions to evaluate, so running the bindings only marks the binding as
      // clean.
      mDirtyFlags = 0L;
      return;
    }
  }
  
  @Override
  public boolean hasPendingBindings()
  {
    synchronized (this)
    {
      if (mDirtyFlags == 0L) {
        return false;
      }
    }
    return true;
  }
  
  @Override
  public void invalidateAll()
  {
    synchronized (this)
    {
      mDirtyFlags = 1L;
    }
    requestRebind();
  }
  
  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId)
  {
    // No observable fields are registered, so a field change never reports a need to rebind.
    return false;
  }
  
  @Override
  public boolean setVariable(int variableId, Object value)
  {
    // Accepts any variable id and value, stores nothing, and reports success.
    return true;
  }
}
