/*
 * Concrete binding for the splash_activity_cold layout. mapBindings walks the root view and fills
 * a three-slot array: slot 0 holds the root, and slots 1 and 2 hold the views whose ids are listed
 * in sViewsWithIds. The private constructor then hands those slots to the superclass fields. No
 * binding expressions are evaluated, so executeBindings only clears the dirty flag.
 */
package com.dz.business.splash.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dz.business.splash.ViewIds;

public class SplashActivityColdBindingImpl extends SplashActivityColdBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Maps view id to array slot. The root is absent from this map because mapBindings stores
        // it at slot 0, which becomes flContent.
        sViewsWithIds.put(ViewIds.flPrivacyContainer, 1);
        sViewsWithIds.put(ViewIds.statusCom, 2);
    }

    public SplashActivityColdBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array must have three slots: two listed ids plus the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private SplashActivityColdBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.dz.foundation.ui.widget.DzFrameLayout) bindings[0]
            , (com.dz.foundation.ui.widget.DzFrameLayout) bindings[1]
            , (com.dz.business.base.ui.component.status.StatusComponent) bindings[2]
            );
        // Clears the tag on the root; setRootTag then attaches this binding to the root view.
        this.flContent.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Set to 1, not back to the initial all-ones value; any nonzero value makes
                // hasPendingBindings return true until executeBindings resets it to 0.
                mDirtyFlags = 0x1L;
        }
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
            return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
