/*
 * Concrete binding for the splash_layout_korea_privacy layout. mapBindings fills a nineteen-slot
 * array, with slot 0 for the root scroll view and slots 1 to 18 for the ids in sViewsWithIds. The
 * private constructor then routes those slots into the superclass fields in name order and keeps
 * the root in a private field. No expressions are bound: invalidateAll marks the binding dirty and
 * requests a rebind, and executeBindings only clears the flag.
 */
package com.dz.business.splash.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dz.business.splash.ViewIds;

public class SplashLayoutKoreaPrivacyBindingImpl extends SplashLayoutKoreaPrivacyBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots follow layout order: ivLogo is 1, the three header texts are 2 to 4, the agree-all
        // group is 5 to 8, and the terms, privacy and marketing rows take three slots each, from 9
        // to 17.
        sViewsWithIds.put(ViewIds.ivLogo, 1);
        sViewsWithIds.put(ViewIds.tvTitle, 2);
        sViewsWithIds.put(ViewIds.tvSubtitle, 3);
        sViewsWithIds.put(ViewIds.tvSectionTitle, 4);
        sViewsWithIds.put(ViewIds.cbAgreeAllContainer, 5);
        sViewsWithIds.put(ViewIds.cbAgreeAll, 6);
        sViewsWithIds.put(ViewIds.tvAgreeAllTitle, 7);
        sViewsWithIds.put(ViewIds.tvAgreeAllDesc, 8);
        sViewsWithIds.put(ViewIds.cbTerms, 9);
        sViewsWithIds.put(ViewIds.tvTermsContent, 10);
        sViewsWithIds.put(ViewIds.ivTermsArrow, 11);
        sViewsWithIds.put(ViewIds.cbPrivacy, 12);
        sViewsWithIds.put(ViewIds.tvPrivacyContent, 13);
        sViewsWithIds.put(ViewIds.ivPrivacyArrow, 14);
        sViewsWithIds.put(ViewIds.cbMarketing, 15);
        sViewsWithIds.put(ViewIds.tvMarketingContent, 16);
        sViewsWithIds.put(ViewIds.ivMarketingArrow, 17);
        // Eighteen listed ids plus the root at slot 0 give the 19 slots requested below; adding a
        // view needs a new entry here and a larger count.
        sViewsWithIds.put(ViewIds.tvConfirm, 18);
    }
    // root view of the layout
    @NonNull
    private final com.dz.foundation.ui.widget.DzNestedScrollView nestedScrollView;

    public SplashLayoutKoreaPrivacyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings runs as an argument of this(...), so the array is complete before the
        // private constructor reads any slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private SplashLayoutKoreaPrivacyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each slot is cast to the type of the superclass parameter in that position. For example,
        // bindings[6] becomes cbAgreeAll, and bindings[1] becomes ivLogo, the sixth argument. A
        // mismatch between slot and position would fail with a ClassCastException here.
        super(bindingComponent, root, 0
            , (com.dz.foundation.ui.widget.DzCheckBox) bindings[6]
            , (com.dz.foundation.ui.widget.DzConstraintLayout) bindings[5]
            , (com.dz.foundation.ui.widget.DzCheckBox) bindings[15]
            , (com.dz.foundation.ui.widget.DzCheckBox) bindings[12]
            , (com.dz.foundation.ui.widget.DzCheckBox) bindings[9]
            , (com.dz.foundation.ui.widget.DzImageView) bindings[1]
            , (com.dz.foundation.ui.widget.DzImageView) bindings[17]
            , (com.dz.foundation.ui.widget.DzImageView) bindings[14]
            , (com.dz.foundation.ui.widget.DzImageView) bindings[11]
            , (com.dz.foundation.ui.widget.DzTextView) bindings[8]
            , (com.dz.foundation.ui.widget.DzTextView) bindings[7]
            , (com.dz.foundation.ui.widget.DzTextView) bindings[18]
            , (com.dz.foundation.ui.widget.DzTextView) bindings[16]
            , (com.dz.foundation.ui.widget.DzTextView) bindings[13]
            , (com.dz.foundation.ui.widget.DzTextView) bindings[4]
            , (com.dz.foundation.ui.widget.DzTextView) bindings[3]
            , (com.dz.foundation.ui.widget.DzTextView) bindings[10]
            , (com.dz.foundation.ui.widget.DzTextView) bindings[2]
            );
        // The root lives only in this private field; the abstract binding has no field for it, so
        // callers reach it through getRoot().
        this.nestedScrollView = (com.dz.foundation.ui.widget.DzNestedScrollView) bindings[0];
        this.nestedScrollView.setTag(null);

        // Attaches this binding to the root view, after the root's own tag has been cleared.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value marks a rebind as pending; hasPendingBindings reports true
                // until executeBindings sets the flag back to 0.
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
            // No view is updated here; clearing the flag is the whole effect, so
            // hasPendingBindings returns false afterwards.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
