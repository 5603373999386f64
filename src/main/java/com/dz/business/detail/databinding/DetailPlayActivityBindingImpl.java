/*
 * Fills the eight view fields of the play activity binding from one root view, where the other
 * bindings here take an array of roots. mapBindings walks that root into an eight-slot array: slot
 * 0 is the DzConstraintLayout root, and slots 1 to 7 are the views listed in sViewsWithIds. The
 * constructor casts the slots into the superclass fields, clears the root's tag, marks the root,
 * and schedules a rebind that only resets the dirty flag, since nothing is bound.
 */
package com.dz.business.detail.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class DetailPlayActivityBindingImpl extends DetailPlayActivityBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Example: clAdBottom takes slot 4 and becomes the first view argument below, so changing
        // a slot here means updating the matching cast.
        sViewsWithIds.put(com.dz.business.detail.ViewIds.vp, 1);
        sViewsWithIds.put(com.dz.business.detail.ViewIds.layer_back, 2);
        sViewsWithIds.put(com.dz.business.detail.ViewIds.layer_bottom, 3);
        sViewsWithIds.put(com.dz.business.detail.ViewIds.clAdBottom, 4);
        sViewsWithIds.put(com.dz.business.detail.ViewIds.iv_ad_bottom, 5);
        sViewsWithIds.put(com.dz.business.detail.ViewIds.tv_ad_bottom, 6);
        sViewsWithIds.put(com.dz.business.detail.ViewIds.comp_loading, 7);
    }

    public DetailPlayActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 is one more than the highest slot, 7 for comp_loading.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private DetailPlayActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order of the arguments follows the superclass field names. clRoot is bindings[0],
        // which is the root view itself.
        super(bindingComponent, root, 0
            , (com.dz.foundation.ui.widget.DzConstraintLayout) bindings[4]
            , (com.dz.foundation.ui.widget.DzConstraintLayout) bindings[0]
            , (com.dz.business.base.ui.component.status.LoadingComponent) bindings[7]
            , (android.widget.ImageView) bindings[5]
            , (com.dz.business.detail.ui.layer.BackLayer) bindings[2]
            , (com.dz.business.detail.ui.layer.BottomLayer) bindings[3]
            , (com.dz.foundation.ui.widget.DzTextView) bindings[6]
            , (androidx.viewpager2.widget.ViewPager2) bindings[1]
            );
        // Removes the tag that mapBindings used to identify the root.
        this.clRoot.setTag(null);
        // Attaches this binding to the single root, so a later bind on that view returns this
        // instance.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit stands for "everything dirty", since the layout has no variables to
                // track on their own.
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
        // Every variable ID is accepted and its value is ignored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields, so a change never schedules a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing is all a rebind does here. The lock matches invalidateAll and
            // hasPendingBindings.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
