/*
 * Abstract binding for the web_activity layout. It exposes the content container and the title bar
 * as final fields, and its static factories either inflate the layout or bind an already inflated
 * view. Each factory without a component argument passes DataBindingUtil.getDefaultComponent() to
 * its overload that takes one.
 */
package com.dz.business.web.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.res2.LayoutRes;

import com.dz.business.base.view.DzTitleBar;
import com.dz.foundation.ui.widget.DzFrameLayout;

public abstract class WebActivityBinding extends ViewDataBinding {

  @NonNull
  public final DzFrameLayout contentRoot;

  @NonNull
  public final DzTitleBar titleBar;

  /**
   * WebActivityBindingImpl calls this with the views it found in the hierarchy; it passes 0 for
   * _localFieldCount because it observes no fields.
   */
  public WebActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      DzFrameLayout contentRoot, DzTitleBar titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentRoot = contentRoot;
    this.titleBar = titleBar;
  }

  @NonNull
  public static WebActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static WebActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static WebActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates LayoutRes.web_activity; the data binding library then creates the concrete binding
    // for the inflated root.
    return ViewDataBinding.<WebActivityBinding>inflateInternal(inflater, LayoutRes.web_activity, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static WebActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the returned root is not attached to any
    // view group.
    return ViewDataBinding.<WebActivityBinding>inflateInternal(inflater, LayoutRes.web_activity, null, false, component);
  }

  public static WebActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WebActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // Goes through the registered mappers. For this layout, DataBinderMapperImpl.getDataBinder
    // returns a WebActivityBindingImpl only when the view's tag is "layout/web_activity_0" and
    // throws for any other tag, so the cast matches a correctly tagged view.
    return (WebActivityBinding)bind(component, view, LayoutRes.web_activity);
  }
}
