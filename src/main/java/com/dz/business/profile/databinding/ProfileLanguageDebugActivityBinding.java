/*
 * Abstract binding for the profile_language_debug_activity layout, exposing a title bar and one
 * DzTextView. The bind and inflate overloads resolve that layout through ViewDataBinding and cast
 * the result. The overloads without a component argument delegate with DataBindingUtil's default
 * component.
 */
package com.dz.business.profile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dz.business.base.view.DzTitleBar;
import com.dz.foundation.ui.widget.DzTextView;

import app.profile.factory.LayoutResources;

public abstract class ProfileLanguageDebugActivityBinding extends ViewDataBinding {
    public final DzTitleBar titleBar;
    public final DzTextView tvContent;

    @Deprecated
    public static ProfileLanguageDebugActivityBinding bind(View view, Object obj) {
        // The view must be the root of a profile_language_debug_activity hierarchy for this cast
        // to hold. obj is forwarded as the binding component.
        return (ProfileLanguageDebugActivityBinding) bind(obj, view, LayoutResources.profile_language_debug_activity);
    }

    @Deprecated
    public static ProfileLanguageDebugActivityBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z, Object obj) {
        // z decides whether the new root is attached to viewGroup or only measured against its
        // layout parameters.
        return (ProfileLanguageDebugActivityBinding) ViewDataBinding.inflateInternal(layoutInflater, LayoutResources.profile_language_debug_activity, viewGroup, z, obj);
    }

    @Deprecated
    public static ProfileLanguageDebugActivityBinding inflate(LayoutInflater layoutInflater, Object obj) {
        // Inflates without a parent, so the caller attaches the root.
        return (ProfileLanguageDebugActivityBinding) ViewDataBinding.inflateInternal(layoutInflater, LayoutResources.profile_language_debug_activity, null, false, obj);
    }

    public static ProfileLanguageDebugActivityBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ProfileLanguageDebugActivityBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        return inflate(layoutInflater, viewGroup, z, DataBindingUtil.getDefaultComponent());
    }

    public static ProfileLanguageDebugActivityBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Arguments arrive in a fixed order, title bar then text view. The subclass supplies them from
     * mapped slots 1 and 2, and i is the observed local field count passed on to ViewDataBinding.
     */
    public ProfileLanguageDebugActivityBinding(Object obj, View view, int i, DzTitleBar dzTitleBar, DzTextView dzTextView) {
        super(obj, view, i);
        this.titleBar = dzTitleBar;
        this.tvContent = dzTextView;
    }
}
