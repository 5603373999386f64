/*
 * Turns this module's layout resource ids into data binding objects for inflated views. A static
 * table first maps each HomeLayoutIds value to a private constant from 1 to 25. getDataBinder then
 * uses that constant to choose a binding class, checks that the root view's tag equals the
 * expected "layout/<name>_0" string, and builds the binding. getLayoutId goes the other way, from
 * tag to resource id, through InnerLayoutIdLookup, and convertBrIdToString resolves variable ids
 * through InnerBrLookup. collectDependencies returns the mappers of the other modules for the data
 * binding framework to merge with this one. Every table is static and filled once when its class
 * loads, so all lookups see complete data.
 */
package com.dz.business.home;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dz.business.home.databinding.HomeActivityDramaListBindingImpl;
import com.dz.business.home.databinding.HomeCompBannerIndicatorBindingImpl;
import com.dz.business.home.databinding.HomeCompDramaListBindingImpl;
import com.dz.business.home.databinding.HomeCompDramaListItemBindingImpl;
import com.dz.business.home.databinding.HomeCompImgTextSingleCardBindingImpl;
import com.dz.business.home.databinding.HomeCompOperationBannerItemBindingImpl;
import com.dz.business.home.databinding.HomeCompOperationBannerItemVerticalBindingImpl;
import com.dz.business.home.databinding.HomeCompOperationBannerListBindingImpl;
import com.dz.business.home.databinding.HomeCompOperationBannerListVerticalBindingImpl;
import com.dz.business.home.databinding.HomeCompRankCardBindingImpl;
import com.dz.business.home.databinding.HomeCompRankCardItemBindingImpl;
import com.dz.business.home.databinding.HomeCompSingleCardBindingImpl;
import com.dz.business.home.databinding.HomeCompThreeCardBindingImpl;
import com.dz.business.home.databinding.HomeCompThreeCardItemBindingImpl;
import com.dz.business.home.databinding.HomeCompTwoCardBindingImpl;
import com.dz.business.home.databinding.HomeCompTwoCardItemBindingImpl;
import com.dz.business.home.databinding.HomeCompWatchTipBindingImpl;
import com.dz.business.home.databinding.HomeDialogRecommendStyle2BindingImpl;
import com.dz.business.home.databinding.HomeDialogRecommendStyle3BindingImpl;
import com.dz.business.home.databinding.HomeFragmentBindingImpl;
import com.dz.business.home.databinding.HomePlayPendantBindingImpl;
import com.dz.business.home.databinding.HomeRankActivityBindingImpl;
import com.dz.business.home.databinding.HomeRecommendDialogCompBindingImpl;
import com.dz.business.home.databinding.HomeSignAwardDialogCompBindingImpl;
import com.dz.business.home.databinding.HomeTabFragmentBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.resources3.HomeLayoutIds;

