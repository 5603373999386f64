/*
 * Concrete binding for the horizontal banner item, with no variables and no observed fields, so
 * its only state is the dirty flag. The constructor maps three views by id, stores them in the
 * parent, tags the root and requests a first rebind. executeBindings only clears the flag, since
 * there are no expressions to evaluate.
 */
package com.dz.business.home.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.resources3.ViewIds;

public class HomeCompOperationBannerItemBindingImpl extends HomeCompOperationBannerItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot 0 is the root; cover and rank take slots 1 and 2, matching the array size of 3 and
        // the casts in the constructor.
        sViewsWithIds.put(ViewIds.iv_cover, 1);
        sViewsWithIds.put(ViewIds.tv_rank, 2);
    }
    private long mDirtyFlags = -1L;

    public HomeCompOperationBannerItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private HomeCompOperationBannerItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields means nothing in this layout is observed, which is why onFieldChange
        // returns false for any input.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.dz.foundation.ui.widget.DzImageView) bindings[1]
            , (com.dz.foundation.ui.widget.DzTextView) bindings[2]
            );
        // The root's tag is cleared before setRootTag stores this binding on it.
        this.clLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // One bit, 0x1, stands for everything dirty; the starting value of -1 also reads as
            // dirty until the first executeBindings.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The flag is read under the same lock that invalidateAll and executeBindings use to
            // write it.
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
            // With no bound expressions, resetting the flag is all a rebind needs to do.
            mDirtyFlags = 0;
        }
    }
}
