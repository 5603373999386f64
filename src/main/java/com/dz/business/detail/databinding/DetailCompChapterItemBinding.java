/*
 * Exposes the three views of the detail_comp_chapter_item layout, its root constraint layout, a
 * status image and a tab-name text, as public final fields. The static inflate and bind overloads
 * all resolve to LayoutIds.detail_comp_chapter_item, passing DataBindingUtil.getDefaultComponent()
 * when no component is given. The deprecated overloads do the real work through
 * ViewDataBinding.inflateInternal and bind. DetailCompChapterItemBindingImpl creates the instances
 * and supplies the cast views to the constructor.
 */
package com.dz.business.detail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dz.business.detail.LayoutIds;

public abstract class DetailCompChapterItemBinding extends ViewDataBinding {

    @NonNull
    public final com.dz.foundation.ui.widget.DzConstraintLayout clRoot;

    /**
     * Cast by the subclass from slot 2, the iv_status id.
     */
    @NonNull
    public final com.dz.foundation.ui.widget.DzImageView ivStatus;

    /**
     * Cast from slot 1, found by the id tvTabName.
     */
    @NonNull
    public final com.dz.foundation.ui.widget.DzTextView tvTabName;

    /**
     * Only stores the views passed in. The argument order is clRoot, ivStatus, tvTabName, and the
     * subclass's casts follow it.
     */
    public DetailCompChapterItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.dz.foundation.ui.widget.DzConstraintLayout clRoot
        , com.dz.foundation.ui.widget.DzImageView ivStatus
        , com.dz.foundation.ui.widget.DzTextView tvTabName
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clRoot = clRoot;
        this.ivStatus = ivStatus;
        this.tvTabName = tvTabName;
    }

    @NonNull
    public static DetailCompChapterItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true, the inflated layout is added to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DetailCompChapterItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses a null parent, so the layout is created detached.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DetailCompChapterItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Every inflate route ends here or in the next overload, always with this layout id.
        return ViewDataBinding.<DetailCompChapterItemBinding>inflateInternal(inflater, LayoutIds.detail_comp_chapter_item, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static DetailCompChapterItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<DetailCompChapterItemBinding>inflateInternal(inflater, LayoutIds.detail_comp_chapter_item, null, false, component);
    }

    public static DetailCompChapterItemBinding bind(@NonNull View view) {
        // Casts the result, so view should be the root of a chapter item layout.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DetailCompChapterItemBinding bind(@NonNull View view, @Nullable Object component) {
        return (DetailCompChapterItemBinding)bind(component, view, LayoutIds.detail_comp_chapter_item);
    }
}
