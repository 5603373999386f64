package app.res2;

/**
 * Resource view ids read by this module, in name order. The fields are static but not final,
 * so callers read the current value at run time.
 */
public final class ViewIds {
  public static int content_root = 2131230974;

  public static int fl_root = 2131231095;

  public static int titleBar = 2131231685;

  public static int view_bottom = 2131231824;

  private ViewIds() {
  }
}
