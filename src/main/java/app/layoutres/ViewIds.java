package app.layoutres;

/**
 * Resource view ids read by this module, in name order. The fields are static but not final,
 * so callers read the current value at run time.
 */
public final class ViewIds {
  public static int fl_video = 2131231096;

  public static int iv_close = 2131231186;

  public static int iv_cover = 2131231187;

  public static int iv_fg = 2131231191;

  public static int ll_play = 2131231295;

  public static int tv_play = 2131231775;

  public static int tv_title = 2131231804;

  private ViewIds() {
  }
}
