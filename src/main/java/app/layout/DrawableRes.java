package app.layout;

/**
 * Resource drawable ids read by this module, in name order. The fields are static but not final,
 * so callers read the current value at run time.
 */
public final class DrawableRes {
  public static int dzui_shape_dot_black_ring = 2131165612;

  public static int dzui_shape_dot_white_ring = 2131165613;

  private DrawableRes() {
  }
}
