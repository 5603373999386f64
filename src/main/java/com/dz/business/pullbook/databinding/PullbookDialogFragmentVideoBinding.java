/*
 * Declares the abstract data binding for a dialog layout that has a video frame, a close icon, a
 * cover image, a foreground image, a play row with its label, and a title. The public fields hold
 * those views, and a concrete subclass fills them through the constructor. Each static bind or
 * inflate overload ends in a library call keyed by LayoutRes.pullbook_dialog_fragment_video. The
 * no-component overloads pass DataBindingUtil.getDefaultComponent() into the deprecated ones.
 */
package com.dz.business.pullbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dz.foundation.ui.widget.DzImageView;

import app.layoutres.LayoutRes;

public abstract class PullbookDialogFragmentVideoBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout flVideo;

    @NonNull
    public final DzImageView ivClose;

    @NonNull
    public final DzImageView ivCover;

    @NonNull
    public final ImageView ivFg;

    @NonNull
    public final LinearLayout llPlay;

    @NonNull
    public final TextView tvPlay;

    @NonNull
    public final TextView tvTitle;

    /**
     * The int i is passed to ViewDataBinding as its count of locally observed fields; the Impl
     * subclass passes 0.
     */
    public PullbookDialogFragmentVideoBinding(Object obj, View view, int i, FrameLayout flVideo, DzImageView ivClose, DzImageView ivCover, ImageView ivFg,
            LinearLayout llPlay, TextView tvPlay, TextView tvTitle) {
        // super must run first, and the fields are final, so each one is assigned exactly once,
        // right here.
        super(obj, view, i); this.flVideo = flVideo;
        this.ivClose = ivClose;
        this.ivCover = ivCover;
        this.ivFg = ivFg;
        this.llPlay = llPlay;
        this.tvPlay = tvPlay;
        this.tvTitle = tvTitle;
    }

    @NonNull
    public static PullbookDialogFragmentVideoBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static PullbookDialogFragmentVideoBinding inflate(@NonNull LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        return inflate(layoutInflater, viewGroup, z, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static PullbookDialogFragmentVideoBinding inflate(@NonNull LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z, @Nullable Object obj) {
        // The cast holds only while the binding mapper ties this layout id to a subclass of this
        // type. If viewGroup is non-null and z is false, the parent supplies layout params but the
        // view is not attached to it.
        return (PullbookDialogFragmentVideoBinding) ViewDataBinding.inflateInternal(layoutInflater, LayoutRes.pullbook_dialog_fragment_video, viewGroup, z, obj);
    }

    @Deprecated
    public static PullbookDialogFragmentVideoBinding bind(@NonNull View view, @Nullable Object obj) {
        // The view must already be the root of this layout, because the library maps it by the
        // layout id.
        return (PullbookDialogFragmentVideoBinding) ViewDataBinding.bind(obj, view, LayoutRes.pullbook_dialog_fragment_video);
    }

    @NonNull
    public static PullbookDialogFragmentVideoBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static PullbookDialogFragmentVideoBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable Object obj) {
        // Both the parent and attach-to-parent are fixed to null and false, so the root gets no
        // layout params from a parent, and the caller must attach it.
        return (PullbookDialogFragmentVideoBinding) ViewDataBinding.inflateInternal(layoutInflater, LayoutRes.pullbook_dialog_fragment_video, null, false, obj);
    }
}
