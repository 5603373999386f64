/*
 * Concrete binding for the about layout. A static table assigns five view ids to slots 1 to 5,
 * ViewDataBinding.mapBindings fills a six-slot array from the inflated tree, and the private
 * constructor hands those slots to the parent in its parameter order, keeping slot 0 as the root.
 * No variables are bound, so the dirty flag only tracks a requested rebind, set by invalidateAll
 * and cleared by executeBindings.
 */
package com.dz.business.profile.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dz.business.base.view.DzTitleBar;
import com.dz.business.profile.ui.component.SettingCommonItemComp;
import com.dz.foundation.ui.widget.DzConstraintLayout;
import com.dz.foundation.ui.widget.DzView;

import app.profile.factory.ViewIds;

public class ProfileSettingAboutActivityBindingImpl extends ProfileSettingAboutActivityBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Keys are view ids and values are slots. The table order differs from the parent
     * constructor's order, so the constructor picks slots by index.
     */
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags;
    private final DzConstraintLayout rootLayout;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(ViewIds.titleBar, 1);
        sparseIntArray.put(ViewIds.view_dev, 2);
        sparseIntArray.put(ViewIds.layout_terms_of_use, 3);
        sparseIntArray.put(ViewIds.layout_privacy_policy, 4);
        sparseIntArray.put(ViewIds.layout_dcma, 5);
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        synchronized (this) {
            // Nothing is bound, so executing only resets the pending flag.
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
            // The flag is set under the lock, and requestRebind is called after the lock is
            // released.
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean onFieldChange(int localFieldId, Object obj, int fieldId) {
        // There are no observable fields, so changes never trigger a rebind.
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int i, Object obj) {
        return true;
    }

    public ProfileSettingAboutActivityBindingImpl(DataBindingComponent dataBindingComponent, View view) {
        // 6 slots: the root plus five ids.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 6, sIncludes, sViewsWithIds));
    }

    private ProfileSettingAboutActivityBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] views) {
        // The three item rows come in reverse table order: views[5] is layout_dcma, views[4] is
        // layout_privacy_policy and views[3] is layout_terms_of_use. Then come views[1], the title
        // bar, and views[2], the DzView.
        super(dataBindingComponent, view, 0, (SettingCommonItemComp) views[5], (SettingCommonItemComp) views[4], (SettingCommonItemComp) views[3], (DzTitleBar) views[1], (DzView) views[2]);
        // Starts with every bit set to -1, until invalidateAll replaces the value with 1.
        this.mDirtyFlags = -1L;
        DzConstraintLayout dzConstraintLayout = (DzConstraintLayout) views[0];
        this.rootLayout = dzConstraintLayout;
        // Clears the root's tag after mapping. setRootTag then attaches this binding to the root
        // view.
        dzConstraintLayout.setTag(null);
        setRootTag(view);
        // Requests the first rebind, which clears the dirty flag.
        invalidateAll();
    }
}
