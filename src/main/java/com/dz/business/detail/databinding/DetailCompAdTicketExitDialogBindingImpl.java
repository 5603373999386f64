/*
 * Fills DetailCompAdTicketExitDialogBinding from the dialog layout's root views. The static table
 * puts six child ids into slots 1 to 6, and the root constraint layout takes slot 0. The
 * constructor casts each slot to its widget type, in the parent's parameter order, then tags the
 * roots and requests a rebind. No variables or observable fields are bound, so the rebind only
 * clears the dirty flag.
 */
package com.dz.business.detail.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class DetailCompAdTicketExitDialogBindingImpl extends DetailCompAdTicketExitDialogBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Six ids plus the root give the array size 7 passed to mapBindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.dz.business.detail.ViewIds.detail_ad_ticket_exit_iv, 1);
        sViewsWithIds.put(com.dz.business.detail.ViewIds.detail_ad_ticket_exit_tips, 2);
        sViewsWithIds.put(com.dz.business.detail.ViewIds.detail_ad_ticket_second_tips, 3);
        sViewsWithIds.put(com.dz.business.detail.ViewIds.detail_ad_ticket_exit_confirm, 4);
        sViewsWithIds.put(com.dz.business.detail.ViewIds.detail_ad_ticket_exit_cancle, 5);
        sViewsWithIds.put(com.dz.business.detail.ViewIds.comp_loading, 6);
    }

    public DetailCompAdTicketExitDialogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View[] roots) {
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 7, sIncludes, sViewsWithIds));
    }
    private DetailCompAdTicketExitDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        // The parent's parameter order differs from slot order. For example, compLoading comes
        // first and reads slot 6, while layoutUnlock comes last and reads slot 0. A layout view of
        // a different widget type would make its cast throw ClassCastException.
        super(bindingComponent, roots[0], 0
            , (com.dz.business.base.ui.component.status.LoadingComponent) bindings[6]
            , (com.dz.foundation.ui.widget.DzView) bindings[5]
            , (com.dz.foundation.ui.widget.DzView) bindings[4]
            , (com.dz.foundation.ui.view.CornerImageView) bindings[1]
            , (com.dz.foundation.ui.widget.DzTextView) bindings[2]
            , (com.dz.foundation.ui.widget.DzTextView) bindings[3]
            , (com.dz.foundation.ui.widget.DzConstraintLayout) bindings[0]
            );
        // Clears the root tag that mapBindings used to place layoutUnlock in slot 0.
        this.layoutUnlock.setTag(null);
        // Stores this binding on the root views so that it can later be found from the view.
        setRootTag(roots);
        // Runs after field initialization, so mDirtyFlags becomes 1 and a rebind is scheduled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Guarded by the same lock that hasPendingBindings and executeBindings take.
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
        // Accepts any id without storing anything and returns true.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Clearing the flag is the whole rebind; no view is written.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    /**
     * All bits start set; the constructor's invalidateAll lowers this to 1.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
