/*
 * Typed access to the profile_log_out_confirm layout: a title, a content text, and cancel and
 * confirm buttons inside a content root. Static inflate creates the tree and bind wraps an
 * existing one. Overloads without a component use DataBindingUtil's default and forward to
 * deprecated overloads that call the ViewDataBinding helpers with this layout id. The constructor
 * stores each view once in a public final field.
 */
package com.dz.business.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dz.business.base.BaseLayoutIds;
import com.dz.foundation.ui.widget.DzButton;
import com.dz.foundation.ui.widget.DzConstraintLayout;
import com.dz.foundation.ui.widget.DzTextView;

public abstract class ProfileLogOutConfirmBinding extends ViewDataBinding {

  public final DzButton btnCancel;

  public final DzButton btnSure;

  public final DzConstraintLayout contentRoot;

  public final DzTextView tvContent;

  public final DzTextView tvTitle;

  /**
   * Two DzButton and two DzTextView parameters share types, so the order here must match the order
   * the subclass passes them in, or the fields swap silently.
   */
  public ProfileLogOutConfirmBinding(Object _bindingComponent, View _root, int _localFieldCount,
      DzButton btnCancel, DzButton btnSure, DzConstraintLayout contentRoot, DzTextView tvContent,
      DzTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancel = btnCancel;
    this.btnSure = btnSure;
    this.contentRoot = contentRoot;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
  }

  public static ProfileLogOutConfirmBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ProfileLogOutConfirmBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ProfileLogOutConfirmBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    return ViewDataBinding.<ProfileLogOutConfirmBinding>inflateInternal(inflater, BaseLayoutIds.profile_log_out_confirm, root, attachToRoot, component);
  }

  @Deprecated
  public static ProfileLogOutConfirmBinding inflate(LayoutInflater inflater, Object component) {
    // No parent and no attachment: the returned binding's root stands alone until a caller adds
    // it.
    return ViewDataBinding.<ProfileLogOutConfirmBinding>inflateInternal(inflater, BaseLayoutIds.profile_log_out_confirm, null, false, component);
  }

  public static ProfileLogOutConfirmBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ProfileLogOutConfirmBinding bind(View view, Object component) {
    // Only for views from this layout; the lookup keys on its id.
    return (ProfileLogOutConfirmBinding)bind(component, view, BaseLayoutIds.profile_log_out_confirm);
  }
}
