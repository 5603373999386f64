/*
 * Concrete binding for the language layout. A static table maps each view id to a slot in the
 * array that ViewDataBinding.mapBindings fills by walking the inflated tree. The private
 * constructor takes views out of those slots in parent-constructor order, with slot 0 holding the
 * root. The layout has no variables or expressions, so the dirty-flag methods only record whether
 * a rebind was requested: invalidateAll sets the flag and schedules a rebind, and executeBindings
 * clears it.
 */
package com.dz.business.profile.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dz.business.base.view.DzTitleBar;
import com.dz.foundation.ui.widget.DzConstraintLayout;
import com.dz.foundation.ui.widget.DzImageView;

import app.profile.factory.ViewIds;

public class ProfileLanguageActivityBindingImpl extends ProfileLanguageActivityBinding {
    /**
     * Null tells mapBindings there are no included layouts to bind separately.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Keys are view ids and values are array slots 1 to 17. Slot 0 is left for the root, so the
     * array needs 18 entries.
     */
    private static final SparseIntArray sViewsWithIds;
    /**
     * A nonzero value means a rebind is pending. All reads and writes happen under the lock on
     * this.
     */
    private long mDirtyFlags;
    private final DzConstraintLayout rootLayout;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(ViewIds.titleBar, 1);
        sparseIntArray.put(ViewIds.layout_language_english, 2);
        sparseIntArray.put(ViewIds.iv_choosed_english, 3);
        sparseIntArray.put(ViewIds.layout_language_bahasa, 4);
        sparseIntArray.put(ViewIds.iv_choosed_bahasa, 5);
        sparseIntArray.put(ViewIds.layout_language_zh, 6);
        sparseIntArray.put(ViewIds.iv_choosed_zh, 7);
        sparseIntArray.put(ViewIds.layout_language_zh_hant, 8);
        sparseIntArray.put(ViewIds.iv_choosed_zh_hant, 9);
        sparseIntArray.put(ViewIds.layout_language_th, 10);
        sparseIntArray.put(ViewIds.iv_choosed_th, 11);
        sparseIntArray.put(ViewIds.layout_language_pt, 12);
        sparseIntArray.put(ViewIds.iv_choosed_pt, 13);
        sparseIntArray.put(ViewIds.layout_language_ja, 14);
        sparseIntArray.put(ViewIds.iv_choosed_ja, 15);
        sparseIntArray.put(ViewIds.layout_language_ko, 16);
        sparseIntArray.put(ViewIds.iv_choosed_ko, 17);
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        synchronized (this) {
            // Since there are no expressions, executing only clears the flag. Without this,
            // hasPendingBindings would keep reporting work.
            this.mDirtyFlags = 0L;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            // The flag is set under the lock, but requestRebind is called outside it, so
            // scheduling never runs while the lock is held.
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean onFieldChange(int localFieldId, Object obj, int fieldId) {
        // No observable fields are registered, so no field change ever marks this binding dirty.
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int i, Object obj) {
        return true;
    }

    public ProfileLanguageActivityBindingImpl(DataBindingComponent dataBindingComponent, View view) {
        // 18 is the slot count: the root plus the 17 id entries in sViewsWithIds.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 18, sIncludes, sViewsWithIds));
    }

    private ProfileLanguageActivityBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] views) {
        // Slots are reordered to match the parent's parameters, not the table. For example,
        // views[5] is iv_choosed_bahasa and goes first as ivChoosedBahasa, while views[1] is
        // titleBar and goes last.
        super(dataBindingComponent, view, 0, (DzImageView) views[5], (DzImageView) views[3], (DzImageView) views[15], (DzImageView) views[17], (DzImageView) views[13], (DzImageView) views[11], (DzImageView) views[7], (DzImageView) views[9], (ConstraintLayout) views[4], (ConstraintLayout) views[2], (ConstraintLayout) views[14], (ConstraintLayout) views[16], (ConstraintLayout) views[12], (ConstraintLayout) views[10], (ConstraintLayout) views[6], (ConstraintLayout) views[8], (DzTitleBar) views[1]);
        // All bits set to -1 until invalidateAll below replaces the value with 1.
        this.mDirtyFlags = -1L;
        DzConstraintLayout dzConstraintLayout = (DzConstraintLayout) views[0];
        this.rootLayout = dzConstraintLayout;
        // The root's tag is cleared after mapping, then setRootTag stores this binding on the view
        // so a later bind on the same root can find it.
        dzConstraintLayout.setTag(null);
        setRootTag(view);
        // Schedules the first executeBindings, which clears the dirty flag.
        invalidateAll();
    }
}
