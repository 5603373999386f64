/*
 * Gives typed access to the eighteen views of the splash_layout_korea_privacy layout. The layout
 * holds a logo, a title and subtitle, a section title, and an agree-all checkbox inside its own
 * container with a title and description. It also holds three rows for terms, privacy and
 * marketing, each with a checkbox, a content text and an arrow image, and a confirm text. The
 * inflate overloads build the tree from LayoutIds.splash_layout_korea_privacy, and the bind
 * overloads wrap an existing tree. Overloads without a component forward
 * DataBindingUtil.getDefaultComponent() to their deprecated twins.
 */
package com.dz.business.splash.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dz.business.splash.LayoutIds;
import com.dz.foundation.ui.widget.DzCheckBox;
import com.dz.foundation.ui.widget.DzConstraintLayout;
import com.dz.foundation.ui.widget.DzImageView;
import com.dz.foundation.ui.widget.DzTextView;

@SuppressWarnings("unchecked")
public abstract class SplashLayoutKoreaPrivacyBinding extends ViewDataBinding {
    /**
     * The fields are all final and non-null by annotation. They hold references only, and no
     * listener or state is attached here.
     */
    @NonNull
    public final DzCheckBox cbAgreeAll;
    @NonNull
    public final DzConstraintLayout cbAgreeAllContainer;
    @NonNull
    public final DzCheckBox cbMarketing;
    @NonNull
    public final DzCheckBox cbPrivacy;
    @NonNull
    public final DzCheckBox cbTerms;
    @NonNull
    public final DzImageView ivLogo;
    @NonNull
    public final DzImageView ivMarketingArrow;
    @NonNull
    public final DzImageView ivPrivacyArrow;
    @NonNull
    public final DzImageView ivTermsArrow;
    @NonNull
    public final DzTextView tvAgreeAllDesc;
    @NonNull
    public final DzTextView tvAgreeAllTitle;
    @NonNull
    public final DzTextView tvConfirm;
    @NonNull
    public final DzTextView tvMarketingContent;
    @NonNull
    public final DzTextView tvPrivacyContent;
    @NonNull
    public final DzTextView tvSectionTitle;
    @NonNull
    public final DzTextView tvSubtitle;
    @NonNull
    public final DzTextView tvTermsContent;
    @NonNull
    public final DzTextView tvTitle;

    /**
     * Parameters are sorted by name, not by position in the layout.
     * SplashLayoutKoreaPrivacyBindingImpl passes its array slots in exactly this order, for
     * example cbAgreeAll from slot 6 and cbAgreeAllContainer from slot 5. Adding, renaming or
     * removing a view therefore means changing both lists together.
     */
    public SplashLayoutKoreaPrivacyBinding(Object _bindingComponent, View _root,
            int _localFieldCount, DzCheckBox cbAgreeAll, DzConstraintLayout cbAgreeAllContainer,
            DzCheckBox cbMarketing, DzCheckBox cbPrivacy, DzCheckBox cbTerms, DzImageView ivLogo,
            DzImageView ivMarketingArrow, DzImageView ivPrivacyArrow, DzImageView ivTermsArrow,
            DzTextView tvAgreeAllDesc, DzTextView tvAgreeAllTitle, DzTextView tvConfirm,
            DzTextView tvMarketingContent, DzTextView tvPrivacyContent, DzTextView tvSectionTitle,
            DzTextView tvSubtitle, DzTextView tvTermsContent, DzTextView tvTitle) {
        // _localFieldCount goes straight to the base class; SplashLayoutKoreaPrivacyBindingImpl
        // passes 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.cbAgreeAll = cbAgreeAll;
        this.cbAgreeAllContainer = cbAgreeAllContainer;
        this.cbMarketing = cbMarketing;
        this.cbPrivacy = cbPrivacy;
        this.cbTerms = cbTerms;
        this.ivLogo = ivLogo;
        this.ivMarketingArrow = ivMarketingArrow;
        this.ivPrivacyArrow = ivPrivacyArrow;
        this.ivTermsArrow = ivTermsArrow;
        this.tvAgreeAllDesc = tvAgreeAllDesc;
        this.tvAgreeAllTitle = tvAgreeAllTitle;
        this.tvConfirm = tvConfirm;
        this.tvMarketingContent = tvMarketingContent;
        this.tvPrivacyContent = tvPrivacyContent;
        this.tvSectionTitle = tvSectionTitle;
        this.tvSubtitle = tvSubtitle;
        this.tvTermsContent = tvTermsContent;
        this.tvTitle = tvTitle;
    }

    @NonNull
    public static SplashLayoutKoreaPrivacyBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as the two-argument deprecated overload, with the default component filled in.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static SplashLayoutKoreaPrivacyBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // A null parent and false attachToRoot leave the returned root unattached; the caller must
        // add it to a container.
        return ViewDataBinding.<SplashLayoutKoreaPrivacyBinding>inflateInternal(inflater, LayoutIds.splash_layout_korea_privacy, null, false, component);
    }

    @NonNull
    public static SplashLayoutKoreaPrivacyBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static SplashLayoutKoreaPrivacyBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true, the tree is added to root; with false, root only supplies layout
        // parameters.
        return ViewDataBinding.<SplashLayoutKoreaPrivacyBinding>inflateInternal(inflater, LayoutIds.splash_layout_korea_privacy, root, attachToRoot, component);
    }

    @NonNull
    public static SplashLayoutKoreaPrivacyBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static SplashLayoutKoreaPrivacyBinding bind(@NonNull View view,
            @Nullable Object component) {
        // The cast holds when the base lookup for LayoutIds.splash_layout_korea_privacy yields an
        // instance of this class.
        return (SplashLayoutKoreaPrivacyBinding)bind(component, view, LayoutIds.splash_layout_korea_privacy);
    }
}
