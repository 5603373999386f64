/*
 * Builds the recommend dialog binding over an inflated tree and tracks whether a rebind is
 * pending. The constructor has mapBindings collect the views into an array, passes them to the
 * parent's fields, tags the root and marks the binding dirty. invalidateAll then requests a
 * rebind, and executeBindings only clears the flag because the layout binds no variables or
 * expressions.
 */
package com.dz.business.home.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.resources3.ViewIds;

public class HomeRecommendDialogCompBindingImpl extends HomeRecommendDialogCompBinding {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array, with slot 0 kept for the root; for
        // example, the view with ViewIds.iv_cover goes to bindings[1] and is passed on as ivCover.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.iv_cover, 1);
        sViewsWithIds.put(ViewIds.mask_bg, 2);
        sViewsWithIds.put(ViewIds.ll_play, 3);
        sViewsWithIds.put(ViewIds.tv_play, 4);
        sViewsWithIds.put(ViewIds.book_tv, 5);
        sViewsWithIds.put(ViewIds.iv_close, 6);
    }
    /**
     * The root is kept here because the parent class has no field for it.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    // State field.
    private long mDirtyFlags = -1L;

    public HomeRecommendDialogCompBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 7 is the root plus the six registered ids, and it sizes the array that
        // mapBindings fills.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private HomeRecommendDialogCompBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.dz.foundation.ui.widget.DzTextView) bindings[5]
            , (com.dz.foundation.ui.widget.DzImageView) bindings[6]
            , (com.dz.business.home.ui.component.dialog.DzTopCropImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[3]
            , (com.dz.foundation.ui.widget.DzView) bindings[2]
            , (com.dz.foundation.ui.widget.DzTextView) bindings[4]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag the root carried once mapBindings has read it; setRootTag then links the
        // root to this binding.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value makes hasPendingBindings return true until executeBindings
                // runs.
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
            // With nothing to bind, clearing the flag under the same lock is all that ends the
            // pending state.
            mDirtyFlags = 0;
        }
    }
}
