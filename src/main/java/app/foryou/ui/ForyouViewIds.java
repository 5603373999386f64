/*
 * Each field is a fixed int literal that callers use as a view id. The values rise in the same
 * order as the names, from bottom_shadow to vp.
 */
package app.foryou.ui;

/**
 * Resource view ids read by this module, in name order. The fields are static but not final,
 * so callers read the current value at run time.
 */
public final class ForyouViewIds {
  public static int bottom_shadow = 2131230867;

  public static int btn_collect = 2131230882;

  public static int btn_like = 2131230888;

  public static int cl_selections = 2131230930;

  public static int comp_korea_rating = 2131230960;

  public static int comp_loading = 2131230961;

  public static int controller = 2131230977;

  public static int img_thumb = 2131231144;

  public static int iv_play_icon = 2131231206;

  public static int iv_search = 2131231210;

  public static int iv_selections = 2131231212;

  public static int iv_speed = 2131231214;

  public static int layer_function = 2131231238;

  public static int layer_info = 2131231239;

  public static int ll_speed = 2131231299;

  public static int ll_time = 2131231300;

  /**
   * ClickTagResources.lottieView holds the same value.
   */
  public static int lottieView = 2131231313;

  public static int refresh_view = 2131231502;

  public static int seekBar = 2131231559;

  public static int tv_corner_mark = 2131231740;

  public static int tv_current = 2131231741;

  public static int tv_des = 2131231744;

  public static int tv_duration = 2131231748;

  public static int tv_line = 2131231762;

  public static int tv_name = 2131231768;

  public static int tv_selections = 2131231788;

  public static int tv_speed = 2131231789;

  /**
   * ClickTagResources.tv_status holds the same value.
   */
  public static int tv_status = 2131231796;

  public static int view_space = 2131231832;

  public static int vp = 2131231842;

  /**
   * The private constructor means callers use the static fields only.
   */
  private ForyouViewIds() {
  }
}
