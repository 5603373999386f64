/*
 * Route parameters for the playback function menu dialog: it carries the quality and clarity
 * values, both null until set, and a transient no-argument select block. doOnSelect runs that
 * block or nothing; the block gets no argument, so it cannot tell the opener which item was
 * picked.
 */
package com.dz.business.base.detail.intent;

import com.dz.platform.common.router.DialogRouteIntent;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * 播放功能菜单弹窗路由参数
 */
public class FunctionListDialogIntent extends DialogRouteIntent {

    private Integer quality;
    private Integer uiClarity;
    private transient Function0<Unit> selectBlock;

    public Integer getQuality() {
        return quality;
    }

    public FunctionListDialogIntent setQuality(Integer quality) {
        this.quality = quality;
        return this;
    }

    public Integer getUiClarity() {
        return uiClarity;
    }

    public FunctionListDialogIntent setUiClarity(Integer uiClarity) {
        this.uiClarity = uiClarity;
        return this;
    }

    public FunctionListDialogIntent onSelect(Function0<Unit> block) {
        selectBlock = block;
        return this;
    }

    public void doOnSelect() {
        if (selectBlock != null) {
            selectBlock.invoke();
        }
    }
}
