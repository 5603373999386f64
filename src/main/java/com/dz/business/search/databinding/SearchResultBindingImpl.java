/*
 * Builds the search-result binding. mapBindings fills four slots, with slot 0 as the root. The
 * constructor casts the slots into the base fields, tags the root with this binding and schedules
 * a first bind. Nothing is bound from data, so a rebind only clears the single dirty bit.
 */
package com.dz.business.search.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.resource.ViewIds;

public class SearchResultBindingImpl extends SearchResultBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 1 to 3 come from these ids and slot 0 is the root, matching the 4 passed to
        // mapBindings.
        sViewsWithIds.put(ViewIds.refresh_layout, 1);
        sViewsWithIds.put(ViewIds.rv_search_result, 2);
        sViewsWithIds.put(ViewIds.empty_view, 3);
    }
    /**
     * Every bit is set at first; invalidateAll stores 0x1 and executeBindings resets it to 0.
     */
    private long mDirtyFlags = -1L;

    public SearchResultBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private SearchResultBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Parameters follow the base constructor order: slot 3 becomes emptyView, 0
        // nestedScrollView, 1 refreshLayout and 2 rvSearchResult.
        super(bindingComponent, root, 0
            , (com.dz.business.search.ui.component.SearchResultEmptyComp) bindings[3]
            , (androidx.core.widget.NestedScrollView) bindings[0]
            , (com.dz.business.base.ui.refresh.DzSmartRefreshLayout) bindings[1]
            , (com.dz.foundation.ui.view.recycler.DzRecyclerView) bindings[2]
            );
        this.nestedScrollView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Queues executeBindings through ViewDataBinding instead of running it immediately.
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
            // No variable is stored, and any id returns true.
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
