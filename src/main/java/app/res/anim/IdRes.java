package app.res.anim;

/**
 * Resource view ids read by this module, in name order. The fields are static but not final,
 * so callers read the current value at run time.
 */
public final class IdRes {
  public static int common_container_tag = 2131230953;

  public static int common_fragment_id = 2131230956;

  public static int common_fragment_instance = 2131230957;

  public static int iv_left = 2131231197;

  public static int iv_top = 2131231225;

  public static int root = 2131231524;

  public static int text = 2131231663;

  private IdRes() {
  }
}
