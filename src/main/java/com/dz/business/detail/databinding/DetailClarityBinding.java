/*
 * Holds the four views of the detail_clarity layout as public final fields: the root constraint
 * layout, a title constraint layout, a close image and a recycler view. It also offers static ways
 * to obtain such a binding. Each inflate overload ends in ViewDataBinding.inflateInternal with
 * LayoutIds.detail_clarity, and each bind overload wraps a view that is already inflated. The
 * shorter overloads supply DataBindingUtil.getDefaultComponent() as the component. The object
 * returned is the concrete subclass that fills these fields, such as DetailClarityBindingImpl.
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

public abstract class DetailClarityBinding extends ViewDataBinding {

    @NonNull
    public final com.dz.foundation.ui.widget.DzConstraintLayout contentRoot;

    @NonNull
    public final com.dz.foundation.ui.view.recycler.DzRecyclerView drv;

    @NonNull
    public final com.dz.foundation.ui.widget.DzImageView ivClose;

    @NonNull
    public final com.dz.foundation.ui.widget.DzConstraintLayout layoutTitle;

    /**
     * Only stores views that the subclass has already found and cast; the argument order must
     * match the subclass's casts. _localFieldCount tells the base class how many observable fields
     * to track, and the subclass passes 0.
     */
    public DetailClarityBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.dz.foundation.ui.widget.DzConstraintLayout contentRoot
        , com.dz.foundation.ui.view.recycler.DzRecyclerView drv
        , com.dz.foundation.ui.widget.DzImageView ivClose
        , com.dz.foundation.ui.widget.DzConstraintLayout layoutTitle
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.contentRoot = contentRoot;
        this.drv = drv;
        this.ivClose = ivClose;
        this.layoutTitle = layoutTitle;
    }

    @NonNull
    public static DetailClarityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false, root only supplies layout parameters and the inflated view is
        // not added to it.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DetailClarityBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and attachToRoot false, so the layout's root gets no layout
        // parameters from a parent.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DetailClarityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Both deprecated overloads reach the same inflateInternal call and differ only in the
        // parent and attach arguments.
        return ViewDataBinding.<DetailClarityBinding>inflateInternal(inflater, LayoutIds.detail_clarity, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static DetailClarityBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<DetailClarityBinding>inflateInternal(inflater, LayoutIds.detail_clarity, null, false, component);
    }

    public static DetailClarityBinding bind(@NonNull View view) {
        // view should be the root of a detail_clarity layout, because the result is cast to this
        // type.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DetailClarityBinding bind(@NonNull View view, @Nullable Object component) {
        return (DetailClarityBinding)bind(component, view, LayoutIds.detail_clarity);
    }
}
