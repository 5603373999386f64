/*
 * Concrete binding for the debug layout. The static table gives titleBar slot 1 and tv_content
 * slot 2, mapBindings fills a three-slot array from the inflated tree, and the private constructor
 * passes those views to the parent with slot 0 as the root. With no variables declared,
 * mDirtyFlags only records whether a rebind has been requested and is cleared by executeBindings.
 */
package com.dz.business.profile.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dz.business.base.view.DzTitleBar;
import com.dz.foundation.ui.widget.DzConstraintLayout;
import com.dz.foundation.ui.widget.DzTextView;

import app.profile.factory.ViewIds;

public class ProfileLanguageDebugActivityBindingImpl extends ProfileLanguageDebugActivityBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view id to slot index. Slot 0 stays free for the root view.
     */
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags;
    private final DzConstraintLayout rootLayout;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(ViewIds.titleBar, 1);
        sparseIntArray.put(ViewIds.tv_content, 2);
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        synchronized (this) {
            // No expressions exist, so clearing the flag is the whole rebind.
            this.mDirtyFlags = 0L;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Reads the flag under the same lock that invalidateAll and executeBindings use.
            return this.mDirtyFlags != 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        // The rebind is requested after the lock is released.
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean onFieldChange(int localFieldId, Object obj, int fieldId) {
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int i, Object obj) {
        return true;
    }

    public ProfileLanguageDebugActivityBindingImpl(DataBindingComponent dataBindingComponent, View view) {
        // 3 slots: the root plus the two ids in the table.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 3, sIncludes, sViewsWithIds));
    }

    private ProfileLanguageDebugActivityBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] views) {
        // views[1] becomes titleBar and views[2] becomes tvContent, matching the parent
        // constructor's order.
        super(dataBindingComponent, view, 0, (DzTitleBar) views[1], (DzTextView) views[2]);
        // -1 marks every bit dirty until invalidateAll sets the value to 1.
        this.mDirtyFlags = -1L;
        DzConstraintLayout dzConstraintLayout = (DzConstraintLayout) views[0];
        this.rootLayout = dzConstraintLayout;
        // The root tag is cleared, then setRootTag records this binding on the root view.
        dzConstraintLayout.setTag(null);
        setRootTag(view);
        // Queues the first executeBindings.
        invalidateAll();
    }
}
