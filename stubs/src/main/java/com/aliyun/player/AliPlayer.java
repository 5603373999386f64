// Stand-in for AliPlayer, the video engine. It takes a URL and decodes nothing: every source
// plays as a clip of MEDIA_DURATION_MS, and prepared, progress and completion are reported on a
// clock run by the main Looper.
package com.aliyun.player;

import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.view.Surface;

import com.aliyun.player.bean.ErrorCode;
import com.aliyun.player.bean.ErrorInfo;
import com.aliyun.player.bean.InfoBean;
import com.aliyun.player.bean.InfoCode;
import com.aliyun.player.nativeclass.PlayerConfig;
import com.aliyun.player.source.UrlSource;

import java.util.HashMap;
import java.util.Map;

public class AliPlayer implements IPlayer {
    static final long MEDIA_DURATION_MS = 60_000;
    private static final long TICK_MS = 500;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable tick = this::tick;
    private final Map<Integer, Integer> options = new HashMap<>();
    private PlayerConfig config = new PlayerConfig();
    private String url;
    private String traceId;
    private Surface surface;
    private boolean autoPlay;
    private boolean loop;
    private boolean mute;
    private float volume = 1f;
    private float speed = 1f;
    private ScaleMode scaleMode = ScaleMode.SCALE_ASPECT_FIT;
    private int state = idle;
    private long startTime;
    private long position;
    private long lastTick;
    private boolean renderingStarted;

    private OnErrorListener onErrorListener;
    private OnPreparedListener onPreparedListener;
    private OnCompletionListener onCompletionListener;
    private OnInfoListener onInfoListener;
    /**
     * Never called in this stub, while the real player reports the start, progress and end of
     * buffering through this listener.
     */
    private OnLoadingStatusListener onLoadingStatusListener;
    private OnStateChangedListener onStateChangedListener;
    private OnRenderingStartListener onRenderingStartListener;
    private OnSeekCompleteListener onSeekCompleteListener;
    private OnSnapShotListener onSnapShotListener;
    /**
     * Never called here, while the real player reports the video's width and height once they are
     * known.
     */
    private OnVideoSizeChangedListener onVideoSizeChangedListener;

    AliPlayer() {
    }

    public void setTraceId(String traceId) {
        this.traceId = traceId;
    }

    public void setDataSource(UrlSource source) {
        url = source.getUri();
        position = 0;
        renderingStarted = false;
        setState(initalized);
    }

    public void prepare() {
        handler.post(() -> {
            String source = url;
            if (source != null && AliPlayerFactory.convertURLCallback != null) {
                String converted = AliPlayerFactory.convertURLCallback.convertURL(source, formatOf(source));
                if (converted != null) {
                    source = converted;
                }
            }
            if (source == null || source.trim().isEmpty()) {
                setState(error);
                if (onErrorListener != null) {
                    onErrorListener.onError(new ErrorInfo(ErrorCode.ERROR_DATASOURCE_EMPTYURL, "empty url", traceId));
                }
                return;
            }
            position = Math.min(startTime, MEDIA_DURATION_MS);
            startTime = 0;
            setState(prepared);
            if (onPreparedListener != null) {
                onPreparedListener.onPrepared();
            }
            if (autoPlay) {
                start();
                info(InfoCode.AutoPlayStart, 0);
            }
        });
    }

    public void start() {
        if (state != prepared && state != paused && state != completion) {
            return;
        }
        if (state == completion) {
            position = 0;
        }
        setState(started);
        if (!renderingStarted) {
            renderingStarted = true;
            if (onRenderingStartListener != null) {
                onRenderingStartListener.onRenderingStart();
            }
        }
        lastTick = SystemClock.uptimeMillis();
        handler.removeCallbacks(tick);
        handler.postDelayed(tick, TICK_MS);
    }

    public void pause() {
        if (state != started) {
            return;
        }
        advance();
        handler.removeCallbacks(tick);
        setState(paused);
    }

    public void stop() {
        handler.removeCallbacks(tick);
        if (state != idle) {
            setState(stopped);
        }
    }

    public void release() {
        handler.removeCallbacksAndMessages(null);
        state = idle;
        url = null;
        onErrorListener = null;
        onPreparedListener = null;
        onCompletionListener = null;
        onInfoListener = null;
        onLoadingStatusListener = null;
        onStateChangedListener = null;
        onRenderingStartListener = null;
        onSeekCompleteListener = null;
        onSnapShotListener = null;
        onVideoSizeChangedListener = null;
    }

    public void seekTo(long position) {
        seekTo(position, SeekMode.Inaccurate);
    }

