/*
 * Implements the bottom-layer binding for a layout whose roots arrive as a View array. mapBindings
 * fills ten slots. Slots 0 to 2 come from view tags and hold clSelections, ivFullScreen and
 * layoutEnter2. Slots 3 to 9 are found by the ids listed in sViewsWithIds. The private constructor
 * casts each slot into the parent's fields and then clears the three tags. No variables or fields
 * are observed, so mDirtyFlags only tracks whether invalidateAll has run since the last
 * executeBindings, guarded by the instance lock.
 */
package com.dz.business.detail.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dz.business.detail.ViewIds;
import com.dz.foundation.ui.widget.DzConstraintLayout;
import com.dz.foundation.ui.widget.DzImageView;
import com.dz.foundation.ui.widget.DzTextView;

public class DetailLayerBottomBindingImpl
  extends DetailLayerBottomBinding
{
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  private static final SparseIntArray sViewsWithIds;
  private long mDirtyFlags;
  
  static
  {
    SparseIntArray viewsWithIds = new SparseIntArray();
    sViewsWithIds = viewsWithIds;
    // Ids map to slots 3 to 9, and slots 0 to 2 are left for the tagged views.
    viewsWithIds.put(ViewIds.iv_selections, 3);
    sViewsWithIds.put(ViewIds.tv_selections, 4);
    sViewsWithIds.put(ViewIds.layout_enter_3, 5);
    sViewsWithIds.put(ViewIds.tv_enter_ad_tip_3, 6);
    sViewsWithIds.put(ViewIds.iv_arrow, 7);
    sViewsWithIds.put(ViewIds.tv_enter_ad_tip, 8);
    sViewsWithIds.put(ViewIds.tv_enter_ad_action, 9);
  }
  
  public DetailLayerBottomBindingImpl(DataBindingComponent component, View[] views)
  {
    // Uses 10 slots: three tagged views plus seven id-mapped ones.
    this(component, views, ViewDataBinding.mapBindings(component, views, 10, sIncludes, sViewsWithIds));
  }
  
  private DetailLayerBottomBindingImpl(DataBindingComponent component, View[] views, Object[] bindings)
  {
    // Passes views[0] as the base-class root and casts each slot by index. For example, slot 7
    // becomes ivArrow and slot 9 becomes tvEnterAdAction.
    super(component, views[0], 0, (DzConstraintLayout)bindings[0], (DzImageView)bindings[7], (ImageView)bindings[1], (DzImageView)bindings[3], (DzConstraintLayout)bindings[2], (DzConstraintLayout)bindings[5], (DzTextView)bindings[9], (DzTextView)bindings[8], (DzTextView)bindings[6], (DzTextView)bindings[4]);
    this.mDirtyFlags = -1L;
    // Clears the tags of exactly the three views placed through tags.
    clSelections.setTag(null);
    ivFullScreen.setTag(null);
    layoutEnter2.setTag(null);
    // Tags every root view with this binding so a later bind on them can find it.
    setRootTag(views);
    invalidateAll();
  }
  
  @Override
  public void executeBindings()
  {
    synchronized (this)
    {
      // Without expressions, executing the bindings only clears the flag.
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
    // Nothing is observed, so a field change never requests a rebind.
    return false;
  }
  
  @Override
  public boolean setVariable(int variableId, Object value)
  {
    // Accepts any variable id and value, stores nothing, and reports success.
    return true;
  }
}
