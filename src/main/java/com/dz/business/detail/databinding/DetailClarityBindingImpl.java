/*
 * Fills the fields of DetailClarityBinding from an inflated detail_clarity layout. The static id
 * table assigns the title layout, close image and recycler view to slots 1 to 3, with the root in
 * slot 0. The constructor casts those slots into the parent's fields, tags the root with this
 * binding and asks for a first rebind. No variables or observable fields exist, so rebinding only
 * resets the dirty flag.
 */
package com.dz.business.detail.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class DetailClarityBindingImpl extends DetailClarityBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Three ids plus the root in slot 0 give the array size 4 used below.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.dz.business.detail.ViewIds.layout_title, 1);
        sViewsWithIds.put(com.dz.business.detail.ViewIds.iv_close, 2);
        sViewsWithIds.put(com.dz.business.detail.ViewIds.drv, 3);
    }

    public DetailClarityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View[] roots) {
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 4, sIncludes, sViewsWithIds));
    }
    private DetailClarityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        // The argument order follows the parent constructor, not slot order. For example, drv
        // comes second but reads slot 3, and layoutTitle comes last but reads slot 1.
        super(bindingComponent, roots[0], 0
            , (com.dz.foundation.ui.widget.DzConstraintLayout) bindings[0]
            , (com.dz.foundation.ui.view.recycler.DzRecyclerView) bindings[3]
            , (com.dz.foundation.ui.widget.DzImageView) bindings[2]
            , (com.dz.foundation.ui.widget.DzConstraintLayout) bindings[1]
            );
        // Removes the root tag that let mapBindings place the root in slot 0.
        this.contentRoot.setTag(null);
        setRootTag(roots);
        // Field initializers have already run, so this turns the all-ones start value into 1.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings instead of running it now.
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
        // Keeps no variables and reports true whatever id is given.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Only resets the flag under the shared lock; hasPendingBindings returns false afterwards.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
