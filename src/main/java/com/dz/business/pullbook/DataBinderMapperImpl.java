/*
 * Layout-to-binding mapper for the pullbook module, which knows the single layout
 * pullbook_dialog_fragment_video. A layout resource id is translated to a local constant, and the
 * root view's tag then selects and builds the binding class. Tag strings map back to resource ids
 * through InnerLayoutIdLookup, and binding variable ids map to names through InnerBrLookup.
 * collectDependencies returns the mappers of the other modules, so lookups cover layouts outside
 * this one.
 */
package com.dz.business.pullbook;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.ViewDataBinding;

import com.dz.business.pullbook.databinding.PullbookDialogFragmentVideoBindingImpl;

import app.layoutres.LayoutRes;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
    final static int LAYOUT_PULLBOOKDIALOGFRAGMENTVIDEO = 1;

    /**
     * Maps layout resource id to a local constant. An unknown id reads as 0, which the > 0 checks
     * treat as "not this module's layout".
     */
    public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(1);

    static {
        INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutRes.pullbook_dialog_fragment_video, LAYOUT_PULLBOOKDIALOGFRAGMENTVIDEO);
    }

    @Override
    public ViewDataBinding getDataBinder(androidx.databinding.DataBindingComponent component, View view, int layoutId) {
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        // Returns null for layouts it does not know, so the caller can try another mapper.
        if(localizedLayoutId > 0) {
            final Object tag = view.getTag();
            if(tag == null) {
                // A bound root must carry its layout tag. A missing tag fails loudly instead of
                // returning null.
                throw new RuntimeException("view must have a tag");
            }
            switch(localizedLayoutId) {
                case  LAYOUT_PULLBOOKDIALOGFRAGMENTVIDEO: {
                    // The "_0" suffix marks the tag of the layout's root view. Any other tag for
                    // this layout is rejected with the received value in the message.
                    if ("layout/pullbook_dialog_fragment_video_0".equals(tag)) {
                        return new PullbookDialogFragmentVideoBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for pullbook_dialog_fragment_video is invalid. Received: " + tag);
                }
            }
        }
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(androidx.databinding.DataBindingComponent component, View[] views, int layoutId) {
        // Null or empty input returns null before any lookup.
        if(views == null || views.length == 0) {
            return null;
        }
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        // Only the first view's tag is checked. With a tag present this still returns null,
        // because no layout here builds a binding from a view array.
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
        // Null or unknown tags both yield 0. For example,
        // "layout/pullbook_dialog_fragment_video_0" yields
        // LayoutRes.pullbook_dialog_fragment_video.
        if (tag == null) {
            return 0;
        }
        Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
        return tmpVal == null ? 0 : tmpVal;
    }

    @Override
    public String convertBrIdToString(int localId) {
        // Only id 0 is registered, as "_all". Any other id returns null.
        String tmpVal = InnerBrLookup.sKeys.get(localId);
        return tmpVal;
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        // Capacity 17 matches the 17 mappers added below.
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

    public static class InnerBrLookup {
        /**
         * Variable-name table. It holds just the "_all" entry, which stands for every variable.
         */
        public static final SparseArray<String> sKeys = new SparseArray<String>(1);

        static {
            sKeys.put(0, "_all");
        }
    }

    public static class InnerLayoutIdLookup {
        /**
         * Reverse of the tag check in getDataBinder: the root tag string maps to the layout
         * resource id.
         */
        public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(1);

        static {
            sKeys.put("layout/pullbook_dialog_fragment_video_0", LayoutRes.pullbook_dialog_fragment_video);
        }
    }


}
