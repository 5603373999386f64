/*
 * Route parameters for opening the playback detail page. Every field is a boxed or reference type,
 * so anything the opener never sets stays null, letting the page tell an absent value apart from 0
 * or false. Each setter returns this, so a caller can build the intent in one chain.
 */
package com.dz.business.base.detail.intent;

import com.dz.foundation.router.RouteIntent;

import java.util.HashMap;

/**
 * 播放详情页路由参数
 */
public class PlayDetailIntent extends RouteIntent {

    private String bid;
    private String cid;
    /**
     * A plain Integer with no default, unlike DramaListIntent where type starts at 0.
     */
    private Integer type;
    private Long curDuration;
    /**
     * A Boolean object, so callers that unbox it must handle null when it was never set.
     */
    private Boolean showSelector;
    private String subParam;
    private String trackLogId;
    private String trackSceneId;
    /**
     * The setter keeps the caller's own map, not a copy, so later changes by the caller show
     * through here.
     */
    private HashMap<Object, Object> trackExtendMap;

    public String getBid() {
        return bid;
    }

    public PlayDetailIntent setBid(String bid) {
        this.bid = bid;
        return this;
    }

    public String getCid() {
        return cid;
    }

    public PlayDetailIntent setCid(String cid) {
        this.cid = cid;
        return this;
    }

    public Integer getType() {
        return type;
    }

    public PlayDetailIntent setType(Integer type) {
        this.type = type;
        return this;
    }

    public Long getCurDuration() {
        return curDuration;
    }

    public PlayDetailIntent setCurDuration(Long curDuration) {
        this.curDuration = curDuration;
        return this;
    }

    public Boolean getShowSelector() {
        return showSelector;
    }

    public PlayDetailIntent setShowSelector(Boolean showSelector) {
        this.showSelector = showSelector;
        return this;
    }

    public String getSubParam() {
        return subParam;
    }

    public PlayDetailIntent setSubParam(String subParam) {
        this.subParam = subParam;
        return this;
    }

    public String getTrackLogId() {
        return trackLogId;
    }

    public PlayDetailIntent setTrackLogId(String trackLogId) {
        this.trackLogId = trackLogId;
        return this;
    }

    public String getTrackSceneId() {
        return trackSceneId;
    }

    public PlayDetailIntent setTrackSceneId(String trackSceneId) {
        this.trackSceneId = trackSceneId;
        return this;
    }

    public HashMap<Object, Object> getTrackExtendMap() {
        return trackExtendMap;
    }

    public PlayDetailIntent setTrackExtendMap(HashMap<Object, Object> trackExtendMap) {
        this.trackExtendMap = trackExtendMap;
        return this;
    }
}
