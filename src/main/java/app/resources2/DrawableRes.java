/*
 * Holds one fixed int identifier for each of 371 names, as public static fields of a class that
 * cannot be instantiated and has no methods. Other code reads a value as DrawableRes.name, and
 * static initialization assigns every literal before the first such read. Values rise strictly in
 * the order the names appear, so no two fields share a value. The sequence has gaps, so an
 * identifier cannot in general be worked out from its neighbour by adding one.
 */
package app.resources2;

/**
 * The class is final and exposes only static members, so a caller needs the class name and never
 * an instance. The fields are plain static ints rather than static final, so they are not constant
 * expressions. A switch statement therefore cannot use them as case labels; callers must compare
 * them with if or equals chains instead. Any assignment to a field from outside also changes the
 * value every later reader of that field sees.
 */
public final class DrawableRes {
	/**
	 * A private constructor together with the final modifier means no object or subclass of this
	 * type can be created. An instance would carry no state anyway, since every field is static.
	 */
	private DrawableRes() {}

	/**
	 * This is the lowest value in the class. From here down to abc_vector_test, each field is
	 * exactly one more than the field above it. That run covers 79 fields, because 2131165313 −
	 * 2131165235 = 78 and the end point is included.
	 */
	public static int abc_ab_share_pack_mtrl_alpha = 2131165235;

	public static int abc_action_bar_item_background_material = 2131165236;

	public static int abc_btn_borderless_material = 2131165237;

	public static int abc_btn_check_material = 2131165238;

	/**
	 * A base name and its suffixed forms sit next to each other in value because value order
	 * follows name order. abc_btn_check_material is 2131165238 and abc_btn_check_material_anim is
	 * 2131165239. The radio pair further down follows the same pattern.
	 */
	public static int abc_btn_check_material_anim = 2131165239;

	public static int abc_btn_check_to_on_mtrl_000 = 2131165240;

	public static int abc_btn_check_to_on_mtrl_015 = 2131165241;

	public static int abc_btn_colored_material = 2131165242;

	public static int abc_btn_default_mtrl_shape = 2131165243;

	public static int abc_btn_radio_material = 2131165244;

	public static int abc_btn_radio_material_anim = 2131165245;

	public static int abc_btn_radio_to_on_mtrl_000 = 2131165246;

	public static int abc_btn_radio_to_on_mtrl_015 = 2131165247;

	/**
	 * Numeric suffixes sort by character, not by numeric size, and values follow that order. The
	 * 00001 field gets 2131165248 and the 00012 field gets 2131165249, one apart, even though the
	 * suffixes differ by eleven.
	 */
	public static int abc_btn_switch_to_on_mtrl_00001 = 2131165248;

	public static int abc_btn_switch_to_on_mtrl_00012 = 2131165249;

	public static int abc_cab_background_internal_bg = 2131165250;

	public static int abc_cab_background_top_material = 2131165251;

	public static int abc_cab_background_top_mtrl_alpha = 2131165252;

	public static int abc_control_background_material = 2131165253;

	public static int abc_dialog_material_background = 2131165254;

	public static int abc_edit_text_material = 2131165255;

	public static int abc_ic_ab_back_material = 2131165256;

	public static int abc_ic_arrow_drop_right_black_24dp = 2131165257;

	public static int abc_ic_clear_material = 2131165258;

	public static int abc_ic_commit_search_api_mtrl_alpha = 2131165259;

	public static int abc_ic_go_search_api_material = 2131165260;

	public static int abc_ic_menu_copy_mtrl_am_alpha = 2131165261;

	public static int abc_ic_menu_cut_mtrl_alpha = 2131165262;

	public static int abc_ic_menu_overflow_material = 2131165263;

	public static int abc_ic_menu_paste_mtrl_am_alpha = 2131165264;

	public static int abc_ic_menu_selectall_mtrl_alpha = 2131165265;

	public static int abc_ic_menu_share_mtrl_alpha = 2131165266;

	/**
	 * Name order here is by character code, letter by letter. abc_ic_search_api_material comes
	 * after abc_ic_menu_share_mtrl_alpha because 's' sorts after 'm', and its value is one higher,
	 * 2131165267 against 2131165266.
	 */
	public static int abc_ic_search_api_material = 2131165267;

	public static int abc_ic_voice_search_api_material = 2131165268;

	public static int abc_item_background_holo_dark = 2131165269;

	public static int abc_item_background_holo_light = 2131165270;

