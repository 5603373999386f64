/*
 * Static entry points for showing messages. The dialog path builds a ToastConfig and sends it
 * through the ToastManager singleton. The plain text paths only pass the common toast layout,
 * center gravity and the text to ApiLevelCompat, which init hands the Application to.
 */
package toast;

import android.app.Application;
import android.text.TextUtils;
import android.view.Gravity;

import app.res.anim.SharedLayoutRes;

import com.dz.foundation.base.module.AppModule;

import db.ApiLevelCompat;

public class Toaster {
    public static void init(Application app) {
        ApiLevelCompat.init(app);
    }

    public static void showEmpty(CharSequence message) {

    }

    /**
     * Each call creates a new config, so its timer starts fresh when ToastManager.showToast first
     * reads it. flagWindow is passed as configure's enabled value, and windowFlag is always true.
     */
    public static void showCustom(CharSequence message, long duration, boolean flagWindow, int mode, int iconRes, int width, int height) {
        ToastConfig config = new ToastConfig();
        config.setMessage(message.toString());
        config.setDuration(duration);
        config.setIconParams(mode, iconRes, width, height);
        ToastManager.getInstance().configure(config, flagWindow, true).show();
    }

    public static void showTextRes(int resId) {
        showText(AppModule.INSTANCE.getResources().getString(resId));
    }

    public static void showText(CharSequence text) {
        // Empty text, or no Application registered yet, shows nothing.
        if (TextUtils.isEmpty(text) || AppModule.INSTANCE.getApplication() == null) {
            return;
        }
        ApiLevelCompat.setView(SharedLayoutRes.common_layout_toast);
        ApiLevelCompat.setGravity(Gravity.CENTER);
        ApiLevelCompat.setText(text);
    }

    public static void showLongTextRes(int resId) {
        showLongText(AppModule.INSTANCE.getResources().getString(resId));
    }

    public static void showLongText(CharSequence text) {
        if (TextUtils.isEmpty(text) || AppModule.INSTANCE.getApplication() == null) {
            return;
        }
        ApiLevelCompat.setView(SharedLayoutRes.common_layout_toast);
        ApiLevelCompat.setGravity(Gravity.CENTER);
        ApiLevelCompat.setLongText(text);
    }

    public static void showWithOffset(CharSequence message, int mode, int iconRes, int width, int height) {
        if (TextUtils.isEmpty(message)) {
            return;
        }
        // Uses the fixed 1500 ms duration and false for flagWindow.
        showCustom(message, 1500L, false, mode, iconRes, width, height);
    }

    public static void cancelAll() {
        ApiLevelCompat.cancel();
    }
}
