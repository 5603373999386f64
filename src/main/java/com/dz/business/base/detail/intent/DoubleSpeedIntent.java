/*
 * Route parameters for the playback speed dialog: the opener passes the current speed, which stays
 * null if unset, and registers onSpeedSelected. The dialog calls selectedSpeed with the chosen
 * value and its label, and the block receives both, the float boxed to Float; with no block the
 * call does nothing.
 */
package com.dz.business.base.detail.intent;

import com.dz.platform.common.base.ui.dialog.PDialogComponent;
import com.dz.platform.common.router.DialogRouteIntent;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * 倍速弹窗路由参数
 */
public class DoubleSpeedIntent extends DialogRouteIntent {

    private Float currentSpeed;
    private transient Function2<Float, String, Unit> speedSelectedBlock;

    public Float getCurrentSpeed() {
        return currentSpeed;
    }

    public DoubleSpeedIntent setCurrentSpeed(Float currentSpeed) {
        this.currentSpeed = currentSpeed;
        return this;
    }

    public DoubleSpeedIntent onSpeedSelected(Function2<Float, String, Unit> block) {
        speedSelectedBlock = block;
        return this;
    }

    public void selectedSpeed(float speed, String speedStr) {
        if (speedSelectedBlock != null) {
            speedSelectedBlock.invoke(speed, speedStr);
        }
    }

    /**
     * Delegates to DialogRouteIntent and returns this type so setters can follow in the chain.
     */
    @Override
    public DoubleSpeedIntent onShow(Function1<PDialogComponent<?>, Unit> block) {
        super.onShow(block);
        return this;
    }

    @Override
    public DoubleSpeedIntent onDismiss(Function0<Unit> block) {
        super.onDismiss(block);
        return this;
    }
}