	public static int abc_list_divider_material = 2131165271;

	public static int abc_list_divider_mtrl_alpha = 2131165272;

	public static int abc_list_focused_holo = 2131165273;

	public static int abc_list_longpressed_holo = 2131165274;

	public static int abc_list_pressed_holo_dark = 2131165275;

	public static int abc_list_pressed_holo_light = 2131165276;

	public static int abc_list_selector_background_transition_holo_dark = 2131165277;

	public static int abc_list_selector_background_transition_holo_light = 2131165278;

	public static int abc_list_selector_disabled_holo_dark = 2131165279;

	public static int abc_list_selector_disabled_holo_light = 2131165280;

	public static int abc_list_selector_holo_dark = 2131165281;

	public static int abc_list_selector_holo_light = 2131165282;

	public static int abc_menu_hardkey_panel_mtrl_mult = 2131165283;

	public static int abc_popup_background_mtrl_mult = 2131165284;

	public static int abc_ratingbar_indicator_material = 2131165285;

	public static int abc_ratingbar_material = 2131165286;

	public static int abc_ratingbar_small_material = 2131165287;

	public static int abc_scrubber_control_off_mtrl_alpha = 2131165288;

	public static int abc_scrubber_control_to_pressed_mtrl_000 = 2131165289;

	public static int abc_scrubber_control_to_pressed_mtrl_005 = 2131165290;

	public static int abc_scrubber_primary_mtrl_alpha = 2131165291;

	public static int abc_scrubber_track_mtrl_alpha = 2131165292;

	public static int abc_seekbar_thumb_material = 2131165293;

	public static int abc_seekbar_tick_mark_material = 2131165294;

	public static int abc_seekbar_track_material = 2131165295;

	public static int abc_spinner_mtrl_am_alpha = 2131165296;

	public static int abc_spinner_textfield_background_material = 2131165297;

	public static int abc_star_black_48dp = 2131165298;

	public static int abc_star_half_black_48dp = 2131165299;

	public static int abc_switch_thumb_material = 2131165300;

	public static int abc_switch_track_mtrl_alpha = 2131165301;

	public static int abc_tab_indicator_material = 2131165302;

	public static int abc_tab_indicator_mtrl_alpha = 2131165303;

	public static int abc_text_cursor_material = 2131165304;

	public static int abc_text_select_handle_left_mtrl = 2131165305;

	public static int abc_text_select_handle_middle_mtrl = 2131165306;

	public static int abc_text_select_handle_right_mtrl = 2131165307;

	public static int abc_textfield_activated_mtrl_alpha = 2131165308;

	public static int abc_textfield_default_mtrl_alpha = 2131165309;

	public static int abc_textfield_search_activated_mtrl_alpha = 2131165310;

	public static int abc_textfield_search_default_mtrl_alpha = 2131165311;

	public static int abc_textfield_search_material = 2131165312;

	/**
	 * This field ends the first unbroken run at 2131165313. Adding one to it gives 2131165314,
	 * which matches no field in this class, so neighbour arithmetic stops working here.
	 */
	public static int abc_vector_test = 2131165313;

	/**
	 * This field opens a gap of 54 after abc_vector_test, since 2131165367 − 2131165313 = 54. From
	 * here through btn_radio_on_to_off_mtrl_animation the values again rise by exactly one each,
	 * giving 129 contiguous fields.
	 */
	public static int avd_hide_password = 2131165367;

	public static int avd_show_password = 2131165368;

	/**
	 * The 119 bbase_ fields run contiguously from 2131165369 to 2131165487. They have no gap
	 * between them or with the avd_ fields just above, so the prefix alone does not mark a
	 * boundary in the numbers.
	 */
	public static int bbase_arrow_back = 2131165369;

	public static int bbase_bg_plat_count_mask = 2131165370;

	public static int bbase_bg_shape_controller_bottom = 2131165371;

	public static int bbase_continue_float_close = 2131165372;

	public static int bbase_continue_icon = 2131165373;

	public static int bbase_crown = 2131165374;

	public static int bbase_detail_bottom_bkg = 2131165375;

	public static int bbase_drama_list_icon = 2131165376;

	public static int bbase_favorite_has = 2131165377;

	/**
	 * Each _land name sorts directly after its base name, so the two values differ by one. Here
	 * bbase_favorite_has is 2131165377 and this field is 2131165378. The likes, share_normal,
	 * share_wx and unlikes pairs below keep the same adjacency.
	 */
	public static int bbase_favorite_has_land = 2131165378;

