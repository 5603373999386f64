/*
 * Abstract binding for the profile_language_activity layout. It holds typed references to a title
 * bar, eight ConstraintLayout containers and eight DzImageView images, paired by matching name
 * suffix. The static bind and inflate methods hand the layout id from LayoutResources to
 * ViewDataBinding, and the concrete binding built for that layout is returned through a cast. The
 * overloads without a component argument fill in DataBindingUtil's default component and delegate
 * to the deprecated forms. Every field is final and set once in the constructor, so callers read
 * views from these fields instead of searching the tree.
 */
package com.dz.business.profile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dz.business.base.view.DzTitleBar;
import com.dz.foundation.ui.widget.DzImageView;

import app.profile.factory.LayoutResources;

public abstract class ProfileLanguageActivityBinding extends ViewDataBinding {
    /**
     * Each image is paired with the layoutLanguage container that has the same suffix. Nothing in
     * this class changes their visibility or content.
     */
    public final DzImageView ivChoosedBahasa;
    public final DzImageView ivChoosedEnglish;
    public final DzImageView ivChoosedJa;
    public final DzImageView ivChoosedKo;
    public final DzImageView ivChoosedPt;
    public final DzImageView ivChoosedTh;
    public final DzImageView ivChoosedZh;
    public final DzImageView ivChoosedZhHant;
    public final ConstraintLayout layoutLanguageBahasa;
    public final ConstraintLayout layoutLanguageEnglish;
    public final ConstraintLayout layoutLanguageJa;
    public final ConstraintLayout layoutLanguageKo;
    public final ConstraintLayout layoutLanguagePt;
    public final ConstraintLayout layoutLanguageTh;
    public final ConstraintLayout layoutLanguageZh;
    public final ConstraintLayout layoutLanguageZhHant;
    public final DzTitleBar titleBar;

    @Deprecated
    public static ProfileLanguageActivityBinding bind(View view, Object obj) {
        // The view must be the root of a profile_language_activity hierarchy. The cast assumes
        // ViewDataBinding returns the binding made for that layout id. obj is passed through as
        // the binding component.
        return (ProfileLanguageActivityBinding) bind(obj, view, LayoutResources.profile_language_activity);
    }

    @Deprecated
    public static ProfileLanguageActivityBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z, Object obj) {
        // When z is true, the inflated root is attached to viewGroup. When false, viewGroup only
        // supplies layout parameters.
        return (ProfileLanguageActivityBinding) ViewDataBinding.inflateInternal(layoutInflater, LayoutResources.profile_language_activity, viewGroup, z, obj);
    }

    @Deprecated
    public static ProfileLanguageActivityBinding inflate(LayoutInflater layoutInflater, Object obj) {
        // A null parent with false leaves the root detached, so the caller must add
        // binding.getRoot() to a container itself.
        return (ProfileLanguageActivityBinding) ViewDataBinding.inflateInternal(layoutInflater, LayoutResources.profile_language_activity, null, false, obj);
    }

    public static ProfileLanguageActivityBinding bind(View view) {
        // The non-deprecated entry points differ from the deprecated ones only in supplying
        // DataBindingUtil's default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ProfileLanguageActivityBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        return inflate(layoutInflater, viewGroup, z, DataBindingUtil.getDefaultComponent());
    }

    public static ProfileLanguageActivityBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * i is passed to ViewDataBinding as the count of observed local fields, and the concrete
     * subclass passes 0. The parameter order here fixes the order in which the subclass must
     * supply the mapped views.
     */
    public ProfileLanguageActivityBinding(Object obj, View view, int i, DzImageView ivChoosedBahasa, DzImageView ivChoosedEnglish, DzImageView ivChoosedJa, DzImageView ivChoosedKo, DzImageView ivChoosedPt, DzImageView ivChoosedTh, DzImageView ivChoosedZh, DzImageView ivChoosedZhHant, ConstraintLayout layoutLanguageBahasa, ConstraintLayout layoutLanguageEnglish, ConstraintLayout layoutLanguageJa, ConstraintLayout layoutLanguageKo, ConstraintLayout layoutLanguagePt, ConstraintLayout layoutLanguageTh, ConstraintLayout layoutLanguageZh, ConstraintLayout layoutLanguageZhHant, DzTitleBar titleBar) {
        super(obj, view, i);
        this.ivChoosedBahasa = ivChoosedBahasa;
        this.ivChoosedEnglish = ivChoosedEnglish;
        this.ivChoosedJa = ivChoosedJa;
        this.ivChoosedKo = ivChoosedKo;
        this.ivChoosedPt = ivChoosedPt;
        this.ivChoosedTh = ivChoosedTh;
        this.ivChoosedZh = ivChoosedZh;
        this.ivChoosedZhHant = ivChoosedZhHant;
        this.layoutLanguageBahasa = layoutLanguageBahasa;
        this.layoutLanguageEnglish = layoutLanguageEnglish;
        this.layoutLanguageJa = layoutLanguageJa;
        this.layoutLanguageKo = layoutLanguageKo;
        this.layoutLanguagePt = layoutLanguagePt;
        this.layoutLanguageTh = layoutLanguageTh;
        this.layoutLanguageZh = layoutLanguageZh;
        this.layoutLanguageZhHant = layoutLanguageZhHant;
        this.titleBar = titleBar;
    }
}
