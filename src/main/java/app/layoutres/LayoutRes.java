/*
 * Holds a fixed set of named int values, one per public static field, all sharing the upper bits
 * 0x7f0b and rising strictly in declaration order. Because each value is larger than the one
 * before, no two fields hold the same number, and a value maps back to only one name. The fields
 * are not final, so they are not compile-time constants: Java code reads their current runtime
 * value, cannot use them as switch case labels, and any code can reassign them.
 */
package app.layoutres;

public final class LayoutRes {
    /**
     * The constructor is empty and private, and the class is final, so there are no instances or
     * subclasses and the fields are only reached statically.
     */
    private LayoutRes() {
    }

    /**
     * Names run in alphabetical order and the values rise in that same order, so sorting these
     * fields by name or by value gives the same list. The low half starts at 0x0000 and runs
     * without gaps through abc_tooltip at 0x001b.
     */
    public static int abc_action_bar_title_item = 0x7f0b0000;

    public static int abc_action_bar_up_container = 0x7f0b0001;

    public static int abc_action_menu_item_layout = 0x7f0b0002;

    public static int abc_action_menu_layout = 0x7f0b0003;

    public static int abc_action_mode_bar = 0x7f0b0004;

    public static int abc_action_mode_close_item_material = 0x7f0b0005;

    public static int abc_activity_chooser_view = 0x7f0b0006;

    public static int abc_activity_chooser_view_list_item = 0x7f0b0007;

    public static int abc_alert_dialog_button_bar_material = 0x7f0b0008;

    public static int abc_alert_dialog_material = 0x7f0b0009;

    public static int abc_alert_dialog_title_material = 0x7f0b000a;

    public static int abc_cascading_menu_item_layout = 0x7f0b000b;

    public static int abc_dialog_title_material = 0x7f0b000c;

    public static int abc_expanded_menu_layout = 0x7f0b000d;

    public static int abc_list_menu_item_checkbox = 0x7f0b000e;

    public static int abc_list_menu_item_icon = 0x7f0b000f;

    public static int abc_list_menu_item_layout = 0x7f0b0010;

    public static int abc_list_menu_item_radio = 0x7f0b0011;

    public static int abc_popup_menu_header_item_layout = 0x7f0b0012;

    public static int abc_popup_menu_item_layout = 0x7f0b0013;

    public static int abc_screen_content_include = 0x7f0b0014;

    public static int abc_screen_simple = 0x7f0b0015;

    public static int abc_screen_simple_overlay_action_mode = 0x7f0b0016;

    public static int abc_screen_toolbar = 0x7f0b0017;

    public static int abc_search_dropdown_item_icons_2line = 0x7f0b0018;

    public static int abc_search_view = 0x7f0b0019;

    public static int abc_select_dialog_material = 0x7f0b001a;

    public static int abc_tooltip = 0x7f0b001b;

    /**
     * The numbering is not contiguous: after 0x001b the next value is 0x0020, so 0x001c to 0x001f
     * belong to no field here and code must not assume that a value plus one is another field.
     */
    public static int bbase_activity_base = 0x7f0b0020;

    public static int bbase_common_button_dialog = 0x7f0b0021;

    public static int bbase_common_image_dialog = 0x7f0b0022;

    public static int bbase_comp_empty = 0x7f0b0023;

    public static int bbase_comp_horizontal_empty = 0x7f0b0024;

    public static int bbase_comp_horizontal_line = 0x7f0b0025;

    public static int bbase_comp_korea_rating = 0x7f0b0026;

    public static int bbase_comp_play_count_item = 0x7f0b0027;

    public static int bbase_comp_playlet_label = 0x7f0b0028;

    public static int bbase_comp_scroll_expand_textview = 0x7f0b0029;

    public static int bbase_comp_space = 0x7f0b002a;

    public static int bbase_comp_textview = 0x7f0b002b;

    public static int bbase_comp_webview = 0x7f0b002c;

    public static int bbase_fragment_base = 0x7f0b002d;

    public static int bbase_loading_comp = 0x7f0b002e;

    public static int bbase_rv_end_footer = 0x7f0b002f;

    public static int bbase_status_comp = 0x7f0b0030;

    public static int bbase_status_comp_nested_scroll = 0x7f0b0031;

    public static int bbase_tag_flow_layout_comp = 0x7f0b0032;

