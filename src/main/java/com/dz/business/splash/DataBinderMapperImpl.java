/*
 * Resolves the splash module's layouts to their bindings and lists the mappers of the modules it
 * depends on. A layout id is first turned into a local index by layoutIndexes, and then the root
 * view's tag must equal the one expected string before a binding is built. getLayoutId and
 * InnerLayoutIdLookup do the reverse, from tag to id. InnerBrLookup turns id 0 into "_all".
 */
package com.dz.business.splash;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dz.business.splash.databinding.SplashActivityColdBindingImpl;
import com.dz.business.splash.databinding.SplashLayoutKoreaPrivacyBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Maps a layout resource id to local index 1 or 2; SparseIntArray.get returns 0 for any id not
   * put here, hence the callers' test for a value above 0.
   */
  public static final SparseIntArray layoutIndexes = new SparseIntArray(2);

  static {
    layoutIndexes.put(LayoutIds.splash_activity_cold,1);
    layoutIndexes.put(LayoutIds.splash_layout_korea_privacy,2);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 16 equals the number of mappers added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(16);
    // Each listed mapper handles its own module's layouts, so layouts this class returns null for
    // can be resolved by them.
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
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For LayoutIds.splash_activity_cold this yields 1; for a layout not listed it yields 0 and
    // the method returns null.
    int localizedLayoutId = layoutIndexes.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        // A known layout whose view has no tag is an error rather than a null result.
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  1: {
          if ("layout/splash_activity_cold_0".equals(tag)) {
            return new SplashActivityColdBindingImpl(component, view);
          }
          // A known layout id with any other tag string fails here instead of falling through to
          // null.
          throw new IllegalArgumentException("The tag for splash_activity_cold is invalid. Received: " + tag);
        }
        case  2: {
          if ("layout/splash_layout_korea_privacy_0".equals(tag)) {
            return new SplashLayoutKoreaPrivacyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for splash_layout_korea_privacy is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Null or empty input returns null before any lookup.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = layoutIndexes.get(layoutId);
    // For a known layout only the first view's tag is checked; no case builds a binding from
    // several views, so each path ends in null.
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
    // Null and unknown tags both give 0, matching how layoutIndexes reports an absent id.
    if (tag == null) {
      return 0;
    }
    final Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for any id but 0, which converts to "_all".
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
     * Each expected tag string, as checked in getDataBinder, maps back to its layout id.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(2);

    static {
      sKeys.put("layout/splash_activity_cold_0", LayoutIds.splash_activity_cold);
      sKeys.put("layout/splash_layout_korea_privacy_0", LayoutIds.splash_layout_korea_privacy);
    }
  }
}
