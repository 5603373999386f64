/*
 * Concrete binding for the single card layout, built from an array of root views rather than a
 * single view. mapBindings scans every root in the array and fills five slots, with the root
 * constraint layout at slot 0 and the four registered ids at slots 1 to 4. The constructor passes
 * viewArr[0] to the superclass as the binding root, wires the fields and tags each root with this
 * binding. A dirty flag cycles through -1, 1 and 0 across construction, invalidateAll and
 * executeBindings.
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

public class HomeCompSingleCardBindingImpl extends HomeCompSingleCardBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Id to slot map read by mapBindings; slot 0 is the root and holds no id entry.
     */
    private static final SparseIntArray sViewsWithIds;
    /**
     * Pending-rebind marker, accessed only while holding this.
     */
    private long mDirtyFlags;

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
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
        sparseIntArray.put(ViewIds.iv_cover, 1);
        sViewsWithIds.put(ViewIds.iv_rank, 2);
        sViewsWithIds.put(ViewIds.tv_rank, 3);
        sViewsWithIds.put(ViewIds.tv_name, 4);
    }

    public HomeCompSingleCardBindingImpl(DataBindingComponent dataBindingComponent, View[] viewArr) {
        // The View[] overload of mapBindings walks every root in the array to find the tagged and
        // identified views.
        this(dataBindingComponent, viewArr, mapBindings(dataBindingComponent, viewArr, 5, sIncludes, sViewsWithIds));
    }

    private HomeCompSingleCardBindingImpl(DataBindingComponent dataBindingComponent, View[] viewArr, Object[] objArr) {
        // Only viewArr[0] becomes the superclass root; for example, tvName is slot 4 and tvRank is
        // slot 3, passed in that order.
        super(dataBindingComponent, viewArr[0], 0, (DzImageView) objArr[1], (DzImageView) objArr[2], (DzConstraintLayout) objArr[0], (DzTextView) objArr[4], (DzTextView) objArr[3]);
        this.mDirtyFlags = -1L;
        this.root.setTag(null);
        // Uses the array overload, so every root view is linked to this binding, not just the
        // first.
        setRootTag(viewArr);
        invalidateAll();
    }
}
