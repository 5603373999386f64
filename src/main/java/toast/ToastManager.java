/*
 * Keeps a process-wide singleton that holds one ToastDialog per activity key and closes the
 * dialogs of other or stopped activities. Callers store a config with configure and then call
 * show, which takes the top activity and hands both to showToast. showToast drops expired configs
 * and moves the work to the UI thread when needed. showOnMainThread checks the activity again,
 * closes the other activities' dialogs, reuses or creates the one for this activity, then
 * configures and shows it. A lifecycle callback registered in the constructor dismisses an
 * activity's dialog when that activity stops.
 */
package toast;

import android.app.Activity;
import android.app.Application;
import android.content.DialogInterface;
import android.os.Build;
import android.os.Bundle;
import android.os.Looper;
import android.text.TextUtils;

import com.dz.foundation.base.module.AppModule;
import com.dz.foundation.base.utils.LocalActivityMgr;
import com.dz.foundation.base.utils.LogUtil;

import java.util.HashMap;
import java.util.Set;

public class ToastManager {

    /**
     * Keyed by getActivityKey; dismissToastDialog removes the entries.
     */
    public HashMap<String, ToastDialog> dialogs = new HashMap<>();
    public boolean enabled = true;
    public boolean windowFlag = true;

    /**
     * Shared by every dialog from createDialog; any dismissal sets enabled back to true.
     */
    public DialogInterface.OnDismissListener dismissListener = new DialogInterface.OnDismissListener() {
        @Override
        public void onDismiss(DialogInterface dialog) {
            enabled = true;
        }
    };

    public static class InstanceHolder {
        public static ToastManager instance = new ToastManager();

        public static ToastManager getInstance() {
            return instance;
        }
    }

    public static ToastManager getInstance() {
        return ToastManager.InstanceHolder.getInstance();
    }

    public final ToastDialog createDialog(Activity activity) {
        ToastDialog dialog = new ToastDialog(activity);
        dialog.setOnDismissListener(dismissListener);
        return dialog;
    }

    public final void dismissOtherDialogs(String currentActivityUIId) {
        LogUtil.logDebug("ToastAlert", "dismissOtherDialog:" + currentActivityUIId);
        if (dialogs == null || dialogs.size() == 0) {
            return;
        }
        Set<String> idSet = dialogs.keySet();
        for (String id : idSet) {
            if (!TextUtils.equals(id, currentActivityUIId)) {
                dismissToastDialog(id);
            }
        }
    }

    /**
     * The entry is removed after dialog.dismiss() even if that call returned early, so the next
     * show for this activity builds a new dialog. Exceptions are swallowed.
     */
    public final void dismissToastDialog(String activityUIId) {
        try {
            LogUtil.logDebug("ToastAlert", "dismissToastDialog:" + activityUIId + "  dialogContainer=" + dialogs.toString());
            if (dialogs == null || !dialogs.containsKey(activityUIId)) {
                return;
            }
            ToastDialog dialog = dialogs.get(activityUIId);
            if (dialog != null) {
                dialog.dismiss();
                dialogs.remove(activityUIId);
                LogUtil.logDebug("ToastAlert", "dismissToastDialog: remove " + activityUIId);
            }
        } catch (Exception e) {
        }
    }

    /**
     * Returns without showing for a null, destroyed or finishing activity, or for one in
     * picture-in-picture mode on API 24 and up.
     */
    public final void showOnMainThread(Activity activity, ToastConfig config) {
        LogUtil.logDebug("ToastAlert", "doShowOnMainThread:toastMessage:" + config.getMessage());
        if (activity == null) {
            return;
        }
        LogUtil.logDebug("ToastAlert", "doShowOnMainThread:topActivity:" + activity.getClass().getName());
        if (activity.isDestroyed()) {
            LogUtil.logDebug("ToastAlert", "doShowOnMainThread:topActivity:" + activity.getClass().getName() + " isDestroyed");
            return;
        }

        if (activity.isFinishing()) {
            LogUtil.logDebug("ToastAlert", "doShowOnMainThread:topActivity:" + activity.getClass().getName() + " isFinishing");
            return;
        }

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            if (activity.isInPictureInPictureMode()) {
                LogUtil.logDebug("ToastAlert", "doShowOnMainThread:topActivity:" + activity.getClass().getName() + " is in pip");
                return;
            }
        }

