/*
 * Binds the search-home history layout to typed view fields. The constructor walks the inflated
 * tree once through mapBindings and casts the found views into the base class fields. It then
 * stores this binding on the root and marks it dirty. There are no variables or observed fields,
 * so a rebind only clears the dirty flag.
 */
package com.dz.business.search.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.resource.ViewIds;

public class SearchHomeHistoryCompBindingImpl extends SearchHomeHistoryCompBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Each id maps to its slot in the bindings array, and slot 0 is the root. The size 4
        // passed to mapBindings must therefore be one more than the highest slot here.
        sViewsWithIds.put(ViewIds.tv_title, 1);
        sViewsWithIds.put(ViewIds.iv_delete, 2);
        sViewsWithIds.put(ViewIds.rv_search_history, 3);
    }
    /**
     * Starts with every bit set. invalidateAll narrows it to 0x1, and executeBindings resets it to
     * 0, after which hasPendingBindings returns false.
     */
    private long mDirtyFlags = -1L;

    public SearchHomeHistoryCompBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private SearchHomeHistoryCompBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed local fields. Slots are passed in the base constructor's parameter order,
        // not slot order: slot 2 (iv_delete) comes first and slot 1 (tv_title) last.
        super(bindingComponent, root, 0
            , (com.dz.foundation.ui.widget.DzImageView) bindings[2]
            , (com.dz.foundation.ui.widget.DzConstraintLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (com.dz.foundation.ui.widget.DzTextView) bindings[1]
            );
        this.llItem.setTag(null);
        setRootTag(root);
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
            // Nothing is stored, and every variable id is reported as handled by returning true.
            return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty count: 1
}
