/*
 * Builds the sign award dialog binding over an inflated tree and keeps a single dirty flag for
 * pending work. The constructor gathers the views with mapBindings, passes them to the parent in
 * its parameter order, tags the root and invalidates. A later executeBindings only resets the
 * flag, since the layout binds no variables or expressions.
 */
package com.dz.business.home.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.resources3.ViewIds;

public class HomeSignAwardDialogCompBindingImpl extends HomeSignAwardDialogCompBinding {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.iv_close, 1);
        sViewsWithIds.put(ViewIds.cl_dialog, 2);
        sViewsWithIds.put(ViewIds.tv_title, 3);
        sViewsWithIds.put(ViewIds.tv_subtitle, 4);
        sViewsWithIds.put(ViewIds.ll_sign_row_top, 5);
        sViewsWithIds.put(ViewIds.ll_sign_row_bottom, 6);
        sViewsWithIds.put(ViewIds.tv_action, 7);
        // Slot numbers follow the order of ids registered here, not the order of the parent's
        // fields; for example, ViewIds.cl_dialog goes to bindings[2] and ViewIds.sign_loading to
        // bindings[8].
        sViewsWithIds.put(ViewIds.sign_loading, 8);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    // State field.
    private long mDirtyFlags = -1L;

    public HomeSignAwardDialogCompBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots: slot 0 for the root plus the eight ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private HomeSignAwardDialogCompBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the slot given in the static block, so bindings[2] becomes clDialog
        // and bindings[1] becomes ivClose. Reordering either side alone would hand the wrong view
        // to a field or throw a ClassCastException.
        super(bindingComponent, root, 0
            , (com.dz.foundation.ui.widget.DzConstraintLayout) bindings[2]
            , (com.dz.foundation.ui.widget.DzImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[5]
            , (com.dz.business.base.ui.component.status.LoadingComponent) bindings[8]
            , (com.dz.foundation.ui.widget.DzTextView) bindings[7]
            , (com.dz.foundation.ui.widget.DzTextView) bindings[4]
            , (com.dz.foundation.ui.widget.DzTextView) bindings[3]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's tag after mapBindings has read it, before setRootTag links the root to
        // this binding.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules the first pass through requestRebind.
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
            // Nonzero means a rebind was requested and executeBindings has not yet reset the flag.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // No expressions are bound, so resetting the flag under the lock is the whole pass.
            mDirtyFlags = 0;
        }
    }
}