	public static int bbase_favorite_normal = 2131165379;

	public static int bbase_favorite_normal_land = 2131165380;

	public static int bbase_ic_arrow_down_black = 2131165381;

	public static int bbase_ic_back = 2131165382;

	public static int bbase_ic_book_bottom = 2131165383;

	public static int bbase_ic_book_name_arrow_white = 2131165384;

	public static int bbase_ic_cancle_ad = 2131165385;

	public static int bbase_ic_chase = 2131165386;

	public static int bbase_ic_close = 2131165387;

	public static int bbase_ic_close_white = 2131165388;

	public static int bbase_ic_collected = 2131165389;

	public static int bbase_ic_continue_close = 2131165390;

	public static int bbase_ic_continue_pause = 2131165391;

	public static int bbase_ic_cove_play = 2131165392;

	public static int bbase_ic_cover_default = 2131165393;

	public static int bbase_ic_cover_default_new = 2131165394;

	public static int bbase_ic_cover_square = 2131165395;

	public static int bbase_ic_danmu = 2131165396;

	public static int bbase_ic_empty = 2131165397;

	public static int bbase_ic_end_lebal = 2131165398;

	/**
	 * The _h variants follow the same rule as _land. bbase_ic_end_lebal is 2131165398 and its _h
	 * form is 2131165399. The lock, unlock and updata_lebal pairs also differ by exactly one.
	 */
	public static int bbase_ic_end_lebal_h = 2131165399;

	public static int bbase_ic_footer_left = 2131165400;

	public static int bbase_ic_footer_right = 2131165401;

	public static int bbase_ic_gray_dark_unchecked = 2131165402;

	public static int bbase_ic_gray_unchecked = 2131165403;

	public static int bbase_ic_gray_unchecked_night = 2131165404;

	public static int bbase_ic_have_pay = 2131165405;

	public static int bbase_ic_have_pay_new = 2131165406;

	public static int bbase_ic_hero_normal = 2131165407;

	public static int bbase_ic_heroine_normal = 2131165408;

	public static int bbase_ic_hot_topic = 2131165409;

	public static int bbase_ic_image_close = 2131165410;

	public static int bbase_ic_koc = 2131165411;

	public static int bbase_ic_koc_item = 2131165412;

	public static int bbase_ic_like = 2131165413;

	public static int bbase_ic_lock = 2131165414;

	public static int bbase_ic_lock_h = 2131165415;

	public static int bbase_ic_net_error = 2131165416;

	public static int bbase_ic_new_video = 2131165417;

	public static int bbase_ic_no_like = 2131165418;

	public static int bbase_ic_pay = 2131165419;

	public static int bbase_ic_pay_new = 2131165420;

	public static int bbase_ic_permanent_free = 2131165421;

	/**
	 * The four numbered rank fields hold consecutive values, so rank n equals 2131165422 + n for n
	 * from 0 to 3. For example, rank2 gives 2131165424. At n = 4 the sum is 2131165426, which is
	 * bbase_ic_rank_arrow and not a fifth rank. The digit 3 sorts before the underscore, so the
	 * arrow comes right after rank3.
	 */
	public static int bbase_ic_rank0 = 2131165422;

	public static int bbase_ic_rank1 = 2131165423;

	public static int bbase_ic_rank2 = 2131165424;

	public static int bbase_ic_rank3 = 2131165425;

	public static int bbase_ic_rank_arrow = 2131165426;

	public static int bbase_ic_rank_normal = 2131165427;

	public static int bbase_ic_recommend = 2131165428;

	public static int bbase_ic_recommend_fillet_default = 2131165429;

	public static int bbase_ic_red_circle_checked_icon = 2131165430;

	public static int bbase_ic_red_circle_unchecked_icon = 2131165431;

	public static int bbase_ic_replay = 2131165432;

	public static int bbase_ic_search = 2131165433;

	public static int bbase_ic_search_black = 2131165434;

	public static int bbase_ic_search_white = 2131165435;

	public static int bbase_ic_selections = 2131165436;

	/**
	 * The small rank fields form a second block of four with the same spacing, 2131165437 to
	 * 2131165440. Small rank n equals 2131165437 + n only for n from 0 to 3. The next value,
	 * 2131165441, belongs to bbase_ic_speed.
	 */
	public static int bbase_ic_small_rank0 = 2131165437;

