/*
 * Binds a dialog layout with six mapped slots and no data expressions. The constructor resolves
 * the root and five child views by id, passes the children up as fields and schedules one initial
 * rebind. Its only binding state is a single dirty flag that invalidateAll sets, executeBindings
 * clears and hasPendingBindings tests.
 */
package com.dz.business.home.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.resources3.ViewIds;

public class HomeDialogRecommendStyle3BindingImpl extends HomeDialogRecommendStyle3Binding  {

        @Nullable
        private static final ViewDataBinding.IncludedLayouts sIncludes;
        @Nullable
        private static final SparseIntArray sViewsWithIds;
        static {
            sIncludes = null;
            sViewsWithIds = new SparseIntArray();
            // Child ids take slots 1 to 5 because slot 0 holds the root; the size of 6 passed to
            // mapBindings must stay one above the highest slot.
            sViewsWithIds.put(ViewIds.iv_close, 1);
            sViewsWithIds.put(ViewIds.iv_cover, 2);
            sViewsWithIds.put(ViewIds.book_tv, 3);
            sViewsWithIds.put(ViewIds.ll_play, 4);
            sViewsWithIds.put(ViewIds.tv_play, 5);
        }
        @NonNull
        private final androidx.constraintlayout.widget.ConstraintLayout rootView;

        private long mDirtyFlags = -1;
        public HomeDialogRecommendStyle3BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
            this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
        }
    private HomeDialogRecommendStyle3BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 3 is passed first because the superclass lists the text view ahead of the close and
        // cover images; changing either order would hand a view to the wrong field or fail the
        // cast.
        super(bindingComponent, root, 0
            , (com.dz.foundation.ui.widget.DzTextView) bindings[3]
            , (com.dz.foundation.ui.widget.DzImageView) bindings[1]
            , (com.dz.foundation.ui.widget.DzImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[4]
            , (com.dz.foundation.ui.widget.DzTextView) bindings[5]
            );
        this.rootView = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootView.setTag(null);
        setRootTag(root);
        // Runs last, after all fields and tags are set, so the scheduled rebind sees a fully built
        // binding.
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
