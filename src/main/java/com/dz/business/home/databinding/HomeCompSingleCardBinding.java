/*
 * Typed view holder for the single card layout, with fields for the cover and rank images, the
 * name and rank text views and a root constraint layout. The static bind overloads wrap an
 * existing view, and the inflate overloads inflate the home_comp_single_card layout. All of them
 * go through ViewDataBinding.bind or ViewDataBinding.inflateInternal with that layout id. The
 * overloads without a component pass DataBindingUtil.getDefaultComponent().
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
 * The root view is exposed as the field root, separate from the binding's own getRoot().
 */
public abstract class HomeCompSingleCardBinding extends ViewDataBinding {
    public final DzImageView ivCover;
    public final DzImageView ivRank;
    public final DzConstraintLayout root;
    public final DzTextView tvName;
    public final DzTextView tvRank;

    /**
     * The int argument is the number of observed local fields; the implementation passes 0.
     */
    public HomeCompSingleCardBinding(Object obj, View view, int i, DzImageView ivCover, DzImageView ivRank, DzConstraintLayout root, DzTextView tvName, DzTextView tvRank) {
        super(obj, view, i);
        this.ivCover = ivCover;
        this.ivRank = ivRank;
        this.root = root;
        this.tvName = tvName;
        this.tvRank = tvRank;
    }

    public static HomeCompSingleCardBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Passing true for z adds the card to viewGroup during inflation.
     */
    public static HomeCompSingleCardBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        return inflate(layoutInflater, viewGroup, z, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static HomeCompSingleCardBinding bind(View view, Object obj) {
        return (HomeCompSingleCardBinding) ViewDataBinding.bind(obj, view, HomeLayoutIds.home_comp_single_card);
    }

    @Deprecated
    public static HomeCompSingleCardBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z, Object obj) {
        return (HomeCompSingleCardBinding) ViewDataBinding.inflateInternal(layoutInflater, HomeLayoutIds.home_comp_single_card, viewGroup, z, obj);
    }

    public static HomeCompSingleCardBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static HomeCompSingleCardBinding inflate(LayoutInflater layoutInflater, Object obj) {
        // Inflated with no parent and not attached.
        return (HomeCompSingleCardBinding) ViewDataBinding.inflateInternal(layoutInflater, HomeLayoutIds.home_comp_single_card, null, false, obj);
    }
}
