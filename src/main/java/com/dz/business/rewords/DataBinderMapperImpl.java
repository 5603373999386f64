/*
 * Connects this module's three layout resource ids to their binding classes for the androidx data
 * binding library, and lists the mappers of other modules it depends on. A layout id first goes
 * through INTERNAL_LAYOUT_ID_LOOKUP to a local number from 1 to 3. The root view's tag is then
 * checked against the expected "layout/<name>_0" string, and only after that is the matching
 * BindingImpl built. InnerLayoutIdLookup runs the other way, from that same tag string back to the
 * layout id, so the tag strings in both places have to stay identical.
 */
package com.dz.business.rewords;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dz.business.rewords.databinding.RewardWithdrawBindingImpl;
import com.dz.business.rewords.databinding.RewardsPlayPendant2BindingImpl;
import com.dz.business.rewords.databinding.RewardsPlayPendantBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.res3.LayoutIds;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local case numbers start at 1 because SparseIntArray.get returns 0 for a missing key, and
   * getDataBinder reads 0 as a layout this mapper does not own.
   */
  private static final int LAYOUT_REWARDWITHDRAW = 1;

  private static final int LAYOUT_REWARDSPLAYPENDANT = 2;

  private static final int LAYOUT_REWARDSPLAYPENDANT2 = 3;

  /**
   * Keyed by layout resource id and sized for the three entries added in the static block below;
   * any other id reads back as 0.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(3);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.reward_withdraw, LAYOUT_REWARDWITHDRAW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.rewards_play_pendant, LAYOUT_REWARDSPLAYPENDANT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.rewards_play_pendant2, LAYOUT_REWARDSPLAYPENDANT2);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Sixteen mappers are added, one per dependency module, so the initial capacity matches the
    // count exactly.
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
    // Example: LayoutIds.rewards_play_pendant gives 2 and selects the pendant case, while a layout
    // id from another module gives 0, skips the whole block and returns null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A view with no tag cannot be matched to a layout, so the call fails here instead of
      // returning null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_REWARDWITHDRAW: {
          // The _0 suffix marks the layout's root view; a view passed with this layout id but
          // carrying any other tag throws IllegalArgumentException below.
          if ("layout/reward_withdraw_0".equals(tag)) {
            return new RewardWithdrawBindingImpl(bindingComponent, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for reward_withdraw is invalid. Received: " + tag);
        }
        case  LAYOUT_REWARDSPLAYPENDANT: {
          if ("layout/rewards_play_pendant_0".equals(tag)) {
            return new RewardsPlayPendantBindingImpl(bindingComponent, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for rewards_play_pendant is invalid. Received: " + tag);
        }
        case  LAYOUT_REWARDSPLAYPENDANT2: {
          if ("layout/rewards_play_pendant2_0".equals(tag)) {
            return new RewardsPlayPendant2BindingImpl(bindingComponent, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for rewards_play_pendant2 is invalid. Received: " + tag);
        }
      }
    }
    // Null signals that this mapper does not own the layout id, so the caller can try another
    // mapper.
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag and an unknown tag both yield 0, the same value this class uses elsewhere for no
    // layout.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
      int layoutId) {
    // An empty or null array has no first view to read a tag from, so no binding is attempted.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked; the whole array is then passed to the binding as the
      // roots of one layout.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_REWARDWITHDRAW: {
          if ("layout/reward_withdraw_0".equals(tag)) {
            return new RewardWithdrawBindingImpl(bindingComponent, views);
          }
          throw new IllegalArgumentException("The tag for reward_withdraw is invalid. Received: " + tag);
        }
        case  LAYOUT_REWARDSPLAYPENDANT: {
          if ("layout/rewards_play_pendant_0".equals(tag)) {
            return new RewardsPlayPendantBindingImpl(bindingComponent, views);
          }
          throw new IllegalArgumentException("The tag for rewards_play_pendant is invalid. Received: " + tag);
        }
        case  LAYOUT_REWARDSPLAYPENDANT2: {
          if ("layout/rewards_play_pendant2_0".equals(tag)) {
            return new RewardsPlayPendant2BindingImpl(bindingComponent, views);
          }
          throw new IllegalArgumentException("The tag for rewards_play_pendant2 is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Only id 0 is registered, mapping to "_all"; SparseArray.get returns null for any other id.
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
     * The inverse of INTERNAL_LAYOUT_ID_LOOKUP, keyed by tag string and holding the real resource
     * id, and read by getLayoutId.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(3);

    static {
      sKeys.put("layout/reward_withdraw_0", LayoutIds.reward_withdraw);
      sKeys.put("layout/rewards_play_pendant_0", LayoutIds.rewards_play_pendant);
      sKeys.put("layout/rewards_play_pendant2_0", LayoutIds.rewards_play_pendant2);
    }
  }
}
