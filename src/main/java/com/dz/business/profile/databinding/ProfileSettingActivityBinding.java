/*
 * Abstract binding for the profile_setting_activity layout. It exposes a title bar, six
 * SettingCommonItemComp rows, a clear-cache ConstraintLayout, a DzImageView and a DzTextView. The
 * static bind and inflate methods resolve the layout through ViewDataBinding, and the overloads
 * without a component argument delegate with DataBindingUtil's default component. All fields are
 * final and assigned once, in the constructor's parameter order.
 */
package com.dz.business.profile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dz.business.base.view.DzTitleBar;
import com.dz.business.profile.ui.component.SettingCommonItemComp;
import com.dz.foundation.ui.widget.DzImageView;
import com.dz.foundation.ui.widget.DzTextView;

import app.profile.factory.LayoutResources;

public abstract class ProfileSettingActivityBinding extends ViewDataBinding {
    /**
     * ivDelete, layoutClearCache and tvCacheSize are plain views. The other rows are
     * SettingCommonItemComp components.
     */
    public final DzImageView ivDelete;
    public final SettingCommonItemComp layoutAbout;
    public final ConstraintLayout layoutClearCache;
    public final SettingCommonItemComp layoutDeleteAccount;
    public final SettingCommonItemComp layoutHelpFeedback;
    public final SettingCommonItemComp layoutLanguage;
    public final SettingCommonItemComp layoutLanguageDebug;
    public final SettingCommonItemComp layoutLogOut;
    public final DzTitleBar titleBar;
    /**
     * A text view exposed for callers. This class never sets its text.
     */
    public final DzTextView tvCacheSize;

    @Deprecated
    public static ProfileSettingActivityBinding bind(View view, Object obj) {
        // The view must be the root of profile_setting_activity so the cast to this type holds.
        // obj is passed on as the component.
        return (ProfileSettingActivityBinding) bind(obj, view, LayoutResources.profile_setting_activity);
    }

    @Deprecated
    public static ProfileSettingActivityBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z, Object obj) {
        // z chooses between attaching the root to viewGroup and using viewGroup only for layout
        // parameters.
        return (ProfileSettingActivityBinding) ViewDataBinding.inflateInternal(layoutInflater, LayoutResources.profile_setting_activity, viewGroup, z, obj);
    }

    @Deprecated
    public static ProfileSettingActivityBinding inflate(LayoutInflater layoutInflater, Object obj) {
        // Inflates without a parent, so the root must be attached by the caller.
        return (ProfileSettingActivityBinding) ViewDataBinding.inflateInternal(layoutInflater, LayoutResources.profile_setting_activity, null, false, obj);
    }

    public static ProfileSettingActivityBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ProfileSettingActivityBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        return inflate(layoutInflater, viewGroup, z, DataBindingUtil.getDefaultComponent());
    }

    public static ProfileSettingActivityBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Positional order matters because several arguments share the type SettingCommonItemComp.
     * Swapping two of them in the subclass call would compile but bind the wrong rows. i is the
     * observed local field count given to ViewDataBinding.
     */
    public ProfileSettingActivityBinding(Object obj, View view, int i, DzImageView dzImageView, SettingCommonItemComp layoutAbout, ConstraintLayout constraintLayout, SettingCommonItemComp layoutDeleteAccount, SettingCommonItemComp layoutHelpFeedback, SettingCommonItemComp layoutLanguage, SettingCommonItemComp layoutLanguageDebug, SettingCommonItemComp layoutLogOut, DzTitleBar dzTitleBar, DzTextView dzTextView) {
        super(obj, view, i);
        this.ivDelete = dzImageView;
        this.layoutAbout = layoutAbout;
        this.layoutClearCache = constraintLayout;
        this.layoutDeleteAccount = layoutDeleteAccount;
        this.layoutHelpFeedback = layoutHelpFeedback;
        this.layoutLanguage = layoutLanguage;
        this.layoutLanguageDebug = layoutLanguageDebug;
        this.layoutLogOut = layoutLogOut;
        this.titleBar = dzTitleBar;
        this.tvCacheSize = dzTextView;
    }
}
