/*
 * Fills the four view fields of the function list binding from one or more root views. mapBindings
 * scans the roots into a four-slot array: slot 0 is the content root, and slots 1 to 3 are the
 * views listed in sViewsWithIds. The constructor casts the slots into the superclass fields,
 * clears the content root's tag, marks the roots, and schedules a rebind that only clears the
 * dirty flag, since the layout binds no variables.
 */
package com.dz.business.detail.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class FunctionListBindingImpl extends FunctionListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Example: layout_clarity is slot 2 but the second view argument below, so a slot change
        // must be matched in the casts.
        sViewsWithIds.put(com.dz.business.detail.ViewIds.title, 1);
        sViewsWithIds.put(com.dz.business.detail.ViewIds.layout_clarity, 2);
        sViewsWithIds.put(com.dz.business.detail.ViewIds.tv_name, 3);
    }

    public FunctionListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View[] roots) {
        // 4 is one more than the highest slot, 3 for tv_name.
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 4, sIncludes, sViewsWithIds));
    }
    private FunctionListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        // The casts follow the superclass parameter order. contentRoot is slot 0 and title is slot
        // 1.
        super(bindingComponent, roots[0]
            , 0
            , (com.dz.foundation.ui.widget.DzConstraintLayout) bindings[0]
            , (com.dz.foundation.ui.widget.DzConstraintLayout) bindings[2]
            , (com.dz.foundation.ui.widget.DzView) bindings[1]
            , (com.dz.foundation.ui.widget.DzTextView) bindings[3]
            );
        // Clears the tag that mapBindings used to find the content root.
        this.contentRoot.setTag(null);
        setRootTag(roots);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the sole dirty bit. hasPendingBindings returns true while it is set.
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
        // Accepts every variable ID and keeps nothing.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields exist, so no change triggers a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // A rebind has nothing to write, so it only resets the flags under the shared lock.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
