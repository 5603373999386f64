/*
 * Holds the settings for one timed toast (plain or styled text, duration, icon mode, resource and
 * size, gravity and offsets) and tracks how much of its duration is left. The timer starts on the
 * first startTimer or getRemainDuration call and never restarts, so a config shown again later
 * only gets the time still remaining.
 */
package toast;

import android.os.SystemClock;
import android.text.SpannableStringBuilder;
import android.view.Gravity;

public class ToastConfig {
    public long duration = 1500L;
    public int iconHeight = -1;
    public int iconMode = 0;
    public int iconRes = -1;
    public int iconWidth = -1;
    public int offsetX = 0;
    public int offsetY = 0;
    public int gravity = Gravity.CENTER;

    public String message;
    public SpannableStringBuilder styledMessage;
    public boolean finished;
    public long startTime;

    /**
     * Starts the timer if needed, then returns duration minus elapsed time, clamped to
     * 0..duration. Example: duration 1500 started 400 ms ago gives 1100, and started 2000 ms ago
     * gives 0. On the first call, now is read before startTime is set, so the elapsed time is zero
     * or negative and the result clamps to duration.
     */
    public long getRemainDuration() {
        long now = SystemClock.elapsedRealtime();
        if (startTime == 0) {
            startTime = SystemClock.elapsedRealtime();
        }
        long realRemain = duration - (now - startTime);

        realRemain = (realRemain < 0 ? 0 : realRemain);
        if (realRemain > duration) {
            return duration;
        } else {
            return realRemain;
        }
    }

    public int getGravity() {
        return gravity;
    }

    public int getIconHeight() {
        return iconHeight;
    }

    public SpannableStringBuilder getStyledMessage() {
        return styledMessage;
    }

    public int getIconRes() {
        return iconRes;
    }

    public void setMessage(String msg) {
        this.message = msg;
    }

    public String getMessage() {
        return message;
    }

    public int getIconMode() {
        return iconMode;
    }

    public int getIconWidth() {
        return iconWidth;
    }

    public int getOffsetX() {
        return offsetX;
    }

    public int getOffsetY() {
        return offsetY;
    }

    /**
     * 标记toast 已经结束显示了
     */
    public void markFinished() {
        this.finished = true;
    }

    public void setDuration(long duration) {
        this.duration = duration;
    }

    public void setIconParams(int iconMode, int iconRes, int iconWidth, int iconHeight) {
        this.iconMode = iconMode;
        this.iconRes = iconRes;
        this.iconWidth = iconWidth;
        this.iconHeight = iconHeight;
    }

    public void startTimer() {
        if (startTime == 0) {
            startTime = SystemClock.elapsedRealtime();
        }
    }

}