    public static int bbase_tag_flow_layout_textview = 0x7f0b0033;

    /**
     * Jumps from 0x0033 to 0x003b, skipping 0x0034 to 0x003a.
     */
    public static int common_custom_toast_dialog = 0x7f0b003b;

    public static int common_layout_toast = 0x7f0b003c;

    public static int common_toast_dialog = 0x7f0b003d;

    /**
     * Jumps from 0x003d to 0x003f, skipping 0x003e.
     */
    public static int custom_dialog = 0x7f0b003f;

    /**
     * Jumps from 0x003f to 0x0045; the design_ entries then run without gaps through 0x0053.
     */
    public static int design_bottom_navigation_item = 0x7f0b0045;

    public static int design_bottom_sheet_dialog = 0x7f0b0046;

    public static int design_layout_snackbar = 0x7f0b0047;

    public static int design_layout_snackbar_include = 0x7f0b0048;

    public static int design_layout_tab_icon = 0x7f0b0049;

    public static int design_layout_tab_text = 0x7f0b004a;

    public static int design_menu_item_action_area = 0x7f0b004b;

    public static int design_navigation_item = 0x7f0b004c;

    public static int design_navigation_item_header = 0x7f0b004d;

    public static int design_navigation_item_separator = 0x7f0b004e;

    public static int design_navigation_item_subheader = 0x7f0b004f;

    public static int design_navigation_menu = 0x7f0b0050;

    public static int design_navigation_menu_item = 0x7f0b0051;

    public static int design_text_input_end_icon = 0x7f0b0052;

    public static int design_text_input_start_icon = 0x7f0b0053;

    /**
     * Jumps from 0x0053 to 0x006b; the dialog_ and dzui_ entries then run on without gaps to
     * 0x0076.
     */
    public static int dialog_home_red_package_dialog_comp = 0x7f0b006b;

    public static int dialog_notification_play_tip = 0x7f0b006c;

    public static int dialog_review_dialog_comp = 0x7f0b006d;

    public static int dzui_empty_view = 0x7f0b006e;

    public static int dzui_load_more_view = 0x7f0b006f;

    public static int dzui_navigation_tab = 0x7f0b0070;

    public static int dzui_pager_navigator_layout = 0x7f0b0071;

    public static int dzui_pager_navigator_layout_no_scroll = 0x7f0b0072;

    public static int dzui_refresh_dz_header = 0x7f0b0073;

    public static int dzui_refresh_dz_header_welfare = 0x7f0b0074;

    public static int dzui_refresh_empty_dz_header = 0x7f0b0075;

    public static int dzui_refresh_header = 0x7f0b0076;

    /**
     * Jumps from 0x0076 to 0x0098; the run continues without gaps through the m3_ entries to
     * 0x009e.
     */
    public static int ime_base_split_test_activity = 0x7f0b0098;

    public static int ime_secondary_split_test_activity = 0x7f0b0099;

    public static int m3_alert_dialog = 0x7f0b009a;

    public static int m3_alert_dialog_actions = 0x7f0b009b;

    public static int m3_alert_dialog_title = 0x7f0b009c;

    public static int m3_auto_complete_simple_item = 0x7f0b009d;

    public static int m3_side_sheet_dialog = 0x7f0b009e;

    /**
     * Jumps from 0x009e to 0x00a2, skipping 0x009f to 0x00a1.
     */
    public static int material_chip_input_combo = 0x7f0b00a2;

    public static int material_clock_display = 0x7f0b00a3;

    public static int material_clock_display_divider = 0x7f0b00a4;

    public static int material_clock_period_toggle = 0x7f0b00a5;

    public static int material_clock_period_toggle_land = 0x7f0b00a6;

    public static int material_clockface_textview = 0x7f0b00a7;

    public static int material_clockface_view = 0x7f0b00a8;

    public static int material_radial_view_group = 0x7f0b00a9;

    public static int material_textinput_timepicker = 0x7f0b00aa;

    public static int material_time_chip = 0x7f0b00ab;

    public static int material_time_input = 0x7f0b00ac;

    public static int material_timepicker = 0x7f0b00ad;

    public static int material_timepicker_dialog = 0x7f0b00ae;

    public static int material_timepicker_textinput_display = 0x7f0b00af;

