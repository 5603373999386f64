/*
 * Declares the typed view references for the profile screen layout and the static entry points
 * that produce a binding for it. Each public field is set once by the constructor from views a
 * subclass has already located. The overloads without a component pass DataBindingUtil's default
 * component to the deprecated overloads. Those do the work through inflateInternal or bind with
 * LayoutResources.profile_fragment. The result is cast to this type, so a resource registered to
 * another binding class fails with ClassCastException.
 */
package com.dz.business.profile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.dz.business.base.ui.refresh.DzSmartRefreshLayout;
import com.dz.business.profile.ui.widget.ProfileHeaderLayout;
import com.dz.foundation.ui.view.tabbar.DzTabBar;
import com.dz.foundation.ui.widget.DzImageView;
import com.dz.foundation.ui.widget.DzTextView;

import app.profile.factory.LayoutResources;

/**
 * Abstract: a concrete subclass finds the views in the inflated tree and hands them to the
 * constructor.
 */
public abstract class ProfileFragmentBinding extends ViewDataBinding {

    @NonNull
    public final ProfileHeaderLayout appbar;

    @NonNull
    public final DzTextView btnEditExit;

    @NonNull
    public final CoordinatorLayout coordinatorLayout;

    @NonNull
    public final Group groupContentTabBar;

    @NonNull
    public final Group groupEditTitle;

    @NonNull
    public final DzImageView ivEditEnter;

    @NonNull
    public final DzImageView ivHeader;

    @NonNull
    public final ImageView ivSetting;

    @NonNull
    public final DzImageView ivTopBkg;

    @NonNull
    public final FrameLayout layoutEdit;

    @NonNull
    public final ConstraintLayout layoutUser;

    @NonNull
    public final ConstraintLayout listContainer;

    @NonNull
    public final DzSmartRefreshLayout rootLayoutRefresh;

    @NonNull
    public final View statusBar;

    @NonNull
    public final DzTabBar tabBar;

    @NonNull
    public final TextView tvEditTitle;

    @NonNull
    public final DzTextView tvId;

    @NonNull
    public final DzTextView tvName;

    @NonNull
    public final ViewPager2 viewPager;

    public ProfileFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ProfileHeaderLayout appbar, DzTextView btnEditExit, CoordinatorLayout coordinatorLayout,
        Group groupContentTabBar, Group groupEditTitle, DzImageView ivEditEnter,
        DzImageView ivHeader, ImageView ivSetting, DzImageView ivTopBkg, FrameLayout layoutEdit,
        ConstraintLayout layoutUser, ConstraintLayout listContainer,
        DzSmartRefreshLayout rootLayoutRefresh, View statusBar, DzTabBar tabBar,
        TextView tvEditTitle, DzTextView tvId, DzTextView tvName, ViewPager2 viewPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appbar = appbar;
        this.btnEditExit = btnEditExit;
        this.coordinatorLayout = coordinatorLayout;
        this.groupContentTabBar = groupContentTabBar;
        this.groupEditTitle = groupEditTitle;
        this.ivEditEnter = ivEditEnter;
        this.ivHeader = ivHeader;
        this.ivSetting = ivSetting;
        this.ivTopBkg = ivTopBkg;
        this.layoutEdit = layoutEdit;
        this.layoutUser = layoutUser;
        this.listContainer = listContainer;
        this.rootLayoutRefresh = rootLayoutRefresh;
        this.statusBar = statusBar;
        this.tabBar = tabBar;
        this.tvEditTitle = tvEditTitle;
        this.tvId = tvId;
        this.tvName = tvName;
        this.viewPager = viewPager;
    }

    /**
     * Following LayoutInflater, attachToRoot true adds the new view to root. With false, root only
     * supplies layout parameters.
     */
    @NonNull
    public static ProfileFragmentBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates without a parent, so the returned root view is unattached and gets no parent layout
     * parameters.
     */
    @NonNull
    public static ProfileFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Creates a binding over a view already inflated from this layout instead of inflating a new
     * tree.
     */
    @NonNull
    public static ProfileFragmentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ProfileFragmentBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // inflateInternal inflates profile_fragment and creates its binding. bindingComponent may
        // be null and is handed to that binding.
        return (ProfileFragmentBinding) ViewDataBinding.inflateInternal(inflater, LayoutResources.profile_fragment, root, attachToRoot, bindingComponent);
    }

    @NonNull
    @Deprecated
    public static ProfileFragmentBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object bindingComponent) {
        // Same as the four-argument form with a null parent and attachToRoot false.
        return (ProfileFragmentBinding) ViewDataBinding.inflateInternal(inflater, LayoutResources.profile_fragment, null, false, bindingComponent);
    }

    @NonNull
    @Deprecated
    public static ProfileFragmentBinding bind(@NonNull View view,
        @Nullable Object bindingComponent) {
        // ViewDataBinding.bind resolves the binding for this view against the profile_fragment
        // resource id.
        return (ProfileFragmentBinding) bind(bindingComponent, view, LayoutResources.profile_fragment);
    }
}
