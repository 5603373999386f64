/*
 * Maps view names to int ids through public static fields; there is no logic, so every use is a
 * plain static read. The red_package_* fields take consecutive values in name order, as do the
 * review_* fields, and no two fields here share a value.
 */
package app.res;

/**
 * Resource view ids read by this module, in name order. The fields are static but not final,
 * so callers read the current value at run time.
 */
public final class DialogReviewViewIds {
  public static int content_ll = 2131230973;

  public static int red_package_account_tv = 2131231480;

  public static int red_package_account_tv_ll = 2131231481;

  public static int red_package_content_cl = 2131231482;

  public static int red_package_content_close_iv = 2131231483;

  public static int red_package_cover = 2131231484;

  public static int red_package_gift_iv = 2131231485;

  public static int red_package_gift_iv_star = 2131231486;

  public static int red_package_gp = 2131231487;

  public static int red_package_iv = 2131231488;

  public static int red_package_lottieView = 2131231489;

  public static int red_package_main_btn = 2131231490;

  public static int red_package_sub_btn = 2131231491;

  public static int red_package_sub_btn_fl = 2131231492;

  public static int red_package_sub_content_cl = 2131231493;

  public static int red_package_sub_support_wallets_ll = 2131231494;

  public static int red_package_sub_title_ll = 2131231495;

  public static int red_package_sub_title_tv = 2131231496;

  public static int red_package_title_tv = 2131231497;

  public static int red_package_unit_tv = 2131231498;

  public static int review_close_iv = 2131231509;

  public static int review_content_cl = 2131231510;

  public static int review_icon = 2131231511;

  public static int review_main_btn_tv = 2131231512;

  public static int review_main_title_tv = 2131231513;

  public static int review_sub_btn_tv = 2131231514;

  public static int review_sub_title_tv = 2131231515;

  /**
   * sub_btn and red_package_sub_btn hold different values, so one cannot stand in for the other.
   */
  public static int sub_btn = 2131231640;

  public static int tv_sub_title = 2131231797;

  /**
   * Holds the same value as tv_title in app.res3.ViewIds, app.resource.ViewIds and
   * app.resources3.ViewIds, so either field finds the same view.
   */
  public static int tv_title = 2131231804;

  /**
   * Private and empty, so the class is only a namespace for its static fields.
   */
  private DialogReviewViewIds() {
  }
}
