/*
 * Concrete binding for the three card layout, with no variables or observers. mapBindings fills
 * three slots: the root constraint layout at slot 0, tv_title at slot 1 and recyclerView at slot
 * 2. Slots 1 and 2 go to the base class fields. The root is kept in a private field because the
 * base class has no field for it. The dirty flag starts at -1 in the constructor, becomes 1 in
 * invalidateAll and returns to 0 when executeBindings runs.
 */
package com.dz.business.home.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dz.foundation.ui.view.recycler.DzRecyclerView;
import com.dz.foundation.ui.widget.DzTextView;

import app.resources3.ViewIds;

public class HomeCompThreeCardBindingImpl extends HomeCompThreeCardBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    /**
     * Nonzero while a rebind is pending; accessed under the instance lock.
     */
    private long mDirtyFlags;
    /**
     * Reference to the slot 0 root, needed here to clear its tag after mapping.
     */
    private final ConstraintLayout mboundView0;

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
        sparseIntArray.put(ViewIds.tv_title, 1);
        sViewsWithIds.put(ViewIds.recyclerView, 2);
    }

    public HomeCompThreeCardBindingImpl(DataBindingComponent dataBindingComponent, View view) {
        // Three slots: the root plus the two ids registered above.
        this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 3, sIncludes, sViewsWithIds));
    }

    private HomeCompThreeCardBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        // recyclerView comes first in the base constructor even though it occupies slot 2.
        super(dataBindingComponent, view, 0, (DzRecyclerView) objArr[2], (DzTextView) objArr[1]);
        this.mDirtyFlags = -1L;
        ConstraintLayout constraintLayout = (ConstraintLayout) objArr[0];
        this.mboundView0 = constraintLayout;
        // Clears the root's binding tag once mapping has used it.
        constraintLayout.setTag(null);
        // Attaches this binding to the root view so later bind calls return it.
        setRootTag(view);
        invalidateAll();
    }
}
