/*
 * Concrete main_ad_container binding that looks up the layout's nine id-bearing views once,
 * through mapBindings, and passes them to the abstract parent. There are no variables and no
 * observed fields. The dirty flag only records a pending rebind: invalidateAll sets it and
 * schedules one, hasPendingBindings reads it, and executeBindings clears it, all under the same
 * lock on this.
 */
package com.dz.business.main.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.resource2.ViewIds;

public class MainAdContainerBindingImpl extends MainAdContainerBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * View id to slot index in the bindings array, from 1 to 9; slot 0 is the root, so mapBindings
     * is asked for ten slots.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(ViewIds.fade, 1);
        sViewsWithIds.put(ViewIds.tvOne, 2);
        sViewsWithIds.put(ViewIds.tvTwo, 3);
        sViewsWithIds.put(ViewIds.tvThree, 4);
        sViewsWithIds.put(ViewIds.tvFour, 5);
        sViewsWithIds.put(ViewIds.tvFive, 6);
        sViewsWithIds.put(ViewIds.ad_icon, 7);
        sViewsWithIds.put(ViewIds.tv_des, 8);
        sViewsWithIds.put(ViewIds.tv_submit, 9);
    }
    // views
    @NonNull
    private final com.dz.foundation.ui.widget.DzConstraintLayout mboundView0;

    public MainAdContainerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The ten slots are the root plus one per entry of sViewsWithIds; a smaller count would
        // leave views out of the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private MainAdContainerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots follow the parent's alphabetical parameter order, not the table order. For example
        // adIcon is slot 7 and fade is slot 1, so adIcon is passed first. Each cast must match the
        // widget type at that slot, or construction fails with ClassCastException.
        super(bindingComponent, root, 0
            , (com.dz.foundation.ui.widget.DzImageView) bindings[7]
            , (com.dz.foundation.ui.widget.DzFrameLayout) bindings[1]
            , (com.dz.foundation.ui.widget.DzTextView) bindings[8]
            , (com.dz.foundation.ui.widget.DzTextView) bindings[6]
            , (com.dz.foundation.ui.widget.DzConstraintLayout) bindings[5]
            , (com.dz.foundation.ui.widget.DzTextView) bindings[2]
            , (com.dz.foundation.ui.widget.DzButton) bindings[9]
            , (com.dz.foundation.ui.widget.DzTextView) bindings[4]
            , (com.dz.foundation.ui.widget.DzConstraintLayout) bindings[3]
            );
        this.mboundView0 = (com.dz.foundation.ui.widget.DzConstraintLayout) bindings[0];
        // Clears the root view's layout tag, then setRootTag links this binding to the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Field initializers have already run at this point, so this call turns the all-ones start
        // value of mDirtyFlags into 0x1 and schedules the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * True from construction until the first executeBindings, and again after every invalidateAll.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Stores nothing and reports every variable id as set.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    /**
     * Returns false because no fields are observed (localFieldCount is 0), so no change can
     * trigger a rebind.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    /**
     * Only resets the flags, as this layout has no binding expressions; the next invalidateAll
     * sets them again.
     */
    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
