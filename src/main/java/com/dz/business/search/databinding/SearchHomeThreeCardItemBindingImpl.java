/*
 * Builds the three-card item binding, which includes the play-count layout. mapBindings fills
 * seven slots, including a nested binding for the include in slot 1. The constructor registers
 * that nested binding so the outer binding observes it and cascades to it. invalidateAll,
 * hasPendingBindings, setLifecycleOwner and executeBindings each also forward to the nested
 * binding. A change reported by the nested binding marks dirty bit 0x1.
 */
package com.dz.business.search.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dz.business.base.BaseLayoutIds;

import app.resource.BrConstants;
import app.resource.ViewIds;

public class SearchHomeThreeCardItemBindingImpl extends SearchHomeThreeCardItemBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Seven slots: 0 is the root, 1 the include and 2 to 6 the views with ids. The include
        // entry places the included layout's binding, declared in the root (index 0), at slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, 
            new String[] {"bbase_comp_play_count_item"},
            new int[] {1},
            new int[] { BaseLayoutIds.bbase_comp_play_count_item});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(ViewIds.iv_cover, 2);
        sViewsWithIds.put(ViewIds.tv_rank, 3);
        sViewsWithIds.put(ViewIds.tv_badge, 4);
        sViewsWithIds.put(ViewIds.tv_name, 5);
        sViewsWithIds.put(ViewIds.tv_tags, 6);
    }
    /**
     * Bit 0x1 marks a change in the included binding, and bit 0x2 marks a full invalidation. The
     * value starts with every bit set and is narrowed to 0x2 by the constructor's invalidateAll.
     */
    private long mDirtyFlags = -1L;

    public SearchHomeThreeCardItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private SearchHomeThreeCardItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, index 0, is the included binding. The casts follow parameter order:
        // slot 2 becomes ivCover, 0 rootLayout, 4 tvBadge, 5 tvName, 1 the nested binding, 3
        // tvRank and 6 tvTags.
        super(bindingComponent, root, 1
            , (com.dz.foundation.ui.widget.DzImageView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.dz.foundation.ui.widget.DzTextView) bindings[4]
            , (com.dz.foundation.ui.widget.DzTextView) bindings[5]
            , (com.dz.business.base.databinding.BbaseCompPlayCountItemBinding) bindings[1]
            , (com.dz.foundation.ui.widget.DzTextView) bindings[3]
            , (com.dz.foundation.ui.widget.DzTextView) bindings[6]
            );
        this.rootLayout.setTag(null);
        // Registers the included binding as local field 0, which is what lets its changes reach
        // onFieldChange with localFieldId 0.
        setContainedBinding(this.tvPlayCountContainer);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // Also invalidates the included binding, so both levels are rebound on the next pass.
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
        // The outer binding is also pending when only the included binding still has work, even if
        // this binding's flags are 0.
        if (tvPlayCountContainer.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
            return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Keeps the included binding on the same lifecycle owner as the outer one.
        tvPlayCountContainer.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only field 0 is observed, and any other id returns false without touching the flags.
        switch (localFieldId) {
            case 0 :
                return onChangeTvPlayCountContainer((com.dz.business.base.databinding.BbaseCompPlayCountItemBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTvPlayCountContainer(com.dz.business.base.databinding.BbaseCompPlayCountItemBinding TvPlayCountContainer, int fieldId) {
        // Only a whole-object change counts. For example, flags at 0 become 0x1,
        // hasPendingBindings turns true and the change is reported as handled. Other field ids
        // return false.
        if (fieldId == BrConstants._all) {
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
        // Clearing the flags first and then running the included binding's pending bindings keeps
        // the nested views in step with this binding's rebind.
        executeBindingsOn(tvPlayCountContainer);
    }
    // dirty count: 2
    /* flag mapping
        flag 0 (0x1L): tvPlayCountContainer
    flag mapping end*/
}