        String activityUIId = getActivityKey(activity);
        LogUtil.logDebug("ToastAlert", "doShowOnMainThread:activityUIId:" + activityUIId);
        // Other activities' dialogs are closed and removed from the map before this activity's
        // dialog is reused or created.
        dismissOtherDialogs(activityUIId);
        ToastDialog dialog = dialogs.get(activityUIId);
        LogUtil.logDebug("ToastAlert", "doShowOnMainThread:dialogContainer:" + dialogs.toString());
        if (dialog == null) {
            dialog = createDialog(activity);
            dialogs.put(activityUIId, dialog);
        }
        dialog.configure(config, windowFlag);
        dialog.show();
    }

    public final String getActivityKey(Activity activity) {
        // Class name plus the hex hashCode, e.g. Activity_a.b.Main@1f, so two instances of the
        // same activity class get separate dialogs unless their hashCodes match.
        return "Activity_" + activity.getClass().getName() + "@" + Integer.toHexString(activity.hashCode());
    }

    public final boolean isOnMainThread() {
        return Looper.myLooper() == Looper.getMainLooper();
    }

    public ToastConfig pendingConfig;

    /**
     * Registers the stop hook only if AppModule already has an Application. Without it, nothing
     * here closes a dialog when its activity stops.
     */
    public ToastManager() {
        Application app = AppModule.INSTANCE.getApplication();
        if (app != null) {
            app.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
                @Override
                public void onActivityCreated(Activity activity, Bundle savedInstanceState) {

                }

                @Override
                public void onActivityStarted(Activity activity) {

                }

                @Override
                public void onActivityResumed(Activity activity) {

                }

                @Override
                public void onActivityPaused(Activity activity) {

                }

                @Override
                public void onActivityStopped(Activity activity) {
                    // Uses the same key as showOnMainThread, so the stopped activity's dialog is
                    // closed and removed from the map.
                    dismissToastDialog(getActivityKey(activity));
                }

                @Override
                public void onActivitySaveInstanceState(Activity activity, Bundle outState) {

                }

                @Override
                public void onActivityDestroyed(Activity activity) {

                }
            });
        }
    }

    /**
     * Only stores the values; nothing is displayed until show is called.
     */
    public synchronized ToastManager configure(
            ToastConfig config,
            boolean enabled,
            boolean windowFlag) {
        this.pendingConfig = config;
        this.enabled = enabled;
        this.windowFlag = windowFlag;
        return this;
    }

    public synchronized void show() {
        Activity activity = LocalActivityMgr.instance.getTopActivity();
        showToast(activity, pendingConfig);
    }

    public final synchronized void showToast(final Activity activity, final ToastConfig config) {
        LogUtil.logDebug("ToastAlert", "show size:" + dialogs.size());
        if (config == null) {
            return;
        }
        // This call starts the config's timer if it hasn't started yet, so the duration counts
        // from here rather than from when the dialog appears. A config whose time has run out is
        // discarded as pendingConfig.
        final long remain = config.getRemainDuration();
        LogUtil.logDebug("ToastAlert", "show remainDuration:" + remain);
        if (remain <= 0) {
            pendingConfig = null;
            return;
        }
        // Off the main thread, the activity is checked before posting, so no runnable is queued
        // for a destroyed or finishing activity. showOnMainThread repeats the checks when it runs.
        if (!isOnMainThread()) {
            if (activity == null) {
                return;
            }
            LogUtil.logDebug("ToastAlert", "doShowOnMainThread:topActivity:" + activity.getClass().getName());
            if (activity.isDestroyed()) {
                LogUtil.logDebug("ToastAlert", "doShowOnMainThread:topActivity:" + activity.getClass().getName() + " isDestroyed");
                return;
            }

            if (activity.isFinishing()) {
                LogUtil.logDebug("ToastAlert", "doShowOnMainThread:topActivity:" + activity.getClass().getName() + " isFinishing");
                return;
            }
            activity.runOnUiThread(
                    new Runnable() {
                        @Override
                        public void run() {
                            showOnMainThread(activity, config);
                        }
                    });
        } else {
            showOnMainThread(activity, config);
        }
    }
}
