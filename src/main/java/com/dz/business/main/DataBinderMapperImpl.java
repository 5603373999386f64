/*
 * Maps this module's three layout resources to their generated binding classes for the data
 * binding runtime. getDataBinder turns a layout resource id into a local index through layoutIds,
 * checks the view's tag against that layout's exact tag string and builds the matching binding.
 * getLayoutId does the reverse lookup from a tag string to a layout id. collectDependencies lists
 * the mappers of other modules so their layouts can be resolved too. All lookup tables are static
 * and filled once in class initializers.
 */
package com.dz.business.main;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.resource2.LayoutIds;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Keys are layout resource ids and values are local indexes 1 to 3 for the switch in
   * getDataBinder. A missing key reads as 0, which marks a layout this mapper does not handle.
   */
  public static final SparseIntArray layoutIds = new SparseIntArray(3);

  static {
    layoutIds.put(LayoutIds.main_activity, 1);
    layoutIds.put(LayoutIds.main_ad_container, 2);
    layoutIds.put(LayoutIds.main_bottom_tab_guide_dialog_comp, 3);
  }

  /**
   * Builds a new list of seventeen mappers on each call, one per listed module plus the library's
   * base adapter mapper; the initial capacity matches that count.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(17);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.dz.business.base.DataBinderMapperImpl());
    result.add(new com.dz.business.bridge.DataBinderMapperImpl());
    result.add(new com.dz.business.dialog.DataBinderMapperImpl());
    result.add(new com.dz.business.track.DataBinderMapperImpl());
    result.add(new com.dz.foundation.base.DataBinderMapperImpl());
    result.add(new com.dz.foundation.event.DataBinderMapperImpl());
    result.add(new com.dz.foundation.imageloader.DataBinderMapperImpl());
    result.add(new com.dz.foundation.network.DataBinderMapperImpl());
    result.add(new com.dz.foundation.newwork_engine.DataBinderMapperImpl());
    result.add(new com.dz.foundation.router.DataBinderMapperImpl());
    result.add(new com.dz.foundation.ui.DataBinderMapperImpl());
    result.add(new com.dz.platform.common.DataBinderMapperImpl());
    result.add(new com.dz.platform.language.DataBinderMapperImpl());
    result.add(new com.dz.platform.player.DataBinderMapperImpl());
    result.add(new com.dz.platform.uplog.DataBinderMapperImpl());
    result.add(new com.lifei.risk.DataBinderMapperImpl());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get returns 0 for an unknown layout id, so such ids skip the switch and end
    // in the final return null.
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // The layout is identified through the root view's tag, so an untagged view cannot be
      // matched and the method throws instead of returning null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case accepts only its own exact tag. For example main_ad_container maps to index 2,
      // so a view tagged "layout/main_ad_container_0" gets a MainAdContainerBindingImpl, and any
      // other tag throws IllegalArgumentException.
      switch(localizedLayoutId) {
        case  1: {
          if ("layout/main_activity_0".equals(tag)) {
            return new com.dz.business.main.databinding.MainActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for main_activity is invalid. Received: " + tag);
        }
        case  2: {
          if ("layout/main_ad_container_0".equals(tag)) {
            return new com.dz.business.main.databinding.MainAdContainerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for main_ad_container is invalid. Received: " + tag);
        }
        case  3: {
          if ("layout/main_bottom_tab_guide_dialog_comp_0".equals(tag)) {
            return new com.dz.business.main.databinding.MainBottomTabGuideDialogCompBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for main_bottom_tab_guide_dialog_comp is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  /**
   * Returns the layout resource id for one of the three known tags, and 0 for null or any other
   * tag.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Only id 0 is present, mapping to "_all"; SparseArray.get gives null for every other id.
   */
  @Override
  public String convertBrIdToString(int localId) {
    return InnerBrLookup.sKeys.get(localId);
  }

  /**
   * Returns null for a null or empty array. For a layout of this module it throws if the first
   * view has no tag; every path that does not throw returns null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Table for convertBrIdToString, sized for its single entry.
   */
  public static class InnerBrLookup {
    public static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      sKeys.put(0, "_all");
    }
  }

  /**
   * Tag string to layout resource id, used by getLayoutId; its keys are the same tags that
   * getDataBinder checks.
   */
  public static class InnerLayoutIdLookup {
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(3);

    static {
      sKeys.put("layout/main_activity_0", LayoutIds.main_activity);
      sKeys.put("layout/main_ad_container_0", LayoutIds.main_ad_container);
      sKeys.put("layout/main_bottom_tab_guide_dialog_comp_0", LayoutIds.main_bottom_tab_guide_dialog_comp);
    }
  }
}