	public static int bbase_ic_small_rank1 = 2131165438;

	public static int bbase_ic_small_rank2 = 2131165439;

	public static int bbase_ic_small_rank3 = 2131165440;

	public static int bbase_ic_speed = 2131165441;

	public static int bbase_ic_tomorrow = 2131165442;

	public static int bbase_ic_top_arrow = 2131165443;

	public static int bbase_ic_trophy = 2131165444;

	public static int bbase_ic_uncollect = 2131165445;

	public static int bbase_ic_unlike = 2131165446;

	public static int bbase_ic_unlock = 2131165447;

	public static int bbase_ic_unlock_h = 2131165448;

	public static int bbase_ic_updata_lebal = 2131165449;

	public static int bbase_ic_updata_lebal_h = 2131165450;

	public static int bbase_ic_vip = 2131165451;

	public static int bbase_ic_voice_mute = 2131165452;

	public static int bbase_ic_voice_un_mute = 2131165453;

	public static int bbase_ic_watching = 2131165454;

	public static int bbase_ic_yellow_checked = 2131165455;

	public static int bbase_ic_yellow_dark_checked = 2131165456;

	/**
	 * The four korrea fields take 2131165457 through 2131165460 in name order: 12, 15, 19, then
	 * all. Digits sort before letters, which is why the all field comes last and gets the highest
	 * of the four values.
	 */
	public static int bbase_korrea_12_icon = 2131165457;

	public static int bbase_korrea_15_icon = 2131165458;

	public static int bbase_korrea_19_icon = 2131165459;

	public static int bbase_korrea_all_icon = 2131165460;

	public static int bbase_likes = 2131165461;

	public static int bbase_likes_land = 2131165462;

	public static int bbase_new_video = 2131165463;

	public static int bbase_player_top_bg = 2131165464;

	public static int bbase_right_arrow = 2131165465;

	public static int bbase_search_ic = 2131165466;

	public static int bbase_seekbar_btn = 2131165467;

	public static int bbase_seekbar_land_btn = 2131165468;

	public static int bbase_seekbar_land_style = 2131165469;

	public static int bbase_seekbar_normal_btn = 2131165470;

	public static int bbase_seekbar_normal_style = 2131165471;

	public static int bbase_seekbar_style = 2131165472;

	public static int bbase_selections_icon = 2131165473;

	/**
	 * The selector fields are contiguous from 2131165474 to 2131165478. The two yellow_check forms
	 * and their night and dark variants are ordered by name, not grouped by any visual theme.
	 */
	public static int bbase_selector_gear_item_bg = 2131165474;

	public static int bbase_selector_red_check = 2131165475;

	public static int bbase_selector_yellow_check = 2131165476;

	public static int bbase_selector_yellow_check_night = 2131165477;

	public static int bbase_selector_yellow_dark_check = 2131165478;

	public static int bbase_share_normal = 2131165479;

	public static int bbase_share_normal_land = 2131165480;

	public static int bbase_share_wx = 2131165481;

	public static int bbase_share_wx_land = 2131165482;

	public static int bbase_tab_right_bg = 2131165483;

	public static int bbase_unlikes = 2131165484;

	public static int bbase_unlikes_land = 2131165485;

	public static int bbase_vip_comp_default = 2131165486;

	public static int bbase_webview_progress_bg = 2131165487;

	/**
	 * This field continues the run from the bbase_ block without a gap. bbase_webview_progress_bg
	 * is 2131165487 and this field is 2131165488.
	 */
	public static int btn_checkbox_checked_mtrl = 2131165488;

	public static int btn_checkbox_checked_to_unchecked_mtrl_animation = 2131165489;

	public static int btn_checkbox_unchecked_mtrl = 2131165490;

	public static int btn_checkbox_unchecked_to_checked_mtrl_animation = 2131165491;

	public static int btn_radio_off_mtrl = 2131165492;

	public static int btn_radio_off_to_on_mtrl_animation = 2131165493;

	public static int btn_radio_on_mtrl = 2131165494;

	public static int btn_radio_on_to_off_mtrl_animation = 2131165495;

	/**
	 * A gap of 21 separates this field from btn_radio_on_to_off_mtrl_animation, since 2131165516 −
	 * 2131165495 = 21. The following run covers 35 fields up to common_shape_toast_bg at
	 * 2131165550.
	 */
	public static int common_back_icon = 2131165516;

