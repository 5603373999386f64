/*
 * Holds player options with their defaults as a plain bean; no setter checks or clamps the value
 * it stores.
 */
package dz.player.config;

import com.dz.platform.player.config.ScaleMode;

/**
 * 播放器初始化配置，创建播放器时一次性应用
 */
public class PlayerConfig2 {
    /**
     * Null until setTraceId is called.
     */
    private String traceId;
    /**
     * Only a getter is declared here, so this stays false, and so does loop.
     */
    private boolean autoPlay = false;
    private boolean loop = false;
    private int networkTimeout = 15000;
    private int networkRetryCount = 2;
    /**
     * The defaults rise in order, start 1000 ≤ high 2000 ≤ max 3000; the setters do not check that
     * this order still holds.
     */
    private int maxBufferDuration = 3000;
    private int highBufferDuration = 2000;
    private int startBufferDuration = 1000;
    /**
     * Like startBufferLimit and clearFrameWhenStop, this has only a getter here and keeps its
     * default.
     */
    private int stopBufferLimit = 1000;
    private int startBufferLimit = 2000;
    private boolean clearFrameWhenStop = false;
    /**
     * Zero by default.
     */
    private long maxBackwardBufferDurationMs = 0;
    /**
     * The setter accepts null without a check.
     */
    private ScaleMode scaleMode = ScaleMode.SCALE_ASPECT_FIT;
    private float speed = 1f;
    private boolean httpDnsEnabled = false;
    /**
     * cacheEnabled, logEnabled and muted start as false by Java's field default; volume starts at
     * 1f.
     */
    private boolean cacheEnabled;
    private boolean logEnabled;
    private boolean muted;
    private float volume = 1f;

    public String getTraceId() {
        return traceId;
    }

    public void setTraceId(String traceId) {
        this.traceId = traceId;
    }

    public boolean getAutoPlay() {
        return autoPlay;
    }

    public boolean getLoop() {
        return loop;
    }

    public int getNetworkTimeout() {
        return networkTimeout;
    }

    public void setNetworkTimeout(int networkTimeout) {
        this.networkTimeout = networkTimeout;
    }

    public int getNetworkRetryCount() {
        return networkRetryCount;
    }

    public void setNetworkRetryCount(int networkRetryCount) {
        this.networkRetryCount = networkRetryCount;
    }

    public int getMaxBufferDuration() {
        return maxBufferDuration;
    }

    public void setMaxBufferDuration(int maxBufferDuration) {
        this.maxBufferDuration = maxBufferDuration;
    }

    public int getHighBufferDuration() {
        return highBufferDuration;
    }

    public void setHighBufferDuration(int highBufferDuration) {
        this.highBufferDuration = highBufferDuration;
    }

    public int getStartBufferDuration() {
        return startBufferDuration;
    }

    public void setStartBufferDuration(int startBufferDuration) {
        this.startBufferDuration = startBufferDuration;
    }

    public int getStopBufferLimit() {
        return stopBufferLimit;
    }

    public int getStartBufferLimit() {
        return startBufferLimit;
    }

    public boolean getClearFrameWhenStop() {
        return clearFrameWhenStop;
    }

    public long getMaxBackwardBufferDurationMs() {
        return maxBackwardBufferDurationMs;
    }

    public ScaleMode getScaleMode() {
        return scaleMode;
    }

    public void setScaleMode(ScaleMode scaleMode) {
        this.scaleMode = scaleMode;
    }

    public float getSpeed() {
        return speed;
    }

    public void setSpeed(float speed) {
        this.speed = speed;
    }

    public boolean getHttpDnsEnabled() {
        return httpDnsEnabled;
    }

    public void setCacheEnabled(boolean cacheEnabled) {
        this.cacheEnabled = cacheEnabled;
    }

    public void setLogEnabled(boolean logEnabled) {
        this.logEnabled = logEnabled;
    }

    public void setMuted(boolean muted) {
        this.muted = muted;
    }

    public void setVolume(float volume) {
        this.volume = volume;
    }
}
