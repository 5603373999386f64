/*
 * Abstract binding for the profile_setting_about_activity layout. It exposes three
 * SettingCommonItemComp rows, a title bar and a DzView. The bind and inflate overloads pass that
 * layout id to ViewDataBinding and cast the returned binding. The overloads without a component
 * argument use DataBindingUtil's default component. The final fields are filled once by the
 * constructor.
 */
package com.dz.business.profile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dz.business.base.view.DzTitleBar;
import com.dz.business.profile.ui.component.SettingCommonItemComp;
import com.dz.foundation.ui.widget.DzView;

import app.profile.factory.LayoutResources;

public abstract class ProfileSettingAboutActivityBinding extends ViewDataBinding {
    /**
     * The three item rows are custom components, so callers configure them through
     * SettingCommonItemComp's own methods.
     */
    public final SettingCommonItemComp layoutDcma;
    public final SettingCommonItemComp layoutPrivacyPolicy;
    public final SettingCommonItemComp layoutTermsOfUse;
    public final DzTitleBar titleBar;
    public final DzView viewDev;

    @Deprecated
    public static ProfileSettingAboutActivityBinding bind(View view, Object obj) {
        // The view must be the root of profile_setting_about_activity, or the cast to this type
        // does not hold.
        return (ProfileSettingAboutActivityBinding) bind(obj, view, LayoutResources.profile_setting_about_activity);
    }

    @Deprecated
    public static ProfileSettingAboutActivityBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z, Object obj) {
        // With z true the root is added to viewGroup. Otherwise viewGroup only provides layout
        // parameters.
        return (ProfileSettingAboutActivityBinding) ViewDataBinding.inflateInternal(layoutInflater, LayoutResources.profile_setting_about_activity, viewGroup, z, obj);
    }

    @Deprecated
    public static ProfileSettingAboutActivityBinding inflate(LayoutInflater layoutInflater, Object obj) {
        // No parent is given, so the returned root is detached.
        return (ProfileSettingAboutActivityBinding) ViewDataBinding.inflateInternal(layoutInflater, LayoutResources.profile_setting_about_activity, null, false, obj);
    }

    public static ProfileSettingAboutActivityBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ProfileSettingAboutActivityBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        return inflate(layoutInflater, viewGroup, z, DataBindingUtil.getDefaultComponent());
    }

    public static ProfileSettingAboutActivityBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The parameter order is layoutDcma, layoutPrivacyPolicy, layoutTermsOfUse, title bar, then
     * DzView. The subclass must pass views in exactly this order. i is the observed local field
     * count handed to ViewDataBinding.
     */
    public ProfileSettingAboutActivityBinding(Object obj, View view, int i, SettingCommonItemComp layoutDcma, SettingCommonItemComp layoutPrivacyPolicy, SettingCommonItemComp layoutTermsOfUse, DzTitleBar dzTitleBar, DzView dzView) {
        super(obj, view, i);
        this.layoutDcma = layoutDcma;
        this.layoutPrivacyPolicy = layoutPrivacyPolicy;
        this.layoutTermsOfUse = layoutTermsOfUse;
        this.titleBar = dzTitleBar;
        this.viewDev = dzView;
    }
}
