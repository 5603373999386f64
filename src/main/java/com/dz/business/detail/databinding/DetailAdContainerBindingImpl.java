/*
 * Maps the inflated ad container tree into a slot array and casts each slot to the field type the
 * base class declares. It also keeps a dirty flag that drives the rebind cycle. The class holds no
 * variables and no observed fields, so a rebind only clears that flag and never changes a view.
 */
package com.dz.business.detail.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dz.business.detail.ViewIds;
import com.dz.foundation.ui.widget.DzButton;
import com.dz.foundation.ui.widget.DzConstraintLayout;
import com.dz.foundation.ui.widget.DzFrameLayout;
import com.dz.foundation.ui.widget.DzImageView;
import com.dz.foundation.ui.widget.DzTextView;

public class DetailAdContainerBindingImpl extends DetailAdContainerBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Gives each view id its slot in the array that mapBindings fills, with slot 0 kept for
        // the root. For example, ViewIds.ad_icon goes to slot 7, and the constructor passes
        // bindings[7] as adIcon.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.fade, 1);
        sViewsWithIds.put(ViewIds.tvOne, 2);
        sViewsWithIds.put(ViewIds.tvTwo, 3);
        sViewsWithIds.put(ViewIds.tvThree, 4);
        sViewsWithIds.put(ViewIds.tvFour, 5);
        sViewsWithIds.put(ViewIds.tvFive, 6);
        sViewsWithIds.put(ViewIds.ad_icon, 7);
        sViewsWithIds.put(ViewIds.tv_des, 8);
        sViewsWithIds.put(ViewIds.tv_submit, 9);
    }
    @NonNull
    private final DzConstraintLayout mboundView0;
    /**
     * Starts at -1, which sets every bit, so hasPendingBindings reports true even before
     * invalidateAll runs.
     */
    private long mDirtyFlags = -1L;

    public DetailAdContainerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count of 10 is one root slot plus the nine ids registered above. Adding a mapped
        // view needs both a new entry and a larger count.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private DetailAdContainerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 0 because nothing is observed, which fits onFieldChange always
        // returning false.
        super(bindingComponent, root, 0
            , (DzImageView) bindings[7]
            , (DzFrameLayout) bindings[1]
            , (DzTextView) bindings[8]
            , (DzTextView) bindings[6]
            , (DzConstraintLayout) bindings[5]
            , (DzTextView) bindings[2]
            , (DzButton) bindings[9]
            , (DzTextView) bindings[4]
            , (DzConstraintLayout) bindings[3]
            );
        this.mboundView0 = (DzConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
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
        boolean variableSet = true;
            // Returns true for any variableId without storing anything, because this class has no
            // variable field to hold the value.
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the whole rebind. After this, hasPendingBindings stays false
            // until invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }
}
