/*
 * Typed binding for the search_activity layout. It exposes the twelve views with ids as final
 * fields, which are set once by the constructor. The static bind and inflate overloads all reach
 * ViewDataBinding's bind or inflateInternal with LayoutIds.search_activity and cast the result to
 * this type. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent().
 */
package com.dz.business.search.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.resource.LayoutIds;

import com.dz.business.search.ui.component.SearchAssociateComp;
import com.dz.business.search.ui.component.SearchHomeComp;
import com.dz.business.search.ui.component.SearchResultComp;
import com.dz.foundation.ui.widget.DzConstraintLayout;
import com.dz.foundation.ui.widget.DzImageView;
import com.dz.foundation.ui.widget.DzRelativeLayout;
import com.dz.foundation.ui.widget.DzTextView;
import com.dz.foundation.ui.widget.DzView;

public abstract class SearchActivityBinding extends ViewDataBinding {

  public final DzConstraintLayout clBgBottom;

  public final DzView clBgTitle;

  public final SearchAssociateComp compAssociate;

  public final SearchHomeComp compHome;

  public final SearchResultComp compResult;

  public final EditText editSearch;

  public final DzImageView ivBack;

  public final DzImageView ivDelete;

  public final DzImageView ivSearch;

  public final DzRelativeLayout relativeEdit;

  public final DzRelativeLayout rlSearchTitle;

  public final DzTextView tvSearch;

  /**
   * _localFieldCount is handed to ViewDataBinding unchanged. The view arguments are stored in the
   * matching final fields and are never reassigned.
   */
  public SearchActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      DzConstraintLayout clBgBottom, DzView clBgTitle, SearchAssociateComp compAssociate,
      SearchHomeComp compHome, SearchResultComp compResult, EditText editSearch, DzImageView ivBack,
      DzImageView ivDelete, DzImageView ivSearch, DzRelativeLayout relativeEdit,
      DzRelativeLayout rlSearchTitle, DzTextView tvSearch) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clBgBottom = clBgBottom;
    this.clBgTitle = clBgTitle;
    this.compAssociate = compAssociate;
    this.compHome = compHome;
    this.compResult = compResult;
    this.editSearch = editSearch;
    this.ivBack = ivBack;
    this.ivDelete = ivDelete;
    this.ivSearch = ivSearch;
    this.relativeEdit = relativeEdit;
    this.rlSearchTitle = rlSearchTitle;
    this.tvSearch = tvSearch;
  }

  /**
   * This binds an already inflated view using the default component.
   */
  public static SearchActivityBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static SearchActivityBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SearchActivityBinding bind(View view, Object component) {
    // The cast relies on the registered mapper returning a SearchActivityBinding subtype for this
    // layout id. A view with the wrong tag throws inside the mapper before it gets here.
    return (SearchActivityBinding)bind(component, view, LayoutIds.search_activity);
  }

  @Deprecated
  public static SearchActivityBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    // When attachToRoot is true the inflated layout is added to root. When it is false, root only
    // supplies layout parameters.
    return (SearchActivityBinding)inflateInternal(inflater, LayoutIds.search_activity, root, attachToRoot, component);
  }

  public static SearchActivityBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SearchActivityBinding inflate(LayoutInflater inflater, Object component) {
    // With a null parent and attachToRoot false, the inflated view is returned detached.
    return (SearchActivityBinding)inflateInternal(inflater, LayoutIds.search_activity, null, false, component);
  }
}
