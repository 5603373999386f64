/*
 * Holds layout resource identifiers as mutable public static int fields behind a private
 * constructor, so the class is used only through its fields. Every name declared here also appears
 * in app.res2.LayoutRes with an identical value. The two are separate, non-final fields, so a
 * value assigned in one class at runtime does not show in the other, and an edit meant for both
 * must be made in both. Values ascend in declaration order, with gaps where LayoutRes declares
 * layouts that this class omits.
 */
package app.res.anim;

public final class SharedLayoutRes {
  /**
   * The abc_ fields run contiguously from 2131427328 to abc_tooltip at 2131427355. That is
   * twenty-eight values for twenty-eight fields.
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
   * The jump from abc_tooltip at 2131427355 to 2131427387 leaves thirty-one values unused here.
   * LayoutRes fills 2131427360 through 2131427379 of that range with its twenty bbase_ fields,
   * none of which this class declares.
   */
  public static int common_custom_toast_dialog = 2131427387;

  public static int common_layout_toast = 2131427388;

  public static int common_toast_dialog = 2131427389;

  /**
   * This field at 2131427391 skips 2131427390. The next field, design_bottom_navigation_item at
   * 2131427397, skips five more, 2131427392 through 2131427396.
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
   * The dzui_ fields begin twenty-six values after design_text_input_start_icon at 2131427411.
   * They then run without a gap from 2131427438 to 2131427446, nine fields in all.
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

  /**
   * The two ime_ fields sit at 2131427480 and 2131427481, thirty-three values after
   * dzui_refresh_header. The m3_ block then continues directly from 2131427482.
   */
  public static int ime_base_split_test_activity = 2131427480;

  public static int ime_secondary_split_test_activity = 2131427481;

  public static int m3_alert_dialog = 2131427482;

  public static int m3_alert_dialog_actions = 2131427483;

  public static int m3_alert_dialog_title = 2131427484;

  public static int m3_auto_complete_simple_item = 2131427485;

  public static int m3_side_sheet_dialog = 2131427486;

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
   * The mtrl_ fields start seventeen values after material_timepicker_textinput_display at
   * 2131427503. They are contiguous across thirty-two fields to mtrl_search_view at 2131427552,
   * and the first two notification_ fields continue at 2131427553 and 2131427554.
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
   * This field at 2131427561 skips six values after notification_action_tombstone at 2131427554.
   * The next field skips 2131427563 through 2131427565 before
   * notification_template_part_chronometer at 2131427566.
   */
  public static int notification_template_custom_big = 2131427561;

  public static int notification_template_icon_group = 2131427562;

  public static int notification_template_part_chronometer = 2131427566;

  public static int notification_template_part_time = 2131427567;

  /**
   * The select_dialog_ fields resume at 2131427601 after a gap of thirty-three values from
   * 2131427567. LayoutRes places profile_log_out_confirm and its reward_ and rewards_ fields
   * inside that gap.
   */
  public static int select_dialog_item_material = 2131427601;

  public static int select_dialog_multichoice_material = 2131427602;

  public static int select_dialog_singlechoice_material = 2131427603;

  public static int sensors_analytics_debug_mode_dialog_content = 2131427604;

  public static int sensors_analytics_dialog_loading = 2131427605;

  public static int sensors_analytics_verification_code = 2131427606;

  /**
   * This field skips 2131427607 through 2131427609 after sensors_analytics_verification_code at
   * 2131427606.
   */
  public static int support_simple_spinner_dropdown_item = 2131427610;

  /**
   * At 2131427611, this is the largest value in this class. LayoutRes continues past it with its
   * web_ fields, starting at 2131427612.
   */
  public static int utils_toast_view = 2131427611;

  /**
   * The private constructor is the only constructor, so the class is never instantiated outside
   * itself and serves purely as a static lookup table.
   */
  private SharedLayoutRes() {
  }
}
