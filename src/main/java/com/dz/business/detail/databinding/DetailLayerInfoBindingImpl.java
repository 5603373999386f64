/*
 * Fills the fields of the info-layer binding from one or more root views. mapBindings scans the
 * roots into a four-slot array: slot 0 is the DzConstraintLayout container, and slots 1 to 3 are
 * the views listed in sViewsWithIds. The constructor casts those slots into the superclass fields,
 * keeps the container privately, and schedules a first rebind. With no variables, a rebind only
 * resets the dirty flag.
 */
package com.dz.business.detail.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class DetailLayerInfoBindingImpl extends DetailLayerInfoBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot order differs from the superclass parameter order. For example, tv_des is in slot 3
        // but is the second view argument below, so changing a slot number here means updating the
        // matching cast.
        sViewsWithIds.put(com.dz.business.detail.ViewIds.tv_corner_mark, 1);
        sViewsWithIds.put(com.dz.business.detail.ViewIds.tv_name, 2);
        sViewsWithIds.put(com.dz.business.detail.ViewIds.tv_des, 3);
    }
    /**
     * The superclass does not expose this container, so the binding keeps its own reference to it.
     */
    @NonNull
    private final com.dz.foundation.ui.widget.DzConstraintLayout mboundView0;

    public DetailLayerInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View[] roots) {
        // The 4 must be larger than the highest slot number, 3, or tv_des would have no place in
        // the array.
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 4, sIncludes, sViewsWithIds));
    }
    private DetailLayerInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        super(bindingComponent, roots[0]
            , 0
            , (com.dz.foundation.ui.widget.DzTextView) bindings[1]
            , (com.dz.business.base.ui.widget.ScrollableExpandTextView) bindings[3]
            , (com.dz.foundation.ui.widget.DzTextView) bindings[2]
            );
        this.mboundView0 = (com.dz.foundation.ui.widget.DzConstraintLayout) bindings[0];
        // Drops the tag that mapBindings used to locate the container.
        this.mboundView0.setTag(null);
        setRootTag(roots);
        // Sets the single dirty bit and schedules a rebind, so hasPendingBindings returns true
        // until executeBindings runs.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Every variable ID is reported as set, and the value is discarded.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields exist, so no change causes a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // The lock matches the one in invalidateAll and hasPendingBindings, so each of them
            // sees a whole flag value.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
