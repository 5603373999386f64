/*
 * Holds the three typed views of the collection list layout (a root frame, a refresh container and
 * a recycler view) and the static ways to get a binding for it. The overloads without a component
 * pass DataBindingUtil's default component to the deprecated ones. Those inflate or bind
 * LayoutResources.profile_fragment_collect through ViewDataBinding and cast the result to this
 * type.
 */
package com.dz.business.profile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dz.business.base.ui.refresh.DzSmartRefreshLayout;
import com.dz.business.base.ui.viewpager2.ViewPager2ChildFrameLayout;
import com.dz.foundation.ui.view.recycler.DzRecyclerView;

import app.profile.factory.LayoutResources;

public abstract class ProfileFragmentCollectBinding extends ViewDataBinding {

    @NonNull
    public final ViewPager2ChildFrameLayout clRoot;

    @NonNull
    public final DzSmartRefreshLayout layoutRefresh;

    @NonNull
    public final DzRecyclerView recyclerView;

    /**
     * Stores the views a subclass located. clRoot is the layout's root view itself, taken from
     * slot 0 in the Impl class.
     */
    public ProfileFragmentCollectBinding(Object _bindingComponent, View _root,
        int _localFieldCount, ViewPager2ChildFrameLayout clRoot,
        DzSmartRefreshLayout layoutRefresh, DzRecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clRoot = clRoot;
        this.layoutRefresh = layoutRefresh;
        this.recyclerView = recyclerView;
    }

    /**
     * attachToRoot true adds the new view to root; with false, root only provides layout
     * parameters.
     */
    @NonNull
    public static ProfileFragmentCollectBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * No parent is given, so the inflated root comes back unattached.
     */
    @NonNull
    public static ProfileFragmentCollectBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Wraps an existing view from this layout instead of inflating a new one.
     */
    @NonNull
    public static ProfileFragmentCollectBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ProfileFragmentCollectBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The cast throws if profile_fragment_collect resolves to a different binding class.
        return (ProfileFragmentCollectBinding) ViewDataBinding.inflateInternal(inflater, LayoutResources.profile_fragment_collect, root, attachToRoot, bindingComponent);
    }

    @NonNull
    @Deprecated
    public static ProfileFragmentCollectBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object bindingComponent) {
        return (ProfileFragmentCollectBinding) ViewDataBinding.inflateInternal(inflater, LayoutResources.profile_fragment_collect, null, false, bindingComponent);
    }

    @NonNull
    @Deprecated
    public static ProfileFragmentCollectBinding bind(@NonNull View view,
        @Nullable Object bindingComponent) {
        // Resolves the binding against profile_fragment_collect for a view that was inflated
        // elsewhere.
        return (ProfileFragmentCollectBinding) bind(bindingComponent, view, LayoutResources.profile_fragment_collect);
    }
}
