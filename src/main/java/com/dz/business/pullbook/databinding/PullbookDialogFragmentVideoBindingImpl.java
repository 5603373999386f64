/*
 * Concrete binding that finds the dialog's views by id and hands them to the abstract parent's
 * final fields. The static table gives each id a slot from 1 to 7, and slot 0 is the root
 * ConstraintLayout. The public constructor collects the views into an array of those eight slots,
 * and the private one casts each slot into its field. The layout binds no variables or observable
 * fields, so the rebind cycle only sets and clears mDirtyFlags.
 */
package com.dz.business.pullbook.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dz.foundation.ui.widget.DzImageView;

import app.layoutres.ViewIds;

public class PullbookDialogFragmentVideoBindingImpl extends PullbookDialogFragmentVideoBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    @NonNull
    private final ConstraintLayout mboundView0;
    /**
     * Starts at -1 (all bits set), so hasPendingBindings() is true even before the constructor
     * calls invalidateAll().
     */
    private long mDirtyFlags = -1;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        // Each number is an index into the objs array that the constructor reads. For example,
        // tv_title goes to slot 1, which the constructor casts and passes as tvTitle, the last
        // parent argument.
        sparseIntArray.put(ViewIds.tv_title, 1);
        sparseIntArray.put(ViewIds.fl_video, 2);
        sparseIntArray.put(ViewIds.iv_cover, 3);
        sparseIntArray.put(ViewIds.iv_fg, 4);
        sparseIntArray.put(ViewIds.ll_play, 5);
        sparseIntArray.put(ViewIds.tv_play, 6);
        sparseIntArray.put(ViewIds.iv_close, 7);
    }

    @Override
    public boolean onFieldChange(int i, Object obj, int i2) {
        // No observable field is ever registered, so no change from one triggers a rebind.
        return false;
    }

    public PullbookDialogFragmentVideoBindingImpl(@NonNull DataBindingComponent dataBindingComponent, @NonNull View view) {
        // The count 8 covers the root in slot 0 plus the seven ids mapped to slots 1 to 7.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 8, sIncludes, sViewsWithIds));
    }

    private PullbookDialogFragmentVideoBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] objs) {
        // The argument order follows the parent constructor, not the slot order; swapping two
        // indexes would put a view in the wrong field or fail the cast.
        super(dataBindingComponent, view, 0, (FrameLayout) objs[2], (DzImageView) objs[7], (DzImageView) objs[3], (ImageView) objs[4], (LinearLayout) objs[5], (TextView) objs[6], (TextView) objs[1]);

        ConstraintLayout constraintLayout = (ConstraintLayout) objs[0];
        mboundView0 = constraintLayout;
        constraintLayout.setTag(null);
        // Stores this binding on the root view, so DataBindingUtil can later find it from that
        // view.
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 1 is the only dirty bit this layout uses.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int i, @Nullable Object obj) {
        // Any variable id and value is reported as handled, and nothing is stored.
        return true;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // There are no expressions to write to views, so a pass only clears the flags.
            mDirtyFlags = 0;
        }
    }
}
