/*
 * Locates the profile screen's views for the abstract ProfileFragmentBinding. A static table gives
 * each view id a slot, the public constructor has the data binding library fill a 20-slot array
 * from the view tree, and the private constructor casts those views and passes them in superclass
 * order. With no variables or observed fields, dirtyFlags is the only state: the constructor and
 * invalidateAll set it and request a rebind, and executeBindings clears it without touching any
 * view.
 */
package com.dz.business.profile.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.dz.business.base.ui.refresh.DzSmartRefreshLayout;
import com.dz.business.profile.ui.widget.ProfileHeaderLayout;
import com.dz.foundation.ui.view.tabbar.DzTabBar;
import com.dz.foundation.ui.widget.DzImageView;
import com.dz.foundation.ui.widget.DzTextView;

import app.profile.factory.ViewIds;

public class ProfileFragmentBindingImpl extends ProfileFragmentBinding {

    @Nullable
    private static final IncludedLayouts includedLayouts;
    @Nullable
    private static final SparseIntArray viewIdMap;

    static {
        // No included layouts, so no nested bindings are built during mapping.
        includedLayouts = null;
        // Ids take slots 1 through 19. Slot 0 is the root ConstraintLayout, which is why
        // mapBindings receives a count of 20.
        viewIdMap = new SparseIntArray();
        viewIdMap.put(ViewIds.iv_top_bkg, 1);
        viewIdMap.put(ViewIds.root_layout_refresh, 2);
        viewIdMap.put(ViewIds.coordinatorLayout, 3);
        viewIdMap.put(ViewIds.appbar, 4);
        viewIdMap.put(ViewIds.layout_user, 5);
        viewIdMap.put(ViewIds.iv_header, 6);
        viewIdMap.put(ViewIds.tv_name, 7);
        viewIdMap.put(ViewIds.tv_id, 8);
        viewIdMap.put(ViewIds.list_container, 9);
        viewIdMap.put(ViewIds.tabBar, 10);
        viewIdMap.put(ViewIds.iv_edit_enter, 11);
        viewIdMap.put(ViewIds.group_content_tabBar, 12);
        viewIdMap.put(ViewIds.viewPager, 13);
        viewIdMap.put(ViewIds.status_bar, 14);
        viewIdMap.put(ViewIds.iv_setting, 15);
        viewIdMap.put(ViewIds.tv_edit_title, 16);
        viewIdMap.put(ViewIds.btn_edit_exit, 17);
        viewIdMap.put(ViewIds.group_edit_title, 18);
        viewIdMap.put(ViewIds.layout_edit, 19);
    }

    /**
     * Kept here because ProfileFragmentBinding has no field for the root ConstraintLayout.
     */
    private final ConstraintLayout rootLayout;

    private long dirtyFlags;

    public ProfileFragmentBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The count must exceed the highest slot; 20 covers layout_edit at slot 19.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 20,
            includedLayouts, viewIdMap));
    }

    private ProfileFragmentBindingImpl(DataBindingComponent bindingComponent, View root,
        Object[] bindings) {
        // Arguments follow ProfileFragmentBinding's alphabetical field order, not slot order:
        // appbar comes from slot 4 and btnEditExit from slot 17. A cast that does not match the
        // layout's view class throws ClassCastException here.
        super(bindingComponent, root, 0, (ProfileHeaderLayout) bindings[4],
            (DzTextView) bindings[17], (CoordinatorLayout) bindings[3],
            (Group) bindings[12], (Group) bindings[18],
            (DzImageView) bindings[11], (DzImageView) bindings[6],
            (ImageView) bindings[15], (DzImageView) bindings[1],
            (FrameLayout) bindings[19], (ConstraintLayout) bindings[5],
            (ConstraintLayout) bindings[9], (DzSmartRefreshLayout) bindings[2],
            (View) bindings[14], (DzTabBar) bindings[10],
            (TextView) bindings[16], (DzTextView) bindings[8],
            (DzTextView) bindings[7], (ViewPager2) bindings[13]);
        // Fully dirty at first; invalidateAll narrows this to 0x1 just below.
        this.dirtyFlags = -1L;
        rootLayout = (ConstraintLayout) bindings[0];
        // Drops the tag mapping read from the root, then setRootTag stores this binding on the
        // root view.
        rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Marks the single pending bit; requestRebind then schedules executeBindings.
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Stays true from construction or invalidateAll until executeBindings resets the
            // flags.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variables exist, so every id is accepted and ignored.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no field change ever calls for a rebind.
        switch (localFieldId) {
            default:
                return false;
        }
    }

    @Override
    public void executeBindings() {
        // Clears the pending flag only; no view is updated.
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }
}
