/*
 * Shows a toast-style dialog tied to the activity behind its context, fills it from a ToastConfig
 * and closes itself when the config's time runs out. configure stores the config and applies it.
 * show then triggers onCreate on first display, which inflates the layout, finds the views,
 * reapplies the config and schedules a width clamp. After that, show plays the enter animation and
 * posts a delayed message 0 on the main-thread handler. That message, or an outside dismiss call,
 * plays the exit animation and closes the window only when the animation ends.
 */
package toast;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.TextView;

import app.res.anim.AnimRes;
import app.res.anim.IdRes;
import app.res.anim.SharedLayoutRes;
import res.StyleRes;

import com.dz.foundation.base.utils.DimenUtil;
import com.dz.foundation.base.utils.LogUtil;
import com.dz.foundation.base.utils.ScreenUtils;

public class ToastDialog extends Dialog {
    public boolean autoDismiss = true;
    public ViewGroup container;
    public boolean flagWindow = true;
    /**
     * Message 0 is the only one handled: it marks the config finished and starts the animated
     * dismiss. show queues it, and onDetachedFromWindow removes it.
     */
    public Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 0:
                    if (null != config) {
                        config.markFinished();
                    }
                    dismiss();
                    break;
            }
        }
    };

    public TextView messageText;
    public ImageView leftIcon;
    public ImageView topIcon;

    public ToastConfig config;

    public ToastDialog(Context context) {
        super(context, StyleRes.common_dialog_toast);
    }

    /**
     * Can run before onCreate (from configure), while the views are still null; then only the
     * window gravity and offsets are applied, and initViews calls it again once the views exist. A
     * non-empty styled message takes precedence over the plain one.
     */
    public final void updateContent() {
        if (messageText != null) {
            if (!TextUtils.isEmpty(config.getStyledMessage())) {
                messageText.setText(config.getStyledMessage());
            } else {
                messageText.setText(config.getMessage());
            }
        }

        // An icon appears only when iconRes is positive and iconMode is 1, on the top image at the
        // configured width and height. A non-positive iconRes hides both images, while a positive
        // one with another mode leaves them as they are.
        if (config.getIconRes() > 0) {
            if (config.getIconMode() == 1) {
                if (topIcon != null) {
                    topIcon.setVisibility(View.VISIBLE);
                    topIcon.setImageResource(config.getIconRes());
                    ViewGroup.LayoutParams layoutParams = topIcon.getLayoutParams();
                    layoutParams.width = config.getIconWidth();
                    layoutParams.height = config.getIconHeight();
                }
            }
        } else {
            if (topIcon != null) {
                topIcon.setVisibility(View.GONE);
            }
            if (leftIcon != null) {
                leftIcon.setVisibility(View.GONE);
            }
        }
        if (null != config && getWindow() != null) {
            Window window = getWindow();
            WindowManager.LayoutParams layoutParams = window.getAttributes();
            layoutParams.gravity = config.getGravity();
            layoutParams.x = config.getOffsetX();
            layoutParams.y = config.getOffsetY();

            window.setAttributes(layoutParams);
        }
    }

    /**
     * Does nothing when no owning activity is found, it is destroyed, or the dialog isn't showing.
     * Otherwise the window closes only from the exit animation's end callback, so the exit
     * animation plays out first. Throwables are printed and swallowed.
     */
    @Override
    public void dismiss() {
        try {
            Activity dialogOwnerActivity = findActivity();
            if (dialogOwnerActivity == null || dialogOwnerActivity.isDestroyed() || !isShowing()) {
                return;
            }
            Animation animation = AnimationUtils.loadAnimation(getContext(), AnimRes.common_toast_out);
            animation.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {
                }

                @Override
                public void onAnimationEnd(Animation animation) {
                    dismissSuper();
                }

                @Override
                public void onAnimationRepeat(Animation animation) {
                }
            });
            container.startAnimation(animation);
        } catch (Throwable t) {
            t.printStackTrace();
        }
    }

    /**
     * Walks down the ContextWrapper chain through getBaseContext until it finds an Activity, and
     * returns null if the chain reaches a non-wrapper context first.
     */
    public final Activity findActivity() {
        Context context = getContext();
        if (context == null) {
            return null;
        }
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }

    public final void initViews() {
        try {
            container = findViewById(IdRes.root);

            messageText = container.findViewById(IdRes.text);

            leftIcon = container.findViewById(IdRes.iv_left);
            topIcon = container.findViewById(IdRes.iv_top);
            // The bounds are screen width minus 40 dp and 93 dp. The clamp is posted so it runs
            // after layout, when container.getWidth() holds a measured value.
            final int maxWidth = (int) (ScreenUtils.Companion.getScreenWidth() - DimenUtil.INSTANCE.dpToPx(40f));
            final int toastWindowWidth = maxWidth;
            final int minWidth = (int) DimenUtil.INSTANCE.dpToPx(93f);
            container.post(() -> adjustWidth(toastWindowWidth, minWidth));
            updateContent();
        } catch (Exception e) {
            LogUtil.logDebug("ToastDialog", "异常");
        }
    }

    // Clamps the container width between minWidth and maxWidth.
    public final void adjustWidth(int maxWidth, int minWidth) {
        int containerWidth = container.getWidth();
        ViewGroup.LayoutParams layoutParams = container.getLayoutParams();
        if (layoutParams == null) {
            return;
        }
        // Example with max 960 and min 279 px: a 1000 px container becomes 960, a 200 px one
        // becomes 279, and a 500 px one is left alone without a new layout request.
        boolean isAdjusted = false;
        if (containerWidth > maxWidth) {
            containerWidth = maxWidth;
            isAdjusted = true;
        } else if (containerWidth < minWidth) {
            containerWidth = minWidth;
            isAdjusted = true;
        }

        if (!isAdjusted) {
            return;
        }

        layoutParams.width = containerWidth;
        container.setLayoutParams(layoutParams);
    }

    public final void dismissSuper() {
        super.dismiss();
    }

    public ToastDialog configure(ToastConfig config, boolean flagWindow) {
        this.config = config;
        this.flagWindow = flagWindow;
        updateContent();
        return this;
    }

    @Override
    public void onAttachedToWindow() {
        LogUtil.logDebug("ToastAlert", "onAttachedToWindow ");
        super.onAttachedToWindow();
    }

    @Override
    public void onBackPressed() {
        // Because onCreate makes the dialog non-cancelable, Back is forwarded to the owning
        // activity instead of closing the toast.
        LogUtil.logDebug("onBackPressed", "ToastDialog");
        Activity activity = findActivity();
        if (activity != null) {
            LogUtil.logDebug("onBackPressed", "ToastDialog ownerActivity:" + activity.toString());
            activity.onBackPressed();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setCancelable(false);
        Window window = getWindow();
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
        layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        layoutParams.gravity = Gravity.CENTER;
        window.setAttributes(layoutParams);

        int layoutId = SharedLayoutRes.common_custom_toast_dialog;
        setContentView(layoutId);
        initViews();
    }

    @Override
    public void onDetachedFromWindow() {
        LogUtil.logDebug("ToastAlert", "onDetachedFromWindow ");
        super.onDetachedFromWindow();
        // Drops a pending timed dismiss so it cannot fire after the window is gone.
        if (handler != null) {
            handler.removeMessages(0);
            handler.removeCallbacks(null);
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // FLAG_NOT_TOUCH_MODAL lets touches outside the toast window reach the windows behind it.
        getWindow().setFlags(
                WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL,
                WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL);
    }

    @Override
    public void show() {
        UrlSource2.prepareWindow(getWindow());
        // super.show() comes before the animation because container is only assigned in onCreate,
        // which the first show triggers.
        super.show();
        Animation animation = AnimationUtils.loadAnimation(getContext(), AnimRes.common_toast_in);
        container.startAnimation(animation);
        Activity ownerActivity = findActivity();
        UrlSource2.bindActivity(getWindow(), ownerActivity);
        if (flagWindow) {
            UrlSource2.applyFlagWindow(getWindow());
        }
        if (config != null) {
            // startTimer keeps an earlier start time, so showing the same config again schedules
            // only what is left. The old message is removed first so that a single timed dismiss
            // is pending.
            config.startTimer();
            handler.removeMessages(0);
            if (autoDismiss) {
                handler.sendEmptyMessageDelayed(0, config.getRemainDuration());
            }
        }
    }

}