	public static int common_badge_audio = 2131165517;

	public static int common_badge_hot = 2131165518;

	public static int common_badge_new = 2131165519;

	public static int common_badge_single = 2131165520;

	public static int common_full_open_on_phone = 2131165521;

	/**
	 * This field and the 17 fields that share its prefix hold 18 consecutive values, 2131165522
	 * through 2131165539. The icon forms all come before the text forms because "icon" sorts
	 * before "text".
	 */
	public static int common_google_signin_btn_icon_dark = 2131165522;

	public static int common_google_signin_btn_icon_dark_focused = 2131165523;

	public static int common_google_signin_btn_icon_dark_normal = 2131165524;

	public static int common_google_signin_btn_icon_dark_normal_background = 2131165525;

	public static int common_google_signin_btn_icon_disabled = 2131165526;

	public static int common_google_signin_btn_icon_light = 2131165527;

	public static int common_google_signin_btn_icon_light_focused = 2131165528;

	public static int common_google_signin_btn_icon_light_normal = 2131165529;

	public static int common_google_signin_btn_icon_light_normal_background = 2131165530;

	public static int common_google_signin_btn_text_dark = 2131165531;

	public static int common_google_signin_btn_text_dark_focused = 2131165532;

	public static int common_google_signin_btn_text_dark_normal = 2131165533;

	public static int common_google_signin_btn_text_dark_normal_background = 2131165534;

	public static int common_google_signin_btn_text_disabled = 2131165535;

	public static int common_google_signin_btn_text_light = 2131165536;

	public static int common_google_signin_btn_text_light_focused = 2131165537;

	public static int common_google_signin_btn_text_light_normal = 2131165538;

	public static int common_google_signin_btn_text_light_normal_background = 2131165539;

	/**
	 * The base gradient field is followed by its disable, enable and press forms at +1, +2 and +3.
	 * For example, the press form is 2131165540 + 3 = 2131165543. The states are in alphabetical
	 * order rather than any usage order.
	 */
	public static int common_gradient_btn_bkg = 2131165540;

	public static int common_gradient_btn_bkg_disable = 2131165541;

	public static int common_gradient_btn_bkg_enable = 2131165542;

	public static int common_gradient_btn_bkg_press = 2131165543;

	public static int common_no_more_left_icon = 2131165544;

	public static int common_no_more_right_icon = 2131165545;

	public static int common_refresh_btn_bg = 2131165546;

	public static int common_refresh_btn_bg_dark = 2131165547;

	public static int common_refresh_btn_bg_enable = 2131165548;

	public static int common_refresh_btn_bg_enable_dark = 2131165549;

	public static int common_shape_toast_bg = 2131165550;

	/**
	 * A gap of 4 opens here after 2131165550. Five fields then run from 2131165554 to 2131165558.
	 */
	public static int design_fab_background = 2131165554;

	public static int design_ic_visibility = 2131165555;

	public static int design_ic_visibility_off = 2131165556;

	public static int design_password_eye = 2131165557;

	public static int design_snackbar_background = 2131165558;

	/**
	 * This gap is 44, since 2131165602 − 2131165558 = 44. It is followed by three contiguous
	 * fields ending at 2131165604.
	 */
	public static int dialog_red_package_dana_sub_icon_thailand_iv = 2131165602;

	public static int dialog_red_package_dana_sub_iv = 2131165603;

	public static int dialog_red_package_ovvo_sub_iv = 2131165604;

	/**
	 * dz_ names sort before dzui_ names because the underscore's character code, 95, is below that
	 * of 'u', 117. The dz_ block starts after a gap of 2 and its eight fields end at 2131165613.
	 */
	public static int dz_default_book_shelf = 2131165606;

	public static int dz_default_pendant = 2131165607;

	public static int dzui_fastscroll_handle = 2131165608;

	public static int dzui_fastscroll_handle_night = 2131165609;

	public static int dzui_iv_refresh_header_done = 2131165610;

	public static int dzui_shape_dot1 = 2131165611;

	public static int dzui_shape_dot_black_ring = 2131165612;

	public static int dzui_shape_dot_white_ring = 2131165613;

	public static int googleg_disabled_color_18 = 2131165615;

	public static int googleg_standard_color_18 = 2131165616;

	/**
	 * A gap of 34 comes before this field, since 2131165650 − 2131165616 = 34. A second gap of 2
	 * follows it, so ic_call_answer is 2131165652 and not 2131165651.
	 */
	public static int ic_arrow_back_black_24 = 2131165650;

