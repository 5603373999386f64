/*
 * Binds the views of a dialog layout that has no data expressions. The constructor maps the
 * inflated tree into an eight-slot array, hands seven of those views to the superclass fields and
 * keeps the root for itself. From then on the binding only tracks a dirty flag: invalidateAll sets
 * it and schedules a rebind, executeBindings clears it, and hasPendingBindings reports whether it
 * is still set.
 */
package com.dz.business.home.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.resources3.ViewIds;

public class HomeDialogRecommendStyle2BindingImpl extends HomeDialogRecommendStyle2Binding  {

        @Nullable
        private static final ViewDataBinding.IncludedLayouts sIncludes;
        @Nullable
        private static final SparseIntArray sViewsWithIds;
        static {
            sIncludes = null;
            // Maps each view id to its slot in the bindings array; slot 0 is reserved for the
            // root, so the ids take 1 through 7 and mapBindings needs 8 entries.
            sViewsWithIds = new SparseIntArray();
            sViewsWithIds.put(ViewIds.iv_close, 1);
            sViewsWithIds.put(ViewIds.cl_content, 2);
            sViewsWithIds.put(ViewIds.mask_bg, 3);
            sViewsWithIds.put(ViewIds.iv_cover, 4);
            sViewsWithIds.put(ViewIds.desc_tv, 5);
            sViewsWithIds.put(ViewIds.ll_play, 6);
            sViewsWithIds.put(ViewIds.tv_play, 7);
        }
        @NonNull
        private final androidx.constraintlayout.widget.ConstraintLayout rootView;

        /**
         * Starts with every bit set, so the binding counts as pending even before the
         * constructor's invalidateAll runs.
         */
        private long mDirtyFlags = -1;
        public HomeDialogRecommendStyle2BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
            this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
        }
    private HomeDialogRecommendStyle2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order: for example slot 2 goes
        // first and slot 1 third.
        super(bindingComponent, root, 0
            , (com.dz.foundation.ui.widget.DzConstraintLayout) bindings[2]
            , (com.dz.foundation.ui.widget.DzTextView) bindings[5]
            , (com.dz.foundation.ui.widget.DzImageView) bindings[1]
            , (com.dz.foundation.ui.widget.DzImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[6]
            , (com.dz.foundation.ui.widget.DzView) bindings[3]
            , (com.dz.foundation.ui.widget.DzTextView) bindings[7]
            );
        this.rootView = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's tag; setRootTag then records this binding on the root view so it can
        // be looked up from the view later.
        this.rootView.setTag(null);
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
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The superclass is built with zero local fields, so nothing is observed and every change
        // notification reports false.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Nothing is written to any view here; clearing the flag under the lock is what makes
            // hasPendingBindings return false afterwards.
            mDirtyFlags = 0;
        }
    }

}
