package db;

import android.app.Application;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

/**
 * System toasts for Toaster's text variants: the view set by setView (its TextView
 * {@code @android:id/message} gets the text) shown at the gravity set by setGravity. Only the
 * latest toast is kept, so a new one replaces the one still showing.
 */
public class ApiLevelCompat {

    private static Application application;
    private static int layoutId;
    private static int gravity;
    private static Toast current;
    private static final Handler mainHandler = new Handler(Looper.getMainLooper());

    public static void init(Application app) {
        application = app;
    }

    public static void setView(int layoutRes) {
        layoutId = layoutRes;
    }

    public static void setGravity(int gravityValue) {
        gravity = gravityValue;
    }

    public static void setText(CharSequence text) {
        show(text, Toast.LENGTH_SHORT);
    }

    public static void setLongText(CharSequence text) {
        show(text, Toast.LENGTH_LONG);
    }

    public static void cancel() {
        mainHandler.post(() -> {
            if (current != null) {
                current.cancel();
                current = null;
            }
        });
    }

    private static void show(CharSequence text, int duration) {
        if (application == null) {
            return;
        }
        mainHandler.post(() -> {
            if (current != null) {
                current.cancel();
            }
            Toast toast = new Toast(application);
            View view = LayoutInflater.from(application).inflate(layoutId, null);
            TextView message = view.findViewById(android.R.id.message);
            message.setText(text);
            toast.setView(view);
            toast.setDuration(duration);
            toast.setGravity(gravity, 0, 0);
            current = toast;
            toast.show();
        });
    }
}