	public static int ic_call_answer = 2131165652;

	public static int ic_call_answer_low = 2131165653;

	public static int ic_call_answer_video = 2131165654;

	public static int ic_call_answer_video_low = 2131165655;

	public static int ic_call_decline = 2131165656;

	public static int ic_call_decline_low = 2131165657;

	public static int ic_clear_black_24 = 2131165658;

	public static int ic_clock_black_24dp = 2131165659;

	public static int ic_coiunt_down_coin = 2131165660;

	public static int ic_keyboard_black_24dp = 2131165662;

	/**
	 * ic_m3_ sorts before ic_mtrl_ because the digit 3 sorts before the letter t. The seven fields
	 * from here are contiguous through ic_notification at 2131165672.
	 */
	public static int ic_m3_chip_check = 2131165665;

	public static int ic_m3_chip_checked_circle = 2131165666;

	public static int ic_m3_chip_close = 2131165667;

	public static int ic_mtrl_checked_circle = 2131165668;

	public static int ic_mtrl_chip_checked_black = 2131165669;

	public static int ic_mtrl_chip_checked_circle = 2131165670;

	public static int ic_mtrl_chip_close_circle = 2131165671;

	public static int ic_notification = 2131165672;

	public static int ic_pulltorefresh_arrow = 2131165676;

	public static int ic_push_count_down = 2131165677;

	public static int ic_push_play = 2131165678;

	public static int ic_search_black_24 = 2131165679;

	/**
	 * A gap of 17 comes before this field, since 2131165696 − 2131165679 = 17. The next 14 fields
	 * rise by one each up to m3_tabs_transparent_background at 2131165709.
	 */
	public static int indeterminate_static = 2131165696;

	public static int isb_indicator_rounded_corners = 2131165697;

	public static int isb_indicator_square_corners = 2131165698;

	public static int m3_avd_hide_password = 2131165699;

	public static int m3_avd_show_password = 2131165700;

	public static int m3_bottom_sheet_drag_handle = 2131165701;

	public static int m3_password_eye = 2131165702;

	public static int m3_popupmenu_background_overlay = 2131165703;

	public static int m3_radiobutton_ripple = 2131165704;

	public static int m3_selection_control_ripple = 2131165705;

	public static int m3_tabs_background = 2131165706;

	public static int m3_tabs_line_indicator = 2131165707;

	public static int m3_tabs_rounded_line_indicator = 2131165708;

	public static int m3_tabs_transparent_background = 2131165709;

	/**
	 * A gap of 20 opens here. The 61 fields from this one through
	 * notify_panel_notification_icon_bg are contiguous, covering 2131165729 to 2131165789.
	 */
	public static int material_cursor_drawable = 2131165729;

	public static int material_ic_calendar_black_24dp = 2131165730;

	public static int material_ic_clear_black_24dp = 2131165731;

	public static int material_ic_edit_black_24dp = 2131165732;

	public static int material_ic_keyboard_arrow_left_black_24dp = 2131165733;

	public static int material_ic_keyboard_arrow_next_black_24dp = 2131165734;

	public static int material_ic_keyboard_arrow_previous_black_24dp = 2131165735;

	public static int material_ic_keyboard_arrow_right_black_24dp = 2131165736;

	public static int material_ic_menu_arrow_down_black_24dp = 2131165737;

	public static int material_ic_menu_arrow_up_black_24dp = 2131165738;

	public static int mtrl_bottomsheet_drag_handle = 2131165739;

	/**
	 * The ten mtrl_checkbox_button fields hold 2131165740 to 2131165749. A longer name that starts
	 * with a shorter one always follows it here, so the plain button field comes first.
	 */
	public static int mtrl_checkbox_button = 2131165740;

	public static int mtrl_checkbox_button_checked_unchecked = 2131165741;

	public static int mtrl_checkbox_button_icon = 2131165742;

	public static int mtrl_checkbox_button_icon_checked_indeterminate = 2131165743;

	public static int mtrl_checkbox_button_icon_checked_unchecked = 2131165744;

	public static int mtrl_checkbox_button_icon_indeterminate_checked = 2131165745;

	public static int mtrl_checkbox_button_icon_indeterminate_unchecked = 2131165746;

	public static int mtrl_checkbox_button_icon_unchecked_checked = 2131165747;

	public static int mtrl_checkbox_button_icon_unchecked_indeterminate = 2131165748;

