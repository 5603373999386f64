/*
 * Holds a flat table of named int values and nothing else: no methods, no logic, only static int
 * fields set when the class is initialized. Other code reads a value as LayoutIds.fieldName, so
 * renaming a field changes every reference to it, while changing a number changes only the value
 * handed on. Field names run in alphabetical order, and the values rise strictly in that same
 * order. The values come in consecutive runs separated by jumps, so a field's position in the list
 * does not give its number.
 */
package app.layout;

public final class LayoutIds {

    /**
     * The private constructor blocks instantiation, and nothing in the class calls it, so the
     * class acts only as a namespace for its static fields.
     */
    private LayoutIds() {
    }

    /**
     * The first 28 fields, from here through abc_tooltip, take the consecutive values 0x7f0b0000
     * to 0x7f0b001b with no gaps, one step per field in name order. For example,
     * abc_action_mode_bar is the fifth field and holds 0x7f0b0004.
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
     * The values jump here instead of stepping by one: from 0x7f0b001b at abc_tooltip to
     * 0x7f0b003f. A caller must therefore read the field itself and must not compute a value from
     * a field's place in the list.
     */
    public static int custom_dialog = 0x7f0b003f;
    /**
     * The 15 design_ fields hold one unbroken run, 0x7f0b0045 to 0x7f0b0053, after a jump from
     * 0x7f0b003f at custom_dialog.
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
     * The nine dzui_ fields, taken as named, run from 0x7f0b006e to 0x7f0b0076 without a break.
     */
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
     * The run from 0x7f0b0098 to 0x7f0b009e crosses from the ime_ names into the m3_ names with no
     * jump. Gaps therefore do not line up with changes of name prefix.
     */
    public static int ime_base_split_test_activity = 0x7f0b0098;
    public static int ime_secondary_split_test_activity = 0x7f0b0099;
    public static int m3_alert_dialog = 0x7f0b009a;
    public static int m3_alert_dialog_actions = 0x7f0b009b;
    public static int m3_alert_dialog_title = 0x7f0b009c;
    public static int m3_auto_complete_simple_item = 0x7f0b009d;
    public static int m3_side_sheet_dialog = 0x7f0b009e;
    /**
     * After a jump from 0x7f0b009e, the 14 material_ fields step evenly from 0x7f0b00a2 to
     * 0x7f0b00af.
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
     * The 32 mtrl_ fields run from 0x7f0b00c1 to 0x7f0b00e0, and the run carries on into the first
     * two notification_ fields at 0x7f0b00e1 and 0x7f0b00e2.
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
     * Within the notification_ names the values jump twice: from 0x7f0b00e2 to 0x7f0b00e9, then
     * from 0x7f0b00ea to 0x7f0b00ee. Sharing a prefix does not guarantee consecutive values.
     */
    public static int notification_template_custom_big = 0x7f0b00e9;
    public static int notification_template_icon_group = 0x7f0b00ea;
    public static int notification_template_part_chronometer = 0x7f0b00ee;
    public static int notification_template_part_time = 0x7f0b00ef;
    /**
     * The three select_dialog_ fields take 0x7f0b0111 to 0x7f0b0113. The next field jumps to
     * 0x7f0b011a.
     */
    public static int select_dialog_item_material = 0x7f0b0111;
    public static int select_dialog_multichoice_material = 0x7f0b0112;
    public static int select_dialog_singlechoice_material = 0x7f0b0113;
    public static int support_simple_spinner_dropdown_item = 0x7f0b011a;
    /**
     * This last field holds the largest value in the table, 0x7f0b011b. No two fields share a
     * value, so each number maps back to exactly one name.
     */
    public static int utils_toast_view = 0x7f0b011b;

}
