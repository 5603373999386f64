/*
 * Connects a dialog layout's constraint-layout root and six child views (a banner, four
 * DzTextViews and a DzImageView) to the fields of DetailBackRecDialogBinding. The static id table
 * tells mapBindings which slot of the bindings array each child goes into. The private constructor
 * then casts those slots into the parent's fields, and ends by marking the binding dirty and
 * asking for a rebind. No variables or observable fields are bound, so a rebind only clears the
 * dirty flag.
 */
package com.dz.business.detail.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class DetailBackRecDialogBindingImpl extends DetailBackRecDialogBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each child's view id to its slot. Slot 0 is left out because it holds the tagged
        // root layout, which is why mapBindings is given 7: six ids plus the root.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.dz.business.detail.ViewIds.tv_title, 1);
        sViewsWithIds.put(com.dz.business.detail.ViewIds.iv_close, 2);
        sViewsWithIds.put(com.dz.business.detail.ViewIds.banner, 3);
        sViewsWithIds.put(com.dz.business.detail.ViewIds.tv_rec_book_name, 4);
        sViewsWithIds.put(com.dz.business.detail.ViewIds.btn_first, 5);
        sViewsWithIds.put(com.dz.business.detail.ViewIds.btn_second, 6);
    }

    public DetailBackRecDialogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View[] roots) {
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 7, sIncludes, sViewsWithIds));
    }
    private DetailBackRecDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        // Slot numbers must match the table above. For example, iv_close was put at 2, so
        // bindings[2] is cast to DzImageView. A view of another type in the layout would throw
        // ClassCastException here.
        super(bindingComponent, roots[0], 0
            , (com.dz.foundation.ui.view.banner.DzBanner) bindings[3]
            , (com.dz.foundation.ui.widget.DzTextView) bindings[5]
            , (com.dz.foundation.ui.widget.DzTextView) bindings[6]
            , (com.dz.foundation.ui.widget.DzConstraintLayout) bindings[0]
            , (com.dz.foundation.ui.widget.DzImageView) bindings[2]
            , (com.dz.foundation.ui.widget.DzTextView) bindings[4]
            , (com.dz.foundation.ui.widget.DzTextView) bindings[1]
            );
        // Clears the root's tag, which mapBindings used to find slot 0, before setRootTag stores
        // this binding on the root views.
        this.contentRoot.setTag(null);
        setRootTag(roots);
        // This runs after the field initializer, so the all-ones start value of mDirtyFlags is
        // replaced by 1.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The dirty flag is guarded by this object's lock, which hasPendingBindings and
        // executeBindings also take.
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
        // Stores nothing and reports true for any variable id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // There are no view values to set, so clearing the flag is all a rebind does;
        // hasPendingBindings then returns false.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
