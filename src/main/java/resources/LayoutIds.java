package resources;

/**
 * Resource layout ids read by this module, in name order. The fields are static but not final,
 * so callers read the current value at run time.
 */
public final class LayoutIds {
  public static int custom_notification_count_down_big = 2131427393;

  public static int custom_small_notification_count_down = 2131427395;

  private LayoutIds() {
  }
}
