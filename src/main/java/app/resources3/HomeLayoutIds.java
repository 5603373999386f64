/*
 * Holds int layout ids as mutable public static fields, with no logic and no instances. The values
 * run one apart in name order, from home_activity_drama_list to home_tab_fragment, so each layout
 * has its own id.
 */
package app.resources3;

/**
 * Resource layout ids read by this module, in name order. The fields are static but not final,
 * so callers read the current value at run time.
 */
public final class HomeLayoutIds {
  public static int home_activity_drama_list = 2131427454;

  public static int home_comp_banner_indicator = 2131427455;

  public static int home_comp_drama_list = 2131427456;

  public static int home_comp_drama_list_item = 2131427457;

  public static int home_comp_img_text_single_card = 2131427458;

  public static int home_comp_operation_banner_item = 2131427459;

  /**
   * Each _vertical layout has its own id, one above its plain counterpart, so choosing the
   * vertical form means reading a different field.
   */
  public static int home_comp_operation_banner_item_vertical = 2131427460;

  public static int home_comp_operation_banner_list = 2131427461;

  public static int home_comp_operation_banner_list_vertical = 2131427462;

  public static int home_comp_rank_card = 2131427463;

  public static int home_comp_rank_card_item = 2131427464;

  public static int home_comp_single_card = 2131427465;

  public static int home_comp_three_card = 2131427466;

  /**
   * home_comp_three_card_item and search_home_three_card_item in app.resource.LayoutIds hold
   * different values and cannot replace each other.
   */
  public static int home_comp_three_card_item = 2131427467;

  public static int home_comp_two_card = 2131427468;

  public static int home_comp_two_card_item = 2131427469;

  public static int home_comp_watch_tip = 2131427470;

  public static int home_dialog_recommend_style2 = 2131427471;

  public static int home_dialog_recommend_style3 = 2131427472;

  public static int home_fragment = 2131427473;

  public static int home_play_pendant = 2131427474;

  public static int home_rank_activity = 2131427475;

  public static int home_recommend_dialog_comp = 2131427476;

  public static int home_sign_award_dialog_comp = 2131427477;

  public static int home_sign_award_item_comp = 2131427478;

  public static int home_tab_fragment = 2131427479;

  private HomeLayoutIds() {
  }
}
