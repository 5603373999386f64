package toast;

import android.app.Activity;
import android.view.Window;
import android.view.WindowManager;

/**
 * Window set-up for ToastDialog. The toast window never takes focus, so showing it leaves the
 * activity's keyboard and system bars as they are.
 */
public class UrlSource2 {

    public static void prepareWindow(Window window) {
        if (window != null) {
            window.addFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
        }
    }

    /**
     * Gives the shown toast the same system UI visibility (bars, immersive mode) as its activity.
     */
    public static void bindActivity(Window window, Activity activity) {
        if (window == null || activity == null || activity.getWindow() == null) {
            return;
        }
        window.getDecorView().setSystemUiVisibility(
                activity.getWindow().getDecorView().getSystemUiVisibility());
    }

    /**
     * Touches on the toast itself also go to the activity behind it.
     */
    public static void applyFlagWindow(Window window) {
        if (window != null) {
            window.addFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
        }
    }
}
