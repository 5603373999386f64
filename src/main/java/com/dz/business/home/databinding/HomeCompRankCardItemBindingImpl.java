/*
 * Concrete binding for the rank list entry layout, with no variables or observers. The static
 * block gives the five identified views slots 1 to 5, and mapBindings fills a six-slot array with
 * the root at slot 0. The private constructor then hands the slots to the base class fields in
 * parameter order. A single dirty flag drives the bind cycle: the constructor sets it,
 * invalidateAll sets it to 1 and requests a rebind, and executeBindings resets it to 0.
 */
package com.dz.business.home.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dz.foundation.ui.widget.DzConstraintLayout;
import com.dz.foundation.ui.widget.DzImageView;
import com.dz.foundation.ui.widget.DzTextView;

import app.resources3.ViewIds;

public class HomeCompRankCardItemBindingImpl extends HomeCompRankCardItemBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    /**
     * Guarded by this; hasPendingBindings is true while it is nonzero.
     */
    private long mDirtyFlags;

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        // No expressions to evaluate, so the only effect is to clear the pending state.
        synchronized (this) {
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
        // Under the lock, so the flag change cannot interleave with executeBindings clearing it.
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int i, Object obj) {
        return true;
    }

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        // Slot numbers here decide which objArr index each view lands in below.
        sparseIntArray.put(ViewIds.tv_rank, 1);
        sViewsWithIds.put(ViewIds.iv_cover, 2);
        sViewsWithIds.put(ViewIds.tv_title, 3);
        sViewsWithIds.put(ViewIds.tv_tags, 4);
        sViewsWithIds.put(ViewIds.tv_num, 5);
    }

    public HomeCompRankCardItemBindingImpl(DataBindingComponent dataBindingComponent, View view) {
        // Six slots: the root plus the five ids registered in the static block.
        this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 6, sIncludes, sViewsWithIds));
    }

    private HomeCompRankCardItemBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        // For example, tvNum is slot 5 but the third view argument, and rootLayout is slot 0.
        super(dataBindingComponent, view, 0, (DzImageView) objArr[2], (DzConstraintLayout) objArr[0], (DzTextView) objArr[5], (DzTextView) objArr[1], (DzTextView) objArr[4], (DzTextView) objArr[3]);
        this.mDirtyFlags = -1L;
        // Removes the layout's binding tag from the root so the tag can be reused.
        this.rootLayout.setTag(null);
        // Links the root view to this binding for later lookups.
        setRootTag(view);
        invalidateAll();
    }
}
