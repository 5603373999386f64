/*
 * Concrete binding for the vertical banner item, with no variables and no observed fields. The
 * constructor maps four views by id into typed fields, tags the root and requests a first rebind.
 * The dirty flag is the only state, and executeBindings just resets it.
 */
package com.dz.business.home.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.resources3.ViewIds;

public class HomeCompOperationBannerItemVerticalBindingImpl extends HomeCompOperationBannerItemVerticalBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots follow id order here: cover 1, rank 2, play icon 3, with slot 0 the root, for an
        // array of 4.
        sViewsWithIds.put(ViewIds.iv_cover, 1);
        sViewsWithIds.put(ViewIds.tv_rank, 2);
        sViewsWithIds.put(ViewIds.ic_play, 3);
    }
    private long mDirtyFlags = -1L;

    public HomeCompOperationBannerItemVerticalBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private HomeCompOperationBannerItemVerticalBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the parent constructor's order, not slot order, so the play icon
        // from slot 3 is passed before the cover from slot 1; keep the two in sync when views
        // change.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.dz.foundation.ui.widget.DzImageView) bindings[3]
            , (com.dz.foundation.ui.widget.DzImageView) bindings[1]
            , (com.dz.foundation.ui.widget.DzTextView) bindings[2]
            );
        // The root's tag is cleared before setRootTag marks it with this binding.
        this.clLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // The single bit 0x1 means a full rebind is owed.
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
        // With zero local fields, no change notice is ever routed here for handling.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // There are no expressions to run, so clearing the flag under the lock is the whole
            // rebind.
            mDirtyFlags = 0;
        }
    }
}
