/*
 * Exposes typed references to twelve views of the home screen layout, including the top bar, tab
 * bar, pager and two custom components. It also provides static factories that inflate that layout
 * or bind an existing tree from it. The constructor only stores views that a subclass has already
 * resolved. Every factory routes through ViewDataBinding with the home_fragment layout id and
 * casts the result back to this type, so that id must be the same in every factory.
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

public abstract class HomeFragmentBinding extends ViewDataBinding{
    /**
     * Declared as a plain View rather than a widget subclass, so only base View methods are
     * available without a cast.
     */
    @NonNull
    public final android.view.View bgBanner;
    @NonNull
    public final com.dz.foundation.ui.widget.DzConstraintLayout clRoot;
    @NonNull
    public final com.dz.foundation.ui.widget.DzConstraintLayout clTop;
    @NonNull
    public final com.dz.business.home.ui.component.HomePendantComp compPendant;
    @NonNull
    public final com.dz.business.home.ui.component.HomeKeepPlayComp compPlayTip;
    @NonNull
    public final com.dz.foundation.ui.widget.DzImageView ivLogo;
    @NonNull
    public final com.dz.foundation.ui.widget.DzImageView ivSearch;
    @NonNull
    public final com.dz.foundation.ui.widget.DzImageView ivWelfare;
    @NonNull
    public final android.widget.FrameLayout layoutSearch;
    @NonNull
    public final com.dz.foundation.ui.view.tabbar.DzTabBar tabbar;
    @NonNull
    public final com.dz.foundation.ui.widget.DzView viewMaskRight;
    @NonNull
    public final androidx.viewpager2.widget.ViewPager2 vp;
    /**
     * Takes the views in the same order as the fields are declared; a subclass must pass each one
     * already cast to the declared type.
     */
    public HomeFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.view.View bgBanner
        , com.dz.foundation.ui.widget.DzConstraintLayout clRoot
        , com.dz.foundation.ui.widget.DzConstraintLayout clTop
        , com.dz.business.home.ui.component.HomePendantComp compPendant
        , com.dz.business.home.ui.component.HomeKeepPlayComp compPlayTip
        , com.dz.foundation.ui.widget.DzImageView ivLogo
        , com.dz.foundation.ui.widget.DzImageView ivSearch
        , com.dz.foundation.ui.widget.DzImageView ivWelfare
        , android.widget.FrameLayout layoutSearch
        , com.dz.foundation.ui.view.tabbar.DzTabBar tabbar
        , com.dz.foundation.ui.widget.DzView viewMaskRight
        , androidx.viewpager2.widget.ViewPager2 vp
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bgBanner = bgBanner;
        this.clRoot = clRoot;
        this.clTop = clTop;
        this.compPendant = compPendant;
        this.compPlayTip = compPlayTip;
        this.ivLogo = ivLogo;
        this.ivSearch = ivSearch;
        this.ivWelfare = ivWelfare;
        this.layoutSearch = layoutSearch;
        this.tabbar = tabbar;
        this.viewMaskRight = viewMaskRight;
        this.vp = vp;
    }
    @NonNull
    public static HomeFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component; attachToRoot true adds the inflated tree to root,
        // while false only uses root for layout params.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static HomeFragmentBinding  inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (HomeFragmentBinding) ViewDataBinding.inflateInternal(inflater, HomeLayoutIds.home_fragment, root, attachToRoot, component);
    }
    @NonNull
    public static HomeFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        // Without a parent the root gets no layout params, and the caller is responsible for
        // attaching it.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static HomeFragmentBinding  inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (HomeFragmentBinding) ViewDataBinding.inflateInternal(inflater, HomeLayoutIds.home_fragment,  null, false, component);
    }
    public static HomeFragmentBinding bind(@NonNull View view) {
        // Binds a tree already inflated from this layout, using the default component, instead of
        // creating new views.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static HomeFragmentBinding  bind(@NonNull View view, @Nullable Object component) {
        // The layout id here must match the one in the inflate overloads, so that binding and
        // inflating yield the same class.
        return (HomeFragmentBinding ) ViewDataBinding.bind(component, view, HomeLayoutIds.home_fragment);
    }
}
