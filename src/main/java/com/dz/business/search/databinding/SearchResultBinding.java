/*
 * Holds the views of the search-result layout as final public fields and exposes the static
 * inflate and bind entry points for it. The public overloads supply DataBindingUtil's default
 * component and forward to the deprecated ones. Those call ViewDataBinding.inflateInternal or bind
 * with the search-result layout id. The concrete binding passes the found views to the
 * constructor, which only stores them.
 */
package com.dz.business.search.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.resource.LayoutIds;

public abstract class SearchResultBinding extends ViewDataBinding {

    @NonNull
    public final com.dz.business.search.ui.component.SearchResultEmptyComp emptyView;
    /**
     * In the concrete binding this is slot 0, the layout's root view.
     */
    @NonNull
    public final androidx.core.widget.NestedScrollView nestedScrollView;
    @NonNull
    public final com.dz.business.base.ui.refresh.DzSmartRefreshLayout refreshLayout;
    @NonNull
    public final com.dz.foundation.ui.view.recycler.DzRecyclerView rvSearchResult;

    /**
     * The local field count tells ViewDataBinding how many observable fields the subclass watches.
     * The search-result implementation passes 0, and the views follow in the order the fields are
     * declared.
     */
    public SearchResultBinding(@Nullable Object _bindingComponent,
                                  @NonNull android.view.View _root,
                                  int _localFieldCount,
                                  @NonNull com.dz.business.search.ui.component.SearchResultEmptyComp emptyView,
                                  @NonNull androidx.core.widget.NestedScrollView nestedScrollView,
                                  @NonNull com.dz.business.base.ui.refresh.DzSmartRefreshLayout refreshLayout,
                                  @NonNull com.dz.foundation.ui.view.recycler.DzRecyclerView rvSearchResult
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.emptyView = emptyView;
        this.nestedScrollView = nestedScrollView;
        this.refreshLayout = refreshLayout;
        this.rvSearchResult = rvSearchResult;
    }
    @NonNull
    public static com.dz.business.search.databinding.SearchResultBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // attachToRoot true adds the inflated tree to root. With false, root, if non-null, only
        // supplies layout params.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static com.dz.business.search.databinding.SearchResultBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // No parent and no attachment, so the caller owns placing the returned root.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static com.dz.business.search.databinding.SearchResultBinding bind(@NonNull android.view.View view) {
        // Works on an already inflated view of this layout; no new views are created.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static com.dz.business.search.databinding.SearchResultBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<SearchResultBinding>inflateInternal(inflater, LayoutIds.search_result, root, attachToRoot, component);
    }
    @Deprecated
    @NonNull
    public static com.dz.business.search.databinding.SearchResultBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // Same as the four-argument inflate with root null and attachToRoot false.
        return ViewDataBinding.<SearchResultBinding>inflateInternal(inflater, LayoutIds.search_result, null, false, component);
    }
    @Deprecated
    public static com.dz.business.search.databinding.SearchResultBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // The library result is a ViewDataBinding, cast here to this class.
        return (SearchResultBinding)bind(component, view, LayoutIds.search_result);
    }

}
