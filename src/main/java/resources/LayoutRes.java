package resources;

/**
 * Resource layout ids read by this module, in name order. The fields are static but not final,
 * so callers read the current value at run time.
 */
public final class LayoutRes {
  public static int custom_notification_button_big_img = 2131427392;

  public static int custom_small_notification_button = 2131427394;

  public static int custom_small_notification_play = 2131427396;

  private LayoutRes() {
  }
}
