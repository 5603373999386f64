/*
 * Abstract binding for the developer activity layout. It holds 35 views of that layout as public
 * final fields, set once by the constructor: buttons, radio groups with their radio buttons, an
 * edit field, text views and a title bar. The static bind and inflate methods resolve the layout
 * through ViewDataBinding with the developer activity resource id. The plain overloads supply
 * DataBindingUtil's default component and forward to the deprecated ones that take a component.
 * Unlike the login dialog, this layout's case in DataBinderMapperImpl builds its binding from a
 * single root view only.
 */
package com.dz.business.profile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dz.business.base.view.DzTitleBar;
import com.dz.foundation.ui.widget.DzButton;
import com.dz.foundation.ui.widget.DzLinearLayout;
import com.dz.foundation.ui.widget.DzTextView;

import app.profile.factory.LayoutResources;

public abstract class ProfileDeveloperActivityBinding extends ViewDataBinding {
  @NonNull
  public final Button btnAdDev;

  @NonNull
  public final Button btnAdmobDev;

  @NonNull
  public final DzButton btnCopyPushId;

  @NonNull
  public final Button btnReset;

  @NonNull
  public final Button btnToastTest;

  @NonNull
  public final RadioGroup groupAdEnv;

  @NonNull
  public final RadioGroup groupDebug;

  @NonNull
  public final RadioGroup groupEnv;

  @NonNull
  public final RadioGroup groupNetwork;

  @NonNull
  public final DzLinearLayout itemDebug;

  @NonNull
  public final DzLinearLayout itemNetwork;

  @NonNull
  public final LinearLayout llRoot;

  @NonNull
  public final RadioButton rdbt2g;

  @NonNull
  public final RadioButton rdbt3g;

  @NonNull
  public final RadioButton rdbt4g;

  @NonNull
  public final RadioButton rdbt5g;

  @NonNull
  public final RadioButton rdbtAdRelease;

  @NonNull
  public final RadioButton rdbtAdTest;

  @NonNull
  public final RadioButton rdbtDebugOff;

  @NonNull
  public final RadioButton rdbtDebugOn;

  @NonNull
  public final RadioButton rdbtNetRelease;

  @NonNull
  public final RadioButton rdbtNetTest;

  @NonNull
  public final RadioButton rdbtNetYfb;

  @NonNull
  public final RadioButton rdbtNetworkNo;

  @NonNull
  public final EditText testIdToast;

  @NonNull
  public final DzTextView tvAdEnv;

  @NonNull
  public final DzTextView tvAppInfo;

  @NonNull
  public final DzTextView tvAppInfoTitle;

  @NonNull
  public final DzTextView tvDebug;

  @NonNull
  public final DzTextView tvEnv;

  @NonNull
  public final DzTextView tvEnvHost;

  @NonNull
  public final DzTextView tvNetwork;

  @NonNull
  public final DzTextView tvPushInfo;

  @NonNull
  public final DzTextView tvPushInfoTitle;

  @NonNull
  public final DzTitleBar tvTitle;

  public ProfileDeveloperActivityBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnAdDev, Button btnAdmobDev, DzButton btnCopyPushId,
      Button btnReset, Button btnToastTest, RadioGroup groupAdEnv, RadioGroup groupDebug,
      RadioGroup groupEnv, RadioGroup groupNetwork, DzLinearLayout itemDebug,
      DzLinearLayout itemNetwork, LinearLayout llRoot, RadioButton rdbt2g, RadioButton rdbt3g,
      RadioButton rdbt4g, RadioButton rdbt5g, RadioButton rdbtAdRelease, RadioButton rdbtAdTest,
      RadioButton rdbtDebugOff, RadioButton rdbtDebugOn, RadioButton rdbtNetRelease,
      RadioButton rdbtNetTest, RadioButton rdbtNetYfb, RadioButton rdbtNetworkNo,
      EditText testIdToast, DzTextView tvAdEnv, DzTextView tvAppInfo, DzTextView tvAppInfoTitle,
      DzTextView tvDebug, DzTextView tvEnv, DzTextView tvEnvHost, DzTextView tvNetwork,
      DzTextView tvPushInfo, DzTextView tvPushInfoTitle, DzTitleBar tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAdDev = btnAdDev;
    this.btnAdmobDev = btnAdmobDev;
    this.btnCopyPushId = btnCopyPushId;
    this.btnReset = btnReset;
    this.btnToastTest = btnToastTest;
    this.groupAdEnv = groupAdEnv;
    this.groupDebug = groupDebug;
    this.groupEnv = groupEnv;
    this.groupNetwork = groupNetwork;
    this.itemDebug = itemDebug;
    this.itemNetwork = itemNetwork;
    this.llRoot = llRoot;
    this.rdbt2g = rdbt2g;
    this.rdbt3g = rdbt3g;
    this.rdbt4g = rdbt4g;
    this.rdbt5g = rdbt5g;
    this.rdbtAdRelease = rdbtAdRelease;
    this.rdbtAdTest = rdbtAdTest;
    this.rdbtDebugOff = rdbtDebugOff;
    this.rdbtDebugOn = rdbtDebugOn;
    this.rdbtNetRelease = rdbtNetRelease;
    this.rdbtNetTest = rdbtNetTest;
    this.rdbtNetYfb = rdbtNetYfb;
    this.rdbtNetworkNo = rdbtNetworkNo;
    this.testIdToast = testIdToast;
    this.tvAdEnv = tvAdEnv;
    this.tvAppInfo = tvAppInfo;
    this.tvAppInfoTitle = tvAppInfoTitle;
    this.tvDebug = tvDebug;
    this.tvEnv = tvEnv;
    this.tvEnvHost = tvEnvHost;
    this.tvNetwork = tvNetwork;
    this.tvPushInfo = tvPushInfo;
    this.tvPushInfoTitle = tvPushInfoTitle;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ProfileDeveloperActivityBinding bind(@NonNull View view) {
    // DataBindingUtil.getDefaultComponent returns null when no default was set, which the
    // deprecated overload accepts as @Nullable.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ProfileDeveloperActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ProfileDeveloperActivityBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the mapper returns this class for profile_developer_activity. In
    // DataBinderMapperImpl, a root whose tag is not "layout/profile_developer_activity_0" throws
    // IllegalArgumentException, and an untagged root throws RuntimeException.
    return (ProfileDeveloperActivityBinding)bind(component, view, LayoutResources.profile_developer_activity);
  }

  @Deprecated
  @NonNull
  public static ProfileDeveloperActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies the layout params and, when attachToRoot is true, also becomes the parent;
    // either way the binding returned is for the inflated developer layout.
    return (ProfileDeveloperActivityBinding)inflateInternal(inflater, LayoutResources.profile_developer_activity, root, attachToRoot, component);
  }

  @NonNull
  public static ProfileDeveloperActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // The shortest form: no parent, no attachment and the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ProfileDeveloperActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false inflates the layout standalone, as the login dialog's
    // matching overload does.
    return (ProfileDeveloperActivityBinding)inflateInternal(inflater, LayoutResources.profile_developer_activity, null, false, component);
  }
}
