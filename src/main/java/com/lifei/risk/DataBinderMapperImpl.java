/*
 * Data-binding mapper for this module, covering tag-to-layout-id and binding-id-to-name lookups.
 * No layouts are registered in its tables, so it never builds a binding. The base-adapters and
 * foundation mappers returned from collectDependencies are consulted in its place by the merged
 * mapper.
 */
package com.lifei.risk;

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
  /**
   * Left empty, so every layout id reads as 0 and none needs a tag.
   */
  public static final SparseIntArray tagRequiredIds = new SparseIntArray(0);

  public DataBinderMapperImpl() {
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.dz.foundation.base.DataBinderMapperImpl());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Produces null for all layout ids; an untagged view raises the exception only when its layout
    // is tag-required.
    if (tagRequiredIds.get(layoutId) > 0) {
      if (view.getTag() == null) {
        throw new RuntimeException("view must have a tag");
      } else {
        return null;
      }
    } else {
      return null;
    }
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // An absent or empty array returns null, so views[0] is read only when at least one view
    // exists.
    if (views != null && views.length != 0) {
      if (tagRequiredIds.get(layoutId) > 0) {
        if (views[0].getTag() == null) {
          throw new RuntimeException("view must have a tag");
        } else {
          return null;
        }
      } else {
        return null;
      }
    } else {
      return null;
    }
  }

  @Override
  public int getLayoutId(String tag) {
    // Yields 0 both for a null tag and for any tag absent from the map, which is empty.
    if (tag == null) {
      return 0;
    } else {
      Integer tmpVal = (Integer)LayoutIdMap.layoutIds.get(tag);
      return tmpVal == null ? 0 : tmpVal;
    }
  }

  @Override
  public String convertBrIdToString(int localId) {
    return (String)BrIdNames.brNames.get(localId);
  }

  public static class BrIdNames {
    public static final SparseArray<String> brNames = new SparseArray(1);

    static {
      // Registers the "_all" name for id 0; every other id maps to null.
      brNames.put(0, "_all");
    }
  }

  public static class LayoutIdMap {
    public static final HashMap<String, Integer> layoutIds = new HashMap<String, Integer>(0);
  }
}
