/*
 * Builds the search home binding from several top-level roots rather than one. The list and the
 * status view are both tagged roots, so the lookup fills two slots without any id map. A single
 * dirty bit tracks invalidation, and executing bindings only clears it.
 */
package com.dz.business.search.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

public class SearchHomeCompBindingImpl extends SearchHomeCompBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No id lookup is needed because both views are found through their binding tags.
        sViewsWithIds = null;
    }

    public SearchHomeCompBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View[] roots) {
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 2, sIncludes, sViewsWithIds));
    }
    private SearchHomeCompBindingImpl(DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        // roots[0] is passed as the base class's root; slot 0 holds the list and slot 1 the status
        // view.
        super(bindingComponent, roots[0], 0
            , (com.dz.foundation.ui.view.recycler.DzRecyclerView) bindings[0]
            , (com.dz.business.base.ui.component.status.StatusComponent) bindings[1]
            );
        this.rvSearchHome.setTag(null);
        this.statusLoading.setTag(null);
        // Uses the array form so each top-level root is linked back to this binding.
        setRootTag(roots);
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
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
