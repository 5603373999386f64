/*
 * Lets the data-binding runtime turn this module's sixteen layouts into binding objects.
 * getDataBinder translates a layout resource id through INTERNAL_LAYOUT_ID_LOOKUP into a local
 * number from 1 to 16. It then checks that the first root view carries the tag "layout/<name>_0"
 * for that layout and builds the matching BindingImpl from all the roots. getLayoutId runs the
 * other way, from tag to resource id, through InnerLayoutIdLookup. convertBrIdToString names
 * binding-variable ids, and collectDependencies returns mappers from other packages for the
 * runtime to consult as well.
 */
package com.dz.business.base;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dz.business.base.databinding.BbaseActivityBaseBindingImpl;
import com.dz.business.base.databinding.BbaseCommonButtonDialogBindingImpl;
import com.dz.business.base.databinding.BbaseCommonImageDialogBindingImpl;
import com.dz.business.base.databinding.BbaseCompEmptyBindingImpl;
import com.dz.business.base.databinding.BbaseCompHorizontalLineBindingImpl;
import com.dz.business.base.databinding.BbaseCompKoreaRatingBindingImpl;
import com.dz.business.base.databinding.BbaseCompPlayCountItemBindingImpl;
import com.dz.business.base.databinding.BbaseCompScrollExpandTextviewBindingImpl;
import com.dz.business.base.databinding.BbaseCompTextviewBindingImpl;
import com.dz.business.base.databinding.BbaseFragmentBaseBindingImpl;
import com.dz.business.base.databinding.BbaseLoadingCompBindingImpl;
import com.dz.business.base.databinding.BbaseRvEndFooterBindingImpl;
import com.dz.business.base.databinding.BbaseStatusCompBindingImpl;
import com.dz.business.base.databinding.BbaseStatusCompNestedScrollBindingImpl;
import com.dz.business.base.databinding.BbaseTagFlowLayoutCompBindingImpl;
import com.dz.business.base.databinding.ProfileLogOutConfirmBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Maps the layouts of the base module to their binding classes. Every binding here takes the
 * views of its layout as an array, so a layout with one root and a <merge> layout are both bound.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local numbers start at 1 because SparseIntArray.get returns 0 for a key it lacks.
   * getDataBinder treats 0 as "not a layout of this module", so no layout may be given 0.
   */
  private static final int LAYOUT_BBASEACTIVITYBASE = 1;

  private static final int LAYOUT_BBASECOMMONBUTTONDIALOG = 2;

  private static final int LAYOUT_BBASECOMMONIMAGEDIALOG = 3;

  private static final int LAYOUT_BBASECOMPEMPTY = 4;

  private static final int LAYOUT_BBASECOMPHORIZONTALLINE = 5;

  private static final int LAYOUT_BBASECOMPKOREARATING = 6;

  private static final int LAYOUT_BBASECOMPPLAYCOUNTITEM = 7;

  private static final int LAYOUT_BBASECOMPSCROLLEXPANDTEXTVIEW = 8;

  private static final int LAYOUT_BBASECOMPTEXTVIEW = 9;

  private static final int LAYOUT_BBASEFRAGMENTBASE = 10;

  private static final int LAYOUT_BBASELOADINGCOMP = 11;

  private static final int LAYOUT_BBASERVENDFOOTER = 12;

  private static final int LAYOUT_BBASESTATUSCOMP = 13;

  private static final int LAYOUT_BBASESTATUSCOMPNESTEDSCROLL = 14;

  private static final int LAYOUT_BBASETAGFLOWLAYOUTCOMP = 15;

  private static final int LAYOUT_PROFILELOGOUTCONFIRM = 16;

  /**
   * Sixteen entries, one per layout: the key is the R.layout id and the value is the local number
   * that selects a case in getDataBinder.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(16);

  static {
    // Filled once when the class initializes; getDataBinder only reads it afterwards.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bbase_activity_base, LAYOUT_BBASEACTIVITYBASE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bbase_common_button_dialog, LAYOUT_BBASECOMMONBUTTONDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bbase_common_image_dialog, LAYOUT_BBASECOMMONIMAGEDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bbase_comp_empty, LAYOUT_BBASECOMPEMPTY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bbase_comp_horizontal_line, LAYOUT_BBASECOMPHORIZONTALLINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bbase_comp_korea_rating, LAYOUT_BBASECOMPKOREARATING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bbase_comp_play_count_item, LAYOUT_BBASECOMPPLAYCOUNTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bbase_comp_scroll_expand_textview, LAYOUT_BBASECOMPSCROLLEXPANDTEXTVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bbase_comp_textview, LAYOUT_BBASECOMPTEXTVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bbase_fragment_base, LAYOUT_BBASEFRAGMENTBASE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bbase_loading_comp, LAYOUT_BBASELOADINGCOMP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bbase_rv_end_footer, LAYOUT_BBASERVENDFOOTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bbase_status_comp, LAYOUT_BBASESTATUSCOMP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bbase_status_comp_nested_scroll, LAYOUT_BBASESTATUSCOMPNESTEDSCROLL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bbase_tag_flow_layout_comp, LAYOUT_BBASETAGFLOWLAYOUTCOMP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.profile_log_out_confirm, LAYOUT_PROFILELOGOUTCONFIRM);
  }

  /**
   * Single-root form: wraps the view in a one-element array so that both overloads share the
   * lookup and tag check below.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    return getDataBinder(component, new View[]{view}, layoutId);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Null or empty roots return null without consulting the table, the same result as an unknown
    // layout.
    if(views == null || views.length == 0) {
      return null;
    }
    // Example: the id of a layout that is not in the table reads back 0, so the whole block is
    // skipped and the method returns null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only views[0] is inspected; for a layout with several roots, the tags of the other roots
      // are not checked here.
      final Object tag = views[0].getTag();
      // A known layout with an untagged root throws instead of returning null, so the failure
      // surfaces at bind time.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Every case follows one pattern. It compares the tag with the layout's expected string and
      // builds the BindingImpl on a match; otherwise it throws IllegalArgumentException quoting
      // the received tag.
      switch(localizedLayoutId) {
        case  LAYOUT_BBASEACTIVITYBASE: {
          // Example: a root tagged "layout/bbase_activity_base_0" yields
          // BbaseActivityBaseBindingImpl. A root tagged "layout/bbase_comp_empty_0" that reaches
          // this case throws, even though that tag is valid for another case.
          if ("layout/bbase_activity_base_0".equals(tag)) {
            return new BbaseActivityBaseBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for bbase_activity_base is invalid. Received: " + tag);
        }
        case  LAYOUT_BBASECOMMONBUTTONDIALOG: {
          if ("layout/bbase_common_button_dialog_0".equals(tag)) {
            return new BbaseCommonButtonDialogBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for bbase_common_button_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_BBASECOMMONIMAGEDIALOG: {
          if ("layout/bbase_common_image_dialog_0".equals(tag)) {
            return new BbaseCommonImageDialogBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for bbase_common_image_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_BBASECOMPEMPTY: {
          if ("layout/bbase_comp_empty_0".equals(tag)) {
            return new BbaseCompEmptyBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for bbase_comp_empty is invalid. Received: " + tag);
        }
        case  LAYOUT_BBASECOMPHORIZONTALLINE: {
          if ("layout/bbase_comp_horizontal_line_0".equals(tag)) {
            return new BbaseCompHorizontalLineBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for bbase_comp_horizontal_line is invalid. Received: " + tag);
        }
        case  LAYOUT_BBASECOMPKOREARATING: {
          if ("layout/bbase_comp_korea_rating_0".equals(tag)) {
            return new BbaseCompKoreaRatingBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for bbase_comp_korea_rating is invalid. Received: " + tag);
        }
        case  LAYOUT_BBASECOMPPLAYCOUNTITEM: {
          if ("layout/bbase_comp_play_count_item_0".equals(tag)) {
            return new BbaseCompPlayCountItemBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for bbase_comp_play_count_item is invalid. Received: " + tag);
        }
        case  LAYOUT_BBASECOMPSCROLLEXPANDTEXTVIEW: {
          if ("layout/bbase_comp_scroll_expand_textview_0".equals(tag)) {
            return new BbaseCompScrollExpandTextviewBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for bbase_comp_scroll_expand_textview is invalid. Received: " + tag);
        }
        case  LAYOUT_BBASECOMPTEXTVIEW: {
          if ("layout/bbase_comp_textview_0".equals(tag)) {
            return new BbaseCompTextviewBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for bbase_comp_textview is invalid. Received: " + tag);
        }
        case  LAYOUT_BBASEFRAGMENTBASE: {
          if ("layout/bbase_fragment_base_0".equals(tag)) {
            return new BbaseFragmentBaseBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for bbase_fragment_base is invalid. Received: " + tag);
        }
        case  LAYOUT_BBASELOADINGCOMP: {
          if ("layout/bbase_loading_comp_0".equals(tag)) {
            return new BbaseLoadingCompBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for bbase_loading_comp is invalid. Received: " + tag);
        }
        case  LAYOUT_BBASERVENDFOOTER: {
          if ("layout/bbase_rv_end_footer_0".equals(tag)) {
            return new BbaseRvEndFooterBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for bbase_rv_end_footer is invalid. Received: " + tag);
        }
        case  LAYOUT_BBASESTATUSCOMP: {
          if ("layout/bbase_status_comp_0".equals(tag)) {
            return new BbaseStatusCompBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for bbase_status_comp is invalid. Received: " + tag);
        }
        case  LAYOUT_BBASESTATUSCOMPNESTEDSCROLL: {
          if ("layout/bbase_status_comp_nested_scroll_0".equals(tag)) {
            return new BbaseStatusCompNestedScrollBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for bbase_status_comp_nested_scroll is invalid. Received: " + tag);
        }
        case  LAYOUT_BBASETAGFLOWLAYOUTCOMP: {
          if ("layout/bbase_tag_flow_layout_comp_0".equals(tag)) {
            return new BbaseTagFlowLayoutCompBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for bbase_tag_flow_layout_comp is invalid. Received: " + tag);
        }
        case  LAYOUT_PROFILELOGOUTCONFIRM: {
          if ("layout/profile_log_out_confirm_0".equals(tag)) {
            return new ProfileLogOutConfirmBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for profile_log_out_confirm is invalid. Received: " + tag);
        }
      }
    }
    // Each local number the table can yield has a case that returns or throws. This line is
    // therefore reached only for layout ids absent from the table.
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag gives 0, the same result as a tag that is not in the table.
    if (tag == null) {
      return 0;
    }
    // Example: "layout/bbase_comp_empty_0" gives R.layout.bbase_comp_empty, the reverse of the
    // INTERNAL_LAYOUT_ID_LOOKUP step in getDataBinder.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // HashMap.get returns null for an unknown tag. Checking before unboxing avoids a
    // NullPointerException and yields 0.
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Only id 0 has a name, "_all"; SparseArray.get returns null for any other id.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Thirteen mappers, matching the initial capacity; each call builds new instances.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(13);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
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
   * Id-to-name table for binding variables, holding the single "_all" entry.
   */
  public static class InnerBrLookup {
    public static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      sKeys.put(0, "_all");
    }
  }

  /**
   * Tag-to-layout table used by getLayoutId. Its keys are the exact tags getDataBinder compares
   * against. Adding a layout therefore means adding it here, to INTERNAL_LAYOUT_ID_LOOKUP and to
   * the switch.
   */
  public static class InnerLayoutIdLookup {
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(16);

    static {
      sKeys.put("layout/bbase_activity_base_0", R.layout.bbase_activity_base);
      sKeys.put("layout/bbase_common_button_dialog_0", R.layout.bbase_common_button_dialog);
      sKeys.put("layout/bbase_common_image_dialog_0", R.layout.bbase_common_image_dialog);
      sKeys.put("layout/bbase_comp_empty_0", R.layout.bbase_comp_empty);
      sKeys.put("layout/bbase_comp_horizontal_line_0", R.layout.bbase_comp_horizontal_line);
      sKeys.put("layout/bbase_comp_korea_rating_0", R.layout.bbase_comp_korea_rating);
      sKeys.put("layout/bbase_comp_play_count_item_0", R.layout.bbase_comp_play_count_item);
      sKeys.put("layout/bbase_comp_scroll_expand_textview_0", R.layout.bbase_comp_scroll_expand_textview);
      sKeys.put("layout/bbase_comp_textview_0", R.layout.bbase_comp_textview);
      sKeys.put("layout/bbase_fragment_base_0", R.layout.bbase_fragment_base);
      sKeys.put("layout/bbase_loading_comp_0", R.layout.bbase_loading_comp);
      sKeys.put("layout/bbase_rv_end_footer_0", R.layout.bbase_rv_end_footer);
      sKeys.put("layout/bbase_status_comp_0", R.layout.bbase_status_comp);
      sKeys.put("layout/bbase_status_comp_nested_scroll_0", R.layout.bbase_status_comp_nested_scroll);
      sKeys.put("layout/bbase_tag_flow_layout_comp_0", R.layout.bbase_tag_flow_layout_comp);
      sKeys.put("layout/profile_log_out_confirm_0", R.layout.profile_log_out_confirm);
    }
  }
}
