/*
 * Maps this module's layout resource ids and layout tag strings to the binding classes that wrap
 * inflated views, answering the data binding framework's DataBinderMapper queries.
 * INTERNAL_LAYOUT_ID_LOOKUP turns a resource id into a small local code. Both getDataBinder
 * overloads switch on that code, check the root view's tag and construct the matching binding.
 * InnerLayoutIdLookup runs the other way, from tag string to resource id, for getLayoutId, and
 * collectDependencies returns the mappers of the other packages so the framework can consult them
 * too. All tables are static and filled once in class initializers, so instances carry no state of
 * their own.
 */
package com.dz.business.profile;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dz.business.profile.databinding.ProfileCompLoginDialogBindingImpl;
import com.dz.business.profile.databinding.ProfileDeveloperActivityBindingImpl;
import com.dz.business.profile.databinding.ProfileFragmentBindingImpl;
import com.dz.business.profile.databinding.ProfileFragmentCollectBindingImpl;
import com.dz.business.profile.databinding.ProfileFragmentHistoryBindingImpl;
import com.dz.business.profile.databinding.ProfileLanguageActivityBindingImpl;
import com.dz.business.profile.databinding.ProfileLanguageDebugActivityBindingImpl;
import com.dz.business.profile.databinding.ProfileSettingAboutActivityBindingImpl;
import com.dz.business.profile.databinding.ProfileSettingActivityBindingImpl;
import com.dz.business.profile.databinding.ProfileSettingItemBindingImpl;
import com.dz.business.profile.databinding.ProfileVideoListItemBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.profile.factory.LayoutResources;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * The local codes 1 through 11 drive the switch in getDataBinder. They must stay positive and
   * distinct, because SparseIntArray.get returns 0 for an unknown key and 0 is what marks a layout
   * as not handled here.
   */
  private static final int LAYOUT_PROFILECOMPLOGINDIALOG = 1;

  private static final int LAYOUT_PROFILEDEVELOPERACTIVITY = 2;

  private static final int LAYOUT_PROFILEFRAGMENT = 3;

  private static final int LAYOUT_PROFILEFRAGMENTCOLLECT = 4;

  private static final int LAYOUT_PROFILEFRAGMENTHISTORY = 5;

  private static final int LAYOUT_PROFILELANGUAGEACTIVITY = 6;

  private static final int LAYOUT_PROFILELANGUAGEDEBUGACTIVITY = 7;

  private static final int LAYOUT_PROFILESETTINGABOUTACTIVITY = 8;

  private static final int LAYOUT_PROFILESETTINGACTIVITY = 9;

  private static final int LAYOUT_PROFILESETTINGITEM = 10;

  private static final int LAYOUT_PROFILEVIDEOLISTITEM = 11;

  /**
   * The capacity of 11 matches the eleven entries put below, but it is only an initial size, so
   * adding a layout still works.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(11);

  static {
    // Keys are resource ids from LayoutResources. Each one needs a case in the getDataBinder
    // switch and a tag entry in InnerLayoutIdLookup; without the case, the id passes the lookup
    // but falls out of the switch and returns null.
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutResources.profile_comp_login_dialog, LAYOUT_PROFILECOMPLOGINDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutResources.profile_developer_activity, LAYOUT_PROFILEDEVELOPERACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutResources.profile_fragment, LAYOUT_PROFILEFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutResources.profile_fragment_collect, LAYOUT_PROFILEFRAGMENTCOLLECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutResources.profile_fragment_history, LAYOUT_PROFILEFRAGMENTHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutResources.profile_language_activity, LAYOUT_PROFILELANGUAGEACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutResources.profile_language_debug_activity, LAYOUT_PROFILELANGUAGEDEBUGACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutResources.profile_setting_about_activity, LAYOUT_PROFILESETTINGABOUTACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutResources.profile_setting_activity, LAYOUT_PROFILESETTINGACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutResources.profile_setting_item, LAYOUT_PROFILESETTINGITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutResources.profile_video_list_item, LAYOUT_PROFILEVIDEOLISTITEM);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An id not in the table yields the default 0, which skips the whole block and ends in the
    // null return below.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // A binding is chosen by id and then confirmed by the root's tag, such as
      // "layout/profile_fragment_0". An untagged view is rejected with a RuntimeException rather
      // than getting a null result.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_PROFILECOMPLOGINDIALOG: {
          // The login dialog's binding only has a View[] constructor, the one the multi-root
          // overload also uses, so the single view is wrapped in a one-element array.
          if ("layout/profile_comp_login_dialog_0".equals(tag)) {
            return new ProfileCompLoginDialogBindingImpl(component, new View[]{view});
          }
          // If a known id arrives with another layout's tag, for example the dialog's id with
          // "layout/profile_fragment_0", the call stops here and puts the received tag in the
          // message instead of building a mismatched binding.
          throw new IllegalArgumentException("The tag for profile_comp_login_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_PROFILEDEVELOPERACTIVITY: {
          if ("layout/profile_developer_activity_0".equals(tag)) {
            return new ProfileDeveloperActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for profile_developer_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_PROFILEFRAGMENT: {
          if ("layout/profile_fragment_0".equals(tag)) {
            return new ProfileFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for profile_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_PROFILEFRAGMENTCOLLECT: {
          if ("layout/profile_fragment_collect_0".equals(tag)) {
            return new ProfileFragmentCollectBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for profile_fragment_collect is invalid. Received: " + tag);
        }
        case  LAYOUT_PROFILEFRAGMENTHISTORY: {
          if ("layout/profile_fragment_history_0".equals(tag)) {
            return new ProfileFragmentHistoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for profile_fragment_history is invalid. Received: " + tag);
        }
        case  LAYOUT_PROFILELANGUAGEACTIVITY: {
          if ("layout/profile_language_activity_0".equals(tag)) {
            return new ProfileLanguageActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for profile_language_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_PROFILELANGUAGEDEBUGACTIVITY: {
          if ("layout/profile_language_debug_activity_0".equals(tag)) {
            return new ProfileLanguageDebugActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for profile_language_debug_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_PROFILESETTINGABOUTACTIVITY: {
          if ("layout/profile_setting_about_activity_0".equals(tag)) {
            return new ProfileSettingAboutActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for profile_setting_about_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_PROFILESETTINGACTIVITY: {
          if ("layout/profile_setting_activity_0".equals(tag)) {
            return new ProfileSettingActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for profile_setting_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_PROFILESETTINGITEM: {
          if ("layout/profile_setting_item_0".equals(tag)) {
            return new ProfileSettingItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for profile_setting_item is invalid. Received: " + tag);
        }
        case  LAYOUT_PROFILEVIDEOLISTITEM: {
          if ("layout/profile_video_list_item_0".equals(tag)) {
            return new ProfileVideoListItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for profile_video_list_item is invalid. Received: " + tag);
        }
      }
    }
    // Reached for ids outside the lookup table, and for any local code that has no case in the
    // switch.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Null or empty arrays return null before any lookup, since the tag is read from views[0].
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first root's tag is checked; any other roots in the array go to the binding
      // unexamined.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Only the login dialog is handled with several roots. Every other id falls out of this
      // switch and returns null here, even though it is in the lookup table.
      switch(localizedLayoutId) {
        case  LAYOUT_PROFILECOMPLOGINDIALOG: {
          if ("layout/profile_comp_login_dialog_0".equals(tag)) {
            return new ProfileCompLoginDialogBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for profile_comp_login_dialog is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // Null and unregistered tags both return 0. A known tag such as
    // "layout/profile_setting_item_0" returns its LayoutResources id, unboxed from
    // InnerLayoutIdLookup.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Only id 0 is registered, mapped to "_all", so any other id returns null from the
    // SparseArray.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 17 matches the seventeen mappers added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(17);
    // Every call builds a fresh list of fresh instances, so the caller owns what it gets back.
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
    result.add(new com.dz.platform.login.DataBinderMapperImpl());
    result.add(new com.dz.platform.player.DataBinderMapperImpl());
    result.add(new com.dz.platform.uplog.DataBinderMapperImpl());
    result.add(new com.lifei.risk.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holds the reverse table for binding variable ids; it contains only the entry for id 0.
   */
  public static class InnerBrLookup {
    public static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      sKeys.put(0, "_all");
    }
  }

  /**
   * Holds the tag-to-resource-id table read by getLayoutId. Its keys are the same strings
   * getDataBinder compares tags against, so renaming a tag means changing both places.
   */
  public static class InnerLayoutIdLookup {
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(11);

    static {
      sKeys.put("layout/profile_comp_login_dialog_0", LayoutResources.profile_comp_login_dialog);
      sKeys.put("layout/profile_developer_activity_0", LayoutResources.profile_developer_activity);
      sKeys.put("layout/profile_fragment_0", LayoutResources.profile_fragment);
      sKeys.put("layout/profile_fragment_collect_0", LayoutResources.profile_fragment_collect);
      sKeys.put("layout/profile_fragment_history_0", LayoutResources.profile_fragment_history);
      sKeys.put("layout/profile_language_activity_0", LayoutResources.profile_language_activity);
      sKeys.put("layout/profile_language_debug_activity_0", LayoutResources.profile_language_debug_activity);
      sKeys.put("layout/profile_setting_about_activity_0", LayoutResources.profile_setting_about_activity);
      sKeys.put("layout/profile_setting_activity_0", LayoutResources.profile_setting_activity);
      sKeys.put("layout/profile_setting_item_0", LayoutResources.profile_setting_item);
      sKeys.put("layout/profile_video_list_item_0", LayoutResources.profile_video_list_item);
    }
  }
}
