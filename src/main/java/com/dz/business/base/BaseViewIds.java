package com.dz.business.base;

/**
 * Resource view ids read by this module, in name order. The fields are static but not final,
 * so callers read the current value at run time.
 */
public final class BaseViewIds {
  public static int btn_action = 2131230878;

  public static int btn_cancel = 2131230881;

  public static int btn_sure = 2131230893;

  public static int cl_content = 2131230925;

  public static int iv_status_icon = 2131231216;

  public static int tv_content = 2131231739;

  public static int tv_des = 2131231744;

  public static int tv_title = 2131231804;

  public static int view_divider = 2131231827;

  public static int view_top = 2131231833;

  private BaseViewIds() {
  }
}
