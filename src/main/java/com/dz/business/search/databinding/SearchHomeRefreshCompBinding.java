/*
 * Holds the views of the search-home refresh layout as final public fields, together with the
 * static ways to obtain them. The public inflate and bind overloads pass DataBindingUtil's default
 * component to the deprecated overloads. Those call ViewDataBinding.inflateInternal or bind with
 * the refresh layout id. A subclass hands the found views to the constructor, which only stores
 * them, so the constructor's parameter order decides which view each field receives.
 */
package com.dz.business.search.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.resource.LayoutIds;

public abstract class SearchHomeRefreshCompBinding extends ViewDataBinding {

    @NonNull
    public final com.dz.foundation.ui.widget.DzConstraintLayout llItem;
    @NonNull
    public final com.dz.foundation.ui.view.recycler.DzRecyclerView recyclerView;
    @NonNull
    public final com.dz.foundation.ui.widget.DzTextView tvRefresh;
    @NonNull
    public final com.dz.foundation.ui.widget.DzTextView tvTitle;

    /**
     * The local field count is forwarded to ViewDataBinding as the number of observable fields the
     * subclass watches; the refresh implementation passes 0.
     */
    public SearchHomeRefreshCompBinding(@Nullable Object _bindingComponent,
                                           @NonNull android.view.View _root,
                                           int _localFieldCount,
                                           @NonNull com.dz.foundation.ui.widget.DzConstraintLayout llItem,
                                           @NonNull com.dz.foundation.ui.view.recycler.DzRecyclerView recyclerView,
                                           @NonNull com.dz.foundation.ui.widget.DzTextView tvRefresh,
                                           @NonNull com.dz.foundation.ui.widget.DzTextView tvTitle
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.llItem = llItem;
        this.recyclerView = recyclerView;
        this.tvRefresh = tvRefresh;
        this.tvTitle = tvTitle;
    }
    @NonNull
    public static com.dz.business.search.databinding.SearchHomeRefreshCompBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // When attachToRoot is true, the inflated tree is added to root; when it is false, root,
        // if given, only supplies layout params.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static com.dz.business.search.databinding.SearchHomeRefreshCompBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // Uses no parent and does not attach, so the caller must add the returned root to a
        // container itself.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static com.dz.business.search.databinding.SearchHomeRefreshCompBinding bind(@NonNull android.view.View view) {
        // Attaches to an already inflated view of this layout rather than creating new views.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static com.dz.business.search.databinding.SearchHomeRefreshCompBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflation is keyed by the refresh layout id; the library creates the matching binding
        // subclass.
        return ViewDataBinding.<SearchHomeRefreshCompBinding>inflateInternal(inflater, LayoutIds.search_home_refresh_comp, root, attachToRoot, component);
    }
    @Deprecated
    @NonNull
    public static com.dz.business.search.databinding.SearchHomeRefreshCompBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<SearchHomeRefreshCompBinding>inflateInternal(inflater, LayoutIds.search_home_refresh_comp, null, false, component);
    }
    @Deprecated
    public static com.dz.business.search.databinding.SearchHomeRefreshCompBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // The library returns a ViewDataBinding, which is cast to this type for callers.
        return (SearchHomeRefreshCompBinding)bind(component, view, LayoutIds.search_home_refresh_comp);
    }

}
