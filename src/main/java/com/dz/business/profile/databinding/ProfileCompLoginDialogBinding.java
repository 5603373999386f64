/*
 * Abstract binding for the login dialog layout that exposes its twelve child views as public final
 * fields and offers static bind and inflate entry points. The constructor only stores the views it
 * is handed; ProfileCompLoginDialogBindingImpl is the subclass that finds them in the view tree.
 * The plain bind and inflate overloads fill in DataBindingUtil's default component and delegate to
 * the deprecated ones. Those call the ViewDataBinding helpers with the dialog's layout resource id
 * and cast the result.
 */
package com.dz.business.profile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dz.foundation.ui.widget.DzConstraintLayout;
import com.dz.foundation.ui.widget.DzImageView;
import com.dz.foundation.ui.widget.DzLinearLayout;
import com.dz.foundation.ui.widget.DzTextView;

import app.profile.factory.LayoutResources;

public abstract class ProfileCompLoginDialogBinding extends ViewDataBinding {
  @NonNull
  public final DzConstraintLayout contentRoot;

  @NonNull
  public final EditText etOpenId;

  @NonNull
  public final EditText etOpenName;

  @NonNull
  public final DzImageView ivClose;

  @NonNull
  public final DzLinearLayout loginCurrentcyLl;

  @NonNull
  public final DzTextView loginCurrentcyTv;

  @NonNull
  public final DzTextView loginCurrentcyUnitTv;

  @NonNull
  public final DzLinearLayout loginSupportWalletsLl;

  @NonNull
  public final DzTextView loginTitle;

  @NonNull
  public final DzTextView tvInfoTip;

  @NonNull
  public final DzTextView tvLoginFacebook;

  @NonNull
  public final DzTextView tvLoginGoogle;

  /**
   * The parameters after _localFieldCount follow the field names in alphabetical order, not layout
   * order. The subclass passes its bindings array in exactly this order, so reordering the
   * parameters here must be matched there; _localFieldCount goes straight to the parent.
   */
  public ProfileCompLoginDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      DzConstraintLayout contentRoot, EditText etOpenId, EditText etOpenName, DzImageView ivClose,
      DzLinearLayout loginCurrentcyLl, DzTextView loginCurrentcyTv, DzTextView loginCurrentcyUnitTv,
      DzLinearLayout loginSupportWalletsLl, DzTextView loginTitle, DzTextView tvInfoTip,
      DzTextView tvLoginFacebook, DzTextView tvLoginGoogle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentRoot = contentRoot;
    this.etOpenId = etOpenId;
    this.etOpenName = etOpenName;
    this.ivClose = ivClose;
    this.loginCurrentcyLl = loginCurrentcyLl;
    this.loginCurrentcyTv = loginCurrentcyTv;
    this.loginCurrentcyUnitTv = loginCurrentcyUnitTv;
    this.loginSupportWalletsLl = loginSupportWalletsLl;
    this.loginTitle = loginTitle;
    this.tvInfoTip = tvInfoTip;
    this.tvLoginFacebook = tvLoginFacebook;
    this.tvLoginGoogle = tvLoginGoogle;
  }

  @NonNull
  public static ProfileCompLoginDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ProfileCompLoginDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ProfileCompLoginDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the mapper returning this layout's binding for this resource id. The
    // mapper's case checks for the tag "layout/profile_comp_login_dialog_0" and throws on any
    // other tag.
    return (ProfileCompLoginDialogBinding)bind(component, view, LayoutResources.profile_comp_login_dialog);
  }

  @Deprecated
  @NonNull
  public static ProfileCompLoginDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot are passed unchanged to the inflation helper along with the fixed
    // dialog layout id.
    return (ProfileCompLoginDialogBinding)inflateInternal(inflater, LayoutResources.profile_comp_login_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static ProfileCompLoginDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ProfileCompLoginDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so no parent layout params are applied to the
    // dialog's root.
    return (ProfileCompLoginDialogBinding)inflateInternal(inflater, LayoutResources.profile_comp_login_dialog, null, false, component);
  }
}
