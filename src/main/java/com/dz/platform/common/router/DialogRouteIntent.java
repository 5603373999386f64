/*
 * Route intent for dialogs that also carries display callbacks. These are a single show block and
 * a single dismiss block, appendable show and dismiss listener lists, an optional pre-show check
 * and a list of blocks for a refused show. This class only stores and returns these callbacks.
 */
package com.dz.platform.common.router;

import com.dz.foundation.router.RouteIntent;
import com.dz.platform.common.base.ui.dialog.PDialogComponent;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * 弹窗路由 intent：mode 0 在当前页面直接创建弹窗组件，其余在 PBaseDialogActivity 中承载。
 * 显示、消失回调由弹窗组件在显示、消失时调用。
 */
public class DialogRouteIntent extends RouteIntent {

    private int mode;
    private String activityPageId;
    /**
     * Transient, so any Java serialization of the intent skips these callbacks. After
     * deserialization they, and the lists, are null because field initializers do not run.
     */
    private transient Function1<PDialogComponent<?>, Unit> showCallbackBlock;
    private transient Function0<Unit> dismissCallbackBlock;
    private transient List<Function1<PDialogComponent<?>, Unit>> showListeners = new ArrayList<>();
    private transient List<Function0<Unit>> dismissListeners = new ArrayList<>();
    private transient Function0<Boolean> beforeShowCallbackBlock;
    private transient List<Function0<Unit>> notAllowedToShowBlock = new ArrayList<>();

    public int getMode() {
        return mode;
    }

    public String getActivityPageId() {
        return activityPageId;
    }

    /**
     * Replaces any earlier block and returns this for chaining.
     */
    public DialogRouteIntent onShow(Function1<PDialogComponent<?>, Unit> block) {
        showCallbackBlock = block;
        return this;
    }

    public DialogRouteIntent onDismiss(Function0<Unit> block) {
        dismissCallbackBlock = block;
        return this;
    }

    /**
     * Appends the listener; the same listener added twice is kept twice.
     */
    public void addShowListener(Function1<PDialogComponent<?>, Unit> listener) {
        showListeners.add(listener);
    }

    public void addDismissListener(Function0<Unit> listener) {
        dismissListeners.add(listener);
    }

    public Function1<PDialogComponent<?>, Unit> getShowCallbackBlock() {
        return showCallbackBlock;
    }

    public Function0<Unit> getDismissCallbackBlock() {
        return dismissCallbackBlock;
    }

    /**
     * Returns the live list, so changes made by callers are visible here.
     */
    public List<Function1<PDialogComponent<?>, Unit>> getShowListeners() {
        return showListeners;
    }

    public List<Function0<Unit>> getDismissListeners() {
        return dismissListeners;
    }

    public void setBeforeShowCallbackBlock(Function0<Boolean> block) {
        beforeShowCallbackBlock = block;
    }

    /**
     * 显示前的检查，未设置时允许显示
     */
    public boolean beforeShow() {
        // Returns true when no block is set; otherwise the block's result decides.
        return beforeShowCallbackBlock == null || beforeShowCallbackBlock.invoke();
    }

    public List<Function0<Unit>> getNotAllowedToShowBlock() {
        return notAllowedToShowBlock;
    }
}
