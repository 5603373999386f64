package res;

import com.video.beast.R;

/**
 * Style ids, copied from R.style.
 */
public final class StyleRes {
  public static int common_dialog_toast = R.style.common_dialog_toast;

  private StyleRes() {
  }
}
