/*
 * Holds typed references to the double speed dialog's views, namely a content container, five
 * speed option texts and an outside view. The views are produced by inflating
 * LayoutIds.detail_comp_double_speed_dialog or by binding a view already inflated from it.
 * Overloads without a component use DataBindingUtil's default one, and the deprecated ones take it
 * explicitly; each casts the result to this type. The fields are assigned once in the constructor
 * and never change.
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
import com.dz.foundation.ui.widget.DzConstraintLayout;
import com.dz.foundation.ui.widget.DzTextView;
import com.dz.foundation.ui.widget.DzView;

@SuppressWarnings("unchecked")
public abstract class DetailCompDoubleSpeedDialogBinding extends ViewDataBinding {
  @NonNull
  public final DzConstraintLayout contentRoot;

  @NonNull
  public final DzTextView tvSpeed100;

  @NonNull
  public final DzTextView tvSpeed125;

  @NonNull
  public final DzTextView tvSpeed150;

  @NonNull
  public final DzTextView tvSpeed200;

  /**
   * tvSpeed75 is declared after tvSpeed200 because the names sort as text, and the constructor
   * keeps the same order.
   */
  @NonNull
  public final DzTextView tvSpeed75;

  @NonNull
  public final DzView viewOutside;

  /**
   * The parameter order matches the field order; the subclass relies on it when passing views by
   * position.
   */
  public DetailCompDoubleSpeedDialogBinding(Object _bindingComponent, View _root,
      int _localFieldCount, DzConstraintLayout contentRoot, DzTextView tvSpeed100,
      DzTextView tvSpeed125, DzTextView tvSpeed150, DzTextView tvSpeed200, DzTextView tvSpeed75,
      DzView viewOutside) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentRoot = contentRoot;
    this.tvSpeed100 = tvSpeed100;
    this.tvSpeed125 = tvSpeed125;
    this.tvSpeed150 = tvSpeed150;
    this.tvSpeed200 = tvSpeed200;
    this.tvSpeed75 = tvSpeed75;
    this.viewOutside = viewOutside;
  }

  public static DetailCompDoubleSpeedDialogBinding bind(@NonNull View view) {
    // Uses the default component; the view must have been inflated from this layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static DetailCompDoubleSpeedDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DetailCompDoubleSpeedDialogBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Fetches or creates the binding for this layout id and casts it.
    return (DetailCompDoubleSpeedDialogBinding)bind(component, view, LayoutIds.detail_comp_double_speed_dialog);
  }

  @Deprecated
  @NonNull
  public static DetailCompDoubleSpeedDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated view joins root right away.
    return (DetailCompDoubleSpeedDialogBinding)inflateInternal(inflater, LayoutIds.detail_comp_double_speed_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static DetailCompDoubleSpeedDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DetailCompDoubleSpeedDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false give a detached view without parent layout params.
    return (DetailCompDoubleSpeedDialogBinding)inflateInternal(inflater, LayoutIds.detail_comp_double_speed_dialog, null, false, component);
  }
}
