/*
 * Holds 188 named int values as static fields of a class that can be neither instantiated nor
 * subclassed, so other code reads them as DrawableIds.name. Every value begins with the hex digits
 * 0x7f07, and the values strictly rise down the list as the names go in sorted order, so no two
 * fields share a number. The values are not contiguous: they form runs separated by unassigned
 * stretches. The comments on each run give its bounds and the size of the hole before it, which
 * matters when matching a number back to a name.
 */
package app.resource.ids;

/**
 * Being final, with only a private constructor, the class offers nothing but its static fields.
 */
public final class DrawableIds {
    /**
     * As in AnimatorIds, these fields are static but not final: reads fetch the current value at
     * run time, other code can overwrite them, and none can be a switch case label. This first run
     * holds 79 consecutive values, 0x7f070033 through 0x7f070081 (0x81 minus 0x33 is 78, plus
     * one). The list does not start at 0x7f070000.
     */
    public static int abc_ab_share_pack_mtrl_alpha = 0x7f070033;
    public static int abc_action_bar_item_background_material = 0x7f070034;
    public static int abc_btn_borderless_material = 0x7f070035;
    public static int abc_btn_check_material = 0x7f070036;
    public static int abc_btn_check_material_anim = 0x7f070037;
    public static int abc_btn_check_to_on_mtrl_000 = 0x7f070038;
    public static int abc_btn_check_to_on_mtrl_015 = 0x7f070039;
    public static int abc_btn_colored_material = 0x7f07003a;
    public static int abc_btn_default_mtrl_shape = 0x7f07003b;
    public static int abc_btn_radio_material = 0x7f07003c;
    public static int abc_btn_radio_material_anim = 0x7f07003d;
    public static int abc_btn_radio_to_on_mtrl_000 = 0x7f07003e;
    public static int abc_btn_radio_to_on_mtrl_015 = 0x7f07003f;
    public static int abc_btn_switch_to_on_mtrl_00001 = 0x7f070040;
    public static int abc_btn_switch_to_on_mtrl_00012 = 0x7f070041;
    public static int abc_cab_background_internal_bg = 0x7f070042;
    public static int abc_cab_background_top_material = 0x7f070043;
    public static int abc_cab_background_top_mtrl_alpha = 0x7f070044;
    public static int abc_control_background_material = 0x7f070045;
    public static int abc_dialog_material_background = 0x7f070046;
    public static int abc_edit_text_material = 0x7f070047;
    public static int abc_ic_ab_back_material = 0x7f070048;
    public static int abc_ic_arrow_drop_right_black_24dp = 0x7f070049;
    public static int abc_ic_clear_material = 0x7f07004a;
    public static int abc_ic_commit_search_api_mtrl_alpha = 0x7f07004b;
    public static int abc_ic_go_search_api_material = 0x7f07004c;
    public static int abc_ic_menu_copy_mtrl_am_alpha = 0x7f07004d;
    public static int abc_ic_menu_cut_mtrl_alpha = 0x7f07004e;
    public static int abc_ic_menu_overflow_material = 0x7f07004f;
    public static int abc_ic_menu_paste_mtrl_am_alpha = 0x7f070050;
    public static int abc_ic_menu_selectall_mtrl_alpha = 0x7f070051;
    public static int abc_ic_menu_share_mtrl_alpha = 0x7f070052;
    public static int abc_ic_search_api_material = 0x7f070053;
    public static int abc_ic_voice_search_api_material = 0x7f070054;
    public static int abc_item_background_holo_dark = 0x7f070055;
    public static int abc_item_background_holo_light = 0x7f070056;
    public static int abc_list_divider_material = 0x7f070057;
    public static int abc_list_divider_mtrl_alpha = 0x7f070058;
    public static int abc_list_focused_holo = 0x7f070059;
    public static int abc_list_longpressed_holo = 0x7f07005a;
    public static int abc_list_pressed_holo_dark = 0x7f07005b;
    public static int abc_list_pressed_holo_light = 0x7f07005c;
    public static int abc_list_selector_background_transition_holo_dark = 0x7f07005d;
    public static int abc_list_selector_background_transition_holo_light = 0x7f07005e;
    public static int abc_list_selector_disabled_holo_dark = 0x7f07005f;
    public static int abc_list_selector_disabled_holo_light = 0x7f070060;
    public static int abc_list_selector_holo_dark = 0x7f070061;
    public static int abc_list_selector_holo_light = 0x7f070062;
    public static int abc_menu_hardkey_panel_mtrl_mult = 0x7f070063;
    public static int abc_popup_background_mtrl_mult = 0x7f070064;
    public static int abc_ratingbar_indicator_material = 0x7f070065;
    public static int abc_ratingbar_material = 0x7f070066;
    public static int abc_ratingbar_small_material = 0x7f070067;
    public static int abc_scrubber_control_off_mtrl_alpha = 0x7f070068;
    public static int abc_scrubber_control_to_pressed_mtrl_000 = 0x7f070069;
    public static int abc_scrubber_control_to_pressed_mtrl_005 = 0x7f07006a;
    public static int abc_scrubber_primary_mtrl_alpha = 0x7f07006b;
    public static int abc_scrubber_track_mtrl_alpha = 0x7f07006c;
    public static int abc_seekbar_thumb_material = 0x7f07006d;
    public static int abc_seekbar_tick_mark_material = 0x7f07006e;
    public static int abc_seekbar_track_material = 0x7f07006f;
    public static int abc_spinner_mtrl_am_alpha = 0x7f070070;
    public static int abc_spinner_textfield_background_material = 0x7f070071;
    public static int abc_star_black_48dp = 0x7f070072;
    public static int abc_star_half_black_48dp = 0x7f070073;
    public static int abc_switch_thumb_material = 0x7f070074;
    public static int abc_switch_track_mtrl_alpha = 0x7f070075;
    public static int abc_tab_indicator_material = 0x7f070076;
    public static int abc_tab_indicator_mtrl_alpha = 0x7f070077;
    public static int abc_text_cursor_material = 0x7f070078;
    public static int abc_text_select_handle_left_mtrl = 0x7f070079;
    public static int abc_text_select_handle_middle_mtrl = 0x7f07007a;
    public static int abc_text_select_handle_right_mtrl = 0x7f07007b;
    public static int abc_textfield_activated_mtrl_alpha = 0x7f07007c;
    public static int abc_textfield_default_mtrl_alpha = 0x7f07007d;
    public static int abc_textfield_search_activated_mtrl_alpha = 0x7f07007e;
    public static int abc_textfield_search_default_mtrl_alpha = 0x7f07007f;
    public static int abc_textfield_search_material = 0x7f070080;
    public static int abc_vector_test = 0x7f070081;
    /**
     * Jumps from 0x7f070081 to 0x7f0700b7, so no field in this class holds any of the 53 values
     * 0x7f070082 through 0x7f0700b6. This pair is 0x7f0700b7 and 0x7f0700b8.
     */
    public static int avd_hide_password = 0x7f0700b7;
    public static int avd_show_password = 0x7f0700b8;
    /**
     * Eight consecutive values, 0x7f070130 through 0x7f070137. The 119 values strictly between
     * 0x7f0700b8 and 0x7f070130 have no name here.
     */
    public static int btn_checkbox_checked_mtrl = 0x7f070130;
    public static int btn_checkbox_checked_to_unchecked_mtrl_animation = 0x7f070131;
    public static int btn_checkbox_unchecked_mtrl = 0x7f070132;
    public static int btn_checkbox_unchecked_to_checked_mtrl_animation = 0x7f070133;
    public static int btn_radio_off_mtrl = 0x7f070134;
    public static int btn_radio_off_to_on_mtrl_animation = 0x7f070135;
    public static int btn_radio_on_mtrl = 0x7f070136;
    public static int btn_radio_on_to_off_mtrl_animation = 0x7f070137;
    /**
     * Five consecutive values, 0x7f070172 through 0x7f070176, following 58 skipped values after
     * 0x7f070137.
     */
    public static int design_fab_background = 0x7f070172;
    public static int design_ic_visibility = 0x7f070173;
    public static int design_ic_visibility_off = 0x7f070174;
    public static int design_password_eye = 0x7f070175;
    public static int design_snackbar_background = 0x7f070176;
    /**
     * 0x7f0701d2 stands alone: 91 values are skipped before it, and the next field skips
     * 0x7f0701d3.
     */
    public static int ic_arrow_back_black_24 = 0x7f0701d2;
    /**
     * Eight consecutive values, 0x7f0701d4 through 0x7f0701db.
     */
    public static int ic_call_answer = 0x7f0701d4;
    public static int ic_call_answer_low = 0x7f0701d5;
    public static int ic_call_answer_video = 0x7f0701d6;
    public static int ic_call_answer_video_low = 0x7f0701d7;
    public static int ic_call_decline = 0x7f0701d8;
    public static int ic_call_decline_low = 0x7f0701d9;
    public static int ic_clear_black_24 = 0x7f0701da;
    public static int ic_clock_black_24dp = 0x7f0701db;
    /**
     * 0x7f0701de comes after a hole of two, 0x7f0701dc and 0x7f0701dd.
     */
    public static int ic_keyboard_black_24dp = 0x7f0701de;
    /**
     * Seven consecutive values, 0x7f0701e1 through 0x7f0701e7, after 0x7f0701df and 0x7f0701e0 are
     * skipped.
     */
    public static int ic_m3_chip_check = 0x7f0701e1;
    public static int ic_m3_chip_checked_circle = 0x7f0701e2;
    public static int ic_m3_chip_close = 0x7f0701e3;
    public static int ic_mtrl_checked_circle = 0x7f0701e4;
    public static int ic_mtrl_chip_checked_black = 0x7f0701e5;
    public static int ic_mtrl_chip_checked_circle = 0x7f0701e6;
    public static int ic_mtrl_chip_close_circle = 0x7f0701e7;
    /**
     * A lone value; the seven values 0x7f0701e8 through 0x7f0701ee are skipped before it.
     */
    public static int ic_search_black_24 = 0x7f0701ef;
    /**
     * A lone value, 0x7f070200, after the sixteen values 0x7f0701f0 through 0x7f0701ff.
     */
    public static int indeterminate_static = 0x7f070200;
    /**
     * Eleven consecutive values, 0x7f070203 through 0x7f07020d, after 0x7f070201 and 0x7f070202
     * are skipped.
     */
    public static int m3_avd_hide_password = 0x7f070203;
    public static int m3_avd_show_password = 0x7f070204;
    public static int m3_bottom_sheet_drag_handle = 0x7f070205;
    public static int m3_password_eye = 0x7f070206;
    public static int m3_popupmenu_background_overlay = 0x7f070207;
    public static int m3_radiobutton_ripple = 0x7f070208;
    public static int m3_selection_control_ripple = 0x7f070209;
    public static int m3_tabs_background = 0x7f07020a;
    public static int m3_tabs_line_indicator = 0x7f07020b;
    public static int m3_tabs_rounded_line_indicator = 0x7f07020c;
    public static int m3_tabs_transparent_background = 0x7f07020d;
    /**
     * The longest run after the first: 61 consecutive values, 0x7f070221 through 0x7f07025d (0x5d
     * minus 0x21 is 60, plus one). Before it, the nineteen values 0x7f07020e through 0x7f070220
     * are skipped.
     */
    public static int material_cursor_drawable = 0x7f070221;
    public static int material_ic_calendar_black_24dp = 0x7f070222;
    public static int material_ic_clear_black_24dp = 0x7f070223;
    public static int material_ic_edit_black_24dp = 0x7f070224;
    public static int material_ic_keyboard_arrow_left_black_24dp = 0x7f070225;
    public static int material_ic_keyboard_arrow_next_black_24dp = 0x7f070226;
    public static int material_ic_keyboard_arrow_previous_black_24dp = 0x7f070227;
    public static int material_ic_keyboard_arrow_right_black_24dp = 0x7f070228;
    public static int material_ic_menu_arrow_down_black_24dp = 0x7f070229;
    public static int material_ic_menu_arrow_up_black_24dp = 0x7f07022a;
    public static int mtrl_bottomsheet_drag_handle = 0x7f07022b;
    public static int mtrl_checkbox_button = 0x7f07022c;
    public static int mtrl_checkbox_button_checked_unchecked = 0x7f07022d;
    public static int mtrl_checkbox_button_icon = 0x7f07022e;
    public static int mtrl_checkbox_button_icon_checked_indeterminate = 0x7f07022f;
    public static int mtrl_checkbox_button_icon_checked_unchecked = 0x7f070230;
    public static int mtrl_checkbox_button_icon_indeterminate_checked = 0x7f070231;
    public static int mtrl_checkbox_button_icon_indeterminate_unchecked = 0x7f070232;
    public static int mtrl_checkbox_button_icon_unchecked_checked = 0x7f070233;
    public static int mtrl_checkbox_button_icon_unchecked_indeterminate = 0x7f070234;
    public static int mtrl_checkbox_button_unchecked_checked = 0x7f070235;
    public static int mtrl_dialog_background = 0x7f070236;
    public static int mtrl_dropdown_arrow = 0x7f070237;
    public static int mtrl_ic_arrow_drop_down = 0x7f070238;
    public static int mtrl_ic_arrow_drop_up = 0x7f070239;
    public static int mtrl_ic_cancel = 0x7f07023a;
    public static int mtrl_ic_check_mark = 0x7f07023b;
    public static int mtrl_ic_checkbox_checked = 0x7f07023c;
    public static int mtrl_ic_checkbox_unchecked = 0x7f07023d;
    public static int mtrl_ic_error = 0x7f07023e;
    public static int mtrl_ic_indeterminate = 0x7f07023f;
    public static int mtrl_navigation_bar_item_background = 0x7f070240;
    public static int mtrl_popupmenu_background = 0x7f070241;
    public static int mtrl_popupmenu_background_overlay = 0x7f070242;
    public static int mtrl_switch_thumb = 0x7f070243;
    public static int mtrl_switch_thumb_checked = 0x7f070244;
    public static int mtrl_switch_thumb_checked_pressed = 0x7f070245;
    public static int mtrl_switch_thumb_checked_unchecked = 0x7f070246;
    public static int mtrl_switch_thumb_pressed = 0x7f070247;
    public static int mtrl_switch_thumb_pressed_checked = 0x7f070248;
    public static int mtrl_switch_thumb_pressed_unchecked = 0x7f070249;
    public static int mtrl_switch_thumb_unchecked = 0x7f07024a;
    public static int mtrl_switch_thumb_unchecked_checked = 0x7f07024b;
    public static int mtrl_switch_thumb_unchecked_pressed = 0x7f07024c;
    public static int mtrl_switch_track = 0x7f07024d;
    public static int mtrl_switch_track_decoration = 0x7f07024e;
    public static int mtrl_tabs_default_indicator = 0x7f07024f;
    public static int navigation_empty_icon = 0x7f070250;
    public static int notification_action_background = 0x7f070251;
    public static int notification_bg = 0x7f070252;
    public static int notification_bg_low = 0x7f070253;
    public static int notification_bg_low_normal = 0x7f070254;
    public static int notification_bg_low_pressed = 0x7f070255;
    public static int notification_bg_normal = 0x7f070256;
    public static int notification_bg_normal_pressed = 0x7f070257;
    public static int notification_icon_background = 0x7f070258;
    public static int notification_oversize_large_icon_bg = 0x7f070259;
    public static int notification_template_icon_bg = 0x7f07025a;
    public static int notification_template_icon_low_bg = 0x7f07025b;
    public static int notification_tile_bg = 0x7f07025c;
    public static int notify_panel_notification_icon_bg = 0x7f07025d;
    /**
     * The final run of three, 0x7f0702a2 through 0x7f0702a4, after 68 skipped values from
     * 0x7f07025e to 0x7f0702a1. 0x7f0702a4 is the largest value in the class.
     */
    public static int test_level_drawable = 0x7f0702a2;
    public static int tooltip_frame_dark = 0x7f0702a3;
    public static int tooltip_frame_light = 0x7f0702a4;

    /**
     * A private constructor with no body, so nothing outside the class can create an instance.
     */
    private DrawableIds() {
    }
}
