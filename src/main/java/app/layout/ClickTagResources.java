package app.layout;

/**
 * Resource view ids read by this module, in name order. The fields are static but not final,
 * so callers read the current value at run time.
 */
public final class ClickTagResources {
  public static int container = 2131230969;

  public static int dzui_view_click_block_tag = 2131231055;

  public static int dzui_view_click_interval_tag = 2131231056;

  public static int imageView = 2131231143;

  public static int iv_big_icon = 2131231176;

  public static int iv_status = 2131231215;

  public static int lottieView = 2131231313;

  public static int normal_tab = 2131231406;

  public static int textView = 2131231670;

  public static int textView_dot = 2131231671;

  public static int textView_dot_1 = 2131231672;

  public static int tvLoading = 2131231712;

  public static int tv_status = 2131231796;

  private ClickTagResources() {
  }
}