    /**
     * Jumps from 0x00af to 0x00c1; the mtrl_ entries and the first two notification_ entries then
     * run without gaps to 0x00e2.
     */
    public static int mtrl_alert_dialog = 0x7f0b00c1;

    public static int mtrl_alert_dialog_actions = 0x7f0b00c2;

    public static int mtrl_alert_dialog_title = 0x7f0b00c3;

    public static int mtrl_alert_select_dialog_item = 0x7f0b00c4;

    public static int mtrl_alert_select_dialog_multichoice = 0x7f0b00c5;

    public static int mtrl_alert_select_dialog_singlechoice = 0x7f0b00c6;

    public static int mtrl_auto_complete_simple_item = 0x7f0b00c7;

    public static int mtrl_calendar_day = 0x7f0b00c8;

    public static int mtrl_calendar_day_of_week = 0x7f0b00c9;

    public static int mtrl_calendar_days_of_week = 0x7f0b00ca;

    public static int mtrl_calendar_horizontal = 0x7f0b00cb;

    public static int mtrl_calendar_month = 0x7f0b00cc;

    public static int mtrl_calendar_month_labeled = 0x7f0b00cd;

    public static int mtrl_calendar_month_navigation = 0x7f0b00ce;

    public static int mtrl_calendar_months = 0x7f0b00cf;

    public static int mtrl_calendar_vertical = 0x7f0b00d0;

    public static int mtrl_calendar_year = 0x7f0b00d1;

    public static int mtrl_layout_snackbar = 0x7f0b00d2;

    public static int mtrl_layout_snackbar_include = 0x7f0b00d3;

    public static int mtrl_navigation_rail_item = 0x7f0b00d4;

    public static int mtrl_picker_actions = 0x7f0b00d5;

    public static int mtrl_picker_dialog = 0x7f0b00d6;

    public static int mtrl_picker_fullscreen = 0x7f0b00d7;

    public static int mtrl_picker_header_dialog = 0x7f0b00d8;

    public static int mtrl_picker_header_fullscreen = 0x7f0b00d9;

    public static int mtrl_picker_header_selection_text = 0x7f0b00da;

    public static int mtrl_picker_header_title_text = 0x7f0b00db;

    public static int mtrl_picker_header_toggle = 0x7f0b00dc;

    public static int mtrl_picker_text_input_date = 0x7f0b00dd;

    public static int mtrl_picker_text_input_date_range = 0x7f0b00de;

    public static int mtrl_search_bar = 0x7f0b00df;

    public static int mtrl_search_view = 0x7f0b00e0;

    public static int notification_action = 0x7f0b00e1;

    public static int notification_action_tombstone = 0x7f0b00e2;

    /**
     * Jumps from 0x00e2 to 0x00e9, skipping 0x00e3 to 0x00e8.
     */
    public static int notification_template_custom_big = 0x7f0b00e9;

    public static int notification_template_icon_group = 0x7f0b00ea;

    /**
     * Jumps from 0x00ea to 0x00ee, skipping 0x00eb to 0x00ed.
     */
    public static int notification_template_part_chronometer = 0x7f0b00ee;

    public static int notification_template_part_time = 0x7f0b00ef;

    /**
     * Jumps from 0x00ef to 0x00f9, and the next field jumps again to 0x00fe.
     */
    public static int profile_log_out_confirm = 0x7f0b00f9;

    public static int pullbook_dialog_fragment_video = 0x7f0b00fe;

    /**
     * Jumps from 0x00fe to 0x0111; the following entries run without gaps to 0x0116.
     */
    public static int select_dialog_item_material = 0x7f0b0111;

    public static int select_dialog_multichoice_material = 0x7f0b0112;

    public static int select_dialog_singlechoice_material = 0x7f0b0113;

    public static int sensors_analytics_debug_mode_dialog_content = 0x7f0b0114;

    public static int sensors_analytics_dialog_loading = 0x7f0b0115;

    public static int sensors_analytics_verification_code = 0x7f0b0116;

    /**
     * Jumps from 0x0116 to 0x011a, skipping 0x0117 to 0x0119.
     */
    public static int support_simple_spinner_dropdown_item = 0x7f0b011a;

    /**
     * This is the last field and holds the largest value, 0x7f0b011b.
     */
    public static int utils_toast_view = 0x7f0b011b;

}
