/*
 * Holds layout resource identifiers as mutable public static int fields behind a private
 * constructor, so the class serves only as a table from names to numbers. Each name in
 * app.res.anim.SharedLayoutRes appears here with the same value. This class adds the bbase_ block,
 * profile_log_out_confirm, the reward_ and rewards_ fields and the web_ fields. Values ascend in
 * declaration order, and because the fields are not final they are not constant expressions: they
 * cannot be switch case labels, and any code with access may reassign them.
 */
package app.res2;

public final class LayoutRes {
  /**
   * The first twenty-eight fields, through abc_tooltip at 2131427355, are contiguous and carry the
   * same values as their namesakes in SharedLayoutRes.
   */
  public static int abc_action_bar_title_item = 2131427328;

  public static int abc_action_bar_up_container = 2131427329;

  public static int abc_action_menu_item_layout = 2131427330;

  public static int abc_action_menu_layout = 2131427331;

  public static int abc_action_mode_bar = 2131427332;

  public static int abc_action_mode_close_item_material = 2131427333;

  public static int abc_activity_chooser_view = 2131427334;

  public static int abc_activity_chooser_view_list_item = 2131427335;

  public static int abc_alert_dialog_button_bar_material = 2131427336;

  public static int abc_alert_dialog_material = 2131427337;

  public static int abc_alert_dialog_title_material = 2131427338;

  public static int abc_cascading_menu_item_layout = 2131427339;

  public static int abc_dialog_title_material = 2131427340;

  public static int abc_expanded_menu_layout = 2131427341;

  public static int abc_list_menu_item_checkbox = 2131427342;

  public static int abc_list_menu_item_icon = 2131427343;

  public static int abc_list_menu_item_layout = 2131427344;

  public static int abc_list_menu_item_radio = 2131427345;

  public static int abc_popup_menu_header_item_layout = 2131427346;

  public static int abc_popup_menu_item_layout = 2131427347;

  public static int abc_screen_content_include = 2131427348;

  public static int abc_screen_simple = 2131427349;

  public static int abc_screen_simple_overlay_action_mode = 2131427350;

  public static int abc_screen_toolbar = 2131427351;

  public static int abc_search_dropdown_item_icons_2line = 2131427352;

  public static int abc_search_view = 2131427353;

  public static int abc_select_dialog_material = 2131427354;

  public static int abc_tooltip = 2131427355;

  /**
   * This field starts at 2131427360, four values after abc_tooltip, leaving 2131427356 through
   * 2131427359 unused in this class. The twenty bbase_ fields then fill 2131427360 through
   * 2131427379 without a gap, and none of them exist in SharedLayoutRes.
   */
  public static int bbase_activity_base = 2131427360;

  public static int bbase_common_button_dialog = 2131427361;

  public static int bbase_common_image_dialog = 2131427362;

  public static int bbase_comp_empty = 2131427363;

  public static int bbase_comp_horizontal_empty = 2131427364;

  public static int bbase_comp_horizontal_line = 2131427365;

  public static int bbase_comp_korea_rating = 2131427366;

  public static int bbase_comp_play_count_item = 2131427367;

  public static int bbase_comp_playlet_label = 2131427368;

  public static int bbase_comp_scroll_expand_textview = 2131427369;

  public static int bbase_comp_space = 2131427370;

  public static int bbase_comp_textview = 2131427371;

  public static int bbase_comp_webview = 2131427372;

  public static int bbase_fragment_base = 2131427373;

  public static int bbase_loading_comp = 2131427374;

  public static int bbase_rv_end_footer = 2131427375;

  public static int bbase_status_comp = 2131427376;

  public static int bbase_status_comp_nested_scroll = 2131427377;

  public static int bbase_tag_flow_layout_comp = 2131427378;

  /**
   * At 2131427379, this field closes the bbase_ run. The common_ block that follows begins at
   * 2131427387, so the seven values from 2131427380 through 2131427386 stay unused here.
   */
  public static int bbase_tag_flow_layout_textview = 2131427379;

