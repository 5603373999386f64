/*
 * Provides a flat table of named int values as public static int fields, with no methods. Callers
 * read a value by naming the field, as in StringResourceIds.app_name, which yields 2131820657. The
 * JVM fills every field once, during class initialization, which runs on the first read of any of
 * them and finishes before that read returns. The values rise down the list from 2131820544 to
 * 2131821103, mostly in steps of one, with a few skipped ranges. No field is final, so code
 * anywhere can overwrite a value, and reads made after that return whatever was last stored.
 */
package app.res3;

/**
 * The class is final and its only constructor is private, so it can be neither subclassed nor
 * instantiated from outside; it is only a holder for the static fields below. Because the fields
 * are not final, they are not constant variables in the Java sense. javac does not copy their
 * values into calling classes, so each caller reads through the field at run time. None of them
 * can serve as a case label in a switch, which needs a constant expression.
 */
public final class StringResourceIds {
    /**
     * Lowest value in the table. Inside a stretch with no skipped values, the difference between
     * two fields equals how many places apart they are. Example: this field holds 2131820544, and
     * abc_toolbar_collapse_description, thirty-three places further down, holds 2131820577;
     * 2131820577 minus 2131820544 is 33. Once a skipped range lies between two fields, that sum no
     * longer matches, so adding an offset to one field's value finds another field only within
     * such a stretch.
     */
    public static int ADMIN_NEW_USER_FLASH_BONUS_TITLE = 2131820544;
    /**
     * Reassigning any of these fields is a plain, non-volatile write. The JVM's one-time class
     * initialization makes the values written here visible to every thread. A later change made on
     * one thread reaches another thread only through some other happens-before edge, such as a
     * shared lock.
     */
    public static int ADMIN_REWARD_GOLD_COINS_DETAIL_TEXT = 2131820545;
    /**
     * Holds 2131820546, while the similarly named app_resource_clear_cache holds 2131820678. Code
     * that compares or passes these ints tells the two apart by value alone, so using one name
     * where the other was meant selects a different entry even though the names look related.
     */
    public static int ADMIN_UNISTALL_RETENTION_CLEAR_CACHE = 2131820546;
    public static int ADMIN_UNISTALL_RETENTION_COINS_BALANCE = 2131820547;
    public static int ADMIN_UNISTALL_RETENTION_CONTINUE_EPISODES = 2131820548;
    public static int ADMIN_UNISTALL_RETENTION_RECOMMENDATION = 2131820549;
    /**
     * Name kept exactly as written, capitals included. Its value, 2131820550, is one above
     * ADMIN_UNISTALL_RETENTION_RECOMMENDATION. That means the seven fields with uppercase-led
     * names take 2131820544 through 2131820550 before the lowercase names begin.
     */
    public static int CronetProviderClassName = 2131820550;
    /**
     * Start of a run of abc_ fields, numbered 2131820551 through 2131820577 with no gaps,
     * twenty-seven fields in all. Check: 2131820577 minus 2131820551 is 26, one less than the
     * count, as expected when every step is one.
     */
    public static int abc_action_bar_home_description = 2131820551;
    public static int abc_action_bar_up_description = 2131820552;
    public static int abc_action_menu_overflow_description = 2131820553;
    public static int abc_action_mode_done = 2131820554;
    public static int abc_activity_chooser_view_see_all = 2131820555;
    public static int abc_activitychooserview_choose_application = 2131820556;
    public static int abc_capital_off = 2131820557;
    public static int abc_capital_on = 2131820558;
    public static int abc_menu_alt_shortcut_label = 2131820559;
    public static int abc_menu_ctrl_shortcut_label = 2131820560;
    public static int abc_menu_delete_shortcut_label = 2131820561;
    public static int abc_menu_enter_shortcut_label = 2131820562;
    public static int abc_menu_function_shortcut_label = 2131820563;
    public static int abc_menu_meta_shortcut_label = 2131820564;
    public static int abc_menu_shift_shortcut_label = 2131820565;
    public static int abc_menu_space_shortcut_label = 2131820566;
    public static int abc_menu_sym_shortcut_label = 2131820567;
    public static int abc_prepend_shortcut_label = 2131820568;
    public static int abc_search_hint = 2131820569;
    public static int abc_searchview_description_clear = 2131820570;
    public static int abc_searchview_description_query = 2131820571;
    public static int abc_searchview_description_search = 2131820572;
    public static int abc_searchview_description_submit = 2131820573;
    public static int abc_searchview_description_voice = 2131820574;
    public static int abc_shareactionprovider_share_with = 2131820575;
    public static int abc_shareactionprovider_share_with_application = 2131820576;
    public static int abc_toolbar_collapse_description = 2131820577;
    /**
     * A jump of three from the field before it. 2131820577 is followed by 2131820580, so
     * 2131820578 and 2131820579 belong to no field in this class. Walking the table by adding one
     * to a value would reach those two numbers and find no name for either.
     */
    public static int androidx_startup = 2131820580;
    /**
     * Run of app_ fields rising by one from 2131820581 up to the skip just before
     * app_ko_consent_accept_all_info. A new field given a value already used here would leave two
     * names sharing one number, and nothing in this class detects that.
     */
    public static int app_adult_certification_button_cancel = 2131820581;
    public static int app_adult_certification_button_confirm = 2131820582;
    public static int app_adult_certification_detail = 2131820583;
    public static int app_adult_certification_title = 2131820584;
    public static int app_cancel = 2131820585;
    public static int app_checked_in_for_days_detail = 2131820586;
    public static int app_checkin_7days_get_coins_title = 2131820587;
    public static int app_checkin_complete_view_rewards_button = 2131820588;
    public static int app_checkin_now_reward_button = 2131820589;
    public static int app_circle_get_gold = 2131820590;
    public static int app_content_compliance_level_ko = 2131820591;
    public static int app_content_compliance_synopsis_ko = 2131820592;
    public static int app_cover_complete = 2131820593;
    public static int app_cover_dubbed = 2131820594;
    public static int app_cover_exclusive = 2131820595;
    public static int app_cover_hot = 2131820596;
    public static int app_cover_new = 2131820597;
    public static int app_cur_end_ep = 2131820598;
    public static int app_daily_checkin_reward_preview = 2131820599;
    public static int app_daily_today_checkin_reward_preview = 2131820600;
    public static int app_detail_buy_ticket = 2131820601;
    public static int app_detail_chapter_dialog_error = 2131820602;
    public static int app_detail_coin_to_ticket = 2131820603;
    public static int app_detail_confirm_leave = 2131820604;
    public static int app_detail_episode = 2131820605;
    public static int app_detail_exchange_tickets = 2131820606;
    public static int app_detail_later = 2131820607;
    public static int app_detail_minus_coins = 2131820608;
    public static int app_detail_minus_ticket = 2131820609;
    public static int app_detail_network_error = 2131820610;
    public static int app_detail_play_episode_button = 2131820611;
    public static int app_detail_plus_ticket = 2131820612;
    public static int app_detail_purchase = 2131820613;
    public static int app_detail_redeem = 2131820614;
    public static int app_detail_swip_skip_ad = 2131820615;
    public static int app_detail_swip_skip_ad_time = 2131820616;
    public static int app_detail_ticket_balance = 2131820617;
    public static int app_detail_ticket_exchange_failed = 2131820618;
    public static int app_detail_ticket_exchanged = 2131820619;
    public static int app_detail_use_ticket = 2131820620;
    public static int app_detail_use_tickets_to_unlock_episodes = 2131820621;
    public static int app_detail_video_watching_rewards = 2131820622;
    public static int app_detail_watch = 2131820623;
    public static int app_detail_watch_ads_unlock_episode = 2131820624;
    public static int app_detail_watch_ads_unlock_episodes = 2131820625;
    public static int app_detail_watch_video_free_ticket = 2131820626;
    public static int app_detail_watch_videos_skip_ad_time = 2131820627;
    public static int app_dzui_completed = 2131820628;
    public static int app_dzui_listview_header_hint_normal = 2131820629;
    public static int app_dzui_listview_header_last_time = 2131820630;
    public static int app_dzui_refreshed = 2131820631;
    public static int app_dzui_refreshing = 2131820632;
    public static int app_dzui_release_to_refresh = 2131820633;
    public static int app_expand = 2131820634;
    public static int app_foryou_page_watch_all_episodes = 2131820635;
    public static int app_go_home = 2131820636;
    public static int app_icon_pop_keya = 2131820637;
    public static int app_icon_pop_keyb = 2131820638;
    public static int app_icon_pop_keyc = 2131820639;
    public static int app_icon_pop_keyd = 2131820640;
    /**
     * Skip of a single value. app_icon_pop_keyd holds 2131820640 and this field holds 2131820642,
     * leaving 2131820641 unnamed. Here the place count and the value difference part by one: this
     * field sits one place below app_icon_pop_keyd but two values above it.
     */
    public static int app_ko_consent_accept_all_info = 2131820642;
    public static int app_ko_consent_accept_all_option = 2131820643;
    public static int app_ko_consent_confirm_button = 2131820644;
    public static int app_ko_consent_info_one = 2131820645;
    public static int app_ko_consent_info_three = 2131820646;
    public static int app_ko_consent_info_two = 2131820647;
    public static int app_ko_consent_marketing_information_title = 2131820648;
    public static int app_ko_consent_optional_option = 2131820649;
    public static int app_ko_consent_related_terms = 2131820650;
    public static int app_ko_consent_required_option = 2131820651;
    public static int app_ko_consent_tip = 2131820652;
    public static int app_ko_consent_title = 2131820653;
    public static int app_ko_consent_toast_accept_all = 2131820654;
    public static int app_loading = 2131820655;
    public static int app_more = 2131820656;
    /**
     * Holds 2131820657. Nothing in this class links the number to any text or other content; the
     * class supplies only the number.
     */
    public static int app_name = 2131820657;
    public static int app_net_error = 2131820658;
    public static int app_new_user_benefits = 2131820659;
    public static int app_no_ads_timer_info = 2131820660;
    public static int app_no_ads_watch_video_confirm_popup_button = 2131820661;
    public static int app_no_ads_watch_video_confirm_popup_title = 2131820662;
    public static int app_no_browsing_history_yet = 2131820663;
    public static int app_no_data_available = 2131820664;
    public static int app_noting_more = 2131820665;
    public static int app_payout_methods = 2131820666;
    public static int app_press_again_to_exit = 2131820667;
    public static int app_profile_remove_selected = 2131820668;
    public static int app_pullbook_popup_title = 2131820669;
    public static int app_query_failed = 2131820670;
    public static int app_reserve_channel = 2131820671;
    /**
     * Start of the app_resource_ run, 2131820672 through 2131820756 with no gaps, eighty-five
     * fields. Check: 2131820756 minus 2131820672 is 84, one less than the count.
     */
    public static int app_resource_about = 2131820672;
    public static int app_resource_account_deleted = 2131820673;
    public static int app_resource_account_deleted_tips = 2131820674;
    public static int app_resource_ads_coming_up_text = 2131820675;
    public static int app_resource_chapter_failed = 2131820676;
    public static int app_resource_claim_button = 2131820677;
    /**
     * Holds 2131820678, a different number from ADMIN_UNISTALL_RETENTION_CLEAR_CACHE (2131820546)
     * even though both names end in clear_cache. The two are separate entries, and a caller gets
     * whichever one it names.
     */
    public static int app_resource_clear_cache = 2131820678;
    public static int app_resource_collect = 2131820679;
    public static int app_resource_collect_cancel = 2131820680;
    public static int app_resource_collect_profile = 2131820681;
    public static int app_resource_collect_success = 2131820682;
    public static int app_resource_dmca = 2131820683;
    public static int app_resource_earn_more_coins_button = 2131820684;
    public static int app_resource_edit_delete = 2131820685;
    public static int app_resource_end_continue = 2131820686;
    public static int app_resource_floating_notif_request_desc = 2131820687;
    public static int app_resource_floating_notif_request_open = 2131820688;
    public static int app_resource_floating_notif_request_title = 2131820689;
    public static int app_resource_get_it = 2131820690;
    public static int app_resource_help_feedback = 2131820691;
    public static int app_resource_history = 2131820692;
    public static int app_resource_language = 2131820693;
    public static int app_resource_language_double_speeding = 2131820694;
    public static int app_resource_language_error = 2131820695;
    public static int app_resource_language_name = 2131820696;
    public static int app_resource_language_no_data = 2131820697;
    public static int app_resource_like = 2131820698;
    public static int app_resource_like_profile = 2131820699;
    public static int app_resource_liked_cancel = 2131820700;
    public static int app_resource_liked_success = 2131820701;
    public static int app_resource_local_push_continue = 2131820702;
    public static int app_resource_local_push_index_name = 2131820703;
    public static int app_resource_log_out = 2131820704;
    public static int app_resource_log_out_check = 2131820705;
    public static int app_resource_log_out_confirm = 2131820706;
    public static int app_resource_login_apple = 2131820707;
    public static int app_resource_login_facebook = 2131820708;
    public static int app_resource_login_fail = 2131820709;
    public static int app_resource_login_failretry = 2131820710;
    public static int app_resource_login_google = 2131820711;
    public static int app_resource_login_in = 2131820712;
    public static int app_resource_login_out_success = 2131820713;
    public static int app_resource_login_rewards = 2131820714;
    public static int app_resource_login_tip = 2131820715;
    public static int app_resource_loginin_success = 2131820716;
    public static int app_resource_name = 2131820717;
    public static int app_resource_new = 2131820718;
    public static int app_resource_new_user_free_coins = 2131820719;
    public static int app_resource_no_liked_yet = 2131820720;
    public static int app_resource_no_log_in_toast = 2131820721;
    public static int app_resource_not_network = 2131820722;
    public static int app_resource_privacy_policy = 2131820723;
    public static int app_resource_ranking = 2131820724;
    public static int app_resource_redeem_no_ads_button = 2131820725;
    public static int app_resource_remaining = 2131820726;
    public static int app_resource_retract = 2131820727;
    public static int app_resource_retry = 2131820728;
    public static int app_resource_search_refresh = 2131820729;
    public static int app_resource_search_result_most_trending = 2131820730;
    public static int app_resource_search_result_refresh = 2131820731;
    public static int app_resource_search_see_more = 2131820732;
    public static int app_resource_search_trending_searches = 2131820733;
    public static int app_resource_setting = 2131820734;
    public static int app_resource_speed_has_been_turned_on = 2131820735;
    public static int app_resource_str_ignore = 2131820736;
    public static int app_resource_str_ssl_tips = 2131820737;
    public static int app_resource_str_warm_tips = 2131820738;
    public static int app_resource_tab_for_you = 2131820739;
    public static int app_resource_tab_home = 2131820740;
    public static int app_resource_tab_profile = 2131820741;
    public static int app_resource_tab_rewards = 2131820742;
    public static int app_resource_tab_search = 2131820743;
    /**
     * Holds 2131820744, a different number from app_cover_hot (2131820596), although both names
     * end in hot. Java resolves a field by its full name, so two distinct names never stand for
     * the same field.
     */
    public static int app_resource_tag_hot = 2131820744;
    public static int app_resource_tag_new = 2131820745;
    public static int app_resource_terms_of_use = 2131820746;
    public static int app_resource_total_episode = 2131820747;
    public static int app_resource_video_info_error = 2131820748;
    public static int app_resource_watch_history = 2131820749;
    public static int app_resource_watch_now = 2131820750;
    public static int app_resource_withdraw_amount = 2131820751;
    public static int app_resource_withdraw_button = 2131820752;
    public static int app_resource_withdraw_coin_text = 2131820753;
    public static int app_resource_withdraw_now_button = 2131820754;
    public static int app_resource_withdraw_success_detail = 2131820755;
    public static int app_resource_withdraw_success_title = 2131820756;
    /**
     * Continues directly from app_resource_withdraw_success_title. 2131820756 is followed by
     * 2131820757 here, with no gap between the two prefixes.
     */
    public static int app_reward_coin_popup_toast = 2131820757;
    public static int app_secondplayer_pop_continue = 2131820758;
    public static int app_secondplayer_pop_more = 2131820759;
    public static int app_secondplayer_pop_title = 2131820760;
    public static int app_select_quality = 2131820761;
    public static int app_select_quality_auto = 2131820762;
    public static int app_select_quality_finish = 2131820763;
    public static int app_select_quality_switch = 2131820764;
    public static int app_select_quality_switchauto = 2131820765;
    public static int app_theater_recommendpop_button = 2131820766;
    public static int app_video_play = 2131820767;
    public static int app_view_details = 2131820768;
    public static int app_withdrawal = 2131820769;
    public static int app_withdrawal_button = 2131820770;
    public static int app_you_haven_followed_any_series_yet = 2131820771;
    public static int appbar_scrolling_view_behavior = 2131820772;
    /**
     * Jump of twelve, from appbar_scrolling_view_behavior (2131820772) to this field (2131820784).
     * The eleven values 2131820773 through 2131820783 have no field.
     */
    public static int bottom_sheet_behavior = 2131820784;
    public static int bottomsheet_action_collapse = 2131820785;
    public static int bottomsheet_action_expand = 2131820786;
    public static int bottomsheet_action_expand_halfway = 2131820787;
    public static int bottomsheet_drag_handle_clicked = 2131820788;
    public static int bottomsheet_drag_handle_content_description = 2131820789;
    public static int call_notification_answer_action = 2131820790;
    public static int call_notification_answer_video_action = 2131820791;
    public static int call_notification_decline_action = 2131820792;
    public static int call_notification_hang_up_action = 2131820793;
    public static int call_notification_incoming_text = 2131820794;
    public static int call_notification_ongoing_text = 2131820795;
    public static int call_notification_screening_text = 2131820796;
    public static int character_counter_content_description = 2131820797;
    public static int character_counter_overflowed_content_description = 2131820798;
    public static int character_counter_pattern = 2131820799;
    public static int clear_text_end_icon_content_description = 2131820800;
    /**
     * Largest skip in the table. clear_text_end_icon_content_description holds 2131820800 and this
     * field holds 2131820826, so the twenty-five values 2131820801 through 2131820825 are unnamed.
     * The nine skips down the table add up to 81 unused values, which is why 479 fields span 560
     * numbers: 2131821103 minus 2131820544, plus one.
     */
    public static int common_google_play_services_enable_button = 2131820826;
    public static int common_google_play_services_enable_text = 2131820827;
    public static int common_google_play_services_enable_title = 2131820828;
    public static int common_google_play_services_install_button = 2131820829;
    public static int common_google_play_services_install_text = 2131820830;
    public static int common_google_play_services_install_title = 2131820831;
    public static int common_google_play_services_notification_channel_name = 2131820832;
    public static int common_google_play_services_notification_ticker = 2131820833;
    public static int common_google_play_services_unknown_issue = 2131820834;
    public static int common_google_play_services_unsupported_text = 2131820835;
    public static int common_google_play_services_update_button = 2131820836;
    public static int common_google_play_services_update_text = 2131820837;
    public static int common_google_play_services_update_title = 2131820838;
    public static int common_google_play_services_updating_text = 2131820839;
    public static int common_google_play_services_wear_update_text = 2131820840;
    public static int common_open_on_phone = 2131820841;
    public static int common_signin_button_text = 2131820842;
    public static int common_signin_button_text_long = 2131820843;
    /**
     * Sits between two skips. 2131820844 is unused just above it, and just below it the seven
     * values 2131820846 through 2131820852 are unused, before error_a11y_label at 2131820853.
     */
    public static int deeplink_scheme = 2131820845;
    public static int error_a11y_label = 2131820853;
    public static int error_icon_content_description = 2131820854;
    public static int exposed_dropdown_menu_content_description = 2131820855;
    public static int fab_transformation_scrim_behavior = 2131820856;
    public static int fab_transformation_sheet_behavior = 2131820857;
    /**
     * Skip of twelve values, 2131820858 through 2131820869, between
     * fab_transformation_sheet_behavior (2131820857) and this field (2131820870). From here down
     * to mtrl_timepicker_confirm the values run without a break: 103 fields over 2131820870 to
     * 2131820972.
     */
    public static int hide_bottom_view_on_scroll_behavior = 2131820870;
    public static int icon_content_description = 2131820871;
    public static int item_view_role_description = 2131820872;
    /**
     * Start of the m3_ run, 2131820873 through 2131820888. It follows item_view_role_description
     * (2131820872) directly, with no gap between the prefixes.
     */
    public static int m3_exceed_max_badge_text_suffix = 2131820873;
    public static int m3_ref_typeface_brand_medium = 2131820874;
    public static int m3_ref_typeface_brand_regular = 2131820875;
    public static int m3_ref_typeface_plain_medium = 2131820876;
    public static int m3_ref_typeface_plain_regular = 2131820877;
    public static int m3_sys_motion_easing_emphasized = 2131820878;
    public static int m3_sys_motion_easing_emphasized_accelerate = 2131820879;
    public static int m3_sys_motion_easing_emphasized_decelerate = 2131820880;
    public static int m3_sys_motion_easing_emphasized_path_data = 2131820881;
    public static int m3_sys_motion_easing_legacy = 2131820882;
    public static int m3_sys_motion_easing_legacy_accelerate = 2131820883;
    public static int m3_sys_motion_easing_legacy_decelerate = 2131820884;
    public static int m3_sys_motion_easing_linear = 2131820885;
    public static int m3_sys_motion_easing_standard = 2131820886;
    public static int m3_sys_motion_easing_standard_accelerate = 2131820887;
    public static int m3_sys_motion_easing_standard_decelerate = 2131820888;
    /**
     * Removing or renaming any field breaks compilation of every class that names it, since
     * references are resolved by name. Changing only a value does not. Because the field is not
     * final, the new value is read at run time without recompiling callers.
     */
    public static int material_clock_display_divider = 2131820889;
    public static int material_clock_toggle_content_description = 2131820890;
    public static int material_hour_24h_suffix = 2131820891;
    public static int material_hour_selection = 2131820892;
    public static int material_hour_suffix = 2131820893;
    public static int material_minute_selection = 2131820894;
    public static int material_minute_suffix = 2131820895;
    public static int material_motion_easing_accelerated = 2131820896;
    public static int material_motion_easing_decelerated = 2131820897;
    public static int material_motion_easing_emphasized = 2131820898;
    public static int material_motion_easing_linear = 2131820899;
    public static int material_motion_easing_standard = 2131820900;
    public static int material_slider_range_end = 2131820901;
    public static int material_slider_range_start = 2131820902;
    public static int material_slider_value = 2131820903;
    public static int material_timepicker_am = 2131820904;
    public static int material_timepicker_clock_mode_description = 2131820905;
    public static int material_timepicker_hour = 2131820906;
    public static int material_timepicker_minute = 2131820907;
    public static int material_timepicker_pm = 2131820908;
    public static int material_timepicker_select_time = 2131820909;
    public static int material_timepicker_text_input_mode_description = 2131820910;
    /**
     * Start of the mtrl_ run, which continues the unbroken numbering from
     * material_timepicker_text_input_mode_description (2131820910) with 2131820911 here.
     */
    public static int mtrl_badge_numberless_content_description = 2131820911;
    public static int mtrl_checkbox_button_icon_path_checked = 2131820912;
    public static int mtrl_checkbox_button_icon_path_group_name = 2131820913;
    public static int mtrl_checkbox_button_icon_path_indeterminate = 2131820914;
    public static int mtrl_checkbox_button_icon_path_name = 2131820915;
    public static int mtrl_checkbox_button_path_checked = 2131820916;
    public static int mtrl_checkbox_button_path_group_name = 2131820917;
    public static int mtrl_checkbox_button_path_name = 2131820918;
    public static int mtrl_checkbox_button_path_unchecked = 2131820919;
    public static int mtrl_checkbox_state_description_checked = 2131820920;
    public static int mtrl_checkbox_state_description_indeterminate = 2131820921;
    public static int mtrl_checkbox_state_description_unchecked = 2131820922;
    public static int mtrl_chip_close_icon_content_description = 2131820923;
    public static int mtrl_exceed_max_badge_number_content_description = 2131820924;
    public static int mtrl_exceed_max_badge_number_suffix = 2131820925;
    public static int mtrl_picker_a11y_next_month = 2131820926;
    public static int mtrl_picker_a11y_prev_month = 2131820927;
    public static int mtrl_picker_announce_current_range_selection = 2131820928;
    public static int mtrl_picker_announce_current_selection = 2131820929;
    public static int mtrl_picker_announce_current_selection_none = 2131820930;
    public static int mtrl_picker_cancel = 2131820931;
    public static int mtrl_picker_confirm = 2131820932;
    public static int mtrl_picker_date_header_selected = 2131820933;
    public static int mtrl_picker_date_header_title = 2131820934;
    public static int mtrl_picker_date_header_unselected = 2131820935;
    public static int mtrl_picker_day_of_week_column_header = 2131820936;
    public static int mtrl_picker_end_date_description = 2131820937;
    public static int mtrl_picker_invalid_format = 2131820938;
    public static int mtrl_picker_invalid_format_example = 2131820939;
    public static int mtrl_picker_invalid_format_use = 2131820940;
    public static int mtrl_picker_invalid_range = 2131820941;
    public static int mtrl_picker_navigate_to_current_year_description = 2131820942;
    public static int mtrl_picker_navigate_to_year_description = 2131820943;
    public static int mtrl_picker_out_of_range = 2131820944;
    public static int mtrl_picker_range_header_only_end_selected = 2131820945;
    public static int mtrl_picker_range_header_only_start_selected = 2131820946;
    public static int mtrl_picker_range_header_selected = 2131820947;
    public static int mtrl_picker_range_header_title = 2131820948;
    public static int mtrl_picker_range_header_unselected = 2131820949;
    public static int mtrl_picker_save = 2131820950;
    public static int mtrl_picker_start_date_description = 2131820951;
    public static int mtrl_picker_text_input_date_hint = 2131820952;
    public static int mtrl_picker_text_input_date_range_end_hint = 2131820953;
    public static int mtrl_picker_text_input_date_range_start_hint = 2131820954;
    public static int mtrl_picker_text_input_day_abbr = 2131820955;
    public static int mtrl_picker_text_input_month_abbr = 2131820956;
    public static int mtrl_picker_text_input_year_abbr = 2131820957;
    public static int mtrl_picker_today_description = 2131820958;
    public static int mtrl_picker_toggle_to_calendar_input_mode = 2131820959;
    public static int mtrl_picker_toggle_to_day_selection = 2131820960;
    public static int mtrl_picker_toggle_to_text_input_mode = 2131820961;
    public static int mtrl_picker_toggle_to_year_selection = 2131820962;
    public static int mtrl_switch_thumb_group_name = 2131820963;
    public static int mtrl_switch_thumb_path_checked = 2131820964;
    public static int mtrl_switch_thumb_path_morphing = 2131820965;
    public static int mtrl_switch_thumb_path_name = 2131820966;
    public static int mtrl_switch_thumb_path_pressed = 2131820967;
    public static int mtrl_switch_thumb_path_unchecked = 2131820968;
    public static int mtrl_switch_track_decoration_path = 2131820969;
    public static int mtrl_switch_track_path = 2131820970;
    public static int mtrl_timepicker_cancel = 2131820971;
    public static int mtrl_timepicker_confirm = 2131820972;
    /**
     * Skip of fourteen values, 2131820973 through 2131820986, between mtrl_timepicker_confirm
     * (2131820972) and this field (2131820987).
     */
    public static int password_toggle_content_description = 2131820987;
    public static int path_password_eye = 2131820988;
    public static int path_password_eye_mask_strike_through = 2131820989;
    public static int path_password_eye_mask_visible = 2131820990;
    public static int path_password_strike_through = 2131820991;
    /**
     * Last skip in the table: eight values, 2131820992 through 2131820999, lie between
     * path_password_strike_through and this field. From here to the end, each field is exactly one
     * above the field before it: 104 fields over 2131821000 to 2131821103.
     */
    public static int search_menu_title = 2131821000;
    public static int searchbar_scrolling_view_behavior = 2131821001;
    public static int searchview_clear_text_content_description = 2131821002;
    public static int searchview_navigation_content_description = 2131821003;
    /**
     * Start of the longest run of fields sharing one prefix: ninety-five fields, 2131821004 up to
     * 2131821098. Check: 2131821098 minus 2131821004 is 94, one less than the count.
     */
    public static int sensors_analytics_ad_channel = 2131821004;
    public static int sensors_analytics_ad_create_link_callback_missing = 2131821005;
    public static int sensors_analytics_ad_create_link_channel_name_missing = 2131821006;
    public static int sensors_analytics_ad_create_link_common_redirect_url_missing = 2131821007;
    public static int sensors_analytics_ad_create_link_custom_url_error = 2131821008;
    public static int sensors_analytics_ad_create_link_no_network = 2131821009;
    public static int sensors_analytics_ad_create_link_response_data_error = 2131821010;
    public static int sensors_analytics_ad_create_link_success = 2131821011;
    public static int sensors_analytics_ad_create_link_template_id_missing = 2131821012;
    public static int sensors_analytics_ad_create_link_token_missing = 2131821013;
    public static int sensors_analytics_ad_dialog_activate = 2131821014;
    public static int sensors_analytics_ad_dialog_cancel = 2131821015;
    public static int sensors_analytics_ad_dialog_content = 2131821016;
    public static int sensors_analytics_ad_dialog_ok = 2131821017;
    public static int sensors_analytics_ad_dialog_starting = 2131821018;
    public static int sensors_analytics_ad_dialog_title = 2131821019;
    public static int sensors_analytics_ad_error_debug_fail_content = 2131821020;
    public static int sensors_analytics_ad_error_debug_fail_title = 2131821021;
    public static int sensors_analytics_ad_error_network = 2131821022;
    public static int sensors_analytics_ad_error_project = 2131821023;
    public static int sensors_analytics_ad_error_request = 2131821024;
    public static int sensors_analytics_ad_error_retry = 2131821025;
    public static int sensors_analytics_ad_error_url = 2131821026;
    public static int sensors_analytics_ad_error_whitelist = 2131821027;
    public static int sensors_analytics_ad_listener = 2131821028;
    public static int sensors_analytics_ad_whitelist_platform_error = 2131821029;
    public static int sensors_analytics_ad_whitelist_project_error = 2131821030;
    public static int sensors_analytics_ad_whitelist_request_falied = 2131821031;
    public static int sensors_analytics_ad_whitelist_request_success = 2131821032;
    public static int sensors_analytics_common_cancel = 2131821033;
    public static int sensors_analytics_common_continue = 2131821034;
    public static int sensors_analytics_common_no = 2131821035;
    public static int sensors_analytics_common_ok = 2131821036;
    public static int sensors_analytics_common_title = 2131821037;
    public static int sensors_analytics_debug_and_track = 2131821038;
    public static int sensors_analytics_debug_name_default = 2131821039;
    public static int sensors_analytics_debug_name_only = 2131821040;
    public static int sensors_analytics_debug_name_track = 2131821041;
    public static int sensors_analytics_debug_only = 2131821042;
    public static int sensors_analytics_debug_tip_off = 2131821043;
    public static int sensors_analytics_debug_tip_only = 2131821044;
    public static int sensors_analytics_debug_tip_track = 2131821045;
    public static int sensors_analytics_debug_view_title = 2131821046;
    public static int sensors_analytics_encrypt_disable = 2131821047;
    public static int sensors_analytics_encrypt_fail = 2131821048;
    public static int sensors_analytics_encrypt_key_null = 2131821049;
    public static int sensors_analytics_encrypt_pass = 2131821050;
    public static int sensors_analytics_encrypt_sdk_fail = 2131821051;
    public static int sensors_analytics_encrypt_verify_fail_type = 2131821052;
    public static int sensors_analytics_encrypt_verify_fail_version = 2131821053;
    public static int sensors_analytics_heatmap = 2131821054;
    public static int sensors_analytics_heatmap_dialog_error = 2131821055;
    public static int sensors_analytics_heatmap_mobile_name = 2131821056;
    public static int sensors_analytics_heatmap_network_fail = 2131821057;
    public static int sensors_analytics_heatmap_sdk_fail = 2131821058;
    public static int sensors_analytics_heatmap_wifi_name = 2131821059;
    public static int sensors_analytics_popwindow_fail = 2131821060;
    public static int sensors_analytics_remote_config = 2131821061;
    public static int sensors_analytics_remote_fail = 2131821062;
    public static int sensors_analytics_remote_other_error = 2131821063;
    public static int sensors_analytics_remote_succeed = 2131821064;
    public static int sensors_analytics_remote_tip_error_appid = 2131821065;
    public static int sensors_analytics_remote_tip_error_disable_network = 2131821066;
    public static int sensors_analytics_remote_tip_error_disable_remote = 2131821067;
    public static int sensors_analytics_remote_tip_error_network = 2131821068;
    public static int sensors_analytics_remote_tip_error_os = 2131821069;
    public static int sensors_analytics_remote_tip_error_project = 2131821070;
    public static int sensors_analytics_remote_tip_error_qrcode = 2131821071;
    public static int sensors_analytics_remote_version_error = 2131821072;
    public static int sensors_analytics_remote_version_tip = 2131821073;
    public static int sensors_analytics_visual = 2131821074;
    public static int sensors_analytics_visual_appid_error = 2131821075;
    public static int sensors_analytics_visual_cache_error = 2131821076;
    public static int sensors_analytics_visual_cache_no_property_error = 2131821077;
    public static int sensors_analytics_visual_code_loading = 2131821078;
    public static int sensors_analytics_visual_code_title = 2131821079;
    public static int sensors_analytics_visual_config_error = 2131821080;
    public static int sensors_analytics_visual_dialog_error = 2131821081;
    public static int sensors_analytics_visual_event_error = 2131821082;
    /**
     * Name keeps its inner capital P as written. Java names are case-sensitive, so a reference
     * spelt with a lowercase p would name no field and would not compile.
     */
    public static int sensors_analytics_visual_getProperty_error = 2131821083;
    public static int sensors_analytics_visual_heatmap_sdk_fail = 2131821084;
    public static int sensors_analytics_visual_mobile_name = 2131821085;
    public static int sensors_analytics_visual_network_fail = 2131821086;
    public static int sensors_analytics_visual_other_error = 2131821087;
    public static int sensors_analytics_visual_parseProperty_error = 2131821088;
    public static int sensors_analytics_visual_property_error = 2131821089;
    public static int sensors_analytics_visual_property_switch_error = 2131821090;
    public static int sensors_analytics_visual_regex_error = 2131821091;
    public static int sensors_analytics_visual_sa_flutter_error = 2131821092;
    public static int sensors_analytics_visual_sa_h5 = 2131821093;
    public static int sensors_analytics_visual_sa_h5_error = 2131821094;
    public static int sensors_analytics_visual_sa_h5_error_link = 2131821095;
    public static int sensors_analytics_visual_sdk_fail = 2131821096;
    public static int sensors_analytics_visual_switch_error = 2131821097;
    public static int sensors_analytics_visual_wifi_name = 2131821098;
    /**
     * Follows the long prefixed run directly: 2131821098 on sensors_analytics_visual_wifi_name,
     * then 2131821099 here.
     */
    public static int side_sheet_accessibility_pane_title = 2131821099;
    public static int side_sheet_behavior = 2131821100;
    public static int srl_component_falsify = 2131821101;
    public static int srl_content_empty = 2131821102;
    /**
     * Highest value in the table, 2131821103. An int tops out at 2147483647, so adding more than
     * 15662544 to this value in int arithmetic wraps around to a negative number. Code that
     * derives new values by offsetting from these fields has that much headroom.
     */
    public static int status_bar_notification_info_overflow = 2131821103;

    /**
     * Declaring this private constructor stops Java from generating a public no-argument one.
     * Nothing in this class calls it, so no instance is created here.
     */
    private StringResourceIds() {
    }
}
