/*
 * Typed view holder for one rank list entry, with fields for the cover image, rank, title, tags
 * and count text views and the root constraint layout. The static bind and inflate overloads each
 * end in ViewDataBinding.bind or ViewDataBinding.inflateInternal with the home_comp_rank_card_item
 * layout id. The result is cast to this type, so the mapper must produce the matching
 * implementation for that id. The overloads without a component use
 * DataBindingUtil.getDefaultComponent().
 */
package com.dz.business.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dz.foundation.ui.widget.DzConstraintLayout;
import com.dz.foundation.ui.widget.DzImageView;
import com.dz.foundation.ui.widget.DzTextView;

import app.resources3.HomeLayoutIds;

/**
 * Fields are final and are set once by the implementation constructor from the mapped views.
 */
public abstract class HomeCompRankCardItemBinding extends ViewDataBinding {
    public final DzImageView ivCover;
    public final DzConstraintLayout rootLayout;
    public final DzTextView tvNum;
    public final DzTextView tvRank;
    public final DzTextView tvTags;
    public final DzTextView tvTitle;

    /**
     * The int is the observed-field count that ViewDataBinding keeps; 0 is passed here.
     */
    public HomeCompRankCardItemBinding(Object obj, View view, int i, DzImageView ivCover, DzConstraintLayout rootLayout, DzTextView tvNum, DzTextView tvRank, DzTextView tvTags, DzTextView tvTitle) {
        super(obj, view, i);
        this.ivCover = ivCover;
        this.rootLayout = rootLayout;
        this.tvNum = tvNum;
        this.tvRank = tvRank;
        this.tvTags = tvTags;
        this.tvTitle = tvTitle;
    }

    public static HomeCompRankCardItemBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * z chooses whether the inflated row is added to viewGroup right away; list adapters usually
     * pass false and let the list attach it.
     */
    public static HomeCompRankCardItemBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        return inflate(layoutInflater, viewGroup, z, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static HomeCompRankCardItemBinding bind(View view, Object obj) {
        return (HomeCompRankCardItemBinding) ViewDataBinding.bind(obj, view, HomeLayoutIds.home_comp_rank_card_item);
    }

    @Deprecated
    public static HomeCompRankCardItemBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z, Object obj) {
        return (HomeCompRankCardItemBinding) ViewDataBinding.inflateInternal(layoutInflater, HomeLayoutIds.home_comp_rank_card_item, viewGroup, z, obj);
    }

    public static HomeCompRankCardItemBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static HomeCompRankCardItemBinding inflate(LayoutInflater layoutInflater, Object obj) {
        // Inflates standalone with no parent, so the row gets no parent layout params at inflation
        // time.
        return (HomeCompRankCardItemBinding) ViewDataBinding.inflateInternal(layoutInflater, HomeLayoutIds.home_comp_rank_card_item, null, false, obj);
    }
}
