/*
 * Holds typed references to the two child views of a rank screen layout, a title bar and a rank
 * card component. It offers static factories that inflate the home_rank_activity layout or bind an
 * existing tree from it. Each factory delegates to a ViewDataBinding helper with that layout id
 * and casts the result to this type.
 */
package com.dz.business.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.resources3.HomeLayoutIds;

public abstract class HomeRankActivityBinding extends ViewDataBinding{
    @NonNull
    public final com.dz.business.home.ui.component.card.rank.RankCardComp rankCamp;
    @NonNull
    public final com.dz.business.base.view.DzTitleBar titleBar;
    /**
     * The subclass passes the rank card first and the title bar second, matching the field order.
     */
    public HomeRankActivityBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.dz.business.home.ui.component.card.rank.RankCardComp rankCamp
        , com.dz.business.base.view.DzTitleBar titleBar
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rankCamp = rankCamp;
        this.titleBar = titleBar;
    }
    @NonNull
    public static HomeRankActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static HomeRankActivityBinding  inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // attachToRoot true adds the inflated tree to root; false only uses root to size the
        // layout params.
        return (HomeRankActivityBinding) ViewDataBinding.inflateInternal(inflater, HomeLayoutIds.home_rank_activity, root, attachToRoot, component);
    }
    @NonNull
    public static HomeRankActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static HomeRankActivityBinding  inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates without a parent or attachment, so the caller must place the returned root in a
        // hierarchy.
        return (HomeRankActivityBinding) ViewDataBinding.inflateInternal(inflater, HomeLayoutIds.home_rank_activity,  null, false, component);
    }
    public static HomeRankActivityBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static HomeRankActivityBinding  bind(@NonNull View view, @Nullable Object component) {
        // Binds an already inflated tree with the given component instead of creating new views.
        return (HomeRankActivityBinding ) ViewDataBinding.bind(component, view, HomeLayoutIds.home_rank_activity);
    }
}