  public static int common_custom_toast_dialog = 2131427387;

  public static int common_layout_toast = 2131427388;

  public static int common_toast_dialog = 2131427389;

  /**
   * From this field through the design_, dzui_, ime_, m3_, material_ and mtrl_ blocks, names and
   * values match SharedLayoutRes one for one. Because the fields are separate, a value changed
   * here does not change there.
   */
  public static int custom_dialog = 2131427391;

  public static int design_bottom_navigation_item = 2131427397;

  public static int design_bottom_sheet_dialog = 2131427398;

  public static int design_layout_snackbar = 2131427399;

  public static int design_layout_snackbar_include = 2131427400;

  public static int design_layout_tab_icon = 2131427401;

  public static int design_layout_tab_text = 2131427402;

  public static int design_menu_item_action_area = 2131427403;

  public static int design_navigation_item = 2131427404;

  public static int design_navigation_item_header = 2131427405;

  public static int design_navigation_item_separator = 2131427406;

  public static int design_navigation_item_subheader = 2131427407;

  public static int design_navigation_menu = 2131427408;

  public static int design_navigation_menu_item = 2131427409;

  public static int design_text_input_end_icon = 2131427410;

  public static int design_text_input_start_icon = 2131427411;

  /**
   * The nine dzui_ fields occupy 2131427438 through 2131427446, twenty-six values after
   * design_text_input_start_icon at 2131427411.
   */
  public static int dzui_empty_view = 2131427438;

  public static int dzui_load_more_view = 2131427439;

  public static int dzui_navigation_tab = 2131427440;

  public static int dzui_pager_navigator_layout = 2131427441;

  public static int dzui_pager_navigator_layout_no_scroll = 2131427442;

  public static int dzui_refresh_dz_header = 2131427443;

  public static int dzui_refresh_dz_header_welfare = 2131427444;

  public static int dzui_refresh_empty_dz_header = 2131427445;

  public static int dzui_refresh_header = 2131427446;

  public static int ime_base_split_test_activity = 2131427480;

  public static int ime_secondary_split_test_activity = 2131427481;

  public static int m3_alert_dialog = 2131427482;

  public static int m3_alert_dialog_actions = 2131427483;

  public static int m3_alert_dialog_title = 2131427484;

  public static int m3_auto_complete_simple_item = 2131427485;

  public static int m3_side_sheet_dialog = 2131427486;

  /**
   * This field starts at 2131427490, three values after m3_side_sheet_dialog at 2131427486. The
   * fourteen material_ fields then run contiguously to 2131427503.
   */
  public static int material_chip_input_combo = 2131427490;

  public static int material_clock_display = 2131427491;

  public static int material_clock_display_divider = 2131427492;

  public static int material_clock_period_toggle = 2131427493;

  public static int material_clock_period_toggle_land = 2131427494;

  public static int material_clockface_textview = 2131427495;

  public static int material_clockface_view = 2131427496;

  public static int material_radial_view_group = 2131427497;

  public static int material_textinput_timepicker = 2131427498;

  public static int material_time_chip = 2131427499;

  public static int material_time_input = 2131427500;

  public static int material_timepicker = 2131427501;

  public static int material_timepicker_dialog = 2131427502;

  public static int material_timepicker_textinput_display = 2131427503;

  /**
   * This field at 2131427521 follows material_timepicker_textinput_display at 2131427503, so the
   * seventeen values 2131427504 through 2131427520 are unused in this class.
   */
  public static int mtrl_alert_dialog = 2131427521;

  public static int mtrl_alert_dialog_actions = 2131427522;

  public static int mtrl_alert_dialog_title = 2131427523;

  public static int mtrl_alert_select_dialog_item = 2131427524;

  public static int mtrl_alert_select_dialog_multichoice = 2131427525;

  public static int mtrl_alert_select_dialog_singlechoice = 2131427526;

  public static int mtrl_auto_complete_simple_item = 2131427527;

  public static int mtrl_calendar_day = 2131427528;

