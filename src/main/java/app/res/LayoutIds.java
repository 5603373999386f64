package app.res;

/**
 * Resource layout ids read by this module, in name order. The fields are static but not final,
 * so callers read the current value at run time.
 */
public final class LayoutIds {
  public static int dialog_home_red_package_dialog_comp = 2131427435;

  public static int dialog_notification_play_tip = 2131427436;

  public static int dialog_review_dialog_comp = 2131427437;

  private LayoutIds() {
  }
}
