/*
 * Route parameters for the clarity dialog: the opener supplies the current clarity and the list of
 * VideoInfo choices and registers a two-argument select block. The onShow and onDismiss overrides
 * just delegate and return this type so chains can continue.
 */
package com.dz.business.base.detail.intent;

import com.dz.business.base.data.bean.VideoInfo;
import com.dz.platform.common.base.ui.dialog.PDialogComponent;
import com.dz.platform.common.router.DialogRouteIntent;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * 清晰度弹窗路由参数，选中时回调选中项与清晰度列表
 */
public class ClarityDialogIntent extends DialogRouteIntent {

    /**
     * Boxed, so it stays null when the opener never sets it.
     */
    private Integer uiClarity;
    private List<VideoInfo> videoList;
    private transient Function2<VideoInfo, List<VideoInfo>, Unit> selectBlock;

    public Integer getUiClarity() {
        return uiClarity;
    }

    public ClarityDialogIntent setUiClarity(Integer uiClarity) {
        this.uiClarity = uiClarity;
        return this;
    }

    public List<VideoInfo> getVideoList() {
        return videoList;
    }

    public ClarityDialogIntent setVideoList(List<VideoInfo> videoList) {
        this.videoList = videoList;
        return this;
    }

    public ClarityDialogIntent onSelect(Function2<VideoInfo, List<VideoInfo>, Unit> block) {
        selectBlock = block;
        return this;
    }

    /**
     * The second argument is whatever setVideoList last stored, possibly null, not a list the
     * dialog builds; with no block set the call does nothing.
     */
    public void doOnSelect(VideoInfo videoInfo) {
        if (selectBlock != null) {
            selectBlock.invoke(videoInfo, videoList);
        }
    }

    @Override
    public ClarityDialogIntent onShow(Function1<PDialogComponent<?>, Unit> block) {
        super.onShow(block);
        return this;
    }

    @Override
    public ClarityDialogIntent onDismiss(Function0<Unit> block) {
        super.onDismiss(block);
        return this;
    }
}