    public void seekTo(long position, SeekMode mode) {
        this.position = Math.max(0, Math.min(position, MEDIA_DURATION_MS));
        lastTick = SystemClock.uptimeMillis();
        handler.post(() -> {
            if (onSeekCompleteListener != null) {
                onSeekCompleteListener.onSeekComplete();
            }
        });
    }

    public void setStartTime(long time, SeekMode mode) {
        startTime = Math.max(0, time);
    }

    public long getDuration() {
        return state == idle || state == initalized || state == error ? 0 : MEDIA_DURATION_MS;
    }

    public long getCurrentPosition() {
        if (state == started) {
            advance();
        }
        return Math.min(position, MEDIA_DURATION_MS);
    }

    // Nothing is decoded or downloaded, so frame rate and bit rates are all zero.
    public Object getOption(Option option) {
        return 0f;
    }

    public void setOption(int key, int value) {
        options.put(key, value);
    }

    public float getVolume() {
        return mute ? 0f : volume;
    }

    public void setVolume(float volume) {
        this.volume = volume;
    }

    /**
     * The surface is only kept: no frame is ever drawn into it, while the real player renders the
     * video there.
     */
    public void setSurface(Surface surface) {
        this.surface = surface;
    }

    /**
     * Empty here, while the real player fits its output to the resized surface.
     */
    public void surfaceChanged() {
    }

    public boolean isAutoPlay() {
        return autoPlay;
    }

    public void setAutoPlay(boolean autoPlay) {
        this.autoPlay = autoPlay;
    }

    public boolean isLoop() {
        return loop;
    }

    public void setLoop(boolean loop) {
        this.loop = loop;
    }

    public boolean isMute() {
        return mute;
    }

    public void setMute(boolean mute) {
        this.mute = mute;
    }

    public float getSpeed() {
        return speed;
    }

    public void setSpeed(float speed) {
        this.speed = speed;
    }

    public ScaleMode getScaleMode() {
        return scaleMode;
    }

    public void setScaleMode(ScaleMode scaleMode) {
        this.scaleMode = scaleMode;
    }

    public PlayerConfig getConfig() {
        return config;
    }

    public void setConfig(PlayerConfig config) {
        this.config = config;
    }

    public void setOnErrorListener(OnErrorListener listener) {
        onErrorListener = listener;
    }

    public void setOnPreparedListener(OnPreparedListener listener) {
        onPreparedListener = listener;
    }

    public void setOnCompletionListener(OnCompletionListener listener) {
        onCompletionListener = listener;
    }

    public void setOnInfoListener(OnInfoListener listener) {
        onInfoListener = listener;
    }

    public void setOnLoadingStatusListener(OnLoadingStatusListener listener) {
        onLoadingStatusListener = listener;
    }

    public void setOnStateChangedListener(OnStateChangedListener listener) {
        onStateChangedListener = listener;
    }

    public void setOnRenderingStartListener(OnRenderingStartListener listener) {
        onRenderingStartListener = listener;
    }

    public void setOnSeekCompleteListener(OnSeekCompleteListener listener) {
        onSeekCompleteListener = listener;
    }

    public void setOnSnapShotListener(OnSnapShotListener listener) {
        onSnapShotListener = listener;
    }

    public void setOnVideoSizeChangedListener(OnVideoSizeChangedListener listener) {
        onVideoSizeChangedListener = listener;
    }

    private void tick() {
        advance();
        if (position >= MEDIA_DURATION_MS) {
            if (loop) {
                position = 0;
                info(InfoCode.LoopingStart, 0);
            } else {
                position = MEDIA_DURATION_MS;
                info(InfoCode.CurrentPosition, position);
                setState(completion);
                if (onCompletionListener != null) {
                    onCompletionListener.onCompletion();
                }
                return;
            }
        }
        info(InfoCode.CurrentPosition, position);
        // The clip is at hand at once, so the buffer always reaches as far ahead as allowed.
        info(InfoCode.BufferedPosition, Math.min(MEDIA_DURATION_MS, position + config.mMaxBufferDuration));
        handler.postDelayed(tick, TICK_MS);
    }

    private void advance() {
        long now = SystemClock.uptimeMillis();
        position += (long) ((now - lastTick) * speed);
        lastTick = now;
    }

    private void info(InfoCode code, long value) {
        if (onInfoListener != null) {
            onInfoListener.onInfo(new InfoBean(code, value, null));
        }
    }

    private void setState(int newState) {
        state = newState;
        if (onStateChangedListener != null) {
            onStateChangedListener.onStateChanged(newState);
        }
    }

    private static String formatOf(String url) {
        String path = Uri.parse(url).getLastPathSegment();
        int dot = path == null ? -1 : path.lastIndexOf('.');
        return dot < 0 ? "" : path.substring(dot + 1);
    }
}
