/*
 * Concrete main_activity binding that finds the layout's id-bearing views once, in the
 * constructor, and hands them to the abstract parent. It keeps no variables and observes no
 * fields. Its dirty-flag cycle therefore only records that a rebind was requested: invalidateAll
 * sets a flag and schedules a rebind, and executeBindings clears it.
 */
package com.dz.business.main.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.resource2.ViewIds;

public class MainActivityBindingImpl extends MainActivityBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view id to its slot in the array from mapBindings. Slot 0 is the root, so four ids
     * need an array of five.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(ViewIds.viewPager, 1);
        sViewsWithIds.put(ViewIds.bottomBar, 2);
        sViewsWithIds.put(ViewIds.fade, 3);
        sViewsWithIds.put(ViewIds.tvtool, 4);
    }
    // views
    @NonNull
    private final com.dz.foundation.ui.widget.DzConstraintLayout mboundView0;

    public MainActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private MainActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the parent's parameter order, not slot order: bottomBar is slot 2,
        // fade 3, tvtool 4 and viewPager 1. Changing sViewsWithIds without these indexes would
        // cast the wrong views.
        super(bindingComponent, root, 0
            , (com.dz.foundation.ui.view.navigation.BottomBarLayout) bindings[2]
            , (com.dz.foundation.ui.widget.DzFrameLayout) bindings[3]
            , (com.dz.foundation.ui.widget.DzTextView) bindings[4]
            , (androidx.viewpager2.widget.ViewPager2) bindings[1]
            );
        this.mboundView0 = (com.dz.foundation.ui.widget.DzConstraintLayout) bindings[0];
        // Drops the root's layout tag once the views are mapped; setRootTag then attaches this
        // binding to the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs after field initializers, so it replaces the all-ones start value of mDirtyFlags
        // with 0x1 and schedules the first rebind.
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

    /**
     * Nothing is stored, yet every id is reported as set.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    /**
     * Only clears the dirty flags, because there are no expressions to evaluate; it locks on this
     * like invalidateAll and hasPendingBindings.
     */
    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
