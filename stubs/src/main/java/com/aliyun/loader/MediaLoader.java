// Stand-in for AliPlayer's MediaLoader: a preload finishes on the main thread unless it is
// cancelled first; nothing is downloaded.
package com.aliyun.loader;

import android.os.Handler;
import android.os.Looper;

import java.util.HashSet;
import java.util.Set;

public class MediaLoader {
    private static MediaLoader instance;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Set<String> pending = new HashSet<>();
    private OnLoadStatusListener listener;

    public interface OnLoadStatusListener {
        void onError(String url, int code, String msg);

        void onCompleted(String url);

        void onCanceled(String url);
    }

    public static synchronized MediaLoader getInstance() {
        if (instance == null) {
            instance = new MediaLoader();
        }
        return instance;
    }

    public void setOnLoadStatusListener(OnLoadStatusListener listener) {
        this.listener = listener;
    }

    /**
     * The duration is ignored here, while the real loader preloads that much of the media. The
     * error callback is never called.
     */
    public void load(String url, long duration) {
        pending.add(url);
        handler.post(() -> {
            if (pending.remove(url) && listener != null) {
                listener.onCompleted(url);
            }
        });
    }

    public void cancel(String url) {
        if (pending.remove(url) && listener != null) {
            handler.post(() -> listener.onCanceled(url));
        }
    }
}
