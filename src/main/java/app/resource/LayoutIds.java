package app.resource;

/**
 * Resource layout ids read by this module, in name order. The fields are static but not final,
 * so callers read the current value at run time.
 */
public final class LayoutIds {
  public static int search_activity = 2131427586;

  public static int search_associate_comp = 2131427587;

  public static int search_associate_item = 2131427588;

  public static int search_comp_mid_card = 2131427589;

  public static int search_fragment = 2131427590;

  public static int search_history_item = 2131427591;

  public static int search_home_comp = 2131427592;

  public static int search_home_history_comp = 2131427593;

  public static int search_home_rank_comp = 2131427594;

  public static int search_home_refresh_comp = 2131427595;

  public static int search_home_three_card_item = 2131427596;

  public static int search_result = 2131427597;

  public static int search_result_empty = 2131427598;

  public static int search_result_list_item = 2131427599;

  private LayoutIds() {
  }
}
