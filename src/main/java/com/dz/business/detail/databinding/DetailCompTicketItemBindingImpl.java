/*
 * Implements the ticket item binding for a layout with a single root view. mapBindings fills four
 * slots: slot 0 is the tagged root, and slots 1 to 3 are the image view and the two text views
 * found through sViewsWithIds. The private constructor casts those slots into the parent's fields.
 * The layout binds no variables or fields, so mDirtyFlags only records whether invalidateAll has
 * run since the last executeBindings, and every access to it is guarded by the instance lock.
 */
package com.dz.business.detail.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dz.business.detail.ViewIds;
import com.dz.foundation.ui.widget.DzConstraintLayout;
import com.dz.foundation.ui.widget.DzImageView;
import com.dz.foundation.ui.widget.DzTextView;

public class DetailCompTicketItemBindingImpl
  extends DetailCompTicketItemBinding
{
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  /**
   * Slot numbers here must agree with the indexes cast in the private constructor.
   */
  private static final SparseIntArray sViewsWithIds;
  private long mDirtyFlags;
  
  static
  {
    SparseIntArray viewsWithIds = new SparseIntArray();
    sViewsWithIds = viewsWithIds;
    viewsWithIds.put(ViewIds.detail_comp_ticket_item_iv, 1);
    sViewsWithIds.put(ViewIds.detail_comp_ticket_item_tv, 2);
    sViewsWithIds.put(ViewIds.detail_comp_ticket_conin_tv, 3);
  }
  
  public DetailCompTicketItemBindingImpl(DataBindingComponent component, View view)
  {
    // Uses 4 slots: the root plus the three id-mapped views.
    this(component, view, ViewDataBinding.mapBindings(component, view, 4, sIncludes, sViewsWithIds));
  }
  
  private DetailCompTicketItemBindingImpl(DataBindingComponent component, View view, Object[] bindings)
  {
    super(component, view, 0, (DzTextView)bindings[3], (DzImageView)bindings[1], (DzTextView)bindings[2], (DzConstraintLayout)bindings[0]);
    // Starts with all bits dirty, and invalidateAll then sets the flag to 1 and requests a rebind.
    this.mDirtyFlags = -1L;
    // Clears the tag that mapBindings used to put the root into slot 0.
    root.setTag(null);
    setRootTag(view);
    invalidateAll();
  }
  
  @Override
  public void executeBindings()
  {
    synchronized (this)
    {
      // With nothing to bind, executing the bindings only clears the flag, so hasPendingBindings
      // then returns false.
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
    return false;
  }
  
  @Override
  public boolean setVariable(int variableId, Object value)
  {
    // Ignores the value and returns true for any variable id.
    return true;
  }
}
