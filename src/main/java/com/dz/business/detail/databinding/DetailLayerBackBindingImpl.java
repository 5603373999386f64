/*
 * Implements the back-layer binding for a layout whose roots arrive as a View array. mapBindings
 * fills seven slots. Slots 0 to 4 come from view tags and hold the back, chapter, speed, no-ad
 * container and more views. Slots 5 and 6 are the two views found by id. After the private
 * constructor casts the slots into the parent's fields, it clears the five tags. No variables are
 * bound, so mDirtyFlags is set by invalidateAll and cleared by executeBindings, under the instance
 * lock.
 */
package com.dz.business.detail.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dz.business.detail.ViewIds;
import com.dz.foundation.ui.widget.DzConstraintLayout;
import com.dz.foundation.ui.widget.DzTextView;

public class DetailLayerBackBindingImpl
  extends DetailLayerBackBinding
{
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  private static final SparseIntArray sViewsWithIds;
  private long mDirtyFlags;
  
  static
  {
    SparseIntArray viewsWithIds = new SparseIntArray();
    sViewsWithIds = viewsWithIds;
    // Only ivNoAd and tvNoAdTime are found by id, and the other five views reach their slots
    // through tags.
    viewsWithIds.put(ViewIds.iv_no_ad, 5);
    sViewsWithIds.put(ViewIds.tv_no_ad_time, 6);
  }
  
  public DetailLayerBackBindingImpl(DataBindingComponent component, View[] views)
  {
    // Uses 7 slots: five tagged views plus two id-mapped ones.
    this(component, views, ViewDataBinding.mapBindings(component, views, 7, sIncludes, sViewsWithIds));
  }
  
  private DetailLayerBackBindingImpl(DataBindingComponent component, View[] views, Object[] bindings)
  {
    // ivBack takes slot 0, while views[0], the first root view, goes separately to the base class
    // as the root.
    super(component, views[0], 0, (DzTextView)bindings[1], (DzTextView)bindings[2], (ImageView)bindings[0], (ImageView)bindings[4], (ImageView)bindings[5], (DzConstraintLayout)bindings[3], (DzTextView)bindings[6]);
    this.mDirtyFlags = -1L;
    // Clears the tags on the five views placed through tags, while the id-mapped views in slots 5
    // and 6 keep theirs.
    btnChapterTv.setTag(null);
    btnSpeed.setTag(null);
    ivBack.setTag(null);
    ivMore.setTag(null);
    layoutNoAd.setTag(null);
    // Tags every root view in the array with this binding, not just views[0].
    setRootTag(views);
    invalidateAll();
  }
  
  @Override
  public void executeBindings()
  {
    synchronized (this)
    {
      // No expressions exist, so running the bindings only clears the dirty flag.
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
    // Nothing is observed, so a field change never reports a need to rebind.
    return false;
  }
  
  @Override
  public boolean setVariable(int variableId, Object value)
  {
    // Accepts any variable id and value, stores nothing, and reports success.
    return true;
  }
}
