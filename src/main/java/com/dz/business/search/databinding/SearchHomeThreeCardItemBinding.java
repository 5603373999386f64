/*
 * Holds the views of the search-home three-card item layout, along with the factories that inflate
 * it or bind to an existing view. One field is not a view but the nested binding of an included
 * layout. The public factories add DataBindingUtil's default component and forward to the
 * deprecated overloads, which pass the three-card item layout id to ViewDataBinding. A subclass
 * supplies the found views and the nested binding through the constructor, whose parameter order
 * maps each one to its field.
 */
package com.dz.business.search.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.resource.LayoutIds;

public abstract class SearchHomeThreeCardItemBinding extends ViewDataBinding {

    @NonNull
    public final com.dz.foundation.ui.widget.DzImageView ivCover;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    public final com.dz.foundation.ui.widget.DzTextView tvBadge;
    @NonNull
    public final com.dz.foundation.ui.widget.DzTextView tvName;
    /**
     * A binding object, not a view: it wraps the included play-count layout. Its own views are
     * reached through it, and its rebinds are driven by the outer binding.
     */
    @NonNull
    public final com.dz.business.base.databinding.BbaseCompPlayCountItemBinding tvPlayCountContainer;
    @NonNull
    public final com.dz.foundation.ui.widget.DzTextView tvRank;
    @NonNull
    public final com.dz.foundation.ui.widget.DzTextView tvTags;

    /**
     * The local field count passed on is the number of observable fields the subclass tracks. The
     * three-card implementation passes 1, for the included binding.
     */
    public SearchHomeThreeCardItemBinding(@Nullable Object _bindingComponent,
                                             @NonNull android.view.View _root,
                                             int _localFieldCount,
                                             @NonNull com.dz.foundation.ui.widget.DzImageView ivCover,
                                             @NonNull androidx.constraintlayout.widget.ConstraintLayout rootLayout,
                                             @NonNull com.dz.foundation.ui.widget.DzTextView tvBadge,
                                             @NonNull com.dz.foundation.ui.widget.DzTextView tvName,
                                             @NonNull com.dz.business.base.databinding.BbaseCompPlayCountItemBinding tvPlayCountContainer,
                                             @NonNull com.dz.foundation.ui.widget.DzTextView tvRank,
                                             @NonNull com.dz.foundation.ui.widget.DzTextView tvTags
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivCover = ivCover;
        this.rootLayout = rootLayout;
        this.tvBadge = tvBadge;
        this.tvName = tvName;
        this.tvPlayCountContainer = tvPlayCountContainer;
        this.tvRank = tvRank;
        this.tvTags = tvTags;
    }
    @NonNull
    public static com.dz.business.search.databinding.SearchHomeThreeCardItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // If attachToRoot is true, the inflated tree is added to root; otherwise root, when
        // non-null, only provides layout params.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static com.dz.business.search.databinding.SearchHomeThreeCardItemBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // Inflates detached, with a null parent and no attachment, so the item must be added to a
        // container by the caller.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static com.dz.business.search.databinding.SearchHomeThreeCardItemBinding bind(@NonNull android.view.View view) {
        // Wraps a view that already shows this layout; it does not inflate anything.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static com.dz.business.search.databinding.SearchHomeThreeCardItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The three-card item layout id picks both the layout to inflate and the binding class the
        // library builds for it.
        return ViewDataBinding.<SearchHomeThreeCardItemBinding>inflateInternal(inflater, LayoutIds.search_home_three_card_item, root, attachToRoot, component);
    }
    @Deprecated
    @NonNull
    public static com.dz.business.search.databinding.SearchHomeThreeCardItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // The same as the four-argument overload with a null root and attachToRoot false.
        return ViewDataBinding.<SearchHomeThreeCardItemBinding>inflateInternal(inflater, LayoutIds.search_home_three_card_item, null, false, component);
    }
    @Deprecated
    public static com.dz.business.search.databinding.SearchHomeThreeCardItemBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // The library hands back a ViewDataBinding, which is cast to this class.
        return (SearchHomeThreeCardItemBinding)bind(component, view, LayoutIds.search_home_three_card_item);
    }

}
