/*
 * Binds a single image-and-text card layout: a DzConstraintLayout root holding a cover image, four
 * DzTextView labels and one included play-count layout that has its own nested binding. The
 * constructor maps the inflated views into a seven-slot array and passes the typed views to the
 * parent. It then registers the nested binding and marks everything dirty. Invalidation, pending
 * checks, lifecycle owner changes and rebinds are all passed on to the nested binding, so outer
 * and inner stay in step. Apart from a full invalidate, the only thing that sets a dirty bit is a
 * catch-all change notice from that nested binding.
 */
package com.dz.business.home.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dz.business.base.BaseLayoutIds;

import app.resources3.BindingVariables;
import app.resources3.ViewIds;

public class HomeCompImgTextSingleCardBindingImpl extends HomeCompImgTextSingleCardBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Seven slots: slot 0 is the root, slot 1 the included play-count layout, and slots 2 to 6
        // the views with ids below; the include is registered under the root, index 0.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, 
            new String[] {"bbase_comp_play_count_item"},
            new int[] {1},
            new int[] {BaseLayoutIds.bbase_comp_play_count_item});
        sViewsWithIds = new android.util.SparseIntArray();
        // Each id maps to its slot in the bindings array, and the constructor casts from those
        // slots: cover 2, rank 3, title 4, mark 5, desc 6.
        sViewsWithIds.put(ViewIds.iv_cover, 2);
        sViewsWithIds.put(ViewIds.tv_rank, 3);
        sViewsWithIds.put(ViewIds.tv_title, 4);
        sViewsWithIds.put(ViewIds.tv_mark, 5);
        sViewsWithIds.put(ViewIds.tv_desc, 6);
    }
    // Bit 0: the included play count binding changed; bit 1: everything invalidated.
    private long mDirtyFlags = -1L;

    public HomeCompImgTextSingleCardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View[] roots) {
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 7, sIncludes, sViewsWithIds));
    }
    private HomeCompImgTextSingleCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        // The local field count of 1 reserves field id 0 for the included binding, which is why
        // onFieldChange has a case 0.
        super(bindingComponent, roots[0], 1
            , (android.widget.ImageView) bindings[2]
            , (com.dz.foundation.ui.widget.DzConstraintLayout) bindings[0]
            , (com.dz.foundation.ui.widget.DzTextView) bindings[6]
            , (com.dz.foundation.ui.widget.DzTextView) bindings[5]
            , (com.dz.business.base.databinding.BbaseCompPlayCountItemBinding) bindings[1]
            , (com.dz.foundation.ui.widget.DzTextView) bindings[3]
            , (com.dz.foundation.ui.widget.DzTextView) bindings[4]
            );
        this.root.setTag(null);
        // Ties the nested binding to this one, so its changes can be reported back through
        // onFieldChange.
        setContainedBinding(this.tvPlayCountContainer);
        setRootTag(roots);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigned rather than ORed, so any pending bit 0 is folded into the full-invalidate
            // bit 0x2.
            mDirtyFlags = 0x2L;
        }
        // The nested binding is invalidated too; otherwise its views would keep old values after a
        // full refresh of this card.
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
        // Pending work inside the include counts as pending here, so a caller that flushes this
        // binding also flushes the play-count views.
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
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The nested binding gets the same owner, so both observe lifecycle-aware data against one
        // lifecycle.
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
        // Only the catch-all field id sets bit 0; a notice about a single property of the nested
        // binding returns false and leaves the flags unchanged.
        if (fieldId == BindingVariables._all) {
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
            // Flags are cleared under the lock before any work, and then executeBindingsOn lets
            // the nested binding apply its own pending changes.
            mDirtyFlags = 0;
        }
        executeBindingsOn(tvPlayCountContainer);
    }
}
