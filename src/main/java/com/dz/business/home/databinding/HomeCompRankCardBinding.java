/*
 * Typed view holder for the rank card layout: it exposes the layout's views as final fields and
 * offers static bind and inflate entry points. Every entry point resolves to ViewDataBinding.bind
 * or ViewDataBinding.inflateInternal with the home_comp_rank_card layout id, and the cast to this
 * type relies on the data binding mapper returning the matching implementation class for that id.
 * The overloads without a component argument pass DataBindingUtil.getDefaultComponent(), which is
 * null unless a default component was set.
 */
package com.dz.business.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dz.business.base.ui.refresh.DzSmartRefreshLayout;
import com.dz.foundation.ui.view.recycler.DzRecyclerView;
import com.dz.foundation.ui.view.tabbar.DzTabBar;
import com.dz.foundation.ui.widget.DzConstraintLayout;

import app.resources3.HomeLayoutIds;

/**
 * Holds direct references to the views, so callers never need to look them up by id.
 */
public abstract class HomeCompRankCardBinding extends ViewDataBinding {
    public final DzConstraintLayout clRoot;
    public final FrameLayout frame;
    public final DzSmartRefreshLayout refreshLayout;
    public final DzRecyclerView rv;
    public final DzTabBar tabBar;

    /**
     * The int is the count of observed local fields passed to ViewDataBinding; the implementation
     * passes 0.
     */
    public HomeCompRankCardBinding(Object obj, View view, int i, DzConstraintLayout clRoot, FrameLayout frame, DzSmartRefreshLayout refreshLayout, DzRecyclerView rv, DzTabBar tabBar) {
        super(obj, view, i);
        this.clRoot = clRoot;
        this.frame = frame;
        this.refreshLayout = refreshLayout;
        this.rv = rv;
        this.tabBar = tabBar;
    }

    public static HomeCompRankCardBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * When z is true the inflated layout is attached to viewGroup; viewGroup still supplies layout
     * params when z is false.
     */
    public static HomeCompRankCardBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        return inflate(layoutInflater, viewGroup, z, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Wraps an already inflated view; the cast fails if the view was not inflated from the rank
     * card layout.
     */
    @Deprecated
    public static HomeCompRankCardBinding bind(View view, Object obj) {
        return (HomeCompRankCardBinding) ViewDataBinding.bind(obj, view, HomeLayoutIds.home_comp_rank_card);
    }

    @Deprecated
    public static HomeCompRankCardBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z, Object obj) {
        return (HomeCompRankCardBinding) ViewDataBinding.inflateInternal(layoutInflater, HomeLayoutIds.home_comp_rank_card, viewGroup, z, obj);
    }

    public static HomeCompRankCardBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static HomeCompRankCardBinding inflate(LayoutInflater layoutInflater, Object obj) {
        // No parent and no attachment, so the root gets no layout params from a container.
        return (HomeCompRankCardBinding) ViewDataBinding.inflateInternal(layoutInflater, HomeLayoutIds.home_comp_rank_card, null, false, obj);
    }
}
