/*
 * Binds the review dialog's views to typed fields for a layout that has no variables or binding
 * expressions. The constructor fills a slot array from the inflated hierarchy, casts each slot to
 * its widget type and passes it up to the parent binding. The only state is a dirty-flag word:
 * setting it up front makes the first rebind pass run, and executeBindings simply clears it again.
 */
package com.dz.business.dialog.databinding;

import app.res.DialogReviewViewIds;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dz.foundation.ui.widget.DzConstraintLayout;
import com.dz.foundation.ui.widget.DzImageView;
import com.dz.foundation.ui.widget.DzTextView;

public class DialogReviewDialogCompBindingImpl extends DialogReviewDialogCompBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the bindings array. Slot 0 is taken by the root view, so
     * numbering starts at 1; seven ids plus the root give eight slots.
     */
    private static final SparseIntArray sViewsWithIds;
    private final DzConstraintLayout boundView0;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(DialogReviewViewIds.review_close_iv, 1);
        sViewsWithIds.put(DialogReviewViewIds.review_content_cl, 2);
        sViewsWithIds.put(DialogReviewViewIds.review_icon, 3);
        sViewsWithIds.put(DialogReviewViewIds.review_main_title_tv, 4);
        sViewsWithIds.put(DialogReviewViewIds.review_sub_title_tv, 5);
        sViewsWithIds.put(DialogReviewViewIds.review_main_btn_tv, 6);
        sViewsWithIds.put(DialogReviewViewIds.review_sub_btn_tv, 7);
    }

    public DialogReviewDialogCompBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The slot count of 8 must be one more than the highest slot in sViewsWithIds (7), or the
        // casts below would read past the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private DialogReviewDialogCompBindingImpl(DataBindingComponent bindingComponent, View root,
                                        Object[] bindings) {
        // Casts are passed in the parent constructor's parameter order, not slot order: slot 6
        // (main button) comes before slot 4 (main title), so moving an entry in sViewsWithIds
        // means editing this list too.
        super(bindingComponent, root, 0, (DzImageView) bindings[1], (DzConstraintLayout) bindings[2],
                (DzImageView) bindings[3], (DzTextView) bindings[6], (DzTextView) bindings[4], (DzTextView) bindings[7],
                (DzTextView) bindings[5]
                );
        this.boundView0 = (DzConstraintLayout) bindings[0];
        // Clears the plain tag on the root after mapping has read it; setRootTag then attaches
        // this binding to the root so it can be found from the view.
        this.boundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules a rebind, so hasPendingBindings reports true until
        // executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // A single bit is enough because no variables exist to track separately.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Accepts any variable id and ignores the value, returning true without storing anything.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observable fields, so a field change never asks for a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Clearing the flags is the whole rebind, since there are no expressions to evaluate.
            mDirtyFlags = 0;
        }
    }

    /**
     * Starts with every bit set; the constructor's invalidateAll then narrows it to 0x1.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
