/*
 * Connects this module's data-binding layouts to their binding classes. A layout resource id is
 * first turned into a local index from 1 to 14 through INTERNAL_LAYOUT_ID_LOOKUP, and the view's
 * tag is then checked before the matching binding class is built. getLayoutId goes the other way,
 * from a tag string back to a resource id, through InnerLayoutIdLookup. collectDependencies lists
 * the mappers of other modules, so layouts that this mapper returns null for can be handled by one
 * of them.
 */
package com.dz.business.search;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.resource.LayoutIds;

import com.dz.business.search.databinding.SearchActivityBindingImpl;
import com.dz.business.search.databinding.SearchAssociateCompBindingImpl;
import com.dz.business.search.databinding.SearchAssociateItemBindingImpl;
import com.dz.business.search.databinding.SearchCompMidCardBindingImpl;
import com.dz.business.search.databinding.SearchFragmentBindingImpl;
import com.dz.business.search.databinding.SearchHistoryItemBindingImpl;
import com.dz.business.search.databinding.SearchHomeCompBindingImpl;
import com.dz.business.search.databinding.SearchHomeHistoryCompBindingImpl;
import com.dz.business.search.databinding.SearchHomeRankCompBindingImpl;
import com.dz.business.search.databinding.SearchHomeRefreshCompBindingImpl;
import com.dz.business.search.databinding.SearchHomeThreeCardItemBindingImpl;
import com.dz.business.search.databinding.SearchResultBindingImpl;
import com.dz.business.search.databinding.SearchResultEmptyBindingImpl;
import com.dz.business.search.databinding.SearchResultListItemBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local indices start at 1 because SparseIntArray.get returns 0 for a missing key. A result
   * above 0 therefore means the layout belongs to this module.
   */
  private static final int LAYOUT_SEARCHACTIVITY = 1;

  private static final int LAYOUT_SEARCHASSOCIATECOMP = 2;

  private static final int LAYOUT_SEARCHASSOCIATEITEM = 3;

  private static final int LAYOUT_SEARCHCOMPMIDCARD = 4;

  private static final int LAYOUT_SEARCHFRAGMENT = 5;

  private static final int LAYOUT_SEARCHHISTORYITEM = 6;

  private static final int LAYOUT_SEARCHHOMECOMP = 7;

  private static final int LAYOUT_SEARCHHOMEHISTORYCOMP = 8;

  private static final int LAYOUT_SEARCHHOMERANKCOMP = 9;

  private static final int LAYOUT_SEARCHHOMEREFRESHCOMP = 10;

  private static final int LAYOUT_SEARCHHOMETHREECARDITEM = 11;

  private static final int LAYOUT_SEARCHRESULT = 12;

  private static final int LAYOUT_SEARCHRESULTEMPTY = 13;

  private static final int LAYOUT_SEARCHRESULTLISTITEM = 14;

  /**
   * Maps each layout resource id to its local index. It holds 14 entries, which matches the
   * initial capacity, and it is filled once in the static block below.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(14);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.search_activity, LAYOUT_SEARCHACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.search_associate_comp, LAYOUT_SEARCHASSOCIATECOMP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.search_associate_item, LAYOUT_SEARCHASSOCIATEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.search_comp_mid_card, LAYOUT_SEARCHCOMPMIDCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.search_fragment, LAYOUT_SEARCHFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.search_history_item, LAYOUT_SEARCHHISTORYITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.search_home_comp, LAYOUT_SEARCHHOMECOMP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.search_home_history_comp, LAYOUT_SEARCHHOMEHISTORYCOMP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.search_home_rank_comp, LAYOUT_SEARCHHOMERANKCOMP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.search_home_refresh_comp, LAYOUT_SEARCHHOMEREFRESHCOMP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.search_home_three_card_item, LAYOUT_SEARCHHOMETHREECARDITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.search_result, LAYOUT_SEARCHRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.search_result_empty, LAYOUT_SEARCHRESULTEMPTY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.search_result_list_item, LAYOUT_SEARCHRESULTLISTITEM);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For a layout id from another module this is 0, so the whole switch is skipped and the method
    // returns null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag has to be the exact "layout/<name>_0" string that InnerLayoutIdLookup also uses.
      // For example, a view with the search_activity layout id but the tag
      // "layout/search_fragment_0" throws IllegalArgumentException instead of building the wrong
      // binding.
      final Object tag = view.getTag();
      if(tag == null) {
        // A view with no tag cannot be checked against any case, so the method fails loudly here
        // rather than returning null.
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_SEARCHACTIVITY: {
          if ("layout/search_activity_0".equals(tag)) {
            return new SearchActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for search_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_SEARCHASSOCIATECOMP: {
          if ("layout/search_associate_comp_0".equals(tag)) {
            return new SearchAssociateCompBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for search_associate_comp is invalid. Received: " + tag);
        }
        case  LAYOUT_SEARCHASSOCIATEITEM: {
          if ("layout/search_associate_item_0".equals(tag)) {
            // This binding class is built from an array of root views, so the single view is
            // wrapped in a one-element array. The View[] overload below also handles this layout.
            return new SearchAssociateItemBindingImpl(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for search_associate_item is invalid. Received: " + tag);
        }
        case  LAYOUT_SEARCHCOMPMIDCARD: {
          if ("layout/search_comp_mid_card_0".equals(tag)) {
            return new SearchCompMidCardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for search_comp_mid_card is invalid. Received: " + tag);
        }
        case  LAYOUT_SEARCHFRAGMENT: {
          if ("layout/search_fragment_0".equals(tag)) {
            return new SearchFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for search_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_SEARCHHISTORYITEM: {
          if ("layout/search_history_item_0".equals(tag)) {
            return new SearchHistoryItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for search_history_item is invalid. Received: " + tag);
        }
        case  LAYOUT_SEARCHHOMECOMP: {
          if ("layout/search_home_comp_0".equals(tag)) {
            // Same one-element array wrapping as search_associate_item, and the View[] overload
            // also accepts this layout.
            return new SearchHomeCompBindingImpl(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for search_home_comp is invalid. Received: " + tag);
        }
        case  LAYOUT_SEARCHHOMEHISTORYCOMP: {
          if ("layout/search_home_history_comp_0".equals(tag)) {
            return new SearchHomeHistoryCompBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for search_home_history_comp is invalid. Received: " + tag);
        }
        case  LAYOUT_SEARCHHOMERANKCOMP: {
          if ("layout/search_home_rank_comp_0".equals(tag)) {
            return new SearchHomeRankCompBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for search_home_rank_comp is invalid. Received: " + tag);
        }
        case  LAYOUT_SEARCHHOMEREFRESHCOMP: {
          if ("layout/search_home_refresh_comp_0".equals(tag)) {
            return new SearchHomeRefreshCompBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for search_home_refresh_comp is invalid. Received: " + tag);
        }
        case  LAYOUT_SEARCHHOMETHREECARDITEM: {
          if ("layout/search_home_three_card_item_0".equals(tag)) {
            return new SearchHomeThreeCardItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for search_home_three_card_item is invalid. Received: " + tag);
        }
        case  LAYOUT_SEARCHRESULT: {
          if ("layout/search_result_0".equals(tag)) {
            return new SearchResultBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for search_result is invalid. Received: " + tag);
        }
        case  LAYOUT_SEARCHRESULTEMPTY: {
          if ("layout/search_result_empty_0".equals(tag)) {
            return new SearchResultEmptyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for search_result_empty is invalid. Received: " + tag);
        }
        case  LAYOUT_SEARCHRESULTLISTITEM: {
          if ("layout/search_result_list_item_0".equals(tag)) {
            return new SearchResultListItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for search_result_list_item is invalid. Received: " + tag);
        }
      }
    }
    // This is reached only for layout ids that are missing from INTERNAL_LAYOUT_ID_LOOKUP. Every
    // known index either returns a binding or throws.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Returning early for a null or empty array means views[0] below is never read out of bounds.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first root's tag is checked. The other roots in the array are passed to the
      // binding unchecked.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Only the two layouts whose bindings take a View[] are listed here. Any other known layout
      // id leaves the switch and returns null.
      switch(localizedLayoutId) {
        case  LAYOUT_SEARCHASSOCIATEITEM: {
          if ("layout/search_associate_item_0".equals(tag)) {
            return new SearchAssociateItemBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for search_associate_item is invalid. Received: " + tag);
        }
        case  LAYOUT_SEARCHHOMECOMP: {
          if ("layout/search_home_comp_0".equals(tag)) {
            return new SearchHomeCompBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for search_home_comp is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag gives 0, the same result as an unknown tag, so callers can treat 0 as "not in
    // this module".
    if (tag == null) {
      return 0;
    }
    // For example, "layout/search_result_0" gives LayoutIds.search_result, which
    // INTERNAL_LAYOUT_ID_LOOKUP then maps to local index 12.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // This returns "_all" for id 0 and null for any other id, because InnerBrLookup holds a single
    // entry.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 16 matches the sixteen mappers added below. Each call creates new mapper
    // instances.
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

  /**
   * Maps binding-variable ids to their names, and holds only the entry for id 0.
   */
  public static class InnerBrLookup {
    public static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      sKeys.put(0, "_all");
    }
  }

  /**
   * The reverse of INTERNAL_LAYOUT_ID_LOOKUP, from tag string to layout resource id. Its keys have
   * to stay identical to the tag strings compared in getDataBinder, or a tag would resolve here
   * but be rejected there.
   */
  public static class InnerLayoutIdLookup {
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(14);

    static {
      sKeys.put("layout/search_activity_0", LayoutIds.search_activity);
      sKeys.put("layout/search_associate_comp_0", LayoutIds.search_associate_comp);
      sKeys.put("layout/search_associate_item_0", LayoutIds.search_associate_item);
      sKeys.put("layout/search_comp_mid_card_0", LayoutIds.search_comp_mid_card);
      sKeys.put("layout/search_fragment_0", LayoutIds.search_fragment);
      sKeys.put("layout/search_history_item_0", LayoutIds.search_history_item);
      sKeys.put("layout/search_home_comp_0", LayoutIds.search_home_comp);
      sKeys.put("layout/search_home_history_comp_0", LayoutIds.search_home_history_comp);
      sKeys.put("layout/search_home_rank_comp_0", LayoutIds.search_home_rank_comp);
      sKeys.put("layout/search_home_refresh_comp_0", LayoutIds.search_home_refresh_comp);
      sKeys.put("layout/search_home_three_card_item_0", LayoutIds.search_home_three_card_item);
      sKeys.put("layout/search_result_0", LayoutIds.search_result);
      sKeys.put("layout/search_result_empty_0", LayoutIds.search_result_empty);
      sKeys.put("layout/search_result_list_item_0", LayoutIds.search_result_list_item);
    }
  }
}
