/*
 * Resolves the rank screen into a three-slot array, keeps slot 0 as the root container and passes
 * the title bar and rank card to the superclass fields. After construction the only state is a
 * dirty flag. invalidateAll sets it and requests a rebind, executeBindings clears it without
 * writing to any view, and hasPendingBindings reports whether it is set.
 */
package com.dz.business.home.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.resources3.ViewIds;

public class HomeRankActivityBindingImpl extends HomeRankActivityBinding  {

        @Nullable
        private static final ViewDataBinding.IncludedLayouts sIncludes;
        @Nullable
        private static final SparseIntArray sViewsWithIds;
        static {
            sIncludes = null;
            sViewsWithIds = new SparseIntArray();
            // The title bar takes slot 1 and the rank card slot 2, leaving slot 0 for the root;
            // the 3 passed to mapBindings covers exactly these slots.
            sViewsWithIds.put(ViewIds.titleBar, 1);
            sViewsWithIds.put(ViewIds.rankCamp, 2);
        }
        @NonNull
        private final com.dz.foundation.ui.widget.DzConstraintLayout rootView;

        private long mDirtyFlags = -1;
        public HomeRankActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
            this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
        }
    private HomeRankActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 2 goes first because the superclass takes the rank card before the title bar.
        super(bindingComponent, root, 0
            , (com.dz.business.home.ui.component.card.rank.RankCardComp) bindings[2]
            , (com.dz.business.base.view.DzTitleBar) bindings[1]
            );
        this.rootView = (com.dz.foundation.ui.widget.DzConstraintLayout) bindings[0];
        this.rootView.setTag(null);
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
        // Stores nothing and returns true for any variable id and value.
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
            mDirtyFlags = 0;
        }
    }

}
