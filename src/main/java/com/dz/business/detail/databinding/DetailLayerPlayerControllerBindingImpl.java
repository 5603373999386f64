/*
 * Fills the sixteen view fields of the player controller binding from one or more root views.
 * mapBindings scans the roots into a 16-slot array: slots 2 to 15 come from the IDs in
 * sViewsWithIds. Slot 0 (a FrameLayout) and slot 1 (a DzConstraintLayout) are not listed there;
 * these two views have their tags cleared after mapping. The constructor casts each slot into the
 * matching superclass parameter, marks the roots, and schedules a rebind. Because the layout binds
 * no variables, that rebind only resets the dirty flag.
 */
package com.dz.business.detail.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class DetailLayerPlayerControllerBindingImpl extends DetailLayerPlayerControllerBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Example: seekBar maps to slot 6, which the constructor casts to DzSeekBar and passes as
        // the seekBar argument. Changing a slot here also means changing that index in the casts
        // below.
        sViewsWithIds.put(com.dz.business.detail.ViewIds.bottom_shadow, 2);
        sViewsWithIds.put(com.dz.business.detail.ViewIds.iv_play_icon, 3);
        sViewsWithIds.put(com.dz.business.detail.ViewIds.view_seek_space, 4);
        sViewsWithIds.put(com.dz.business.detail.ViewIds.img_thumb, 5);
        sViewsWithIds.put(com.dz.business.detail.ViewIds.seekBar, 6);
        sViewsWithIds.put(com.dz.business.detail.ViewIds.layer_info, 7);
        sViewsWithIds.put(com.dz.business.detail.ViewIds.layer_function, 8);
        sViewsWithIds.put(com.dz.business.detail.ViewIds.ll_time, 9);
        sViewsWithIds.put(com.dz.business.detail.ViewIds.tv_current, 10);
        sViewsWithIds.put(com.dz.business.detail.ViewIds.tv_line, 11);
        sViewsWithIds.put(com.dz.business.detail.ViewIds.tv_duration, 12);
        sViewsWithIds.put(com.dz.business.detail.ViewIds.ll_speed, 13);
        sViewsWithIds.put(com.dz.business.detail.ViewIds.tv_speed, 14);
        sViewsWithIds.put(com.dz.business.detail.ViewIds.iv_speed, 15);
    }

    public DetailLayerPlayerControllerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View[] roots) {
        // 16 is one more than the highest slot, 15 for iv_speed, so every listed view fits in the
        // array.
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 16, sIncludes, sViewsWithIds));
    }
    private DetailLayerPlayerControllerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        // The casts follow the superclass parameter order, not the slot order. For example,
        // clUpLayer is the second argument but slot 1, and ivSpeed is the fifth argument but slot
        // 15.
        super(bindingComponent, roots[0]
            , 0
            , (com.dz.foundation.ui.widget.DzView) bindings[2]
            , (com.dz.foundation.ui.widget.DzConstraintLayout) bindings[1]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[3]
            , (com.dz.foundation.ui.widget.DzImageView) bindings[15]
            , (com.dz.business.detail.ui.layer.FunctionLayer) bindings[8]
            , (com.dz.business.detail.ui.layer.InfoLayer) bindings[7]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.FrameLayout) bindings[0]
            , (com.dz.business.base.view.DzSeekBar) bindings[6]
            , (com.dz.foundation.ui.widget.DzTextView) bindings[10]
            , (com.dz.foundation.ui.widget.DzTextView) bindings[12]
            , (com.dz.foundation.ui.widget.DzTextView) bindings[11]
            , (com.dz.foundation.ui.widget.DzTextView) bindings[14]
            , (com.dz.foundation.ui.widget.DzView) bindings[4]
            );
        // These two views were found through their tags rather than an ID, and clearing the tags
        // leaves nothing stale on them.
        this.clUpLayer.setTag(null);
        this.rootTextureview.setTag(null);
        // Puts this binding on every root, not only roots[0], so binding any root later returns
        // the same instance.
        setRootTag(roots);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only dirty bit. Setting it and requesting a rebind makes
                // hasPendingBindings true until executeBindings runs.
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
        // Accepts every variable ID without storing the value.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because the binding registers no observable fields.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // No expressions exist, so executing bindings only resets the flags under the shared
            // lock.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