	public static int mtrl_checkbox_button_unchecked_checked = 2131165749;

	public static int mtrl_dialog_background = 2131165750;

	public static int mtrl_dropdown_arrow = 2131165751;

	public static int mtrl_ic_arrow_drop_down = 2131165752;

	public static int mtrl_ic_arrow_drop_up = 2131165753;

	public static int mtrl_ic_cancel = 2131165754;

	public static int mtrl_ic_check_mark = 2131165755;

	public static int mtrl_ic_checkbox_checked = 2131165756;

	public static int mtrl_ic_checkbox_unchecked = 2131165757;

	public static int mtrl_ic_error = 2131165758;

	public static int mtrl_ic_indeterminate = 2131165759;

	public static int mtrl_navigation_bar_item_background = 2131165760;

	public static int mtrl_popupmenu_background = 2131165761;

	public static int mtrl_popupmenu_background_overlay = 2131165762;

	/**
	 * The ten mtrl_switch_thumb fields are consecutive, from 2131165763 to 2131165772.
	 * mtrl_switch_track follows directly at 2131165773.
	 */
	public static int mtrl_switch_thumb = 2131165763;

	public static int mtrl_switch_thumb_checked = 2131165764;

	public static int mtrl_switch_thumb_checked_pressed = 2131165765;

	public static int mtrl_switch_thumb_checked_unchecked = 2131165766;

	public static int mtrl_switch_thumb_pressed = 2131165767;

	public static int mtrl_switch_thumb_pressed_checked = 2131165768;

	public static int mtrl_switch_thumb_pressed_unchecked = 2131165769;

	public static int mtrl_switch_thumb_unchecked = 2131165770;

	public static int mtrl_switch_thumb_unchecked_checked = 2131165771;

	public static int mtrl_switch_thumb_unchecked_pressed = 2131165772;

	public static int mtrl_switch_track = 2131165773;

	public static int mtrl_switch_track_decoration = 2131165774;

	public static int mtrl_tabs_default_indicator = 2131165775;

	public static int navigation_empty_icon = 2131165776;

	public static int notification_action_background = 2131165777;

	public static int notification_bg = 2131165778;

	public static int notification_bg_low = 2131165779;

	public static int notification_bg_low_normal = 2131165780;

	public static int notification_bg_low_pressed = 2131165781;

	public static int notification_bg_normal = 2131165782;

	public static int notification_bg_normal_pressed = 2131165783;

	public static int notification_icon_background = 2131165784;

	public static int notification_oversize_large_icon_bg = 2131165785;

	public static int notification_template_icon_bg = 2131165786;

	public static int notification_template_icon_low_bg = 2131165787;

	public static int notification_tile_bg = 2131165788;

	public static int notify_panel_notification_icon_bg = 2131165789;

	/**
	 * A gap of 3 opens after 2131165789. The two player fields are adjacent, at 2131165792 and
	 * 2131165793.
	 */
	public static int player_pause = 2131165792;

	public static int player_resume = 2131165793;

	/**
	 * A gap of 24 comes before this field. push and push_share are neighbours in name order but
	 * not in value: 2131165817 and 2131165820 differ by 3.
	 */
	public static int push = 2131165817;

	public static int push_share = 2131165820;

	/**
	 * This gap is 20, since 2131165840 − 2131165820 = 20. Three contiguous fields follow, ending
	 * at shape_tag at 2131165842.
	 */
	public static int shape_notification_button_big = 2131165840;

	public static int shape_notification_button_small = 2131165841;

	public static int shape_tag = 2131165842;

	/**
	 * A gap of 16 opens after 2131165842. The three fields from here run from 2131165858 to
	 * 2131165860.
	 */
	public static int test_level_drawable = 2131165858;

	public static int tooltip_frame_dark = 2131165859;

	public static int tooltip_frame_light = 2131165860;

	/**
	 * This is the widest gap in the class at 89, since 2131165949 − 2131165860 = 89. Over the
	 * whole span from 2131165235 to 2131165950, 716 values are possible, but only 371 fields
	 * exist, so 345 values in that span match no field here.
	 */
	public static int utils_toast_bg = 2131165949;

	/**
	 * This is the highest value in the class. It lies 16317697 below Integer.MAX_VALUE,
	 * 2147483647, so small offsets added to any field here cannot overflow an int.
	 */
	public static int video_rotate_screen = 2131165950;
}
