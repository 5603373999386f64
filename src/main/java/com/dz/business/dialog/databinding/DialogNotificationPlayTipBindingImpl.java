/*
 * Creates the notification play tip binding from an inflated view tree. mapBindings fills a
 * seven-slot array, with slot 0 holding the tagged root and slots 1 to 6 chosen by the view ids in
 * sViewsWithIds. The private constructor then casts these into the parent's fields. No data is
 * bound, so the dirty flag only records whether the rebind requested by invalidateAll has run.
 */
package com.dz.business.dialog.databinding;

import app.res.DialogReviewViewIds;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class DialogNotificationPlayTipBindingImpl extends DialogNotificationPlayTipBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot numbers are the indices read in the private constructor; tv_title at 4 becomes the
        // parent's tvTitle.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(DialogReviewViewIds.red_package_content_cl, 1);
        sViewsWithIds.put(DialogReviewViewIds.red_package_cover, 2);
        sViewsWithIds.put(DialogReviewViewIds.content_ll, 3);
        sViewsWithIds.put(DialogReviewViewIds.tv_title, 4);
        sViewsWithIds.put(DialogReviewViewIds.tv_sub_title, 5);
        sViewsWithIds.put(DialogReviewViewIds.sub_btn, 6);
    }

    public DialogNotificationPlayTipBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 is slot 0 for the root plus the six ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private DialogNotificationPlayTipBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.dz.foundation.ui.widget.DzLinearLayout) bindings[3]
            , (com.dz.foundation.ui.widget.DzConstraintLayout) bindings[1]
            , (com.dz.foundation.ui.widget.DzImageView) bindings[2]
            , (com.dz.foundation.ui.widget.DzConstraintLayout) bindings[0]
            , (com.dz.foundation.ui.widget.DzTextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            );
        // The root carries the layout tag that DataBinderMapperImpl checked; it is cleared here,
        // and setRootTag then attaches this binding to the root.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets the single dirty bit under the lock; requestRebind then schedules
                // executeBindings, which clears it again.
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
            // Clearing the flags is the entire rebind, since no view property depends on data.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
