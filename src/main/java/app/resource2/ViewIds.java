package app.resource2;

/**
 * Resource view ids read by this module, in name order. The fields are static but not final,
 * so callers read the current value at run time.
 */
public final class ViewIds {
  public static int ad_icon = 2131230799;

  public static int bottomBar = 2131230866;

  public static int fade = 2131231081;

  public static int guide_content = 2131231123;

  public static int iv_icon = 2131231195;

  public static int tvFive = 2131231710;

  public static int tvFour = 2131231711;

  public static int tvOne = 2131231715;

  public static int tvThree = 2131231721;

  public static int tvTwo = 2131231723;

  public static int tv_content = 2131231739;

  public static int tv_des = 2131231744;

  public static int tv_submit = 2131231798;

  public static int tvtool = 2131231807;

  public static int viewPager = 2131231822;

  private ViewIds() {
  }
}
