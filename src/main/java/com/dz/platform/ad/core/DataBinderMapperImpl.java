/*
 * Supplies the data-binding mapper for this package, which binds no layouts itself and instead
 * returns a list of twenty mappers for the framework to search. collectDependencies builds that
 * list, and the remaining overrides answer lookups from three static tables. tagLayouts and
 * LayoutIds.idByName are created empty and never filled here, so getDataBinder always returns null
 * and getLayoutId always returns 0. convertBrIdToString resolves only id 0, to "_all", and returns
 * null for every other id.
 */
package com.dz.platform.ad.core;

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
   * Keyed by layout resource id. A missing key reads as 0, and that value marks a layout this
   * mapper does not bind.
   */
  public static final SparseIntArray tagLayouts;

  static {
    tagLayouts = new SparseIntArray(0);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Sized for the twenty entries below. Besides the shared foundation and business mappers, the
    // list adds com.dz.platform.ad.base and three more ad packages.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(20);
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
    result.add(new com.dz.platform.ad.max.DataBinderMapperImpl());
    result.add(new com.dz.platform.ad.mob.DataBinderMapperImpl());
    result.add(new com.dz.platform.ad.pangle.DataBinderMapperImpl());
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
    // Returns 0 for every layoutId because the table is empty, so the method exits at the next
    // check.
    int tag = tagLayouts.get(layoutId);
    if (tag <= 0) {
      return null;
    }
    // Applies only to a layout with a positive tag. A binding needs the tag on the root view, so a
    // view without one throws rather than returning null.
    if (view.getTag() == null) {
      throw new RuntimeException("view must have a tag");
    }
    switch(tag) {
      default: {
        return null;
      }
    }
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
      int layoutId) {
    // Guards views[0] below. An empty array returns null instead of throwing an index error.
    if(views == null || views.length == 0) {
      return null;
    }
    int tag = tagLayouts.get(layoutId);
    if (tag <= 0) {
      return null;
    }
    if (views[0].getTag() == null) {
      throw new RuntimeException("view must have a tag");
    }
    switch(tag) {
      default: {
        return null;
      }
    }
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag gives 0, the same value as a name absent from idByName.
    if (tag == null) {
      return 0;
    }
    // The map is empty, so this lookup gives null and the method returns 0 after unboxing is
    // skipped.
    Integer tmpVal = LayoutIds.idByName.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray returns null for any missing key. For example, localId 0 gives "_all" and
    // localId 1 gives null.
    String tmpVal = BrIds.nameById.get(localId);
    return tmpVal;
  }

  public static class BrIds {
    public static final SparseArray<String> nameById = new SparseArray<String>(1);

    static {
      nameById.put(0, "_all");
    }
  }

  public static class LayoutIds {
    public static final HashMap<String, Integer> idByName = new HashMap<String, Integer>(0);
  }
}
