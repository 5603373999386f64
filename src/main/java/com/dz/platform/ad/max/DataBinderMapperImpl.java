/*
 * Maps layout ids to data-binding classes for this module, handling one layout itself and listing
 * other mappers for the rest. A layout id is first turned into a small local id through
 * layoutIdBindings, then the view's tag string chooses the binding class. getLayoutId runs the
 * reverse path, from tag string to layout id. All lookup tables are filled in static initializers,
 * before any method can run.
 */
package com.dz.platform.ad.max;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dz.platform.ad.max.databinding.AdmaxAdContainerBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Keys are layout ids from LayoutIds and values are local case numbers starting at 1.
   * SparseIntArray.get returns 0 for a missing key, which both getDataBinder methods read as a
   * layout not handled here. The key is copied from LayoutIds once, at class initialization.
   */
  public static final SparseIntArray layoutIdBindings = new SparseIntArray(1);

  static  {
    layoutIdBindings.put(LayoutIds.admax_ad_container, 1);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 17 equals the number of mappers added below, and every call builds new
    // instances of all of them.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(17);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.dz.business.base.DataBinderMapperImpl());
    result.add(new com.dz.business.bridge.DataBinderMapperImpl());
    result.add(new com.dz.business.track.DataBinderMapperImpl());
    result.add(new com.dz.foundation.base.DataBinderMapperImpl());
    result.add(new com.dz.foundation.event.DataBinderMapperImpl());
    result.add(new com.dz.foundation.imageloader.DataBinderMapperImpl());
    result.add(new com.dz.foundation.network.DataBinderMapperImpl());
    result.add(new com.dz.foundation.newwork_engine.DataBinderMapperImpl());
    result.add(new com.dz.foundation.router.DataBinderMapperImpl());
    result.add(new com.dz.foundation.ui.DataBinderMapperImpl());
    result.add(new com.dz.platform.ad.base.DataBinderMapperImpl());
    result.add(new com.dz.platform.common.DataBinderMapperImpl());
    result.add(new com.dz.platform.language.DataBinderMapperImpl());
    result.add(new com.dz.platform.player.DataBinderMapperImpl());
    result.add(new com.dz.platform.uplog.DataBinderMapperImpl());
    result.add(new com.lifei.risk.DataBinderMapperImpl());
    return result;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Only id 0 is registered, as "_all"; any other id gets null from SparseArray.get.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view,
      int layoutId) {
    // An unknown layout id yields 0 here, so the method skips the tag checks and returns null.
    int localizedLayoutId = layoutIdBindings.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A registered layout with no tag fails here, before any tag comparison.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  1: {
          // The tag must match this exact string, including the _0 suffix; it is the same key that
          // InnerLayoutIdLookup maps back to the layout id.
          if ("layout/admax_ad_container_0".equals(tag)) {
            return new AdmaxAdContainerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for admax_ad_container is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // Returns early so the map is not consulted for a null tag.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // An unknown tag gives null from the map, and it becomes 0 here instead of being unboxed,
    // which would throw.
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
      int layoutId) {
    // For every layout, this array form returns null; a registered layout first has its first
    // view's tag checked and throws if the tag is missing.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = layoutIdBindings.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  public static class InnerBrLookup {
    public static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      sKeys.put(0, "_all");
    }
  }

  public static class InnerLayoutIdLookup {
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(1);

    static {
      sKeys.put("layout/admax_ad_container_0", LayoutIds.admax_ad_container);
    }
  }
}
