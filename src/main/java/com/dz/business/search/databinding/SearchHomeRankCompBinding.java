/*
 * Holds the views of the search-home rank layout as final public fields and offers static
 * factories that inflate that layout or attach to a view already showing it. The non-deprecated
 * factories only add DataBindingUtil's default component and forward to the deprecated overloads.
 * Those overloads call ViewDataBinding's inflateInternal or bind with the rank layout id. A
 * subclass supplies the found views through the constructor, whose parameter order fixes which
 * view lands in which field.
 */
package com.dz.business.search.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.resource.LayoutIds;

public abstract class SearchHomeRankCompBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.ImageView ivRank;
    @NonNull
    public final com.dz.foundation.ui.widget.DzConstraintLayout llItem;
    @NonNull
    public final com.dz.foundation.ui.view.recycler.DzRecyclerView recyclerView;
    @NonNull
    public final com.dz.foundation.ui.widget.DzTextView tvMore;
    @NonNull
    public final com.dz.foundation.ui.widget.DzTextView tvTitle;

    /**
     * Only assigns the given views. The local field count goes to ViewDataBinding and tells it how
     * many observable fields the subclass tracks; the rank implementation passes 0.
     */
    public SearchHomeRankCompBinding(@Nullable Object _bindingComponent,
                                        @NonNull android.view.View _root,
                                        int _localFieldCount,
                                        @NonNull android.widget.ImageView ivRank,
                                        @NonNull com.dz.foundation.ui.widget.DzConstraintLayout llItem,
                                        @NonNull com.dz.foundation.ui.view.recycler.DzRecyclerView recyclerView,
                                        @NonNull com.dz.foundation.ui.widget.DzTextView tvMore,
                                        @NonNull com.dz.foundation.ui.widget.DzTextView tvTitle
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivRank = ivRank;
        this.llItem = llItem;
        this.recyclerView = recyclerView;
        this.tvMore = tvMore;
        this.tvTitle = tvTitle;
    }
    @NonNull
    public static com.dz.business.search.databinding.SearchHomeRankCompBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // root may be null. When attachToRoot is true, the inflated tree is added to root;
        // otherwise root only supplies layout params.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static com.dz.business.search.databinding.SearchHomeRankCompBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // Inflates with no parent and attachToRoot false, so the returned root is detached and its
        // layout params are not resolved against any parent.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static com.dz.business.search.databinding.SearchHomeRankCompBinding bind(@NonNull android.view.View view) {
        // Wraps a view that already shows this layout instead of inflating a new one.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static com.dz.business.search.databinding.SearchHomeRankCompBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The rank layout id selects which layout is inflated and which binding class the library
        // creates for it.
        return ViewDataBinding.<SearchHomeRankCompBinding>inflateInternal(inflater, LayoutIds.search_home_rank_comp, root, attachToRoot, component);
    }
    @Deprecated
    @NonNull
    public static com.dz.business.search.databinding.SearchHomeRankCompBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<SearchHomeRankCompBinding>inflateInternal(inflater, LayoutIds.search_home_rank_comp, null, false, component);
    }
    @Deprecated
    public static com.dz.business.search.databinding.SearchHomeRankCompBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // The library result is typed as ViewDataBinding, so it is cast to this class before
        // returning.
        return (SearchHomeRankCompBinding)bind(component, view, LayoutIds.search_home_rank_comp);
    }

}
