/*
 * Resolves this module's three data-binding layouts from layout id or layout tag to their binding
 * classes, and lists the mappers of other modules that the data binding library also consults.
 * getDataBinder turns a layout resource id into a local index 1..3 through layoutIdIndex. It then
 * checks the root view's tag against the expected tag string before it builds the matching binding
 * implementation. getLayoutId goes the other way, from tag to layout id, through LayoutTagIds. The
 * tables must stay in step: each layout in layoutIdIndex needs its tag in layoutIdsByTag and a
 * case in the switch.
 */
package com.dz.business.web;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.res2.LayoutRes;

import com.dz.business.web.databinding.WebActivityBindingImpl;
import com.dz.business.web.databinding.WebActivityRewardsBindingImpl;
import com.dz.business.web.databinding.WebFragmentRewardsBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Maps each layout resource id to the local index used by the switch in getDataBinder. Index 0
   * is never assigned, because SparseIntArray.get returns 0 for an absent key, and that 0 is how
   * unknown layouts are detected.
   */
  public static final SparseIntArray layoutIdIndex = new SparseIntArray(3);

  static {
    layoutIdIndex.put(LayoutRes.web_activity, 1);
    layoutIdIndex.put(LayoutRes.web_activity_rewards, 2);
    layoutIdIndex.put(LayoutRes.web_fragment_rewards, 3);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 17 equals the number of mappers added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(17);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.dz.business.base.DataBinderMapperImpl());
    result.add(new com.dz.business.bridge.DataBinderMapperImpl());
    result.add(new com.dz.business.rewords.DataBinderMapperImpl());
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
    // For example, LayoutRes.web_activity_rewards yields 2 and selects case 2, while a layout id
    // from another module yields 0 and falls through to return null.
    int localizedLayoutId = layoutIdIndex.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // The root tag identifies the layout variant; a view without one cannot be matched, so this
      // throws instead of returning null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  1: {
          // Only the tag ending in _0 is accepted. Any other tag on a known layout is an error,
          // not a fall-through to null.
          if ("layout/web_activity_0".equals(tag)) {
            return new WebActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for web_activity is invalid. Received: " + tag);
        }
        case  2: {
          if ("layout/web_activity_rewards_0".equals(tag)) {
            return new WebActivityRewardsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for web_activity_rewards is invalid. Received: " + tag);
        }
        case  3: {
          if ("layout/web_fragment_rewards_0".equals(tag)) {
            return new WebFragmentRewardsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for web_fragment_rewards is invalid. Received: " + tag);
        }
      }
    }
    // Layout ids missing from layoutIdIndex end here with null, which leaves the lookup to other
    // mappers.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
      int layoutId) {
    // A null or empty array yields null before any lookup.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = layoutIdIndex.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag maps to 0, the same result as an unknown tag.
    if (tag == null) {
      return 0;
    }
    // A missing key gives null, which becomes 0 here instead of failing on unboxing.
    Integer tmpVal = LayoutTagIds.layoutIdsByTag.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Only id 0 is registered, under the name "_all"; SparseArray.get returns null for any other
    // id.
    String tmpVal = BrIdNames.brIdToName.get(localId);
    return tmpVal;
  }

  /**
   * Binding-variable ids mapped to names; it holds the single entry for id 0.
   */
  public static class BrIdNames {
    public static final SparseArray<String> brIdToName = new SparseArray<String>(1);

    static {
      brIdToName.put(0, "_all");
    }
  }

  /**
   * Reverse of layoutIdIndex in getDataBinder: each tag string maps to its layout resource id,
   * with one entry per layout.
   */
  public static class LayoutTagIds {
    public static final HashMap<String, Integer> layoutIdsByTag = new HashMap<String, Integer>(3);

    static {
      layoutIdsByTag.put("layout/web_activity_0", LayoutRes.web_activity);
      layoutIdsByTag.put("layout/web_activity_rewards_0", LayoutRes.web_activity_rewards);
      layoutIdsByTag.put("layout/web_fragment_rewards_0", LayoutRes.web_fragment_rewards);
    }
  }
}
