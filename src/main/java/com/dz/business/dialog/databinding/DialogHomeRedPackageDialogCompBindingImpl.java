/*
 * Builds the concrete red package binding by walking the inflated view tree once and handing each
 * found view to the abstract parent's constructor. The static sViewsWithIds table gives every view
 * id a slot from 1 to 19 in the array that mapBindings fills, with slot 0 holding the tagged root.
 * The private constructor casts those slots in the parent's parameter order. executeBindings sets
 * nothing on the views, so the dirty flag only records whether the rebind requested by
 * invalidateAll has run yet.
 */
package com.dz.business.dialog.databinding;

import app.res.DialogReviewViewIds;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class DialogHomeRedPackageDialogCompBindingImpl extends DialogHomeRedPackageDialogCompBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Keys are view ids, values are slot indices into bindings. Adding a view means giving it
        // an unused slot here, raising the array size passed to mapBindings, and adding a cast at
        // that index.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(DialogReviewViewIds.red_package_lottieView, 1);
        sViewsWithIds.put(DialogReviewViewIds.red_package_gift_iv, 2);
        sViewsWithIds.put(DialogReviewViewIds.red_package_gift_iv_star, 3);
        sViewsWithIds.put(DialogReviewViewIds.red_package_content_cl, 4);
        sViewsWithIds.put(DialogReviewViewIds.red_package_sub_content_cl, 5);
        sViewsWithIds.put(DialogReviewViewIds.red_package_gp, 6);
        sViewsWithIds.put(DialogReviewViewIds.red_package_content_close_iv, 7);
        sViewsWithIds.put(DialogReviewViewIds.red_package_cover, 8);
        sViewsWithIds.put(DialogReviewViewIds.red_package_iv, 9);
        sViewsWithIds.put(DialogReviewViewIds.red_package_title_tv, 10);
        sViewsWithIds.put(DialogReviewViewIds.red_package_account_tv_ll, 11);
        sViewsWithIds.put(DialogReviewViewIds.red_package_unit_tv, 12);
        sViewsWithIds.put(DialogReviewViewIds.red_package_account_tv, 13);
        sViewsWithIds.put(DialogReviewViewIds.red_package_sub_title_ll, 14);
        sViewsWithIds.put(DialogReviewViewIds.red_package_sub_title_tv, 15);
        sViewsWithIds.put(DialogReviewViewIds.red_package_sub_support_wallets_ll, 16);
        sViewsWithIds.put(DialogReviewViewIds.red_package_main_btn, 17);
        sViewsWithIds.put(DialogReviewViewIds.red_package_sub_btn_fl, 18);
        sViewsWithIds.put(DialogReviewViewIds.red_package_sub_btn, 19);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public DialogHomeRedPackageDialogCompBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // 20 covers slot 0 for the root plus slots 1 to 19 from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private DialogHomeRedPackageDialogCompBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each index matches sViewsWithIds: red_package_lottieView was given slot 1, so
        // bindings[1] becomes redPackageLottieView. A view of a different type in the layout would
        // fail here with ClassCastException.
        super(bindingComponent, root, 0
            , (com.dz.foundation.ui.widget.DzTextView) bindings[13]
            , (com.dz.foundation.ui.widget.DzLinearLayout) bindings[11]
            , (com.dz.foundation.ui.widget.DzConstraintLayout) bindings[4]
            , (com.dz.foundation.ui.widget.DzImageView) bindings[7]
            , (com.dz.foundation.ui.widget.DzImageView) bindings[8]
            , (com.dz.foundation.ui.widget.DzImageView) bindings[2]
            , (com.dz.foundation.ui.widget.DzImageView) bindings[3]
            , (androidx.constraintlayout.widget.Group) bindings[6]
            , (com.dz.foundation.ui.widget.DzImageView) bindings[9]
            , (com.airbnb.lottie.LottieAnimationView) bindings[1]
            , (com.dz.foundation.ui.widget.DzTextView) bindings[17]
            , (com.dz.foundation.ui.widget.DzTextView) bindings[19]
            , (com.dz.foundation.ui.widget.DzConstraintLayout) bindings[18]
            , (com.dz.foundation.ui.widget.DzConstraintLayout) bindings[5]
            , (com.dz.foundation.ui.widget.DzLinearLayout) bindings[16]
            , (com.dz.foundation.ui.widget.DzLinearLayout) bindings[14]
            , (com.dz.foundation.ui.widget.DzTextView) bindings[15]
            , (com.dz.foundation.ui.widget.DzTextView) bindings[10]
            , (com.dz.foundation.ui.widget.DzTextView) bindings[12]
            );
        // Slot 0 is the root ConstraintLayout, kept here because the parent declares no field for
        // it.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the layout tag that getDataBinder checked; setRootTag then records this binding
        // on the root view so it can be looked up from that view later.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the dirty bit so a rebind is scheduled even though no variable is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The flags are read and written under the instance lock, so hasPendingBindings on one
        // thread sees the value written by invalidateAll or executeBindings on another.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Called outside the lock; asks ViewDataBinding to schedule executeBindings.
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
        // Clearing the flags is the whole rebind; hasPendingBindings then returns false until the
        // next invalidateAll.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
