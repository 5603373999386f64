/*
 * Wires an included play-count layout into the banner item as a child binding and keeps that child
 * in step with this binding's own rebind cycle. The constructor maps the tree into four slots,
 * registers the child and then invalidates. invalidateAll, hasPendingBindings, setLifecycleOwner
 * and executeBindings each also act on the child, and a change the child reports sets a dirty bit
 * through onFieldChange.
 */
package com.dz.business.detail.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.dz.business.base.BaseLayoutIds;
import com.dz.business.base.databinding.BbaseCompPlayCountItemBinding;
import com.dz.business.detail.BrConstants;
import com.dz.business.detail.ViewIds;
import com.dz.foundation.ui.widget.DzImageView;
import com.dz.foundation.ui.widget.DzTextView;

public class DetailBackRecBannerItemBindingImpl extends DetailBackRecBannerItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        // The include sits in container slot 0, the root, and places the play-count binding in
        // slot 1. With iv_cover at 2 and tv_rank at 3, the array has 4 entries, which matches the
        // count passed to mapBindings.
        sIncludes.setIncludes(0, 
            new String[] {"bbase_comp_play_count_item"},
            new int[] {1},
            new int[] {BaseLayoutIds.bbase_comp_play_count_item});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.iv_cover, 2);
        sViewsWithIds.put(ViewIds.tv_rank, 3);
    }
    private long mDirtyFlags = -1L;

    public DetailBackRecBannerItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private DetailBackRecBannerItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves field 0 for the included binding, which is the only id
        // onFieldChange handles.
        super(bindingComponent, root, 1
            , (ConstraintLayout) bindings[0]
            , (DzImageView) bindings[2]
            , (BbaseCompPlayCountItemBinding) bindings[1]
            , (DzTextView) bindings[3]
            );
        this.clLayout.setTag(null);
        setContainedBinding(this.tvPlayCountContainer);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 marks a full invalidation and bit 0x1 marks a change in the child. If
                // the child reports a change after this, the flags become 0x3 until
                // executeBindings clears them.
                mDirtyFlags = 0x2L;
        }
        tvPlayCountContainer.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the child counts as pending here, so callers do not need to query the
        // included binding separately.
        if (tvPlayCountContainer.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        tvPlayCountContainer.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTvPlayCountContainer((BbaseCompPlayCountItemBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTvPlayCountContainer(BbaseCompPlayCountItemBinding TvPlayCountContainer, int fieldId) {
        // Only a change reported with BrConstants.defaultBrId marks this binding dirty. Any other
        // field id is ignored and the method returns false.
        if (fieldId == BrConstants.defaultBrId) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // This binding updates none of its own views. The rebind is passed on to the included
        // binding.
        executeBindingsOn(tvPlayCountContainer);
    }
}
