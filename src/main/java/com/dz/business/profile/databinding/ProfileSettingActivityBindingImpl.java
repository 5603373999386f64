/*
 * Concrete binding for the settings layout. A static table gives ten view ids slots 1 to 10, and
 * ViewDataBinding.mapBindings fills an eleven-slot array while walking the inflated tree. The
 * private constructor passes the views to the parent in its parameter order, with slot 0 as the
 * root. No variables exist, so mDirtyFlags only records whether a rebind was requested, set by
 * invalidateAll and cleared by executeBindings.
 */
package com.dz.business.profile.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dz.business.base.view.DzTitleBar;
import com.dz.business.profile.ui.component.SettingCommonItemComp;
import com.dz.foundation.ui.widget.DzConstraintLayout;
import com.dz.foundation.ui.widget.DzImageView;
import com.dz.foundation.ui.widget.DzTextView;

import app.profile.factory.ViewIds;

public class ProfileSettingActivityBindingImpl extends ProfileSettingActivityBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view id to slot. Slot 0 stays reserved for the root, and layout_language_debug takes
     * the last slot, 10.
     */
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags;
    private final DzConstraintLayout rootLayout;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(ViewIds.titleBar, 1);
        sparseIntArray.put(ViewIds.layout_help_feedback, 2);
        sparseIntArray.put(ViewIds.layout_language, 3);
        sparseIntArray.put(ViewIds.layout_clear_cache, 4);
        sparseIntArray.put(ViewIds.iv_delete, 5);
        sparseIntArray.put(ViewIds.tv_cache_size, 6);
        sparseIntArray.put(ViewIds.layout_about, 7);
        sparseIntArray.put(ViewIds.layout_log_out, 8);
        sparseIntArray.put(ViewIds.layout_delete_account, 9);
        sparseIntArray.put(ViewIds.layout_language_debug, 10);
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        synchronized (this) {
            // No expressions to evaluate, so the rebind only clears the flag.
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
        // Called outside the lock after the flag is set.
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean onFieldChange(int localFieldId, Object obj, int fieldId) {
        // With no observed fields, no change can mark this binding dirty.
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int i, Object obj) {
        return true;
    }

    public ProfileSettingActivityBindingImpl(DataBindingComponent dataBindingComponent, View view) {
        // 11 slots: the root plus the ten ids in the table.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 11, sIncludes, sViewsWithIds));
    }

    private ProfileSettingActivityBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] views) {
        // Slots are chosen by index, not table order. views[5], iv_delete, becomes ivDelete first,
        // views[7] becomes layoutAbout, views[4] becomes layoutClearCache, and views[6],
        // tv_cache_size, ends the list as tvCacheSize.
        super(dataBindingComponent, view, 0, (DzImageView) views[5], (SettingCommonItemComp) views[7], (ConstraintLayout) views[4], (SettingCommonItemComp) views[9], (SettingCommonItemComp) views[2], (SettingCommonItemComp) views[3], (SettingCommonItemComp) views[10], (SettingCommonItemComp) views[8], (DzTitleBar) views[1], (DzTextView) views[6]);
        // -1 marks every bit dirty until invalidateAll sets the value to 1.
        this.mDirtyFlags = -1L;
        DzConstraintLayout dzConstraintLayout = (DzConstraintLayout) views[0];
        this.rootLayout = dzConstraintLayout;
        // Clears the root's tag, then setRootTag ties this binding to the root view.
        dzConstraintLayout.setTag(null);
        setRootTag(view);
        // Schedules the first executeBindings, after which hasPendingBindings returns false.
        invalidateAll();
    }
}
