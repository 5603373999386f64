/*
 * Supplies ProfileFragmentHistoryBinding with its views. mapBindings fills three slots: the root
 * in slot 0 and, through the id table, layout_refresh and recyclerView in slots 1 and 2. The
 * private constructor casts these in superclass order. No variables or observed fields exist, so
 * dirtyFlags alone tracks a pending pass, raised by the constructor and invalidateAll and cleared
 * by executeBindings.
 */
package com.dz.business.profile.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dz.business.base.ui.refresh.DzSmartRefreshLayout;
import com.dz.business.base.ui.viewpager2.ViewPager2ChildFrameLayout;
import com.dz.foundation.ui.view.recycler.DzRecyclerView;

import app.profile.factory.ViewIds;

public class ProfileFragmentHistoryBindingImpl extends ProfileFragmentHistoryBinding {

    @Nullable
    private static final IncludedLayouts includedLayouts;
    @Nullable
    private static final SparseIntArray viewIdMap;

    static {
        includedLayouts = null;
        // Ids use slots 1 and 2 because the root always takes slot 0, giving an array size of 3.
        viewIdMap = new SparseIntArray();
        viewIdMap.put(ViewIds.layout_refresh, 1);
        viewIdMap.put(ViewIds.recyclerView, 2);
    }

    private long dirtyFlags;

    public ProfileFragmentHistoryBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3,
            includedLayouts, viewIdMap));
    }

    private ProfileFragmentHistoryBindingImpl(DataBindingComponent bindingComponent, View root,
        Object[] bindings) {
        // Slot 0 is the root and is stored as clRoot, so this class keeps no root field of its
        // own.
        super(bindingComponent, root, 0, (ViewPager2ChildFrameLayout) bindings[0],
            (DzSmartRefreshLayout) bindings[1],
            (DzRecyclerView) bindings[2]);
        this.dirtyFlags = -1L;
        // Removes the tag mapping read from the root before setRootTag records this binding there.
        clRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for every id without storing anything; the layout has no variables.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            default:
                return false;
        }
    }

    @Override
    public void executeBindings() {
        // Only marks the binding clean; no view is changed.
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }
}
