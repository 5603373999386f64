/*
 * Turns a layout id plus the tagged root view of one of three dialog layouts into the matching
 * binding object, and answers reverse lookups from tag string to layout id and from variable id to
 * name. getDataBinder maps the app-wide layout id to a local case number through
 * INTERNAL_LAYOUT_ID_LOOKUP. It then requires the view's tag to equal that layout's "layout/..._0"
 * string before constructing the Impl class. getLayoutId uses InnerLayoutIdLookup for the opposite
 * direction. collectDependencies hands back the mappers of other modules, so layouts not listed
 * here can be resolved by them.
 */
package com.dz.business.dialog;

import app.res.LayoutIds;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dz.business.dialog.databinding.DialogHomeRedPackageDialogCompBindingImpl;
import com.dz.business.dialog.databinding.DialogNotificationPlayTipBindingImpl;
import com.dz.business.dialog.databinding.DialogReviewDialogCompBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {


    /**
     * Maps each of the three layout ids to a local case number from 1 to 3; SparseIntArray.get
     * yields 0 for an id not put here, which getDataBinder treats as not belonging to this module.
     */
    public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(3);

    static {
        INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.dialog_home_red_package_dialog_comp, 1);

        INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.dialog_notification_play_tip, 2);

        INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.dialog_review_dialog_comp, 3);

    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // Example: LayoutIds.dialog_notification_play_tip gives 2, so case 2 runs; any other id
        // gives 0 and the method falls through to return null.
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if (localizedLayoutId > 0) {
            final Object tag = view.getTag();
            // A view without a tag fails here with a RuntimeException instead of having a binding
            // built over it.
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            switch (localizedLayoutId) {
                case 1: {
                    // The tag must match exactly; a view carrying some other tag string makes this
                    // case throw IllegalArgumentException, with the received tag in the message.
                    if ("layout/dialog_home_red_package_dialog_comp_0".equals(tag)) {
                        return new DialogHomeRedPackageDialogCompBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for dialog_home_red_package_dialog_comp is invalid. Received: " + tag);
                }
                case 2: {
                    if ("layout/dialog_notification_play_tip_0".equals(tag)) {
                        return new DialogNotificationPlayTipBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for dialog_notification_play_tip is invalid. Received: " + tag);
                }
                case 3: {
                    if ("layout/dialog_review_dialog_comp_0".equals(tag)) {
                        return new DialogReviewDialogCompBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for dialog_review_dialog_comp is invalid. Received: " + tag);
                }
            }
        }
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // A null or empty array returns null before any lookup; otherwise only the first view's
        // tag is checked, and every path that doesn't throw ends in null.
        if (views == null || views.length == 0) {
            return null;
        }
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if (localizedLayoutId > 0) {
            final Object tag = views[0].getTag();
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        return null;
    }


    @Override
    public int getLayoutId(String tag) {
        // Reverse of the tag check in getDataBinder: a null tag or one not among the three strings
        // gives 0, and "layout/dialog_review_dialog_comp_0" gives
        // LayoutIds.dialog_review_dialog_comp.
        if (tag == null) {
            return 0;
        }
        Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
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
        // Returns 16 new mapper instances, one per listed module, in a list sized for exactly that
        // count.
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

    public static class InnerBrLookup {
        public static final SparseArray<String> sKeys = new SparseArray<String>(1);

        static {
            sKeys.put(0, "_all");
        }
    }

    public static class InnerLayoutIdLookup {
        public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(3);

        static {
            sKeys.put("layout/dialog_home_red_package_dialog_comp_0", LayoutIds.dialog_home_red_package_dialog_comp);
            sKeys.put("layout/dialog_notification_play_tip_0", LayoutIds.dialog_notification_play_tip);
            sKeys.put("layout/dialog_review_dialog_comp_0", LayoutIds.dialog_review_dialog_comp);
        }
    }
}
