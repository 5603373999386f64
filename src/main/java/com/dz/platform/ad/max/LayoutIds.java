/*
 * Holds the integer layout ids for this module as public static int fields, one per layout name.
 * None of the fields is final, so readers take the current value at run time rather than a copy
 * fixed when they were built. DataBinderMapperImpl reads only admax_ad_container, in two static
 * initializers, to key its layout-id table and its tag-to-id table. The class is final and its
 * constructor is private, so it acts only as a holder of these values.
 */
package com.dz.platform.ad.max;

/**
 * Any code can reassign these fields because they are not final. DataBinderMapperImpl copies
 * admax_ad_container into its tables only once, when that class is initialized, so a reassignment
 * made later leaves those tables holding the old value.
 */
public final class LayoutIds {

  /**
   * Values rise in declaration order, by one within each run of names, with gaps between some
   * runs. Lookups in the shown code match exact values only, so neither the order nor the gaps
   * change any result.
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
   * The only field the binding mapper uses. Worked through:
   * getLayoutId("layout/admax_ad_container_0") returns 2131427356. getDataBinder with that id
   * finds local id 1 in layoutIdBindings, and if the view's tag equals that same string it builds
   * an AdmaxAdContainerBindingImpl. Changing this value without rebuilding DataBinderMapperImpl's
   * tables would break that round trip.
   */
  public static int admax_ad_container = 2131427356;

  /**
   * No field from here to the end is read by DataBinderMapperImpl. Passing one of them to
   * getDataBinder, for example 2131427358, finds no entry in layoutIdBindings, gets 0 and returns
   * null without looking at the view's tag.
   */
  public static int applovin_debugger_list_item_detail = 2131427358;

  public static int applovin_native_ad_media_view = 2131427359;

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

  public static int bbase_tag_flow_layout_textview = 2131427379;

  public static int browser_actions_context_menu_page = 2131427380;

  public static int browser_actions_context_menu_row = 2131427381;

  /**
   * The step from 2131427381 to 2131427387 leaves five values unused by this class. The mappers
   * match exact ids, so such gaps do not affect them.
   */
  public static int common_custom_toast_dialog = 2131427387;

  public static int common_layout_toast = 2131427388;

  public static int common_toast_dialog = 2131427389;

  public static int creative_debugger_displayed_ad_detail_activity = 2131427390;

  public static int custom_dialog = 2131427391;

  /**
   * Every value differs from every other field's value. If one were set equal to
   * admax_ad_container, getDataBinder would treat that layout as admax_ad_container as well and
   * require its tag string.
   */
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

  /**
   * No field holds 0, which matters because layoutIdBindings.get and getLayoutId both use 0 to
   * mean that no entry exists. A layout with id 0 could never be told apart from a missing one.
   */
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
   * Fields are grouped only by name prefix. Nothing in the shown code loops over them or reads a
   * group as a unit, so adding or removing a field changes no lookup in DataBinderMapperImpl.
   */
  public static int max_native_ad_banner_icon_and_text_layout = 2131427504;

  public static int max_native_ad_banner_view = 2131427505;

  public static int max_native_ad_leader_view = 2131427506;

  public static int max_native_ad_media_banner_view = 2131427507;

  public static int max_native_ad_mrec_view = 2131427508;

  public static int max_native_ad_recycler_view_item = 2131427509;

  public static int max_native_ad_template_1 = 2131427510;

  public static int max_native_ad_vertical_banner_view = 2131427511;

  public static int max_native_ad_vertical_leader_view = 2131427512;

  public static int max_native_ad_vertical_media_banner_view = 2131427513;

  public static int mediation_debugger_ad_unit_detail_activity = 2131427514;

  public static int mediation_debugger_list_item_right_detail = 2131427515;

  public static int mediation_debugger_list_section = 2131427516;

  public static int mediation_debugger_list_section_centered = 2131427517;

  public static int mediation_debugger_list_view = 2131427518;

  public static int mediation_debugger_multi_ad_activity = 2131427519;

  public static int mediation_debugger_text_view_activity = 2131427520;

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

  /**
   * The values are positive and well inside the int range. Because they are stored in a
   * SparseIntArray and a HashMap of Integer, only equality matters and no arithmetic is done on
   * them.
   */
  public static int notification_action = 2131427553;

  public static int notification_action_tombstone = 2131427554;

  public static int notification_media_action = 2131427555;

  public static int notification_media_cancel_action = 2131427556;

  public static int notification_template_big_media = 2131427557;

  public static int notification_template_big_media_custom = 2131427558;

  public static int notification_template_big_media_narrow = 2131427559;

  public static int notification_template_big_media_narrow_custom = 2131427560;

  public static int notification_template_custom_big = 2131427561;

  public static int notification_template_icon_group = 2131427562;

  public static int notification_template_lines_media = 2131427563;

  public static int notification_template_media = 2131427564;

  public static int notification_template_media_custom = 2131427565;

  public static int notification_template_part_chronometer = 2131427566;

  public static int notification_template_part_time = 2131427567;

  public static int profile_log_out_confirm = 2131427577;

  public static int select_dialog_item_material = 2131427601;

  public static int select_dialog_multichoice_material = 2131427602;

  public static int select_dialog_singlechoice_material = 2131427603;

  public static int sensors_analytics_debug_mode_dialog_content = 2131427604;

  public static int sensors_analytics_dialog_loading = 2131427605;

  public static int sensors_analytics_verification_code = 2131427606;

  public static int support_simple_spinner_dropdown_item = 2131427610;

  /**
   * This field holds the largest value, 2131427611. To give any layout here a binding, it must be
   * added to all three places: layoutIdBindings with a new local id, InnerLayoutIdLookup with its
   * tag string, and a matching case in getDataBinder's switch. Otherwise getLayoutId or
   * getDataBinder keeps returning 0 or null for it.
   */
  public static int utils_toast_view = 2131427611;

  /**
   * The private constructor means the class has no instances; its values are reached only through
   * its static fields.
   */
  private LayoutIds() {}
}
