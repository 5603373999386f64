/*
 * Lets the data-binding library build bindings for this module's four layouts. layoutIdsByView
 * turns a resource layout id into a local constant 1 to 4. getDataBinder then checks the root's
 * tag against that layout's expected tag string and constructs the matching binding class.
 * InnerLayoutIdLookup runs the same mapping in reverse, from tag string to layout id, and
 * collectDependencies hands back the mappers of the modules this one relies on.
 */
package com.dz.business.foryou;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dz.business.foryou.databinding.ForyouCompPlayerControllerBindingImpl;
import com.dz.business.foryou.databinding.ForyouFragmentBindingImpl;
import com.dz.business.foryou.databinding.ForyouLayerFunctionBindingImpl;
import com.dz.business.foryou.databinding.ForyouLayerInfoBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.foryou.ui.ForyouLayoutIds;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local constants start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 must
   * keep meaning "not our layout".
   */
  private static final int LAYOUT_FORYOUCOMPPLAYERCONTROLLER = 1;

  private static final int LAYOUT_FORYOUFRAGMENT = 2;

  private static final int LAYOUT_FORYOULAYERFUNCTION = 3;

  private static final int LAYOUT_FORYOULAYERINFO = 4;

  /**
   * Keyed by resource layout id and valued by the local constants above; the capacity of 4 matches
   * the number of entries.
   */
  public static final SparseIntArray layoutIdsByView = new SparseIntArray(4);

  static {
    layoutIdsByView.put(ForyouLayoutIds.foryou_comp_player_controller, LAYOUT_FORYOUCOMPPLAYERCONTROLLER);
    layoutIdsByView.put(ForyouLayoutIds.foryou_fragment, LAYOUT_FORYOUFRAGMENT);
    layoutIdsByView.put(ForyouLayoutIds.foryou_layer_function, LAYOUT_FORYOULAYERFUNCTION);
    layoutIdsByView.put(ForyouLayoutIds.foryou_layer_info, LAYOUT_FORYOULAYERINFO);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Same sixteen dependency mappers, listed in a fixed order up to the initial capacity.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(16);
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
    result.add(new com.dz.platform.common.DataBinderMapperImpl());
    result.add(new com.dz.platform.language.DataBinderMapperImpl());
    result.add(new com.dz.platform.player.DataBinderMapperImpl());
    result.add(new com.dz.platform.uplog.DataBinderMapperImpl());
    result.add(new com.lifei.risk.DataBinderMapperImpl());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
      int layoutId) {
    // For example, ForyouLayoutIds.foryou_fragment gives 2 and goes to the second case; a layout
    // from another module gives 0 and skips straight to return null.
    int localizedLayoutId = layoutIdsByView.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        // Every layout known here carries a root tag, so a missing one is treated as an error
        // rather than a mismatch.
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_FORYOUCOMPPLAYERCONTROLLER: {
          // The tag must equal this exact string; a different tag on a known layout throws
          // IllegalArgumentException instead of returning null.
          if ("layout/foryou_comp_player_controller_0".equals(tag)) {
            // This binding class takes an array of roots, so the single view is wrapped in a
            // one-element array.
            return new ForyouCompPlayerControllerBindingImpl(bindingComponent, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for foryou_comp_player_controller is invalid. Received: " + tag);
        }
        case  LAYOUT_FORYOUFRAGMENT: {
          if ("layout/foryou_fragment_0".equals(tag)) {
            // The fragment binding takes a single root view, unlike the other three.
            return new ForyouFragmentBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for foryou_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_FORYOULAYERFUNCTION: {
          if ("layout/foryou_layer_function_0".equals(tag)) {
            return new ForyouLayerFunctionBindingImpl(bindingComponent, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for foryou_layer_function is invalid. Received: " + tag);
        }
        case  LAYOUT_FORYOULAYERINFO: {
          if ("layout/foryou_layer_info_0".equals(tag)) {
            return new ForyouLayerInfoBindingImpl(bindingComponent, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for foryou_layer_info is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for layout ids missing from layoutIdsByView.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
      int layoutId) {
    // Guards views[0] below against a null or empty array.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = layoutIdsByView.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // There is no foryou_fragment case here, so that layout passed with an array of views falls
      // through to return null.
      switch(localizedLayoutId) {
        case  LAYOUT_FORYOUCOMPPLAYERCONTROLLER: {
          if ("layout/foryou_comp_player_controller_0".equals(tag)) {
            // The whole array is passed on; the binding uses roots[0] as its root view.
            return new ForyouCompPlayerControllerBindingImpl(bindingComponent, views);
          }
          throw new IllegalArgumentException("The tag for foryou_comp_player_controller is invalid. Received: " + tag);
        }
        case  LAYOUT_FORYOULAYERFUNCTION: {
          if ("layout/foryou_layer_function_0".equals(tag)) {
            return new ForyouLayerFunctionBindingImpl(bindingComponent, views);
          }
          throw new IllegalArgumentException("The tag for foryou_layer_function is invalid. Received: " + tag);
        }
        case  LAYOUT_FORYOULAYERINFO: {
          if ("layout/foryou_layer_info_0".equals(tag)) {
            return new ForyouLayerInfoBindingImpl(bindingComponent, views);
          }
          throw new IllegalArgumentException("The tag for foryou_layer_info is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // For example, "layout/foryou_layer_info_0" gives ForyouLayoutIds.foryou_layer_info, while an
    // unknown tag gives 0.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Returns "_all" for id 0 and null for any other id.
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
    /**
     * Keys must match the tag strings checked in getDataBinder exactly, or a tag lookup and a
     * binder lookup would disagree.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(4);

    static {
      sKeys.put("layout/foryou_comp_player_controller_0", ForyouLayoutIds.foryou_comp_player_controller);
      sKeys.put("layout/foryou_fragment_0", ForyouLayoutIds.foryou_fragment);
      sKeys.put("layout/foryou_layer_function_0", ForyouLayoutIds.foryou_layer_function);
      sKeys.put("layout/foryou_layer_info_0", ForyouLayoutIds.foryou_layer_info);
    }
  }
}
