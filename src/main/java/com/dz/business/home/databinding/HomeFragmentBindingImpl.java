/*
 * Resolves the home screen's views into a twelve-slot array and passes all of them to the
 * superclass, with the root itself exposed as clRoot rather than held in a separate field. After
 * that the binding only tracks one dirty flag. invalidateAll sets it and schedules a rebind,
 * executeBindings clears it without touching any view, and hasPendingBindings reports it.
 */
package com.dz.business.home.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.resources3.ViewIds;

public class HomeFragmentBindingImpl extends HomeFragmentBinding  {

        @Nullable
        private static final ViewDataBinding.IncludedLayouts sIncludes;
        @Nullable
        private static final SparseIntArray sViewsWithIds;
        static {
            sIncludes = null;
            sViewsWithIds = new SparseIntArray();
            // Eleven child ids take slots 1 to 11; slot 0 is reserved for the root, which is why
            // mapBindings is given 12.
            sViewsWithIds.put(ViewIds.bg_banner, 1);
            sViewsWithIds.put(ViewIds.cl_top, 2);
            sViewsWithIds.put(ViewIds.iv_logo, 3);
            sViewsWithIds.put(ViewIds.layout_search, 4);
            sViewsWithIds.put(ViewIds.iv_search, 5);
            sViewsWithIds.put(ViewIds.iv_welfare, 6);
            sViewsWithIds.put(ViewIds.tabbar, 7);
            sViewsWithIds.put(ViewIds.vp, 8);
            sViewsWithIds.put(ViewIds.view_mask_right, 9);
            sViewsWithIds.put(ViewIds.comp_play_tip, 10);
            sViewsWithIds.put(ViewIds.comp_pendant, 11);
        }

        private long mDirtyFlags = -1;
        public HomeFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
            this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
        }
    private HomeFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0, the root, doubles as the clRoot field. The remaining slots are reordered to
        // match the superclass parameters, for example slot 11 for the pendant component comes
        // before slot 10 for the play tip.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[1]
            , (com.dz.foundation.ui.widget.DzConstraintLayout) bindings[0]
            , (com.dz.foundation.ui.widget.DzConstraintLayout) bindings[2]
            , (com.dz.business.home.ui.component.HomePendantComp) bindings[11]
            , (com.dz.business.home.ui.component.HomeKeepPlayComp) bindings[10]
            , (com.dz.foundation.ui.widget.DzImageView) bindings[3]
            , (com.dz.foundation.ui.widget.DzImageView) bindings[5]
            , (com.dz.foundation.ui.widget.DzImageView) bindings[6]
            , (android.widget.FrameLayout) bindings[4]
            , (com.dz.foundation.ui.view.tabbar.DzTabBar) bindings[7]
            , (com.dz.foundation.ui.widget.DzView) bindings[9]
            , (androidx.viewpager2.widget.ViewPager2) bindings[8]
            );
        // clRoot is the root view, so this clears the root's tag before setRootTag records the
        // binding on it.
        this.clRoot.setTag(null);
        setRootTag(root);
        // Called last, so the first pending rebind happens only after all fields are assigned.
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
