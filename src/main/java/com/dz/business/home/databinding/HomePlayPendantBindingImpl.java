/*
 * Binds the pendant layout, whose views sit directly under a parent instead of under one root, so
 * construction works on an array of root views. The four views are located by mapBindings over
 * those roots and passed to the superclass fields. Afterwards the binding only keeps a dirty flag
 * that invalidateAll sets, executeBindings clears and hasPendingBindings reads.
 */
package com.dz.business.home.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class HomePlayPendantBindingImpl extends HomePlayPendantBinding  {

        @Nullable
        private static final ViewDataBinding.IncludedLayouts sIncludes;
        @Nullable
        private static final SparseIntArray sViewsWithIds;
        static {
            sIncludes = null;
            // No id map is supplied, so mapBindings finds all four views through the binding tags
            // they carry in the layout.
            sViewsWithIds = null;
        }

        private long mDirtyFlags = -1;
        // the layout has several root views (merge layout)
        public HomePlayPendantBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View[] roots) {
            this(bindingComponent, roots, mapBindings(bindingComponent, roots, 4, sIncludes, sViewsWithIds));
        }
    private HomePlayPendantBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        // The first root serves as the binding's root view. Slot 0 holds the close image and slot
        // 1 the background, so the two are swapped to match the superclass order.
        super(bindingComponent, roots[0], 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[0]
            , (com.dz.foundation.ui.widget.DzTextView) bindings[2]
            , (com.dz.foundation.ui.widget.DzTextView) bindings[3]
            );
        // Each bound view's tag is cleared after mapping; setRootTag then records this binding on
        // every root in the array.
        this.bgImage.setTag(null);
        this.ivClose.setTag(null);
        this.tvCoins.setTag(null);
        this.tvState.setTag(null);
        setRootTag(roots);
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
