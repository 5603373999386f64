/*
 * Typed view holder for one entry of the three card list: cover image, a rounded player container,
 * name, rank and tag text views, and a root constraint layout. The play count area is exposed as
 * BbaseCompPlayCountItemBinding, a nested binding object rather than a view, so callers reach its
 * views through that object's own fields. The static bind and inflate overloads all call
 * ViewDataBinding.bind or ViewDataBinding.inflateInternal with the home_comp_three_card_item
 * layout id. The overloads without a component use DataBindingUtil.getDefaultComponent().
 */
package com.dz.business.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dz.business.base.databinding.BbaseCompPlayCountItemBinding;
import com.dz.business.base.ui.RoundRelativeLayout;
import com.dz.foundation.ui.widget.DzImageView;
import com.dz.foundation.ui.widget.DzTextView;

import app.resources3.HomeLayoutIds;

/**
 * Fields are final and are assigned once from the constructor arguments.
 */
public abstract class HomeCompThreeCardItemBinding extends ViewDataBinding {
    public final RoundRelativeLayout flPlayer;
    public final DzImageView ivCover;
    public final ConstraintLayout rootLayout;
    public final DzTextView tvName;
    /**
     * Holds a binding object, not a view; use its getRoot() for the container view itself.
     */
    public final BbaseCompPlayCountItemBinding tvPlayCountContainer;
    public final DzTextView tvRank;
    public final DzTextView tvTags;

    /**
     * The int is the observed-field count passed on to ViewDataBinding.
     */
    public HomeCompThreeCardItemBinding(Object obj, View view, int i, RoundRelativeLayout flPlayer, DzImageView ivCover, ConstraintLayout rootLayout, DzTextView tvName, BbaseCompPlayCountItemBinding tvPlayCountContainer, DzTextView tvRank, DzTextView tvTags) {
        super(obj, view, i);
        this.flPlayer = flPlayer;
        this.ivCover = ivCover;
        this.rootLayout = rootLayout;
        this.tvName = tvName;
        this.tvPlayCountContainer = tvPlayCountContainer;
        this.tvRank = tvRank;
        this.tvTags = tvTags;
    }

    public static HomeCompThreeCardItemBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static HomeCompThreeCardItemBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        // Passing false for z leaves the row detached, as list adapters usually need.
        return inflate(layoutInflater, viewGroup, z, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static HomeCompThreeCardItemBinding bind(View view, Object obj) {
        return (HomeCompThreeCardItemBinding) ViewDataBinding.bind(obj, view, HomeLayoutIds.home_comp_three_card_item);
    }

    @Deprecated
    public static HomeCompThreeCardItemBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z, Object obj) {
        return (HomeCompThreeCardItemBinding) ViewDataBinding.inflateInternal(layoutInflater, HomeLayoutIds.home_comp_three_card_item, viewGroup, z, obj);
    }

    public static HomeCompThreeCardItemBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static HomeCompThreeCardItemBinding inflate(LayoutInflater layoutInflater, Object obj) {
        // Inflates with no parent and no attachment.
        return (HomeCompThreeCardItemBinding) ViewDataBinding.inflateInternal(layoutInflater, HomeLayoutIds.home_comp_three_card_item, null, false, obj);
    }
}
