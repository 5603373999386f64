/*
 * Exposes the two views of the detail_clarity_item layout, its root constraint layout and a name
 * text view, as public final fields. The class offers static inflate and bind entry points keyed
 * to LayoutIds.detail_clarity_item. The short overloads add DataBindingUtil.getDefaultComponent()
 * and delegate to the deprecated ones, which call ViewDataBinding.inflateInternal or bind. The
 * concrete subclass that fills the fields is DetailClarityItemBindingImpl.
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

public abstract class DetailClarityItemBinding extends ViewDataBinding {

    @NonNull
    public final com.dz.foundation.ui.widget.DzConstraintLayout clRoot;

    @NonNull
    public final com.dz.foundation.ui.widget.DzTextView tvName;

    /**
     * Stores views that have already been cast; clRoot must be the layout root and tvName its text
     * child, in that argument order.
     */
    public DetailClarityItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.dz.foundation.ui.widget.DzConstraintLayout clRoot
        , com.dz.foundation.ui.widget.DzTextView tvName
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clRoot = clRoot;
        this.tvName = tvName;
    }

    @NonNull
    public static DetailClarityItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // root may be null; when attachToRoot is true, the inflated layout is added to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DetailClarityItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes a null parent and false, so the layout is created detached.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DetailClarityItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Every inflate path ends here or in the next overload, with the same layout id.
        return ViewDataBinding.<DetailClarityItemBinding>inflateInternal(inflater, LayoutIds.detail_clarity_item, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static DetailClarityItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<DetailClarityItemBinding>inflateInternal(inflater, LayoutIds.detail_clarity_item, null, false, component);
    }

    public static DetailClarityItemBinding bind(@NonNull View view) {
        // Casts the result, so view needs to be the root of a detail_clarity_item layout.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DetailClarityItemBinding bind(@NonNull View view, @Nullable Object component) {
        return (DetailClarityItemBinding)bind(component, view, LayoutIds.detail_clarity_item);
    }
}
