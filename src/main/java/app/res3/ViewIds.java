package app.res3;

/**
 * Resource view ids read by this module, in name order. The fields are static but not final,
 * so callers read the current value at run time.
 */
public final class ViewIds {
  public static int layout_guide = 2131231249;

  public static int lottie_coin = 2131231314;

  public static int progressBar = 2131231457;

  public static int tv_coin_num = 2131231737;

  public static int tv_detail = 2131231747;

  public static int tv_gain_num = 2131231757;

  public static int tv_guide_button = 2131231758;

  public static int tv_guide_title = 2131231759;

  public static int tv_pendant_name = 2131231774;

  public static int tv_tips = 2131231802;

  public static int tv_title = 2131231804;

  public static int tv_withdraw = 2131231806;

  private ViewIds() {
  }
}
