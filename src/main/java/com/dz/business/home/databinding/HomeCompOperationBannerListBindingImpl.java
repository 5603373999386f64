/*
 * Concrete binding for the banner list layout, with no variables and no observed fields. The
 * constructor maps six slots by id: the root goes into a private field and the five named views go
 * to the parent in its parameter order. It then tags the root and requests a first rebind. The
 * dirty flag is the only state, and executeBindings just clears it.
 */
package com.dz.business.home.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.resources3.ViewIds;

public class HomeCompOperationBannerListBindingImpl extends HomeCompOperationBannerListBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot 0 is the root; banner 1, indicators 2, selected label 3, divider 4, all label 5,
        // for an array of 6.
        sViewsWithIds.put(ViewIds.banner, 1);
        sViewsWithIds.put(ViewIds.cl_indicators, 2);
        sViewsWithIds.put(ViewIds.tv_selected, 3);
        sViewsWithIds.put(ViewIds.iv_divider, 4);
        sViewsWithIds.put(ViewIds.tv_all, 5);
    }
    /**
     * The root ConstraintLayout is kept privately, since the parent class exposes no field for it.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    private long mDirtyFlags = -1L;

    public HomeCompOperationBannerListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private HomeCompOperationBannerListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the parent's parameter order, so the slots are passed as 1, 2, 4,
        // 5, 3; reordering views means updating these casts.
        super(bindingComponent, root, 0
            , (com.dz.foundation.ui.view.banner.DzBanner) bindings[1]
            , (com.dz.foundation.ui.widget.DzConstraintLayout) bindings[2]
            , (com.dz.foundation.ui.widget.DzImageView) bindings[4]
            , (com.dz.foundation.ui.widget.DzTextView) bindings[5]
            , (com.dz.foundation.ui.widget.DzTextView) bindings[3]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The root's tag is cleared before setRootTag stores this binding on it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // A lone bit 0x1 marks the whole binding dirty; the initial -1 counts as dirty too.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Read under the lock shared with invalidateAll and executeBindings.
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
            // With nothing bound, the rebind consists only of resetting the flag.
            mDirtyFlags = 0;
        }
    }
}
