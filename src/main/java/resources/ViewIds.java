package resources;

/**
 * Resource view ids read by this module, in name order. The fields are static but not final,
 * so callers read the current value at run time.
 */
public final class ViewIds {
  public static int app_name = 2131230819;

  public static int content = 2131230971;

  public static int count_timer = 2131230981;

  public static int count_timer_text = 2131230982;

  public static int iv_left = 2131231197;

  public static int iv_left_f = 2131231198;

  public static int iv_right = 2131231208;

  public static int iv_right_f = 2131231209;

  public static int tag = 2131231648;

  public static int title = 2131231684;

  public static int tv_end_in = 2131231750;

  public static int wat_button = 2131231843;

  private ViewIds() {
  }
}
