package app.foryou.ui;

/**
 * Resource layout ids read by this module, in name order. The fields are static but not final,
 * so callers read the current value at run time.
 */
public final class ForyouLayoutIds {
  public static int foryou_comp_player_controller = 2131427447;

  public static int foryou_fragment = 2131427448;

  public static int foryou_header_refresh = 2131427449;

  public static int foryou_item_player_list = 2131427450;

  public static int foryou_layer_function = 2131427451;

  public static int foryou_layer_info = 2131427452;

  private ForyouLayoutIds() {
  }
}