  public static int mtrl_calendar_day_of_week = 2131427529;

  public static int mtrl_calendar_days_of_week = 2131427530;

  public static int mtrl_calendar_horizontal = 2131427531;

  public static int mtrl_calendar_month = 2131427532;

  public static int mtrl_calendar_month_labeled = 2131427533;

  public static int mtrl_calendar_month_navigation = 2131427534;

  public static int mtrl_calendar_months = 2131427535;

  public static int mtrl_calendar_vertical = 2131427536;

  public static int mtrl_calendar_year = 2131427537;

  public static int mtrl_layout_snackbar = 2131427538;

  public static int mtrl_layout_snackbar_include = 2131427539;

  public static int mtrl_navigation_rail_item = 2131427540;

  public static int mtrl_picker_actions = 2131427541;

  public static int mtrl_picker_dialog = 2131427542;

  public static int mtrl_picker_fullscreen = 2131427543;

  public static int mtrl_picker_header_dialog = 2131427544;

  public static int mtrl_picker_header_fullscreen = 2131427545;

  public static int mtrl_picker_header_selection_text = 2131427546;

  public static int mtrl_picker_header_title_text = 2131427547;

  public static int mtrl_picker_header_toggle = 2131427548;

  public static int mtrl_picker_text_input_date = 2131427549;

  public static int mtrl_picker_text_input_date_range = 2131427550;

  public static int mtrl_search_bar = 2131427551;

  public static int mtrl_search_view = 2131427552;

  public static int notification_action = 2131427553;

  public static int notification_action_tombstone = 2131427554;

  /**
   * This field at 2131427561 comes six values after notification_action_tombstone at 2131427554.
   * notification_template_part_chronometer then skips three more, from 2131427563 through
   * 2131427565.
   */
  public static int notification_template_custom_big = 2131427561;

  public static int notification_template_icon_group = 2131427562;

  public static int notification_template_part_chronometer = 2131427566;

  public static int notification_template_part_time = 2131427567;

  /**
   * At 2131427577, this field sits between notification_template_part_time at 2131427567 and
   * select_dialog_item_material at 2131427601. SharedLayoutRes leaves that range empty, and here
   * only this field and the three reward fields below fall inside it.
   */
  public static int profile_log_out_confirm = 2131427577;

  /**
   * This field at 2131427583 skips five values after profile_log_out_confirm. rewards_play_pendant
   * and rewards_play_pendant2 then take the next two values, 2131427584 and 2131427585.
   */
  public static int reward_withdraw = 2131427583;

  public static int rewards_play_pendant = 2131427584;

  public static int rewards_play_pendant2 = 2131427585;

  /**
   * The select_dialog_ fields resume at 2131427601, fifteen values after rewards_play_pendant2 at
   * 2131427585.
   */
  public static int select_dialog_item_material = 2131427601;

  public static int select_dialog_multichoice_material = 2131427602;

  public static int select_dialog_singlechoice_material = 2131427603;

  public static int sensors_analytics_debug_mode_dialog_content = 2131427604;

  public static int sensors_analytics_dialog_loading = 2131427605;

  public static int sensors_analytics_verification_code = 2131427606;

  /**
   * This field at 2131427610 skips 2131427607 through 2131427609 after
   * sensors_analytics_verification_code. It is followed directly by utils_toast_view at
   * 2131427611.
   */
  public static int support_simple_spinner_dropdown_item = 2131427610;

  public static int utils_toast_view = 2131427611;

  /**
   * The three web_ fields take 2131427612 through 2131427614, directly after utils_toast_view at
   * 2131427611. web_fragment_rewards therefore holds the largest value in this class.
   */
  public static int web_activity = 2131427612;

  public static int web_activity_rewards = 2131427613;

  public static int web_fragment_rewards = 2131427614;

  /**
   * The private constructor is the only constructor, so all use of this class goes through its
   * static fields and no instance is ever created elsewhere.
   */
  private LayoutRes() {
  }
}
