/*
 * Gives typed access to the three views of the splash_activity_cold layout, and provides two ways
 * to obtain the binding. The inflate overloads create the view tree from
 * LayoutIds.splash_activity_cold, while the bind overloads wrap a tree that already exists. Each
 * overload without a component argument passes DataBindingUtil.getDefaultComponent() to its
 * deprecated twin, so every path ends in the base class's inflateInternal or bind with the same
 * layout id.
 */
package com.dz.business.splash.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dz.business.base.ui.component.status.StatusComponent;
import com.dz.business.splash.LayoutIds;
import com.dz.foundation.ui.widget.DzFrameLayout;

@SuppressWarnings("unchecked")
public abstract class SplashActivityColdBinding extends ViewDataBinding {
    /**
     * Each view field is final and is set once in the constructor, from the parameter of the same
     * name.
     */
    @NonNull
    public final DzFrameLayout flContent;
    @NonNull
    public final DzFrameLayout flPrivacyContainer;
    @NonNull
    public final StatusComponent statusCom;

    public SplashActivityColdBinding(Object _bindingComponent, View _root, int _localFieldCount,
            DzFrameLayout flContent, DzFrameLayout flPrivacyContainer, StatusComponent statusCom) {
        // _localFieldCount goes straight to the base class; SplashActivityColdBindingImpl passes
        // 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.flContent = flContent;
        this.flPrivacyContainer = flPrivacyContainer;
        this.statusCom = statusCom;
    }

    @NonNull
    public static SplashActivityColdBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static SplashActivityColdBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // A null parent and false attachToRoot mean the returned root view is not added to any
        // ViewGroup; the caller must place it itself.
        return ViewDataBinding.<SplashActivityColdBinding>inflateInternal(inflater, LayoutIds.splash_activity_cold, null, false, component);
    }

    @NonNull
    public static SplashActivityColdBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static SplashActivityColdBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true, the tree is added to root; with false, root only supplies layout
        // parameters for the new root view.
        return ViewDataBinding.<SplashActivityColdBinding>inflateInternal(inflater, LayoutIds.splash_activity_cold, root, attachToRoot, component);
    }

    @NonNull
    public static SplashActivityColdBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static SplashActivityColdBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds when the base lookup for LayoutIds.splash_activity_cold yields an
        // instance of this class.
        return (SplashActivityColdBinding)bind(component, view, LayoutIds.splash_activity_cold);
    }
}
