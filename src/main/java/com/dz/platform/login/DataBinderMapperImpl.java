/*
 * Registers the login module with data binding while declaring no layouts of its own.
 * INTERNAL_LAYOUT_ID_LOOKUP and LayoutIdMap are empty, so getLayoutId gives 0 and getDataBinder
 * returns null. collectDependencies lists the base adapters, foundation base and language mappers,
 * so the framework can consult them for layouts and binding ids this mapper does not know.
 */
package com.dz.platform.login;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(0);

  public DataBinderMapperImpl() {
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList(3);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.dz.foundation.base.DataBinderMapperImpl());
    result.add(new com.dz.platform.language.DataBinderMapperImpl());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A missing id reads as 0; a positive entry would only trigger the tag check, and null is
    // still returned after it.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if (localizedLayoutId > 0) {
      Object tag = view.getTag();
      if (tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }

    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Null or empty input returns null without touching any view; otherwise only the first view's
    // tag is checked.
    if (views != null && views.length != 0) {
      int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
      if (localizedLayoutId > 0) {
        Object tag = views[0].getTag();
        if (tag == null) {
          throw new RuntimeException("view must have a tag");
        }
      }

      return null;
    } else {
      return null;
    }
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    } else {
      // Unknown tags map to 0.
      Integer tmpVal = (Integer)LayoutIdMap.layoutIds.get(tag);
      return tmpVal == null ? 0 : tmpVal;
    }
  }

  @Override
  public String convertBrIdToString(int id) {
    // Id 0 maps to _all; other ids give null.
    String tmpVal = (String)BrIdNames.brNames.get(id);
    return tmpVal;
  }

  public static class BrIdNames {
    public static final SparseArray<String> brNames = new SparseArray(1);

    static {
      brNames.put(0, "_all");
    }
  }

  public static class LayoutIdMap {
    public static final HashMap<String, Integer> layoutIds = new HashMap<String, Integer>(0);
  }
}
