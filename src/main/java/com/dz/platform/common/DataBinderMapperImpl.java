/*
 * Maps the two toast dialog layouts of this package to their binding classes for the data binding
 * framework. A layout resource id first goes through bindingIds to a local constant. The root
 * view's tag is then checked against the expected layout tag string before
 * CommonCustomToastDialogBindingImpl or CommonToastDialogBindingImpl is built on that view.
 * InnerLayoutIdLookup holds the reverse path, from tag string back to layout resource id, and
 * collectDependencies lists the nine mappers this package relies on.
 */
package com.dz.platform.common;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.res.anim.SharedLayoutRes;

import com.dz.platform.common.databinding.CommonCustomToastDialogBindingImpl;
import com.dz.platform.common.databinding.CommonToastDialogBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local constants start at 1 because 0 is what bindingIds returns for a layout it does not hold.
   */
  private static final int LAYOUT_COMMONCUSTOMTOASTDIALOG = 1;

  private static final int LAYOUT_COMMONTOASTDIALOG = 2;

  public static final SparseIntArray bindingIds;

  static {
    bindingIds = new SparseIntArray(2);
    bindingIds.put(SharedLayoutRes.common_custom_toast_dialog, LAYOUT_COMMONCUSTOMTOASTDIALOG);
    bindingIds.put(SharedLayoutRes.common_toast_dialog, LAYOUT_COMMONTOASTDIALOG);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    List<DataBinderMapper> result = new ArrayList<DataBinderMapper>(9);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.dz.foundation.base.DataBinderMapperImpl());
    result.add(new com.dz.foundation.event.DataBinderMapperImpl());
    result.add(new com.dz.foundation.imageloader.DataBinderMapperImpl());
    result.add(new com.dz.foundation.network.DataBinderMapperImpl());
    result.add(new com.dz.foundation.newwork_engine.DataBinderMapperImpl());
    result.add(new com.dz.foundation.router.DataBinderMapperImpl());
    result.add(new com.dz.foundation.ui.DataBinderMapperImpl());
    result.add(new com.dz.platform.language.DataBinderMapperImpl());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For example, SharedLayoutRes.common_toast_dialog gives 2 and selects the second case, while
    // any other layout id gives 0 and falls through to return null so another mapper can answer.
    int localizedLayoutId = bindingIds.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read from the root view; a layout this mapper owns whose root has no tag is
      // rejected with a RuntimeException.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_COMMONCUSTOMTOASTDIALOG: {
          // Only the exact tag string builds the binding; a view inflated from another layout
          // carries a different tag and reaches the exception below instead of being bound as the
          // wrong type.
          if("layout/common_custom_toast_dialog_0".equals(tag)) {
            return new CommonCustomToastDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for common_custom_toast_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_COMMONTOASTDIALOG: {
          if("layout/common_toast_dialog_0".equals(tag)) {
            return new CommonToastDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for common_toast_dialog is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
      int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = bindingIds.get(layoutId);
    if(localizedLayoutId > 0) {
      // Even for a known layout with a tagged first view, this overload returns null, because no
      // case here builds a binding from several root views.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // Unknown tags, like null ones, give 0, the same value bindingIds uses for an unknown layout.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
     String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  public static class InnerBrLookup {
    public static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      sKeys.put(0, "_all");
    }
  }

  public static class InnerLayoutIdLookup {
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(2);

    static {
      sKeys.put("layout/common_custom_toast_dialog_0", SharedLayoutRes.common_custom_toast_dialog);
      sKeys.put("layout/common_toast_dialog_0", SharedLayoutRes.common_toast_dialog);
    }
  }
}
