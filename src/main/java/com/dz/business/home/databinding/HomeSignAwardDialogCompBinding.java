/*
 * Gives typed access to the eight views of the sign award dialog layout: its container, the close
 * icon, the title and subtitle, two row layouts, the action text and a loading component. The
 * inflate and bind overloads all end in ViewDataBinding calls keyed by the sign award layout id.
 * The short forms fill in DataBindingUtil's default component, and the library's concrete binding
 * for that layout is cast to this type.
 */
package com.dz.business.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dz.business.base.ui.component.status.LoadingComponent;
import com.dz.foundation.ui.widget.DzConstraintLayout;
import com.dz.foundation.ui.widget.DzImageView;
import com.dz.foundation.ui.widget.DzTextView;

import app.resources3.HomeLayoutIds;

public abstract class HomeSignAwardDialogCompBinding extends ViewDataBinding {
  @NonNull
  public final DzConstraintLayout clDialog;

  @NonNull
  public final DzImageView ivClose;

  @NonNull
  public final LinearLayout llSignRowBottom;

  @NonNull
  public final LinearLayout llSignRowTop;

  @NonNull
  public final LoadingComponent signLoading;

  @NonNull
  public final DzTextView tvAction;

  @NonNull
  public final DzTextView tvSubtitle;

  @NonNull
  public final DzTextView tvTitle;

  /**
   * Only stores views already found by the concrete subclass; the parameter order is fixed here,
   * and the subclass must pass each view in the matching position.
   */
  public HomeSignAwardDialogCompBinding(Object _bindingComponent, View _root,
      int _localFieldCount, DzConstraintLayout clDialog, DzImageView ivClose,
      LinearLayout llSignRowBottom, LinearLayout llSignRowTop, LoadingComponent signLoading,
      DzTextView tvAction, DzTextView tvSubtitle, DzTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clDialog = clDialog;
    this.ivClose = ivClose;
    this.llSignRowBottom = llSignRowBottom;
    this.llSignRowTop = llSignRowTop;
    this.signLoading = signLoading;
    this.tvAction = tvAction;
    this.tvSubtitle = tvSubtitle;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static HomeSignAwardDialogCompBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Keeps the caller's parent and attach choice and adds the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static HomeSignAwardDialogCompBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attachment, so the caller gets the inflated root unattached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HomeSignAwardDialogCompBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast is valid only because this id names the sign award dialog layout.
    return (HomeSignAwardDialogCompBinding)ViewDataBinding.<HomeSignAwardDialogCompBinding>inflateInternal(inflater, HomeLayoutIds.home_sign_award_dialog_comp, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static HomeSignAwardDialogCompBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same inflation as the four-argument form, with root fixed to null and attachToRoot fixed to
    // false.
    return (HomeSignAwardDialogCompBinding)ViewDataBinding.<HomeSignAwardDialogCompBinding>inflateInternal(inflater, HomeLayoutIds.home_sign_award_dialog_comp, null, false, component);
  }

  public static HomeSignAwardDialogCompBinding bind(@NonNull View view) {
    // Wraps a view of this layout that already exists instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HomeSignAwardDialogCompBinding bind(@NonNull View view, @Nullable Object component) {
    // The id must match the layout the view came from, or the cast to this type fails.
    return (HomeSignAwardDialogCompBinding)bind(component, view, HomeLayoutIds.home_sign_award_dialog_comp);
  }
}
