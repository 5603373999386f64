/*
 * Typed view holder for the three card layout, exposing its title text view and recycler view. The
 * static bind and inflate overloads call ViewDataBinding.bind or ViewDataBinding.inflateInternal
 * with the home_comp_three_card layout id and cast the result to this type. The overloads without
 * a component use DataBindingUtil.getDefaultComponent().
 */
package com.dz.business.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dz.foundation.ui.view.recycler.DzRecyclerView;
import com.dz.foundation.ui.widget.DzTextView;

import app.resources3.HomeLayoutIds;

/**
 * Exposes only two views; the root layout is held privately by the implementation.
 */
public abstract class HomeCompThreeCardBinding extends ViewDataBinding {
    public final DzRecyclerView recyclerView;
    public final DzTextView tvTitle;

    /**
     * The int is the observed-field count kept by ViewDataBinding; the implementation passes 0.
     */
    public HomeCompThreeCardBinding(Object obj, View view, int i, DzRecyclerView recyclerView, DzTextView tvTitle) {
        super(obj, view, i);
        this.recyclerView = recyclerView;
        this.tvTitle = tvTitle;
    }

    public static HomeCompThreeCardBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * z controls whether the inflated card is attached to viewGroup immediately.
     */
    public static HomeCompThreeCardBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        return inflate(layoutInflater, viewGroup, z, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static HomeCompThreeCardBinding bind(View view, Object obj) {
        return (HomeCompThreeCardBinding) ViewDataBinding.bind(obj, view, HomeLayoutIds.home_comp_three_card);
    }

    @Deprecated
    public static HomeCompThreeCardBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z, Object obj) {
        return (HomeCompThreeCardBinding) ViewDataBinding.inflateInternal(layoutInflater, HomeLayoutIds.home_comp_three_card, viewGroup, z, obj);
    }

    public static HomeCompThreeCardBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static HomeCompThreeCardBinding inflate(LayoutInflater layoutInflater, Object obj) {
        // Parentless inflation, so no layout params come from a container.
        return (HomeCompThreeCardBinding) ViewDataBinding.inflateInternal(layoutInflater, HomeLayoutIds.home_comp_three_card, null, false, obj);
    }
}
