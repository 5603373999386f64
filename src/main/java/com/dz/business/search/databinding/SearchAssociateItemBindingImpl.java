/*
 * Binds the search associate list item layout: it finds the item's views and an included
 * play-count layout once, at construction, and keeps a dirty-flag word that records when a rebind
 * is pending. No variables are bound, so a rebind only clears the flags and forwards to the
 * included binding. Changes reported by the included binding mark this one dirty, so the two stay
 * in step.
 */
package com.dz.business.search.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;

import com.dz.business.base.BaseLayoutIds;

import app.resource.BrConstants;
import app.resource.ViewIds;

public class SearchAssociateItemBindingImpl extends SearchAssociateItemBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Seven binding slots: index 0 is the root, index 1 holds the included play-count binding,
        // and indexes 2 to 6 are the views registered below.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(7);
        String[] includedLayouts = {"bbase_comp_play_count_item"};
        int[] includedIndexes = {1};
        int[] includedLayoutIds = {BaseLayoutIds.bbase_comp_play_count_item};
        // The include sits inside the view in slot 0, and its binding object is placed in slot 1.
        sIncludes.setIncludes(0, includedLayouts, includedIndexes, includedLayoutIds);
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.iv_cover, 2);
        sViewsWithIds.put(ViewIds.tv_rank, 3);
        sViewsWithIds.put(ViewIds.tv_title, 4);
        sViewsWithIds.put(ViewIds.tv_actor, 5);
        sViewsWithIds.put(ViewIds.tv_mark, 6);
    }

    public SearchAssociateItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View[] roots) {
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 7, sIncludes, sViewsWithIds));
    }
    private SearchAssociateItemBindingImpl(DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        // A local field count of 1 reserves one observed slot, used for the included binding, so
        // its changes reach onFieldChange with local id 0.
        super(bindingComponent, roots[0], 1
            , (android.widget.ImageView) bindings[2]
            , (com.dz.foundation.ui.widget.DzConstraintLayout) bindings[0]
            , (com.dz.foundation.ui.widget.DzTextView) bindings[5]
            , (com.dz.foundation.ui.widget.DzTextView) bindings[6]
            , (com.dz.business.base.databinding.BbaseCompPlayCountItemBinding) bindings[1]
            , (com.dz.foundation.ui.widget.DzTextView) bindings[3]
            , (com.dz.foundation.ui.widget.DzTextView) bindings[4]
            );
        this.root.setTag(null);
        // Marking the included binding as contained sends its rebind requests through this
        // binding.
        setContainedBinding(this.tvPlayCountContainer);
        setRootTag(roots);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 is a catch-all invalidation; the included binding is invalidated too, so
                // both are rebound on the next pass.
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
        if (tvPlayCountContainer.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables are declared; any id returns true and nothing is stored.
        return true;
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
                return onChangeTvPlayCountContainer((com.dz.business.base.databinding.BbaseCompPlayCountItemBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTvPlayCountContainer(com.dz.business.base.databinding.BbaseCompPlayCountItemBinding TvPlayCountContainer, int fieldId) {
        // Only a whole-object change (the _all field id) sets bit 0x1; for example, flags 0x2
        // become 0x3. Other field ids are ignored and return false.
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
        // Flags are cleared before the included binding runs, so a change raised during that run
        // sets a fresh bit instead of being lost.
        executeBindingsOn(tvPlayCountContainer);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): tvPlayCountContainer
        flag 1 (0x2L): null
    flag mapping end*/
}
