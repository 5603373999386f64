/*
 * Typed binding for the search_associate_comp layout, whose only id'd view is the DzRecyclerView
 * in rlAssociate. The bind and inflate overloads all go through ViewDataBinding with
 * LayoutIds.search_associate_comp and cast the result. The overloads without a component argument
 * supply DataBindingUtil.getDefaultComponent().
 */
package com.dz.business.search.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.resource.LayoutIds;

import com.dz.foundation.ui.view.recycler.DzRecyclerView;

public abstract class SearchAssociateCompBinding extends ViewDataBinding {

  public final DzRecyclerView rlAssociate;

  /**
   * The recycler view is stored once in a final field, and _localFieldCount goes to
   * ViewDataBinding unchanged.
   */
  public SearchAssociateCompBinding(Object _bindingComponent, View _root, int _localFieldCount,
      DzRecyclerView rlAssociate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rlAssociate = rlAssociate;
  }

  public static SearchAssociateCompBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static SearchAssociateCompBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SearchAssociateCompBinding bind(View view, Object component) {
    // The cast relies on the mapper building SearchAssociateCompBindingImpl, which happens only
    // when the view's tag is "layout/search_associate_comp_0".
    return (SearchAssociateCompBinding)bind(component, view, LayoutIds.search_associate_comp);
  }

  @Deprecated
  public static SearchAssociateCompBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    // When attachToRoot is false, root only supplies layout parameters and the view is not added
    // to it.
    return (SearchAssociateCompBinding)inflateInternal(inflater, LayoutIds.search_associate_comp, root, attachToRoot, component);
  }

  public static SearchAssociateCompBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SearchAssociateCompBinding inflate(LayoutInflater inflater, Object component) {
    // With a null parent the inflated view is returned detached.
    return (SearchAssociateCompBinding)inflateInternal(inflater, LayoutIds.search_associate_comp, null, false, component);
  }
}
