/*
 * Maps this module's twenty data-bound layouts to their binding classes. INTERNAL_LAYOUT_ID_LOOKUP
 * first turns a framework layout id into a local case number from 1 to 20. The root view's tag is
 * then checked against the expected "layout/..._0" string before the matching BindingImpl is
 * built, and a missing or wrong tag throws. Fourteen layouts are built from a View array and are
 * the only ones the View[] overload accepts; the single-view overload wraps the view in a
 * one-element array for them. getLayoutId works the other way, from tag to layout id, through
 * InnerLayoutIdLookup, and collectDependencies lists seventeen other mappers.
 */
package com.dz.business.detail;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dz.business.detail.databinding.DetailAdContainerBindingImpl;
import com.dz.business.detail.databinding.DetailBackRecBannerItemBindingImpl;
import com.dz.business.detail.databinding.DetailBackRecDialogBindingImpl;
import com.dz.business.detail.databinding.DetailClarityBindingImpl;
import com.dz.business.detail.databinding.DetailClarityItemBindingImpl;
import com.dz.business.detail.databinding.DetailCompAdTicketExitDialogBindingImpl;
import com.dz.business.detail.databinding.DetailCompChapterItemBindingImpl;
import com.dz.business.detail.databinding.DetailCompChapterListDialogBindingImpl;
import com.dz.business.detail.databinding.DetailCompChapterListTabBindingImpl;
import com.dz.business.detail.databinding.DetailCompChapterunlockDialogBindingImpl;
import com.dz.business.detail.databinding.DetailCompDoubleSpeedDialogBindingImpl;
import com.dz.business.detail.databinding.DetailCompNoAdExchangeDialogBindingImpl;
import com.dz.business.detail.databinding.DetailCompTicketItemBindingImpl;
import com.dz.business.detail.databinding.DetailLayerBackBindingImpl;
import com.dz.business.detail.databinding.DetailLayerBottomBindingImpl;
import com.dz.business.detail.databinding.DetailLayerFunctionBindingImpl;
import com.dz.business.detail.databinding.DetailLayerInfoBindingImpl;
import com.dz.business.detail.databinding.DetailLayerPlayerControllerBindingImpl;
import com.dz.business.detail.databinding.DetailPlayActivityBindingImpl;
import com.dz.business.detail.databinding.FunctionListBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Case numbers start at 1 and are distinct, because every lookup uses 0 to mean an unknown
   * layout. Adding a layout needs a new unused positive number here, an entry in
   * INTERNAL_LAYOUT_ID_LOOKUP and in InnerLayoutIdLookup, and a case in each getDataBinder
   * overload that should bind it.
   */
  private static final int LAYOUT_DETAILADCONTAINER = 1;

  private static final int LAYOUT_DETAILBACKRECBANNERITEM = 2;

  private static final int LAYOUT_DETAILBACKRECDIALOG = 3;

  private static final int LAYOUT_DETAILCLARITY = 4;

  private static final int LAYOUT_DETAILCLARITYITEM = 5;

  private static final int LAYOUT_DETAILCOMPADTICKETEXITDIALOG = 6;

  private static final int LAYOUT_DETAILCOMPCHAPTERITEM = 7;

  private static final int LAYOUT_DETAILCOMPCHAPTERLISTDIALOG = 8;

  private static final int LAYOUT_DETAILCOMPCHAPTERLISTTAB = 9;

  private static final int LAYOUT_DETAILCOMPCHAPTERUNLOCKDIALOG = 10;

  private static final int LAYOUT_DETAILCOMPDOUBLESPEEDDIALOG = 11;

  private static final int LAYOUT_DETAILCOMPNOADEXCHANGEDIALOG = 12;

  private static final int LAYOUT_DETAILCOMPTICKETITEM = 13;

  private static final int LAYOUT_DETAILLAYERBACK = 14;

  private static final int LAYOUT_DETAILLAYERBOTTOM = 15;

  private static final int LAYOUT_DETAILLAYERFUNCTION = 16;

  private static final int LAYOUT_DETAILLAYERINFO = 17;

  private static final int LAYOUT_DETAILLAYERPLAYERCONTROLLER = 18;

  private static final int LAYOUT_DETAILPLAYACTIVITY = 19;

  private static final int LAYOUT_FUNCTIONLIST = 20;

  /**
   * Keyed by framework layout id, with the case numbers above as values. get returns 0 for ids not
   * put here, and that 0 is how both getDataBinder overloads turn away layouts this mapper does
   * not own.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(20);

  static {
    // Runs once when the class loads, so the table is full before any getDataBinder call reads it.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dz.business.detail.LayoutIds.detail_ad_container, LAYOUT_DETAILADCONTAINER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dz.business.detail.LayoutIds.detail_back_rec_banner_item, LAYOUT_DETAILBACKRECBANNERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dz.business.detail.LayoutIds.detail_back_rec_dialog, LAYOUT_DETAILBACKRECDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dz.business.detail.LayoutIds.detail_clarity, LAYOUT_DETAILCLARITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dz.business.detail.LayoutIds.detail_clarity_item, LAYOUT_DETAILCLARITYITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dz.business.detail.LayoutIds.detail_comp_ad_ticket_exit_dialog, LAYOUT_DETAILCOMPADTICKETEXITDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dz.business.detail.LayoutIds.detail_comp_chapter_item, LAYOUT_DETAILCOMPCHAPTERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dz.business.detail.LayoutIds.detail_comp_chapter_list_dialog, LAYOUT_DETAILCOMPCHAPTERLISTDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dz.business.detail.LayoutIds.detail_comp_chapter_list_tab, LAYOUT_DETAILCOMPCHAPTERLISTTAB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dz.business.detail.LayoutIds.detail_comp_chapterunlock_dialog, LAYOUT_DETAILCOMPCHAPTERUNLOCKDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dz.business.detail.LayoutIds.detail_comp_double_speed_dialog, LAYOUT_DETAILCOMPDOUBLESPEEDDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dz.business.detail.LayoutIds.detail_comp_no_ad_exchange_dialog, LAYOUT_DETAILCOMPNOADEXCHANGEDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dz.business.detail.LayoutIds.detail_comp_ticket_item, LAYOUT_DETAILCOMPTICKETITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dz.business.detail.LayoutIds.detail_layer_back, LAYOUT_DETAILLAYERBACK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dz.business.detail.LayoutIds.detail_layer_bottom, LAYOUT_DETAILLAYERBOTTOM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dz.business.detail.LayoutIds.detail_layer_function, LAYOUT_DETAILLAYERFUNCTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dz.business.detail.LayoutIds.detail_layer_info, LAYOUT_DETAILLAYERINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dz.business.detail.LayoutIds.detail_layer_player_controller, LAYOUT_DETAILLAYERPLAYERCONTROLLER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dz.business.detail.LayoutIds.detail_play_activity, LAYOUT_DETAILPLAYACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dz.business.detail.LayoutIds.function_list, LAYOUT_FUNCTIONLIST);
  }

  /**
   * Returns a new list on each call. It holds seventeen mappers, matching the initial capacity,
   * and unlike the bridge mapper's list it also includes the bridge and dialog mappers.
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

  /**
   * Binds one inflated root view. For example, LayoutIds.detail_clarity maps to case 4, the tag
   * must equal "layout/detail_clarity_0", and the result is a DetailClarityBindingImpl given new
   * View[]{view}. An id this mapper does not know returns null without the tag being read.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A miss gives 0 instead of throwing, which lets ids from other modules fall through quietly.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only a positive case number means this mapper owns the layout. A 0 skips straight to the
    // final return null.
    if(localizedLayoutId > 0) {
      // The tag is read before the switch. A known layout on a view with no tag therefore throws
      // RuntimeException rather than binding, and a null view fails here with
      // NullPointerException.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case compares the tag with String.equals. When the tag differs it throws
      // IllegalArgumentException naming the layout and the received tag, so a view inflated from
      // another layout is not bound to the wrong class.
      switch(localizedLayoutId) {
        // Layouts like this one are built straight from the single view and have no case in the
        // View[] overload.
        case  LAYOUT_DETAILADCONTAINER: {
          if ("layout/detail_ad_container_0".equals(tag)) {
            return new DetailAdContainerBindingImpl(component, view);
          }
          // The message includes the received tag, which shows which layout the view really came
          // from.
          throw new IllegalArgumentException("The tag for detail_ad_container is invalid. Received: " + tag);
        }
        case  LAYOUT_DETAILBACKRECBANNERITEM: {
          if ("layout/detail_back_rec_banner_item_0".equals(tag)) {
            return new DetailBackRecBannerItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for detail_back_rec_banner_item is invalid. Received: " + tag);
        }
        // Layouts like this one take a View array, so the single root is wrapped in a one-element
        // array. The same layout also has a case in the View[] overload.
        case  LAYOUT_DETAILBACKRECDIALOG: {
          if ("layout/detail_back_rec_dialog_0".equals(tag)) {
            return new DetailBackRecDialogBindingImpl(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for detail_back_rec_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_DETAILCLARITY: {
          if ("layout/detail_clarity_0".equals(tag)) {
            return new DetailClarityBindingImpl(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for detail_clarity is invalid. Received: " + tag);
        }
        case  LAYOUT_DETAILCLARITYITEM: {
          if ("layout/detail_clarity_item_0".equals(tag)) {
            return new DetailClarityItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for detail_clarity_item is invalid. Received: " + tag);
        }
        case  LAYOUT_DETAILCOMPADTICKETEXITDIALOG: {
          if ("layout/detail_comp_ad_ticket_exit_dialog_0".equals(tag)) {
            return new DetailCompAdTicketExitDialogBindingImpl(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for detail_comp_ad_ticket_exit_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_DETAILCOMPCHAPTERITEM: {
          if ("layout/detail_comp_chapter_item_0".equals(tag)) {
            return new DetailCompChapterItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for detail_comp_chapter_item is invalid. Received: " + tag);
        }
        case  LAYOUT_DETAILCOMPCHAPTERLISTDIALOG: {
          if ("layout/detail_comp_chapter_list_dialog_0".equals(tag)) {
            return new DetailCompChapterListDialogBindingImpl(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for detail_comp_chapter_list_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_DETAILCOMPCHAPTERLISTTAB: {
          if ("layout/detail_comp_chapter_list_tab_0".equals(tag)) {
            return new DetailCompChapterListTabBindingImpl(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for detail_comp_chapter_list_tab is invalid. Received: " + tag);
        }
        case  LAYOUT_DETAILCOMPCHAPTERUNLOCKDIALOG: {
          if ("layout/detail_comp_chapterunlock_dialog_0".equals(tag)) {
            return new DetailCompChapterunlockDialogBindingImpl(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for detail_comp_chapterunlock_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_DETAILCOMPDOUBLESPEEDDIALOG: {
          if ("layout/detail_comp_double_speed_dialog_0".equals(tag)) {
            return new DetailCompDoubleSpeedDialogBindingImpl(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for detail_comp_double_speed_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_DETAILCOMPNOADEXCHANGEDIALOG: {
          if ("layout/detail_comp_no_ad_exchange_dialog_0".equals(tag)) {
            return new DetailCompNoAdExchangeDialogBindingImpl(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for detail_comp_no_ad_exchange_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_DETAILCOMPTICKETITEM: {
          if ("layout/detail_comp_ticket_item_0".equals(tag)) {
            return new DetailCompTicketItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for detail_comp_ticket_item is invalid. Received: " + tag);
        }
        case  LAYOUT_DETAILLAYERBACK: {
          if ("layout/detail_layer_back_0".equals(tag)) {
            return new DetailLayerBackBindingImpl(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for detail_layer_back is invalid. Received: " + tag);
        }
        case  LAYOUT_DETAILLAYERBOTTOM: {
          if ("layout/detail_layer_bottom_0".equals(tag)) {
            return new DetailLayerBottomBindingImpl(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for detail_layer_bottom is invalid. Received: " + tag);
        }
        case  LAYOUT_DETAILLAYERFUNCTION: {
          if ("layout/detail_layer_function_0".equals(tag)) {
            return new DetailLayerFunctionBindingImpl(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for detail_layer_function is invalid. Received: " + tag);
        }
        case  LAYOUT_DETAILLAYERINFO: {
          if ("layout/detail_layer_info_0".equals(tag)) {
            return new DetailLayerInfoBindingImpl(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for detail_layer_info is invalid. Received: " + tag);
        }
        case  LAYOUT_DETAILLAYERPLAYERCONTROLLER: {
          if ("layout/detail_layer_player_controller_0".equals(tag)) {
            return new DetailLayerPlayerControllerBindingImpl(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for detail_layer_player_controller is invalid. Received: " + tag);
        }
        case  LAYOUT_DETAILPLAYACTIVITY: {
          if ("layout/detail_play_activity_0".equals(tag)) {
            // Like the other single-view layouts, passing this one through the View[] overload
            // returns null.
            return new DetailPlayActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for detail_play_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_FUNCTIONLIST: {
          if ("layout/function_list_0".equals(tag)) {
            return new FunctionListBindingImpl(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for function_list is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the lookup gave 0, because each case for 1 to 20 either returns or throws.
    return null;
  }

  /**
   * Binds a layout whose views arrive as an array. Only the fourteen array-based layouts have
   * cases here. For the six single-view layouts, such as detail_ad_container at case 1, the switch
   * matches nothing and the method returns null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Null or empty input returns null before views[0] is touched.
    if(views == null || views.length == 0) {
      return null;
    }
    // Uses the same table as the single-view overload, so an id this mapper does not own returns
    // null before any tag is read.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked. The whole array is then handed to the binding
      // constructor.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // For example, LayoutIds.detail_layer_info gives case 17, the tag
      // "layout/detail_layer_info_0" matches, and a DetailLayerInfoBindingImpl is built on the
      // caller's array.
      switch(localizedLayoutId) {
        // The caller's array goes to the constructor as it is, instead of a new one-element array.
        case  LAYOUT_DETAILBACKRECDIALOG: {
          if ("layout/detail_back_rec_dialog_0".equals(tag)) {
            return new DetailBackRecDialogBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for detail_back_rec_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_DETAILCLARITY: {
          if ("layout/detail_clarity_0".equals(tag)) {
            return new DetailClarityBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for detail_clarity is invalid. Received: " + tag);
        }
        case  LAYOUT_DETAILCOMPADTICKETEXITDIALOG: {
          if ("layout/detail_comp_ad_ticket_exit_dialog_0".equals(tag)) {
            return new DetailCompAdTicketExitDialogBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for detail_comp_ad_ticket_exit_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_DETAILCOMPCHAPTERLISTDIALOG: {
          if ("layout/detail_comp_chapter_list_dialog_0".equals(tag)) {
            return new DetailCompChapterListDialogBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for detail_comp_chapter_list_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_DETAILCOMPCHAPTERLISTTAB: {
          if ("layout/detail_comp_chapter_list_tab_0".equals(tag)) {
            return new DetailCompChapterListTabBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for detail_comp_chapter_list_tab is invalid. Received: " + tag);
        }
        case  LAYOUT_DETAILCOMPCHAPTERUNLOCKDIALOG: {
          if ("layout/detail_comp_chapterunlock_dialog_0".equals(tag)) {
            return new DetailCompChapterunlockDialogBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for detail_comp_chapterunlock_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_DETAILCOMPDOUBLESPEEDDIALOG: {
          if ("layout/detail_comp_double_speed_dialog_0".equals(tag)) {
            return new DetailCompDoubleSpeedDialogBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for detail_comp_double_speed_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_DETAILCOMPNOADEXCHANGEDIALOG: {
          if ("layout/detail_comp_no_ad_exchange_dialog_0".equals(tag)) {
            return new DetailCompNoAdExchangeDialogBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for detail_comp_no_ad_exchange_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_DETAILLAYERBACK: {
          if ("layout/detail_layer_back_0".equals(tag)) {
            return new DetailLayerBackBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for detail_layer_back is invalid. Received: " + tag);
        }
        case  LAYOUT_DETAILLAYERBOTTOM: {
          if ("layout/detail_layer_bottom_0".equals(tag)) {
            return new DetailLayerBottomBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for detail_layer_bottom is invalid. Received: " + tag);
        }
        case  LAYOUT_DETAILLAYERFUNCTION: {
          if ("layout/detail_layer_function_0".equals(tag)) {
            return new DetailLayerFunctionBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for detail_layer_function is invalid. Received: " + tag);
        }
        case  LAYOUT_DETAILLAYERINFO: {
          if ("layout/detail_layer_info_0".equals(tag)) {
            return new DetailLayerInfoBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for detail_layer_info is invalid. Received: " + tag);
        }
        case  LAYOUT_DETAILLAYERPLAYERCONTROLLER: {
          if ("layout/detail_layer_player_controller_0".equals(tag)) {
            return new DetailLayerPlayerControllerBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for detail_layer_player_controller is invalid. Received: " + tag);
        }
        case  LAYOUT_FUNCTIONLIST: {
          if ("layout/function_list_0".equals(tag)) {
            return new FunctionListBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for function_list is invalid. Received: " + tag);
        }
      }
    }
    // Reached both for unknown ids and for known layouts that have no array case.
    return null;
  }

  /**
   * Reverses the tag check. For example, "layout/detail_clarity_0" gives LayoutIds.detail_clarity,
   * while null or an unlisted tag gives 0.
   */
  @Override
  public int getLayoutId(String tag) {
    // Checked first so that a null tag never reaches the HashMap lookup.
    if (tag == null) {
      return 0;
    }
    // The map holds Integer values, so a miss comes back as null and becomes 0. Only a non-null
    // value is unboxed.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Only id 0 is known, and it gives "_all". SparseArray.get returns null for any other id, and
   * that null is passed back to the caller.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Holds the single id-to-name entry read by convertBrIdToString. Its capacity of 1 fits that
   * entry.
   */
  public static class InnerBrLookup {
    public static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      sKeys.put(0, "_all");
    }
  }

  /**
   * Keyed by the same tag strings the getDataBinder cases compare against. Each string must stay
   * in step with its case, or getLayoutId and the binders would disagree about a layout.
   */
  public static class InnerLayoutIdLookup {
    /**
     * The capacity of 20 matches the twenty tags put below.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(20);

    static {
      // Each tag maps to the layout id that INTERNAL_LAYOUT_ID_LOOKUP keys on, so feeding the
      // result of getLayoutId into getDataBinder reaches the case that accepts the same tag.
      sKeys.put("layout/detail_ad_container_0", com.dz.business.detail.LayoutIds.detail_ad_container);
      sKeys.put("layout/detail_back_rec_banner_item_0", com.dz.business.detail.LayoutIds.detail_back_rec_banner_item);
      sKeys.put("layout/detail_back_rec_dialog_0", com.dz.business.detail.LayoutIds.detail_back_rec_dialog);
      sKeys.put("layout/detail_clarity_0", com.dz.business.detail.LayoutIds.detail_clarity);
      sKeys.put("layout/detail_clarity_item_0", com.dz.business.detail.LayoutIds.detail_clarity_item);
      sKeys.put("layout/detail_comp_ad_ticket_exit_dialog_0", com.dz.business.detail.LayoutIds.detail_comp_ad_ticket_exit_dialog);
      sKeys.put("layout/detail_comp_chapter_item_0", com.dz.business.detail.LayoutIds.detail_comp_chapter_item);
      sKeys.put("layout/detail_comp_chapter_list_dialog_0", com.dz.business.detail.LayoutIds.detail_comp_chapter_list_dialog);
      sKeys.put("layout/detail_comp_chapter_list_tab_0", com.dz.business.detail.LayoutIds.detail_comp_chapter_list_tab);
      sKeys.put("layout/detail_comp_chapterunlock_dialog_0", com.dz.business.detail.LayoutIds.detail_comp_chapterunlock_dialog);
      sKeys.put("layout/detail_comp_double_speed_dialog_0", com.dz.business.detail.LayoutIds.detail_comp_double_speed_dialog);
      sKeys.put("layout/detail_comp_no_ad_exchange_dialog_0", com.dz.business.detail.LayoutIds.detail_comp_no_ad_exchange_dialog);
      sKeys.put("layout/detail_comp_ticket_item_0", com.dz.business.detail.LayoutIds.detail_comp_ticket_item);
      sKeys.put("layout/detail_layer_back_0", com.dz.business.detail.LayoutIds.detail_layer_back);
      sKeys.put("layout/detail_layer_bottom_0", com.dz.business.detail.LayoutIds.detail_layer_bottom);
      sKeys.put("layout/detail_layer_function_0", com.dz.business.detail.LayoutIds.detail_layer_function);
      sKeys.put("layout/detail_layer_info_0", com.dz.business.detail.LayoutIds.detail_layer_info);
      sKeys.put("layout/detail_layer_player_controller_0", com.dz.business.detail.LayoutIds.detail_layer_player_controller);
      sKeys.put("layout/detail_play_activity_0", com.dz.business.detail.LayoutIds.detail_play_activity);
      sKeys.put("layout/function_list_0", com.dz.business.detail.LayoutIds.function_list);
    }
  }
}
