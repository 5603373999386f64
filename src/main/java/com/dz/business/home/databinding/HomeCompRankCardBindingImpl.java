/*
 * Concrete binding for the rank card layout, holding no variables and no observed fields. The
 * static block assigns each view id a slot in the array that mapBindings fills, and the private
 * constructor moves those slots into the base class fields. A pending state lives in mDirtyFlags.
 * The constructor sets it, invalidateAll marks it and schedules a rebind, executeBindings clears
 * it, and hasPendingBindings reports it.
 */
package com.dz.business.home.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dz.business.base.ui.refresh.DzSmartRefreshLayout;
import com.dz.foundation.ui.view.recycler.DzRecyclerView;
import com.dz.foundation.ui.view.tabbar.DzTabBar;
import com.dz.foundation.ui.widget.DzConstraintLayout;

import app.resources3.ViewIds;

public class HomeCompRankCardBindingImpl extends HomeCompRankCardBinding {
    /**
     * No included layouts, so mapBindings resolves only plain views.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view id to slot index; slot 0 is kept for the root view.
     */
    private static final SparseIntArray sViewsWithIds;
    /**
     * Nonzero means a rebind is pending; every read and write is under the instance lock.
     */
    private long mDirtyFlags;

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int i, Object obj) {
        return true;
    }

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(ViewIds.tab_bar, 1);
        sViewsWithIds.put(ViewIds.refreshLayout, 2);
        sViewsWithIds.put(ViewIds.rv, 3);
        sViewsWithIds.put(ViewIds.frame, 4);
    }

    public HomeCompRankCardBindingImpl(DataBindingComponent dataBindingComponent, View view) {
        // Five slots: the root plus the four ids registered above.
        this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 5, sIncludes, sViewsWithIds));
    }

    private HomeCompRankCardBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        // Argument order follows the base constructor, not slot order; for example, tabBar is slot
        // 1 but the last argument, and frame is slot 4 but the second.
        super(dataBindingComponent, view, 0, (DzConstraintLayout) objArr[0], (FrameLayout) objArr[4], (DzSmartRefreshLayout) objArr[2], (DzRecyclerView) objArr[3], (DzTabBar) objArr[1]);
        this.mDirtyFlags = -1L;
        // Clears the binding tag on the root view so its tag is free for other use.
        this.clRoot.setTag(null);
        // Stores this binding on the root so a later bind of the same view finds it.
        setRootTag(view);
        invalidateAll();
    }
}