/**
 * Keeps no instance state, so separate instances give the same answers. The layout tables, the
 * switch cases and the tag strings must be edited together whenever a layout is added, renamed or
 * removed.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local ids start at 1, not 0, because SparseIntArray.get returns 0 for a key it lacks. In
   * getDataBinder, 0 therefore means "not a layout of this module", and every constant here must
   * stay positive and distinct.
   */
  private static final int LAYOUT_HOMEACTIVITYDRAMALIST = 1;

  private static final int LAYOUT_HOMECOMPBANNERINDICATOR = 2;

  private static final int LAYOUT_HOMECOMPDRAMALIST = 3;

  private static final int LAYOUT_HOMECOMPDRAMALISTITEM = 4;

  private static final int LAYOUT_HOMECOMPIMGTEXTSINGLECARD = 5;

  private static final int LAYOUT_HOMECOMPOPERATIONBANNERITEM = 6;

  private static final int LAYOUT_HOMECOMPOPERATIONBANNERITEMVERTICAL = 7;

  private static final int LAYOUT_HOMECOMPOPERATIONBANNERLIST = 8;

  private static final int LAYOUT_HOMECOMPOPERATIONBANNERLISTVERTICAL = 9;

  private static final int LAYOUT_HOMECOMPRANKCARD = 10;

  private static final int LAYOUT_HOMECOMPRANKCARDITEM = 11;

  private static final int LAYOUT_HOMECOMPSINGLECARD = 12;

  private static final int LAYOUT_HOMECOMPTHREECARD = 13;

  private static final int LAYOUT_HOMECOMPTHREECARDITEM = 14;

  private static final int LAYOUT_HOMECOMPTWOCARD = 15;

  private static final int LAYOUT_HOMECOMPTWOCARDITEM = 16;

  private static final int LAYOUT_HOMECOMPWATCHTIP = 17;

  private static final int LAYOUT_HOMEDIALOGRECOMMENDSTYLE2 = 18;

  private static final int LAYOUT_HOMEDIALOGRECOMMENDSTYLE3 = 19;

  private static final int LAYOUT_HOMEFRAGMENT = 20;

  private static final int LAYOUT_HOMEPLAYPENDANT = 21;

  private static final int LAYOUT_HOMERANKACTIVITY = 22;

  private static final int LAYOUT_HOMERECOMMENDDIALOGCOMP = 23;

  private static final int LAYOUT_HOMESIGNAWARDDIALOGCOMP = 24;

  private static final int LAYOUT_HOMETABFRAGMENT = 25;

  /**
   * Keyed by the app-wide resource id and valued by the local constants above. The initial
   * capacity of 25 equals the number of entries put below, so filling it needs no resize. The
   * field is public and mutable, so any caller can change what getDataBinder resolves.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(25);

  static {
    // Each put links one resource id to one switch case. If two HomeLayoutIds values were equal,
    // the later put would overwrite the earlier one, and the first layout would silently resolve
    // to the wrong binding class.
    INTERNAL_LAYOUT_ID_LOOKUP.put(HomeLayoutIds.home_activity_drama_list, LAYOUT_HOMEACTIVITYDRAMALIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(HomeLayoutIds.home_comp_banner_indicator, LAYOUT_HOMECOMPBANNERINDICATOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(HomeLayoutIds.home_comp_drama_list, LAYOUT_HOMECOMPDRAMALIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(HomeLayoutIds.home_comp_drama_list_item, LAYOUT_HOMECOMPDRAMALISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(HomeLayoutIds.home_comp_img_text_single_card, LAYOUT_HOMECOMPIMGTEXTSINGLECARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(HomeLayoutIds.home_comp_operation_banner_item, LAYOUT_HOMECOMPOPERATIONBANNERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(HomeLayoutIds.home_comp_operation_banner_item_vertical, LAYOUT_HOMECOMPOPERATIONBANNERITEMVERTICAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(HomeLayoutIds.home_comp_operation_banner_list, LAYOUT_HOMECOMPOPERATIONBANNERLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(HomeLayoutIds.home_comp_operation_banner_list_vertical, LAYOUT_HOMECOMPOPERATIONBANNERLISTVERTICAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(HomeLayoutIds.home_comp_rank_card, LAYOUT_HOMECOMPRANKCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(HomeLayoutIds.home_comp_rank_card_item, LAYOUT_HOMECOMPRANKCARDITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(HomeLayoutIds.home_comp_single_card, LAYOUT_HOMECOMPSINGLECARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(HomeLayoutIds.home_comp_three_card, LAYOUT_HOMECOMPTHREECARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(HomeLayoutIds.home_comp_three_card_item, LAYOUT_HOMECOMPTHREECARDITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(HomeLayoutIds.home_comp_two_card, LAYOUT_HOMECOMPTWOCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(HomeLayoutIds.home_comp_two_card_item, LAYOUT_HOMECOMPTWOCARDITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(HomeLayoutIds.home_comp_watch_tip, LAYOUT_HOMECOMPWATCHTIP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(HomeLayoutIds.home_dialog_recommend_style2, LAYOUT_HOMEDIALOGRECOMMENDSTYLE2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(HomeLayoutIds.home_dialog_recommend_style3, LAYOUT_HOMEDIALOGRECOMMENDSTYLE3);
    INTERNAL_LAYOUT_ID_LOOKUP.put(HomeLayoutIds.home_fragment, LAYOUT_HOMEFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(HomeLayoutIds.home_play_pendant, LAYOUT_HOMEPLAYPENDANT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(HomeLayoutIds.home_rank_activity, LAYOUT_HOMERANKACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(HomeLayoutIds.home_recommend_dialog_comp, LAYOUT_HOMERECOMMENDDIALOGCOMP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(HomeLayoutIds.home_sign_award_dialog_comp, LAYOUT_HOMESIGNAWARDDIALOGCOMP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(HomeLayoutIds.home_tab_fragment, LAYOUT_HOMETABFRAGMENT);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For an unregistered layoutId this is 0, so the whole block is skipped and the method returns
    // null. For example, HomeLayoutIds.home_fragment gives 20 (LAYOUT_HOMEFRAGMENT), which selects
    // HomeFragmentBindingImpl.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is checked only after the layout id is known to belong here. A view from another
      // module with no tag therefore gets null rather than an exception.
      final Object tag = view.getTag();
      // A registered layout whose root view has no tag is treated as a broken inflation and fails
      // at once, instead of binding to a view that lacks its marker.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case accepts one exact tag string, always the layout name followed by "_0".
      // String.equals returns false for a tag that is not a String, so such a tag reaches the
      // IllegalArgumentException of its case, and the message includes the received tag.
      switch(localizedLayoutId) {
        case  LAYOUT_HOMEACTIVITYDRAMALIST: {
          if ("layout/home_activity_drama_list_0".equals(tag)) {
            return new HomeActivityDramaListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for home_activity_drama_list is invalid. Received: " + tag);
        }
        case  LAYOUT_HOMECOMPBANNERINDICATOR: {
          if ("layout/home_comp_banner_indicator_0".equals(tag)) {
            return new HomeCompBannerIndicatorBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for home_comp_banner_indicator is invalid. Received: " + tag);
        }
        case  LAYOUT_HOMECOMPDRAMALIST: {
          if ("layout/home_comp_drama_list_0".equals(tag)) {
            return new HomeCompDramaListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for home_comp_drama_list is invalid. Received: " + tag);
        }
        case  LAYOUT_HOMECOMPDRAMALISTITEM: {
          if ("layout/home_comp_drama_list_item_0".equals(tag)) {
            // This binding's constructor takes a View array, so the single view is wrapped in a
            // one-element array. The same layout is also handled by the array overload of
            // getDataBinder further down.
            return new HomeCompDramaListItemBindingImpl(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for home_comp_drama_list_item is invalid. Received: " + tag);
        }
        case  LAYOUT_HOMECOMPIMGTEXTSINGLECARD: {
          if ("layout/home_comp_img_text_single_card_0".equals(tag)) {
            // Array constructor as well; home_comp_img_text_single_card is one of the four layouts
            // that the View[] overload also accepts.
            return new HomeCompImgTextSingleCardBindingImpl(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for home_comp_img_text_single_card is invalid. Received: " + tag);
        }
        case  LAYOUT_HOMECOMPOPERATIONBANNERITEM: {
          if ("layout/home_comp_operation_banner_item_0".equals(tag)) {
            return new HomeCompOperationBannerItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for home_comp_operation_banner_item is invalid. Received: " + tag);
        }
        case  LAYOUT_HOMECOMPOPERATIONBANNERITEMVERTICAL: {
          if ("layout/home_comp_operation_banner_item_vertical_0".equals(tag)) {
            return new HomeCompOperationBannerItemVerticalBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for home_comp_operation_banner_item_vertical is invalid. Received: " + tag);
        }
        case  LAYOUT_HOMECOMPOPERATIONBANNERLIST: {
          if ("layout/home_comp_operation_banner_list_0".equals(tag)) {
            return new HomeCompOperationBannerListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for home_comp_operation_banner_list is invalid. Received: " + tag);
        }
        case  LAYOUT_HOMECOMPOPERATIONBANNERLISTVERTICAL: {
          if ("layout/home_comp_operation_banner_list_vertical_0".equals(tag)) {
            return new HomeCompOperationBannerListVerticalBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for home_comp_operation_banner_list_vertical is invalid. Received: " + tag);
        }
        case  LAYOUT_HOMECOMPRANKCARD: {
          if ("layout/home_comp_rank_card_0".equals(tag)) {
            return new HomeCompRankCardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for home_comp_rank_card is invalid. Received: " + tag);
        }
        case  LAYOUT_HOMECOMPRANKCARDITEM: {
          if ("layout/home_comp_rank_card_item_0".equals(tag)) {
            return new HomeCompRankCardItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for home_comp_rank_card_item is invalid. Received: " + tag);
        }
        case  LAYOUT_HOMECOMPSINGLECARD: {
          if ("layout/home_comp_single_card_0".equals(tag)) {
            // Wrapped in an array for the same reason as the drama list item case; this layout is
            // matched again in the array overload.
            return new HomeCompSingleCardBindingImpl(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for home_comp_single_card is invalid. Received: " + tag);
        }
        case  LAYOUT_HOMECOMPTHREECARD: {
          if ("layout/home_comp_three_card_0".equals(tag)) {
            return new HomeCompThreeCardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for home_comp_three_card is invalid. Received: " + tag);
        }
        case  LAYOUT_HOMECOMPTHREECARDITEM: {
          if ("layout/home_comp_three_card_item_0".equals(tag)) {
            return new HomeCompThreeCardItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for home_comp_three_card_item is invalid. Received: " + tag);
        }
        case  LAYOUT_HOMECOMPTWOCARD: {
          if ("layout/home_comp_two_card_0".equals(tag)) {
            return new HomeCompTwoCardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for home_comp_two_card is invalid. Received: " + tag);
        }
        case  LAYOUT_HOMECOMPTWOCARDITEM: {
          if ("layout/home_comp_two_card_item_0".equals(tag)) {
            return new HomeCompTwoCardItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for home_comp_two_card_item is invalid. Received: " + tag);
        }
        case  LAYOUT_HOMECOMPWATCHTIP: {
          if ("layout/home_comp_watch_tip_0".equals(tag)) {
            return new HomeCompWatchTipBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for home_comp_watch_tip is invalid. Received: " + tag);
        }
        case  LAYOUT_HOMEDIALOGRECOMMENDSTYLE2: {
          if ("layout/home_dialog_recommend_style2_0".equals(tag)) {
            return new HomeDialogRecommendStyle2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for home_dialog_recommend_style2 is invalid. Received: " + tag);
        }
        case  LAYOUT_HOMEDIALOGRECOMMENDSTYLE3: {
          if ("layout/home_dialog_recommend_style3_0".equals(tag)) {
            return new HomeDialogRecommendStyle3BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for home_dialog_recommend_style3 is invalid. Received: " + tag);
        }
        case  LAYOUT_HOMEFRAGMENT: {
          if ("layout/home_fragment_0".equals(tag)) {
            return new HomeFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for home_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_HOMEPLAYPENDANT: {
          if ("layout/home_play_pendant_0".equals(tag)) {
            // The fourth and last layout here that is built from a View array. The other
            // twenty-one cases pass the plain view.
            return new HomePlayPendantBindingImpl(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for home_play_pendant is invalid. Received: " + tag);
        }
        case  LAYOUT_HOMERANKACTIVITY: {
          if ("layout/home_rank_activity_0".equals(tag)) {
            return new HomeRankActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for home_rank_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_HOMERECOMMENDDIALOGCOMP: {
          if ("layout/home_recommend_dialog_comp_0".equals(tag)) {
            return new HomeRecommendDialogCompBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for home_recommend_dialog_comp is invalid. Received: " + tag);
        }
        case  LAYOUT_HOMESIGNAWARDDIALOGCOMP: {
          if ("layout/home_sign_award_dialog_comp_0".equals(tag)) {
            return new HomeSignAwardDialogCompBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for home_sign_award_dialog_comp is invalid. Received: " + tag);
        }
        case  LAYOUT_HOMETABFRAGMENT: {
          if ("layout/home_tab_fragment_0".equals(tag)) {
            return new HomeTabFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for home_tab_fragment is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the layout id is not in INTERNAL_LAYOUT_ID_LOOKUP. Every registered id
    // either returns a binding or throws inside its case.
    return null;
  }

  /**
   * Does the reverse of the tag check: it takes a tag string and gives back the resource id that
   * was registered for it in InnerLayoutIdLookup.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 without touching the map. Callers must read 0 as "unknown tag", since
    // no valid resource id is 0.
    if (tag == null) {
      return 0;
    }
    // The Integer is checked for null before it is unboxed, so a tag that is not registered gives
    // 0 instead of a NullPointerException. For example, "layout/home_fragment_0" gives
    // HomeLayoutIds.home_fragment.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Overload for bindings built from several root views. Only the first view's tag is checked, and
   * the whole array goes to the constructor.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
      int layoutId) {
    // Guards views[0] below: a null or empty array returns null before any lookup is made.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Tags on views[1] and later are never read, so only the first root view has to carry the
      // layout marker.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Only the four layouts whose bindings take a View array are listed. Any other registered
      // id, such as LAYOUT_HOMEFRAGMENT, falls through the switch and returns null below, even
      // though the single-view overload accepts it.
      switch(localizedLayoutId) {
        case  LAYOUT_HOMECOMPDRAMALISTITEM: {
          if ("layout/home_comp_drama_list_item_0".equals(tag)) {
            return new HomeCompDramaListItemBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for home_comp_drama_list_item is invalid. Received: " + tag);
        }
        case  LAYOUT_HOMECOMPIMGTEXTSINGLECARD: {
          if ("layout/home_comp_img_text_single_card_0".equals(tag)) {
            return new HomeCompImgTextSingleCardBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for home_comp_img_text_single_card is invalid. Received: " + tag);
        }
        case  LAYOUT_HOMECOMPSINGLECARD: {
          if ("layout/home_comp_single_card_0".equals(tag)) {
            return new HomeCompSingleCardBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for home_comp_single_card is invalid. Received: " + tag);
        }
        case  LAYOUT_HOMEPLAYPENDANT: {
          if ("layout/home_play_pendant_0".equals(tag)) {
            return new HomePlayPendantBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for home_play_pendant is invalid. Received: " + tag);
        }
      }
    }
    // Reached for an unregistered layout id, or for a registered one that has no array case above.
    return null;
  }

  /**
   * Turns a binding variable id into its name by a direct lookup; there is no fallback.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for a missing key. Since only id 0 is registered, every other
    // id returns null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Gathers the mappers of the modules this one relies on, so their layouts can be resolved next
   * to the ones above. Each call builds a fresh list with new instances.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 17 equals the number of add calls below. An added or removed module should
    // keep the two counts in step.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(17);
    // The order of the list is the order of the add calls. Nothing in this method removes
    // duplicates, so adding the same module twice would put two instances in the list.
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
    // The last entry comes from a package outside the com.dz tree; it is included the same way as
    // the others.
    result.add(new com.lifei.risk.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holds the variable-id-to-name table that convertBrIdToString reads. It is filled in its own
   * static block when the class first loads.
   */
  public static class InnerBrLookup {
    /**
     * The capacity of 1 matches the single entry put below.
     */
    public static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      // Id 0 maps to "_all", so convertBrIdToString(0) returns "_all", and any other id returns
      // null.
      sKeys.put(0, "_all");
    }
  }

  /**
   * Reverse table for getLayoutId, from tag string to resource id. Its keys must match the strings
   * compared in getDataBinder character for character, or a tag accepted there would give 0 here.
   */
  public static class InnerLayoutIdLookup {
    /**
     * The capacity of 25 equals the number of layouts, the same count as
     * INTERNAL_LAYOUT_ID_LOOKUP. The map is public and mutable like that table.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(25);

    static {
      // Round trip: "layout/home_activity_drama_list_0" gives
      // HomeLayoutIds.home_activity_drama_list. INTERNAL_LAYOUT_ID_LOOKUP turns that into 1, and
      // case 1 accepts the same tag and builds HomeActivityDramaListBindingImpl.
      sKeys.put("layout/home_activity_drama_list_0", HomeLayoutIds.home_activity_drama_list);
      sKeys.put("layout/home_comp_banner_indicator_0", HomeLayoutIds.home_comp_banner_indicator);
      sKeys.put("layout/home_comp_drama_list_0", HomeLayoutIds.home_comp_drama_list);
      sKeys.put("layout/home_comp_drama_list_item_0", HomeLayoutIds.home_comp_drama_list_item);
      sKeys.put("layout/home_comp_img_text_single_card_0", HomeLayoutIds.home_comp_img_text_single_card);
      sKeys.put("layout/home_comp_operation_banner_item_0", HomeLayoutIds.home_comp_operation_banner_item);
      sKeys.put("layout/home_comp_operation_banner_item_vertical_0", HomeLayoutIds.home_comp_operation_banner_item_vertical);
      sKeys.put("layout/home_comp_operation_banner_list_0", HomeLayoutIds.home_comp_operation_banner_list);
      sKeys.put("layout/home_comp_operation_banner_list_vertical_0", HomeLayoutIds.home_comp_operation_banner_list_vertical);
      sKeys.put("layout/home_comp_rank_card_0", HomeLayoutIds.home_comp_rank_card);
      sKeys.put("layout/home_comp_rank_card_item_0", HomeLayoutIds.home_comp_rank_card_item);
      sKeys.put("layout/home_comp_single_card_0", HomeLayoutIds.home_comp_single_card);
      sKeys.put("layout/home_comp_three_card_0", HomeLayoutIds.home_comp_three_card);
      sKeys.put("layout/home_comp_three_card_item_0", HomeLayoutIds.home_comp_three_card_item);
      sKeys.put("layout/home_comp_two_card_0", HomeLayoutIds.home_comp_two_card);
      sKeys.put("layout/home_comp_two_card_item_0", HomeLayoutIds.home_comp_two_card_item);
      sKeys.put("layout/home_comp_watch_tip_0", HomeLayoutIds.home_comp_watch_tip);
      sKeys.put("layout/home_dialog_recommend_style2_0", HomeLayoutIds.home_dialog_recommend_style2);
      sKeys.put("layout/home_dialog_recommend_style3_0", HomeLayoutIds.home_dialog_recommend_style3);
      sKeys.put("layout/home_fragment_0", HomeLayoutIds.home_fragment);
      // home_play_pendant is registered here like every other layout. Which getDataBinder overload
      // handles it depends only on whether the caller passes one view or an array.
      sKeys.put("layout/home_play_pendant_0", HomeLayoutIds.home_play_pendant);
      sKeys.put("layout/home_rank_activity_0", HomeLayoutIds.home_rank_activity);
      sKeys.put("layout/home_recommend_dialog_comp_0", HomeLayoutIds.home_recommend_dialog_comp);
      sKeys.put("layout/home_sign_award_dialog_comp_0", HomeLayoutIds.home_sign_award_dialog_comp);
      sKeys.put("layout/home_tab_fragment_0", HomeLayoutIds.home_tab_fragment);
    }
  }
}
