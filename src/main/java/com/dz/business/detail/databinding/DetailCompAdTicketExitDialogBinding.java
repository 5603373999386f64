/*
 * Holds the seven views of the detail_comp_ad_ticket_exit_dialog layout as public final fields:
 * the root constraint layout, an image, two text tips, confirm and cancel DzViews, and a
 * LoadingComponent. Static inflate and bind methods hand
 * LayoutIds.detail_comp_ad_ticket_exit_dialog to ViewDataBinding, using
 * DataBindingUtil.getDefaultComponent() when no component is given.
 * DetailCompAdTicketExitDialogBindingImpl supplies the views by casting the slots found by
 * mapBindings and passing them to the constructor here. Nothing is bound to data, so callers set
 * the views' content and listeners directly through these fields.
 */
package com.dz.business.detail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dz.business.detail.LayoutIds;

public abstract class DetailCompAdTicketExitDialogBinding extends ViewDataBinding {

    /**
     * Cast from slot 6 (comp_loading) by the subclass, so in that layout this component is a
     * direct view that carries an id.
     */
    @NonNull
    public final com.dz.business.base.ui.component.status.LoadingComponent compLoading;

    /**
     * Slot 5, found by the id detail_ad_ticket_exit_cancle.
     */
    @NonNull
    public final com.dz.foundation.ui.widget.DzView detailAdTicketExitCancle;

    /**
     * Slot 4, found by the id detail_ad_ticket_exit_confirm.
     */
    @NonNull
    public final com.dz.foundation.ui.widget.DzView detailAdTicketExitConfirm;

    /**
     * Slot 1, the first entry in the subclass's id table.
     */
    @NonNull
    public final com.dz.foundation.ui.view.CornerImageView detailAdTicketExitIv;

    @NonNull
    public final com.dz.foundation.ui.widget.DzTextView detailAdTicketExitTips;

    @NonNull
    public final com.dz.foundation.ui.widget.DzTextView detailAdTicketSecondTips;

    /**
     * The layout root, slot 0; the subclass clears its tag after mapping.
     */
    @NonNull
    public final com.dz.foundation.ui.widget.DzConstraintLayout layoutUnlock;

    /**
     * Parameters come in a fixed order that the subclass's casts follow. Swapping two DzView or
     * DzTextView arguments would still compile but would attach the wrong view to a field.
     */
    public DetailCompAdTicketExitDialogBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.dz.business.base.ui.component.status.LoadingComponent compLoading
        , com.dz.foundation.ui.widget.DzView detailAdTicketExitCancle
        , com.dz.foundation.ui.widget.DzView detailAdTicketExitConfirm
        , com.dz.foundation.ui.view.CornerImageView detailAdTicketExitIv
        , com.dz.foundation.ui.widget.DzTextView detailAdTicketExitTips
        , com.dz.foundation.ui.widget.DzTextView detailAdTicketSecondTips
        , com.dz.foundation.ui.widget.DzConstraintLayout layoutUnlock
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.compLoading = compLoading;
        this.detailAdTicketExitCancle = detailAdTicketExitCancle;
        this.detailAdTicketExitConfirm = detailAdTicketExitConfirm;
        this.detailAdTicketExitIv = detailAdTicketExitIv;
        this.detailAdTicketExitTips = detailAdTicketExitTips;
        this.detailAdTicketSecondTips = detailAdTicketSecondTips;
        this.layoutUnlock = layoutUnlock;
    }

    @NonNull
    public static DetailCompAdTicketExitDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // When attachToRoot is false, root only supplies layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DetailCompAdTicketExitDialogBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates detached, with no parent.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DetailCompAdTicketExitDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Both deprecated inflate overloads call inflateInternal with this layout id; they differ
        // only in parent and attach flag.
        return ViewDataBinding.<DetailCompAdTicketExitDialogBinding>inflateInternal(inflater, LayoutIds.detail_comp_ad_ticket_exit_dialog, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static DetailCompAdTicketExitDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<DetailCompAdTicketExitDialogBinding>inflateInternal(inflater, LayoutIds.detail_comp_ad_ticket_exit_dialog, null, false, component);
    }

    public static DetailCompAdTicketExitDialogBinding bind(@NonNull View view) {
        // Casts the result, so view should be the root of this dialog layout.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DetailCompAdTicketExitDialogBinding bind(@NonNull View view, @Nullable Object component) {
        return (DetailCompAdTicketExitDialogBinding)bind(component, view, LayoutIds.detail_comp_ad_ticket_exit_dialog);
    }
}
