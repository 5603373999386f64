/*
 * Binds the views of the developer settings layout. A static table assigns each view id a slot.
 * The public constructor has the data binding library walk the view tree into a 36-slot array, and
 * the private constructor passes the typed views to the superclass. No variables or observed
 * fields exist, so the only state is dirtyFlags: the constructor and invalidateAll mark it and
 * request a rebind, and executeBindings just clears it. Callers get view references only, because
 * a binding pass writes nothing into the views.
 */
package com.dz.business.profile.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dz.business.base.view.DzTitleBar;
import com.dz.foundation.ui.widget.DzButton;
import com.dz.foundation.ui.widget.DzLinearLayout;
import com.dz.foundation.ui.widget.DzTextView;

import app.profile.factory.ViewIds;

public class ProfileDeveloperActivityBindingImpl extends ProfileDeveloperActivityBinding {

    /**
     * Null because the layout includes no other layouts, so mapBindings creates no nested
     * bindings.
     */
    @Nullable
    private static final IncludedLayouts includedLayouts;
    /**
     * Id-to-slot table read by mapBindings. Slot 0 is kept for the root view, so ids take slots 1
     * through 35.
     */
    @Nullable
    private static final SparseIntArray viewIdMap;

    static {
        includedLayouts = null;
        viewIdMap = new SparseIntArray();
        viewIdMap.put(ViewIds.tv_title, 1);
        viewIdMap.put(ViewIds.tv_app_info_title, 2);
        viewIdMap.put(ViewIds.tv_app_info, 3);
        viewIdMap.put(ViewIds.tv_push_info_title, 4);
        viewIdMap.put(ViewIds.tv_push_info, 5);
        viewIdMap.put(ViewIds.btn_copy_push_id, 6);
        viewIdMap.put(ViewIds.tv_env, 7);
        viewIdMap.put(ViewIds.tv_env_host, 8);
        viewIdMap.put(ViewIds.group_env, 9);
        viewIdMap.put(ViewIds.rdbt_net_test, 10);
        viewIdMap.put(ViewIds.rdbt_net_yfb, 11);
        viewIdMap.put(ViewIds.rdbt_net_release, 12);
        viewIdMap.put(ViewIds.tv_ad_env, 13);
        viewIdMap.put(ViewIds.group_ad_env, 14);
        viewIdMap.put(ViewIds.rdbt_ad_test, 15);
        viewIdMap.put(ViewIds.rdbt_ad_release, 16);
        viewIdMap.put(ViewIds.item_network, 17);
        viewIdMap.put(ViewIds.tv_network, 18);
        viewIdMap.put(ViewIds.group_network, 19);
        viewIdMap.put(ViewIds.rdbt_network_no, 20);
        viewIdMap.put(ViewIds.rdbt_2g, 21);
        viewIdMap.put(ViewIds.rdbt_3g, 22);
        viewIdMap.put(ViewIds.rdbt_4g, 23);
        viewIdMap.put(ViewIds.rdbt_5g, 24);
        viewIdMap.put(ViewIds.item_debug, 25);
        viewIdMap.put(ViewIds.tv_debug, 26);
        viewIdMap.put(ViewIds.group_debug, 27);
        viewIdMap.put(ViewIds.rdbt_debug_on, 28);
        viewIdMap.put(ViewIds.rdbt_debug_off, 29);
        viewIdMap.put(ViewIds.btn_ad_dev, 30);
        viewIdMap.put(ViewIds.btn_admob_dev, 31);
        viewIdMap.put(ViewIds.test_id_toast, 32);
        viewIdMap.put(ViewIds.btn_toast_test, 33);
        viewIdMap.put(ViewIds.ll_root, 34);
        viewIdMap.put(ViewIds.btn_reset, 35);
    }

    /**
     * Root of the layout, taken from slot 0 of the mapped array.
     */
    private final DzLinearLayout rootLayout;

    /**
     * Nonzero means a binding pass is pending. invalidateAll sets only bit 0x1, and
     * executeBindings resets the value to 0.
     */
    private long dirtyFlags;

    public ProfileDeveloperActivityBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The count 36 must be one more than the highest slot in viewIdMap. With 35, slot 35
        // (btn_reset) would fall outside the array.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 36,
            includedLayouts, viewIdMap));
    }

    private ProfileDeveloperActivityBindingImpl(DataBindingComponent bindingComponent, View root,
        Object[] bindings) {
        // Arguments follow the superclass constructor's parameter order, not slot order: the third
        // is slot 6 and the fourth is slot 35. Each cast must match the view class in the layout,
        // or construction throws ClassCastException. The 0 is the number of observed local fields.
        super(bindingComponent, root, 0, (Button) bindings[30], (Button) bindings[31],
            (DzButton) bindings[6], (Button) bindings[35], (Button) bindings[33],
            (RadioGroup) bindings[14], (RadioGroup) bindings[27], (RadioGroup) bindings[9],
            (RadioGroup) bindings[19], (DzLinearLayout) bindings[25], (DzLinearLayout) bindings[17],
            (LinearLayout) bindings[34], (RadioButton) bindings[21], (RadioButton) bindings[22],
            (RadioButton) bindings[23], (RadioButton) bindings[24], (RadioButton) bindings[16],
            (RadioButton) bindings[15], (RadioButton) bindings[29], (RadioButton) bindings[28],
            (RadioButton) bindings[12], (RadioButton) bindings[10], (RadioButton) bindings[11],
            (RadioButton) bindings[20], (EditText) bindings[32], (DzTextView) bindings[13],
            (DzTextView) bindings[3], (DzTextView) bindings[2], (DzTextView) bindings[26],
            (DzTextView) bindings[7], (DzTextView) bindings[8], (DzTextView) bindings[18],
            (DzTextView) bindings[5], (DzTextView) bindings[4], (DzTitleBar) bindings[1]);
        // Starts fully dirty; the invalidateAll call below replaces this with 0x1.
        this.dirtyFlags = -1L;
        rootLayout = (DzLinearLayout) bindings[0];
        // Clears the tag that mapping read from the root. setRootTag then records this binding on
        // the root view so it can be looked up from that view.
        rootLayout.setTag(null);
        setRootTag(root);
        // Schedules the first binding pass, so hasPendingBindings reports true until
        // executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Flag reads and writes lock on this binding, so invalidateAll, hasPendingBindings and
        // executeBindings see one consistent value.
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        // Called outside the lock. requestRebind schedules executeBindings rather than running it
        // here.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True while any flag bit is set. There are no included bindings, so nothing else needs
        // checking.
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * The layout declares no variables, so any id is accepted without storing anything and
     * reported as handled.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    /**
     * The local field count is 0, so no field is observed and every change is reported as not
     * affecting this binding.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            default:
                return false;
        }
    }

    /**
     * With no variables there are no expressions to apply; the pass only marks the binding clean.
     */
    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }
}
