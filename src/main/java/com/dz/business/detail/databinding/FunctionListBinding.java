/*
 * Gives typed access to the four views of the function_list layout: a DzConstraintLayout content
 * root, a DzConstraintLayout named layoutClarity, a DzView and a DzTextView. Static factories
 * either bind an existing view or inflate the layout. The short overloads substitute
 * DataBindingUtil's default component and delegate to the deprecated ones, which call
 * ViewDataBinding.bind or ViewDataBinding.inflateInternal with this layout's ID. The concrete
 * subclass locates the four views and passes them to the constructor, so the fields are assigned
 * once.
 */
package com.dz.business.detail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dz.foundation.ui.widget.DzConstraintLayout;
import com.dz.foundation.ui.widget.DzTextView;
import com.dz.foundation.ui.widget.DzView;

public abstract class FunctionListBinding extends ViewDataBinding {

    /**
     * contentRoot is the layout's top container; the concrete binding takes it from slot 0.
     */
    @NonNull
    public final DzConstraintLayout contentRoot;
    @NonNull
    public final DzConstraintLayout layoutClarity;
    @NonNull
    public final DzView title;
    @NonNull
    public final DzTextView tvName;

    /**
     * Views are taken in field-name order. _localFieldCount is 0 because nothing is observed.
     */
    public FunctionListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , DzConstraintLayout contentRoot
        , DzConstraintLayout layoutClarity
        , DzView title
        , DzTextView tvName
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.contentRoot = contentRoot;
        this.layoutClarity = layoutClarity;
        this.title = title;
        this.tvName = tvName;
    }


    @NonNull
    public static FunctionListBinding bind(@NonNull View view) {
        // Binds an inflated view without creating new ones.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FunctionListBinding inflate(@NonNull LayoutInflater inflater,
                                              @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // If attachToParent is true, the list root is added to viewGroup. If it is false,
        // viewGroup only supplies layout parameters.
        return inflate(inflater, viewGroup, attachToParent, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FunctionListBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast relies on view having been inflated from function_list.
        return ((FunctionListBinding) ViewDataBinding.bind(component, view, com.dz.business.detail.LayoutIds.function_list));
    }
    @Deprecated
    @NonNull
    public static FunctionListBinding inflate(@NonNull LayoutInflater inflater,
                                              @Nullable ViewGroup viewGroup, boolean attachToParent, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, com.dz.business.detail.LayoutIds.function_list, viewGroup, attachToParent, component);
    }
    @NonNull
    public static FunctionListBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as passing a null parent and no attachment.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FunctionListBinding inflate(@NonNull LayoutInflater inflater,
                                              @Nullable Object component) {
        // A null parent leaves the root's layout size attributes without LayoutParams, so the
        // caller sets them when attaching.
        return ViewDataBinding.inflateInternal(inflater, com.dz.business.detail.LayoutIds.function_list, null, false, component);
    }
}
