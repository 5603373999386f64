/*
 * Gives typed access to the single text view of the chapter list tab layout. The view is produced
 * either by inflating LayoutIds.detail_comp_chapter_list_tab or by binding a view already inflated
 * from it. Factories without a component argument use DataBindingUtil's default component, the
 * deprecated ones take it explicitly, and every one casts the returned binding to this type.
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
import com.dz.foundation.ui.widget.DzTextView;

@SuppressWarnings("unchecked")
public abstract class DetailCompChapterListTabBinding extends ViewDataBinding {
  @NonNull
  public final DzTextView tvTabName;

  /**
   * tvTabName is the layout's only referenced view; the subclass fills it from slot 0 of its
   * lookup.
   */
  public DetailCompChapterListTabBinding(Object _bindingComponent, View _root, int _localFieldCount,
      DzTextView tvTabName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvTabName = tvTabName;
  }

  public static DetailCompChapterListTabBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static DetailCompChapterListTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // A root, when given, supplies layout params; attachToRoot decides whether the view is added
    // to it now.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DetailCompChapterListTabBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Looks up or creates the binding for this layout id, then casts it.
    return (DetailCompChapterListTabBinding)bind(component, view, LayoutIds.detail_comp_chapter_list_tab);
  }

  @Deprecated
  @NonNull
  public static DetailCompChapterListTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (DetailCompChapterListTabBinding)inflateInternal(inflater, LayoutIds.detail_comp_chapter_list_tab, root, attachToRoot, component);
  }

  @NonNull
  public static DetailCompChapterListTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DetailCompChapterListTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false return a detached view without parent layout params, ready for the
    // caller to add.
    return (DetailCompChapterListTabBinding)inflateInternal(inflater, LayoutIds.detail_comp_chapter_list_tab, null, false, component);
  }
}
