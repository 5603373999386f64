/*
 * Fills the player-controller binding from one or more inflated root views. mapBindings uses
 * sViewsWithIds to place each found view into a 17-slot array, and the constructor casts those
 * slots into the parent's fields. With no variables, rebinding is just the dirty-flag cycle:
 * invalidateAll sets the flag, and executeBindings clears it.
 */
package com.dz.business.foryou.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dz.business.base.ui.component.DzKoreaRatingComp;
import com.dz.business.base.view.DzSeekBar;
import com.dz.business.foryou.ui.layer.FunctionLayer;
import com.dz.business.foryou.ui.layer.InfoLayer;
import com.dz.foundation.ui.widget.DzConstraintLayout;
import com.dz.foundation.ui.widget.DzImageView;
import com.dz.foundation.ui.widget.DzTextView;
import com.dz.foundation.ui.widget.DzView;

import app.foryou.ui.ForyouViewIds;

public class ForyouCompPlayerControllerBindingImpl extends ForyouCompPlayerControllerBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  /**
   * Covers slots 2 to 16. Slot 0 (the texture-view frame) and slot 1 (the upper constraint layout)
   * have no id entry here, and the constructor clears their tags after mapping.
   */
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(ForyouViewIds.bottom_shadow, 2);
    sViewsWithIds.put(ForyouViewIds.iv_play_icon, 3);
    sViewsWithIds.put(ForyouViewIds.view_space, 4);
    sViewsWithIds.put(ForyouViewIds.seekBar, 5);
    sViewsWithIds.put(ForyouViewIds.img_thumb, 6);
    sViewsWithIds.put(ForyouViewIds.comp_korea_rating, 7);
    sViewsWithIds.put(ForyouViewIds.layer_info, 8);
    sViewsWithIds.put(ForyouViewIds.layer_function, 9);
    sViewsWithIds.put(ForyouViewIds.ll_time, 10);
    sViewsWithIds.put(ForyouViewIds.tv_current, 11);
    sViewsWithIds.put(ForyouViewIds.tv_line, 12);
    sViewsWithIds.put(ForyouViewIds.tv_duration, 13);
    sViewsWithIds.put(ForyouViewIds.ll_speed, 14);
    sViewsWithIds.put(ForyouViewIds.tv_speed, 15);
    sViewsWithIds.put(ForyouViewIds.iv_speed, 16);
  }

  public ForyouCompPlayerControllerBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View[] roots) {
    // Seventeen slots cover indices 0 to 16; a new view id needs the next index and a larger
    // count.
    this(bindingComponent, roots, mapBindings(bindingComponent, roots, 17, sIncludes, sViewsWithIds));
  }

  private ForyouCompPlayerControllerBindingImpl(DataBindingComponent bindingComponent, View[]
      roots, Object[] bindings) {
    // roots[0] becomes the binding's root. Casts follow the parent's alphabetical parameter order,
    // so bindings[2] (bottom shadow) comes first and bindings[16] (speed icon) comes sixth.
    super(bindingComponent, roots[0], 0, (DzView) bindings[2], 
                (DzConstraintLayout) bindings[1], (DzKoreaRatingComp) bindings[7], (ImageView) bindings[6],
                (ImageView) bindings[3], (DzImageView) bindings[16], (FunctionLayer) bindings[9],
                (InfoLayer) bindings[8], (LinearLayout) bindings[14], (LinearLayout) bindings[10],
                (FrameLayout) bindings[0], (DzSeekBar) bindings[5], (DzTextView) bindings[11],
                (DzTextView) bindings[13], (DzTextView) bindings[12], (DzTextView) bindings[15],
                (DzView) bindings[4]
            );
    // Removes the layout tags from the two views that were filled into slots 1 and 0 once mapping
    // has read them.
    this.clUpLayer.setTag(null);
    this.rootTextureview.setTag(null);
    // The array form of setRootTag tags every root view with this binding.
    setRootTag(roots);
    // Leaves the binding dirty so the first rebind pass runs.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // One flag bit stands for the whole binding.
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Pending only while the flag word is non-zero.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Any variable id is reported as set, and its value is discarded.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Nothing observable is bound, so changes never trigger a rebind.
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
        // Resetting the flags completes the pass; there is nothing to write to the views.
        mDirtyFlags = 0;
    }
  }

  /**
   * Starts with all bits set until the constructor's invalidateAll sets it to 0x1.
   */
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
