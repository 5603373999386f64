/*
 * Gives the rest of the program one class through which to name drawable resources, each public
 * static int copying its id from the R.drawable entry with the same identifier. The class has no
 * methods and no instance state; every use is a static field read such as
 * DrawableResources.bbase_ic_back. All fields are assigned by the class's static initialization,
 * in declaration order, the first time any one of them is touched, and nothing in the class
 * changes them afterwards. Entries are kept in alphabetical order of name.
 */
package com.dz.business.base;

import androidx.annotation.DrawableRes;

public final class DrawableResources {

	/**
	 * The private constructor means no code outside the class can create an instance, which would
	 * hold nothing anyway. Because the class is also final, no subclass can be declared to get
	 * round this.
	 */
	private DrawableResources() {}

	@DrawableRes
	public static int abc_ab_share_pack_mtrl_alpha = R.drawable.abc_ab_share_pack_mtrl_alpha;

	/**
	 * The field is not final, so its value is not a compile-time constant: callers read it when
	 * their code runs instead of having R's number copied into their own bytecode, and it cannot
	 * appear as a case label in a switch, so choosing between these ids needs if/else comparisons.
	 */
	@DrawableRes
	public static int abc_action_bar_item_background_material = R.drawable.abc_action_bar_item_background_material;

	/**
	 * Being public and non-final, the field can be given a new int by any code, and every reader
	 * after that gets the new value; the class has nothing that restores the R value. Values set
	 * during class initialization are seen by all threads, but later assignments carry no such
	 * guarantee.
	 */
	@DrawableRes
	public static int abc_btn_borderless_material = R.drawable.abc_btn_borderless_material;

	/**
	 * R is used without an import, so it resolves to R in com.dz.business.base; the line compiles
	 * only while that class declares a drawable of exactly this name. Removing or renaming the
	 * drawable resource breaks compilation here until this field is renamed or removed to match.
	 */
	@DrawableRes
	public static int abc_btn_check_material = R.drawable.abc_btn_check_material;

	/**
	 * The number held is whatever the resource build assigned, and Android does not keep resource
	 * ids stable from one build to the next. An id saved to storage and read back after an app
	 * update may name a different drawable or none, so persist the entry name rather than the int.
	 */
	@DrawableRes
	public static int abc_btn_check_material_anim = R.drawable.abc_btn_check_material_anim;

	/**
	 * Fields whose names end in digits, such as the _000 and _015 pair, are independent entries.
	 * The class offers no array or formula to step from one to the next, and resource ids need not
	 * be consecutive, so code wanting a sequence must list each field it uses.
	 */
	@DrawableRes
	public static int abc_btn_check_to_on_mtrl_000 = R.drawable.abc_btn_check_to_on_mtrl_000;

	@DrawableRes
	public static int abc_btn_check_to_on_mtrl_015 = R.drawable.abc_btn_check_to_on_mtrl_015;

	/**
	 * Holding an id loads nothing. The drawable is created only when a caller passes the value to
	 * something like ImageView.setImageResource or ContextCompat.getDrawable with a Context, and
	 * it is then resolved against that Context's configuration and theme at that moment.
	 */
	@DrawableRes
	public static int abc_btn_colored_material = R.drawable.abc_btn_colored_material;

	@DrawableRes
	public static int abc_btn_default_mtrl_shape = R.drawable.abc_btn_default_mtrl_shape;

	/**
	 * Each distinct R.drawable name receives its own id within the package, so two fields here
	 * compare equal with == only when set from the same R entry. An int comparison is therefore
	 * enough to tell which of these drawables a caller stored earlier.
	 */
	@DrawableRes
	public static int abc_btn_radio_material = R.drawable.abc_btn_radio_material;

	@DrawableRes
	public static int abc_btn_radio_material_anim = R.drawable.abc_btn_radio_material_anim;

	@DrawableRes
	public static int abc_btn_radio_to_on_mtrl_000 = R.drawable.abc_btn_radio_to_on_mtrl_000;

	@DrawableRes
	public static int abc_btn_radio_to_on_mtrl_015 = R.drawable.abc_btn_radio_to_on_mtrl_015;

	@DrawableRes
	public static int abc_btn_switch_to_on_mtrl_00001 = R.drawable.abc_btn_switch_to_on_mtrl_00001;

	@DrawableRes
	public static int abc_btn_switch_to_on_mtrl_00012 = R.drawable.abc_btn_switch_to_on_mtrl_00012;

	@DrawableRes
	public static int abc_cab_background_internal_bg = R.drawable.abc_cab_background_internal_bg;

	@DrawableRes
	public static int abc_cab_background_top_material = R.drawable.abc_cab_background_top_material;

	@DrawableRes
	public static int abc_cab_background_top_mtrl_alpha = R.drawable.abc_cab_background_top_mtrl_alpha;

	@DrawableRes
	public static int abc_control_background_material = R.drawable.abc_control_background_material;

	/**
	 * Static fields are initialized in the order written. Every initializer here reads only R, so
	 * their order among themselves has no effect; but a new field placed here that copied
	 * DrawableResources.abc_list_divider_material, declared further down, would read that field's
	 * default 0, because its own initializer has not run yet.
	 */
	@DrawableRes
	public static int abc_dialog_material_background = R.drawable.abc_dialog_material_background;

	@DrawableRes
	public static int abc_edit_text_material = R.drawable.abc_edit_text_material;

	@DrawableRes
	public static int abc_ic_ab_back_material = R.drawable.abc_ic_ab_back_material;

	@DrawableRes
	public static int abc_ic_arrow_drop_right_black_24dp = R.drawable.abc_ic_arrow_drop_right_black_24dp;

	@DrawableRes
	public static int abc_ic_clear_material = R.drawable.abc_ic_clear_material;

	@DrawableRes
	public static int abc_ic_commit_search_api_mtrl_alpha = R.drawable.abc_ic_commit_search_api_mtrl_alpha;

	@DrawableRes
	public static int abc_ic_go_search_api_material = R.drawable.abc_ic_go_search_api_material;

	@DrawableRes
	public static int abc_ic_menu_copy_mtrl_am_alpha = R.drawable.abc_ic_menu_copy_mtrl_am_alpha;

	@DrawableRes
	public static int abc_ic_menu_cut_mtrl_alpha = R.drawable.abc_ic_menu_cut_mtrl_alpha;

	@DrawableRes
	public static int abc_ic_menu_overflow_material = R.drawable.abc_ic_menu_overflow_material;

	@DrawableRes
	public static int abc_ic_menu_paste_mtrl_am_alpha = R.drawable.abc_ic_menu_paste_mtrl_am_alpha;

	@DrawableRes
	public static int abc_ic_menu_selectall_mtrl_alpha = R.drawable.abc_ic_menu_selectall_mtrl_alpha;

	@DrawableRes
	public static int abc_ic_menu_share_mtrl_alpha = R.drawable.abc_ic_menu_share_mtrl_alpha;

	@DrawableRes
	public static int abc_ic_search_api_material = R.drawable.abc_ic_search_api_material;

	@DrawableRes
	public static int abc_ic_voice_search_api_material = R.drawable.abc_ic_voice_search_api_material;

	@DrawableRes
	public static int abc_item_background_holo_dark = R.drawable.abc_item_background_holo_dark;

	@DrawableRes
	public static int abc_item_background_holo_light = R.drawable.abc_item_background_holo_light;

	/**
	 * An id does not fix which file loads. If the resource has alternates under configuration
	 * qualifiers, the platform picks one at load time, so the same field can produce different
	 * images on different devices or configurations while the int stays the same.
	 */
	@DrawableRes
	public static int abc_list_divider_material = R.drawable.abc_list_divider_material;

	@DrawableRes
	public static int abc_list_divider_mtrl_alpha = R.drawable.abc_list_divider_mtrl_alpha;

	@DrawableRes
	public static int abc_list_focused_holo = R.drawable.abc_list_focused_holo;

	@DrawableRes
	public static int abc_list_longpressed_holo = R.drawable.abc_list_longpressed_holo;

	@DrawableRes
	public static int abc_list_pressed_holo_dark = R.drawable.abc_list_pressed_holo_dark;

	@DrawableRes
	public static int abc_list_pressed_holo_light = R.drawable.abc_list_pressed_holo_light;

	@DrawableRes
	public static int abc_list_selector_background_transition_holo_dark = R.drawable.abc_list_selector_background_transition_holo_dark;

	@DrawableRes
	public static int abc_list_selector_background_transition_holo_light = R.drawable.abc_list_selector_background_transition_holo_light;

	@DrawableRes
	public static int abc_list_selector_disabled_holo_dark = R.drawable.abc_list_selector_disabled_holo_dark;

	@DrawableRes
	public static int abc_list_selector_disabled_holo_light = R.drawable.abc_list_selector_disabled_holo_light;

	@DrawableRes
	public static int abc_list_selector_holo_dark = R.drawable.abc_list_selector_holo_dark;

	@DrawableRes
	public static int abc_list_selector_holo_light = R.drawable.abc_list_selector_holo_light;

	@DrawableRes
	public static int abc_menu_hardkey_panel_mtrl_mult = R.drawable.abc_menu_hardkey_panel_mtrl_mult;

	@DrawableRes
	public static int abc_popup_background_mtrl_mult = R.drawable.abc_popup_background_mtrl_mult;

	@DrawableRes
	public static int abc_ratingbar_indicator_material = R.drawable.abc_ratingbar_indicator_material;

	@DrawableRes
	public static int abc_ratingbar_material = R.drawable.abc_ratingbar_material;

	@DrawableRes
	public static int abc_ratingbar_small_material = R.drawable.abc_ratingbar_small_material;

	@DrawableRes
	public static int abc_scrubber_control_off_mtrl_alpha = R.drawable.abc_scrubber_control_off_mtrl_alpha;

	@DrawableRes
	public static int abc_scrubber_control_to_pressed_mtrl_000 = R.drawable.abc_scrubber_control_to_pressed_mtrl_000;

	@DrawableRes
	public static int abc_scrubber_control_to_pressed_mtrl_005 = R.drawable.abc_scrubber_control_to_pressed_mtrl_005;

	@DrawableRes
	public static int abc_scrubber_primary_mtrl_alpha = R.drawable.abc_scrubber_primary_mtrl_alpha;

	@DrawableRes
	public static int abc_scrubber_track_mtrl_alpha = R.drawable.abc_scrubber_track_mtrl_alpha;

	@DrawableRes
	public static int abc_seekbar_thumb_material = R.drawable.abc_seekbar_thumb_material;

	@DrawableRes
	public static int abc_seekbar_tick_mark_material = R.drawable.abc_seekbar_tick_mark_material;

	@DrawableRes
	public static int abc_seekbar_track_material = R.drawable.abc_seekbar_track_material;

	@DrawableRes
	public static int abc_spinner_mtrl_am_alpha = R.drawable.abc_spinner_mtrl_am_alpha;

	@DrawableRes
	public static int abc_spinner_textfield_background_material = R.drawable.abc_spinner_textfield_background_material;

	@DrawableRes
	public static int abc_star_black_48dp = R.drawable.abc_star_black_48dp;

	@DrawableRes
	public static int abc_star_half_black_48dp = R.drawable.abc_star_half_black_48dp;

	@DrawableRes
	public static int abc_switch_thumb_material = R.drawable.abc_switch_thumb_material;

	@DrawableRes
	public static int abc_switch_track_mtrl_alpha = R.drawable.abc_switch_track_mtrl_alpha;

	@DrawableRes
	public static int abc_tab_indicator_material = R.drawable.abc_tab_indicator_material;

	@DrawableRes
	public static int abc_tab_indicator_mtrl_alpha = R.drawable.abc_tab_indicator_mtrl_alpha;

	@DrawableRes
	public static int abc_text_cursor_material = R.drawable.abc_text_cursor_material;

	@DrawableRes
	public static int abc_text_select_handle_left_mtrl = R.drawable.abc_text_select_handle_left_mtrl;

	@DrawableRes
	public static int abc_text_select_handle_middle_mtrl = R.drawable.abc_text_select_handle_middle_mtrl;

	@DrawableRes
	public static int abc_text_select_handle_right_mtrl = R.drawable.abc_text_select_handle_right_mtrl;

	@DrawableRes
	public static int abc_textfield_activated_mtrl_alpha = R.drawable.abc_textfield_activated_mtrl_alpha;

	@DrawableRes
	public static int abc_textfield_default_mtrl_alpha = R.drawable.abc_textfield_default_mtrl_alpha;

	@DrawableRes
	public static int abc_textfield_search_activated_mtrl_alpha = R.drawable.abc_textfield_search_activated_mtrl_alpha;

	@DrawableRes
	public static int abc_textfield_search_default_mtrl_alpha = R.drawable.abc_textfield_search_default_mtrl_alpha;

	@DrawableRes
	public static int abc_textfield_search_material = R.drawable.abc_textfield_search_material;

	@DrawableRes
	public static int abc_vector_test = R.drawable.abc_vector_test;

	/**
	 * Since every field carries the same identifier as its R entry, passing the value to
	 * Resources.getResourceEntryName returns this field's own name, which is one way to log or
	 * persist which drawable a stored id refers to.
	 */
	@DrawableRes
	public static int avd_hide_password = R.drawable.avd_hide_password;

	@DrawableRes
	public static int avd_show_password = R.drawable.avd_show_password;

	/**
	 * Names are copied letter for letter from the resource files, including exact spellings such
	 * as bbase_ic_cancle_ad and bbase_ic_end_lebal below. Renaming a field alone breaks every
	 * caller, and renaming the resource alone breaks its initializer, so both sides must change
	 * together.
	 */
	@DrawableRes
	public static int bbase_arrow_back = R.drawable.bbase_arrow_back;

	@DrawableRes
	public static int bbase_bg_plat_count_mask = R.drawable.bbase_bg_plat_count_mask;

	@DrawableRes
	public static int bbase_bg_shape_controller_bottom = R.drawable.bbase_bg_shape_controller_bottom;

	@DrawableRes
	public static int bbase_continue_float_close = R.drawable.bbase_continue_float_close;

	@DrawableRes
	public static int bbase_continue_icon = R.drawable.bbase_continue_icon;

	@DrawableRes
	public static int bbase_crown = R.drawable.bbase_crown;

	@DrawableRes
	public static int bbase_detail_bottom_bkg = R.drawable.bbase_detail_bottom_bkg;

	@DrawableRes
	public static int bbase_drama_list_icon = R.drawable.bbase_drama_list_icon;

	@DrawableRes
	public static int bbase_favorite_has = R.drawable.bbase_favorite_has;

	/**
	 * Names with and without a _land suffix, as in the favorite, likes, unlikes and share entries,
	 * are separate resources with separate ids. The class stores both forms side by side and
	 * chooses neither; the caller decides which one to use.
	 */
	@DrawableRes
	public static int bbase_favorite_has_land = R.drawable.bbase_favorite_has_land;

	@DrawableRes
	public static int bbase_favorite_normal = R.drawable.bbase_favorite_normal;

	@DrawableRes
	public static int bbase_favorite_normal_land = R.drawable.bbase_favorite_normal_land;

	@DrawableRes
	public static int bbase_ic_arrow_down_black = R.drawable.bbase_ic_arrow_down_black;

	@DrawableRes
	public static int bbase_ic_back = R.drawable.bbase_ic_back;

	@DrawableRes
	public static int bbase_ic_book_bottom = R.drawable.bbase_ic_book_bottom;

	@DrawableRes
	public static int bbase_ic_book_name_arrow_white = R.drawable.bbase_ic_book_name_arrow_white;

	@DrawableRes
	public static int bbase_ic_cancle_ad = R.drawable.bbase_ic_cancle_ad;

	@DrawableRes
	public static int bbase_ic_chase = R.drawable.bbase_ic_chase;

	@DrawableRes
	public static int bbase_ic_close = R.drawable.bbase_ic_close;

	@DrawableRes
	public static int bbase_ic_close_white = R.drawable.bbase_ic_close_white;

	@DrawableRes
	public static int bbase_ic_collected = R.drawable.bbase_ic_collected;

	@DrawableRes
	public static int bbase_ic_continue_close = R.drawable.bbase_ic_continue_close;

	@DrawableRes
	public static int bbase_ic_continue_pause = R.drawable.bbase_ic_continue_pause;

	@DrawableRes
	public static int bbase_ic_cove_play = R.drawable.bbase_ic_cove_play;

	/**
	 * Keeping an entry costs one int in the class's static storage and loads no image. Removing
	 * one breaks every caller that reads it, so a field should go only once no code refers to it.
	 */
	@DrawableRes
	public static int bbase_ic_cover_default = R.drawable.bbase_ic_cover_default;

	@DrawableRes
	public static int bbase_ic_cover_default_new = R.drawable.bbase_ic_cover_default_new;

	@DrawableRes
	public static int bbase_ic_cover_square = R.drawable.bbase_ic_cover_square;

	@DrawableRes
	public static int bbase_ic_danmu = R.drawable.bbase_ic_danmu;

	@DrawableRes
	public static int bbase_ic_empty = R.drawable.bbase_ic_empty;

	@DrawableRes
	public static int bbase_ic_end_lebal = R.drawable.bbase_ic_end_lebal;

	/**
	 * Entries ending in _h, such as bbase_ic_end_lebal_h here and bbase_ic_lock_h and
	 * bbase_ic_unlock_h below, are different ids from their unsuffixed partners. A caller
	 * alternating between bbase_ic_lock and bbase_ic_unlock must pick the pair whose suffix
	 * matches what it already shows.
	 */
	@DrawableRes
	public static int bbase_ic_end_lebal_h = R.drawable.bbase_ic_end_lebal_h;

	@DrawableRes
	public static int bbase_ic_footer_left = R.drawable.bbase_ic_footer_left;

	@DrawableRes
	public static int bbase_ic_footer_right = R.drawable.bbase_ic_footer_right;

	@DrawableRes
	public static int bbase_ic_gray_dark_unchecked = R.drawable.bbase_ic_gray_dark_unchecked;

	@DrawableRes
	public static int bbase_ic_gray_unchecked = R.drawable.bbase_ic_gray_unchecked;

	/**
	 * The platform's own night-mode handling swaps alternates that share one name under one id. A
	 * name with a _night suffix, like bbase_ic_gray_unchecked_night, is a different name and so a
	 * different id, which the platform never substitutes for the unsuffixed one; callers must
	 * choose it explicitly.
	 */
	@DrawableRes
	public static int bbase_ic_gray_unchecked_night = R.drawable.bbase_ic_gray_unchecked_night;

	@DrawableRes
	public static int bbase_ic_have_pay = R.drawable.bbase_ic_have_pay;

	@DrawableRes
	public static int bbase_ic_have_pay_new = R.drawable.bbase_ic_have_pay_new;

	@DrawableRes
	public static int bbase_ic_hero_normal = R.drawable.bbase_ic_hero_normal;

	@DrawableRes
	public static int bbase_ic_heroine_normal = R.drawable.bbase_ic_heroine_normal;

	@DrawableRes
	public static int bbase_ic_hot_topic = R.drawable.bbase_ic_hot_topic;

	@DrawableRes
	public static int bbase_ic_image_close = R.drawable.bbase_ic_image_close;

	@DrawableRes
	public static int bbase_ic_koc = R.drawable.bbase_ic_koc;

	@DrawableRes
	public static int bbase_ic_koc_item = R.drawable.bbase_ic_koc_item;

	@DrawableRes
	public static int bbase_ic_like = R.drawable.bbase_ic_like;

	@DrawableRes
	public static int bbase_ic_lock = R.drawable.bbase_ic_lock;

	@DrawableRes
	public static int bbase_ic_lock_h = R.drawable.bbase_ic_lock_h;

	@DrawableRes
	public static int bbase_ic_net_error = R.drawable.bbase_ic_net_error;

	@DrawableRes
	public static int bbase_ic_new_video = R.drawable.bbase_ic_new_video;

	@DrawableRes
	public static int bbase_ic_no_like = R.drawable.bbase_ic_no_like;

	@DrawableRes
	public static int bbase_ic_pay = R.drawable.bbase_ic_pay;

	@DrawableRes
	public static int bbase_ic_pay_new = R.drawable.bbase_ic_pay_new;

	@DrawableRes
	public static int bbase_ic_permanent_free = R.drawable.bbase_ic_permanent_free;

	/**
	 * bbase_ic_rank0 to bbase_ic_rank3, and the bbase_ic_small_rank entries further on, are not
	 * indexed by the class. Code that starts from a rank number must map it to a field itself, for
	 * instance through an int array filled from these fields in order, since the ids need not be
	 * consecutive.
	 */
	@DrawableRes
	public static int bbase_ic_rank0 = R.drawable.bbase_ic_rank0;

	@DrawableRes
	public static int bbase_ic_rank1 = R.drawable.bbase_ic_rank1;

	@DrawableRes
	public static int bbase_ic_rank2 = R.drawable.bbase_ic_rank2;

	@DrawableRes
	public static int bbase_ic_rank3 = R.drawable.bbase_ic_rank3;

	@DrawableRes
	public static int bbase_ic_rank_arrow = R.drawable.bbase_ic_rank_arrow;

	@DrawableRes
	public static int bbase_ic_rank_normal = R.drawable.bbase_ic_rank_normal;

	@DrawableRes
	public static int bbase_ic_recommend = R.drawable.bbase_ic_recommend;

	@DrawableRes
	public static int bbase_ic_recommend_fillet_default = R.drawable.bbase_ic_recommend_fillet_default;

	/**
	 * Checked and unchecked forms such as bbase_ic_red_circle_checked_icon and
	 * bbase_ic_red_circle_unchecked_icon are two ids. Showing one or the other from a boolean is
	 * left to the caller, which reads whichever field matches its state.
	 */
	@DrawableRes
	public static int bbase_ic_red_circle_checked_icon = R.drawable.bbase_ic_red_circle_checked_icon;

	@DrawableRes
	public static int bbase_ic_red_circle_unchecked_icon = R.drawable.bbase_ic_red_circle_unchecked_icon;

	@DrawableRes
	public static int bbase_ic_replay = R.drawable.bbase_ic_replay;

	@DrawableRes
	public static int bbase_ic_search = R.drawable.bbase_ic_search;

	@DrawableRes
	public static int bbase_ic_search_black = R.drawable.bbase_ic_search_black;

	@DrawableRes
	public static int bbase_ic_search_white = R.drawable.bbase_ic_search_white;

	@DrawableRes
	public static int bbase_ic_selections = R.drawable.bbase_ic_selections;

	@DrawableRes
	public static int bbase_ic_small_rank0 = R.drawable.bbase_ic_small_rank0;

	@DrawableRes
	public static int bbase_ic_small_rank1 = R.drawable.bbase_ic_small_rank1;

	@DrawableRes
	public static int bbase_ic_small_rank2 = R.drawable.bbase_ic_small_rank2;

	@DrawableRes
	public static int bbase_ic_small_rank3 = R.drawable.bbase_ic_small_rank3;

	@DrawableRes
	public static int bbase_ic_speed = R.drawable.bbase_ic_speed;

	@DrawableRes
	public static int bbase_ic_tomorrow = R.drawable.bbase_ic_tomorrow;

	@DrawableRes
	public static int bbase_ic_top_arrow = R.drawable.bbase_ic_top_arrow;

	@DrawableRes
	public static int bbase_ic_trophy = R.drawable.bbase_ic_trophy;

	@DrawableRes
	public static int bbase_ic_uncollect = R.drawable.bbase_ic_uncollect;

	@DrawableRes
	public static int bbase_ic_unlike = R.drawable.bbase_ic_unlike;

	@DrawableRes
	public static int bbase_ic_unlock = R.drawable.bbase_ic_unlock;

	@DrawableRes
	public static int bbase_ic_unlock_h = R.drawable.bbase_ic_unlock_h;

	@DrawableRes
	public static int bbase_ic_updata_lebal = R.drawable.bbase_ic_updata_lebal;

	@DrawableRes
	public static int bbase_ic_updata_lebal_h = R.drawable.bbase_ic_updata_lebal_h;

	@DrawableRes
	public static int bbase_ic_vip = R.drawable.bbase_ic_vip;

	@DrawableRes
	public static int bbase_ic_voice_mute = R.drawable.bbase_ic_voice_mute;

	@DrawableRes
	public static int bbase_ic_voice_un_mute = R.drawable.bbase_ic_voice_un_mute;

	@DrawableRes
	public static int bbase_ic_watching = R.drawable.bbase_ic_watching;

	@DrawableRes
	public static int bbase_ic_yellow_checked = R.drawable.bbase_ic_yellow_checked;

	@DrawableRes
	public static int bbase_ic_yellow_dark_checked = R.drawable.bbase_ic_yellow_dark_checked;

	/**
	 * Digits inside names, as in the korrea entries, are only part of the identifier. The class
	 * attaches no numeric meaning to them and provides nothing to pick an entry from a number.
	 */
	@DrawableRes
	public static int bbase_korrea_12_icon = R.drawable.bbase_korrea_12_icon;

	@DrawableRes
	public static int bbase_korrea_15_icon = R.drawable.bbase_korrea_15_icon;

	@DrawableRes
	public static int bbase_korrea_19_icon = R.drawable.bbase_korrea_19_icon;

	@DrawableRes
	public static int bbase_korrea_all_icon = R.drawable.bbase_korrea_all_icon;

	@DrawableRes
	public static int bbase_likes = R.drawable.bbase_likes;

	@DrawableRes
	public static int bbase_likes_land = R.drawable.bbase_likes_land;

	@DrawableRes
	public static int bbase_new_video = R.drawable.bbase_new_video;

	@DrawableRes
	public static int bbase_player_top_bg = R.drawable.bbase_player_top_bg;

	@DrawableRes
	public static int bbase_right_arrow = R.drawable.bbase_right_arrow;

	@DrawableRes
	public static int bbase_search_ic = R.drawable.bbase_search_ic;

	@DrawableRes
	public static int bbase_seekbar_btn = R.drawable.bbase_seekbar_btn;

	@DrawableRes
	public static int bbase_seekbar_land_btn = R.drawable.bbase_seekbar_land_btn;

	@DrawableRes
	public static int bbase_seekbar_land_style = R.drawable.bbase_seekbar_land_style;

	@DrawableRes
	public static int bbase_seekbar_normal_btn = R.drawable.bbase_seekbar_normal_btn;

	@DrawableRes
	public static int bbase_seekbar_normal_style = R.drawable.bbase_seekbar_normal_style;

	@DrawableRes
	public static int bbase_seekbar_style = R.drawable.bbase_seekbar_style;

	@DrawableRes
	public static int bbase_selections_icon = R.drawable.bbase_selections_icon;

	@DrawableRes
	public static int bbase_selector_gear_item_bg = R.drawable.bbase_selector_gear_item_bg;

	@DrawableRes
	public static int bbase_selector_red_check = R.drawable.bbase_selector_red_check;

	@DrawableRes
	public static int bbase_selector_yellow_check = R.drawable.bbase_selector_yellow_check;

	@DrawableRes
	public static int bbase_selector_yellow_check_night = R.drawable.bbase_selector_yellow_check_night;

	@DrawableRes
	public static int bbase_selector_yellow_dark_check = R.drawable.bbase_selector_yellow_dark_check;

	@DrawableRes
	public static int bbase_share_normal = R.drawable.bbase_share_normal;

	@DrawableRes
	public static int bbase_share_normal_land = R.drawable.bbase_share_normal_land;

	@DrawableRes
	public static int bbase_share_wx = R.drawable.bbase_share_wx;

	@DrawableRes
	public static int bbase_share_wx_land = R.drawable.bbase_share_wx_land;

	@DrawableRes
	public static int bbase_tab_right_bg = R.drawable.bbase_tab_right_bg;

	@DrawableRes
	public static int bbase_unlikes = R.drawable.bbase_unlikes;

	@DrawableRes
	public static int bbase_unlikes_land = R.drawable.bbase_unlikes_land;

	@DrawableRes
	public static int bbase_vip_comp_default = R.drawable.bbase_vip_comp_default;

	@DrawableRes
	public static int bbase_webview_progress_bg = R.drawable.bbase_webview_progress_bg;

	@DrawableRes
	public static int btn_checkbox_checked_mtrl = R.drawable.btn_checkbox_checked_mtrl;

	@DrawableRes
	public static int btn_checkbox_checked_to_unchecked_mtrl_animation = R.drawable.btn_checkbox_checked_to_unchecked_mtrl_animation;

	@DrawableRes
	public static int btn_checkbox_unchecked_mtrl = R.drawable.btn_checkbox_unchecked_mtrl;

	@DrawableRes
	public static int btn_checkbox_unchecked_to_checked_mtrl_animation = R.drawable.btn_checkbox_unchecked_to_checked_mtrl_animation;

	@DrawableRes
	public static int btn_radio_off_mtrl = R.drawable.btn_radio_off_mtrl;

	@DrawableRes
	public static int btn_radio_off_to_on_mtrl_animation = R.drawable.btn_radio_off_to_on_mtrl_animation;

	@DrawableRes
	public static int btn_radio_on_mtrl = R.drawable.btn_radio_on_mtrl;

	@DrawableRes
	public static int btn_radio_on_to_off_mtrl_animation = R.drawable.btn_radio_on_to_off_mtrl_animation;

	/**
	 * Prefixes such as common_, design_, dialog_, dz_ and dzui_ are only part of each name. Every
	 * field is read the same way whatever its prefix, and the class keeps no grouping by prefix.
	 */
	@DrawableRes
	public static int common_back_icon = R.drawable.common_back_icon;

	@DrawableRes
	public static int common_badge_audio = R.drawable.common_badge_audio;

	@DrawableRes
	public static int common_badge_hot = R.drawable.common_badge_hot;

	@DrawableRes
	public static int common_badge_new = R.drawable.common_badge_new;

	@DrawableRes
	public static int common_badge_single = R.drawable.common_badge_single;

	@DrawableRes
	public static int common_full_open_on_phone = R.drawable.common_full_open_on_phone;

	/**
	 * The common_google_signin_btn entries come in icon and text sets with dark, light, normal,
	 * focused, background and disabled variants, each its own id. Nothing here groups them, so a
	 * caller changing style must name the exact variant it wants.
	 */
	@DrawableRes
	public static int common_google_signin_btn_icon_dark = R.drawable.common_google_signin_btn_icon_dark;

	@DrawableRes
	public static int common_google_signin_btn_icon_dark_focused = R.drawable.common_google_signin_btn_icon_dark_focused;

	@DrawableRes
	public static int common_google_signin_btn_icon_dark_normal = R.drawable.common_google_signin_btn_icon_dark_normal;

	@DrawableRes
	public static int common_google_signin_btn_icon_dark_normal_background = R.drawable.common_google_signin_btn_icon_dark_normal_background;

	@DrawableRes
	public static int common_google_signin_btn_icon_disabled = R.drawable.common_google_signin_btn_icon_disabled;

	@DrawableRes
	public static int common_google_signin_btn_icon_light = R.drawable.common_google_signin_btn_icon_light;

	@DrawableRes
	public static int common_google_signin_btn_icon_light_focused = R.drawable.common_google_signin_btn_icon_light_focused;

	@DrawableRes
	public static int common_google_signin_btn_icon_light_normal = R.drawable.common_google_signin_btn_icon_light_normal;

	@DrawableRes
	public static int common_google_signin_btn_icon_light_normal_background = R.drawable.common_google_signin_btn_icon_light_normal_background;

	@DrawableRes
	public static int common_google_signin_btn_text_dark = R.drawable.common_google_signin_btn_text_dark;

	@DrawableRes
	public static int common_google_signin_btn_text_dark_focused = R.drawable.common_google_signin_btn_text_dark_focused;

	@DrawableRes
	public static int common_google_signin_btn_text_dark_normal = R.drawable.common_google_signin_btn_text_dark_normal;

	@DrawableRes
	public static int common_google_signin_btn_text_dark_normal_background = R.drawable.common_google_signin_btn_text_dark_normal_background;

	@DrawableRes
	public static int common_google_signin_btn_text_disabled = R.drawable.common_google_signin_btn_text_disabled;

	@DrawableRes
	public static int common_google_signin_btn_text_light = R.drawable.common_google_signin_btn_text_light;

	@DrawableRes
	public static int common_google_signin_btn_text_light_focused = R.drawable.common_google_signin_btn_text_light_focused;

	@DrawableRes
	public static int common_google_signin_btn_text_light_normal = R.drawable.common_google_signin_btn_text_light_normal;

	@DrawableRes
	public static int common_google_signin_btn_text_light_normal_background = R.drawable.common_google_signin_btn_text_light_normal_background;

	/**
	 * The plain common_gradient_btn_bkg and its _disable, _enable and _press forms are four
	 * separate ids. A view that must change between them with its state needs either a single
	 * resource that does so on its own or code that swaps the id itself.
	 */
	@DrawableRes
	public static int common_gradient_btn_bkg = R.drawable.common_gradient_btn_bkg;

	@DrawableRes
	public static int common_gradient_btn_bkg_disable = R.drawable.common_gradient_btn_bkg_disable;

	@DrawableRes
	public static int common_gradient_btn_bkg_enable = R.drawable.common_gradient_btn_bkg_enable;

	@DrawableRes
	public static int common_gradient_btn_bkg_press = R.drawable.common_gradient_btn_bkg_press;

	@DrawableRes
	public static int common_no_more_left_icon = R.drawable.common_no_more_left_icon;

	@DrawableRes
	public static int common_no_more_right_icon = R.drawable.common_no_more_right_icon;

	@DrawableRes
	public static int common_refresh_btn_bg = R.drawable.common_refresh_btn_bg;

	@DrawableRes
	public static int common_refresh_btn_bg_dark = R.drawable.common_refresh_btn_bg_dark;

	@DrawableRes
	public static int common_refresh_btn_bg_enable = R.drawable.common_refresh_btn_bg_enable;

	@DrawableRes
	public static int common_refresh_btn_bg_enable_dark = R.drawable.common_refresh_btn_bg_enable_dark;

	@DrawableRes
	public static int common_shape_toast_bg = R.drawable.common_shape_toast_bg;

	@DrawableRes
	public static int design_fab_background = R.drawable.design_fab_background;

	@DrawableRes
	public static int design_ic_visibility = R.drawable.design_ic_visibility;

	@DrawableRes
	public static int design_ic_visibility_off = R.drawable.design_ic_visibility_off;

	@DrawableRes
	public static int design_password_eye = R.drawable.design_password_eye;

	@DrawableRes
	public static int design_snackbar_background = R.drawable.design_snackbar_background;

	@DrawableRes
	public static int dialog_red_package_dana_sub_icon_thailand_iv = R.drawable.dialog_red_package_dana_sub_icon_thailand_iv;

	@DrawableRes
	public static int dialog_red_package_dana_sub_iv = R.drawable.dialog_red_package_dana_sub_iv;

	@DrawableRes
	public static int dialog_red_package_ovvo_sub_iv = R.drawable.dialog_red_package_ovvo_sub_iv;

	@DrawableRes
	public static int dz_default_book_shelf = R.drawable.dz_default_book_shelf;

	@DrawableRes
	public static int dz_default_pendant = R.drawable.dz_default_pendant;

	@DrawableRes
	public static int dzui_fastscroll_handle = R.drawable.dzui_fastscroll_handle;

	@DrawableRes
	public static int dzui_fastscroll_handle_night = R.drawable.dzui_fastscroll_handle_night;

	@DrawableRes
	public static int dzui_iv_refresh_header_done = R.drawable.dzui_iv_refresh_header_done;

	@DrawableRes
	public static int dzui_shape_dot1 = R.drawable.dzui_shape_dot1;

	@DrawableRes
	public static int dzui_shape_dot_black_ring = R.drawable.dzui_shape_dot_black_ring;

	@DrawableRes
	public static int dzui_shape_dot_white_ring = R.drawable.dzui_shape_dot_white_ring;

	@DrawableRes
	public static int googleg_disabled_color_18 = R.drawable.googleg_disabled_color_18;

	@DrawableRes
	public static int googleg_standard_color_18 = R.drawable.googleg_standard_color_18;

	@DrawableRes
	public static int ic_arrow_back_black_24 = R.drawable.ic_arrow_back_black_24;

	@DrawableRes
	public static int ic_call_answer = R.drawable.ic_call_answer;

	/**
	 * Each _low entry among the ic_call drawables is a separate name beside its plain partner, so
	 * it has its own id; asking for ic_call_answer never yields ic_call_answer_low.
	 */
	@DrawableRes
	public static int ic_call_answer_low = R.drawable.ic_call_answer_low;

	@DrawableRes
	public static int ic_call_answer_video = R.drawable.ic_call_answer_video;

	@DrawableRes
	public static int ic_call_answer_video_low = R.drawable.ic_call_answer_video_low;

	@DrawableRes
	public static int ic_call_decline = R.drawable.ic_call_decline;

	@DrawableRes
	public static int ic_call_decline_low = R.drawable.ic_call_decline_low;

	@DrawableRes
	public static int ic_clear_black_24 = R.drawable.ic_clear_black_24;

	@DrawableRes
	public static int ic_clock_black_24dp = R.drawable.ic_clock_black_24dp;

	@DrawableRes
	public static int ic_keyboard_black_24dp = R.drawable.ic_keyboard_black_24dp;

	@DrawableRes
	public static int ic_m3_chip_check = R.drawable.ic_m3_chip_check;

	@DrawableRes
	public static int ic_m3_chip_checked_circle = R.drawable.ic_m3_chip_checked_circle;

	@DrawableRes
	public static int ic_m3_chip_close = R.drawable.ic_m3_chip_close;

	@DrawableRes
	public static int ic_mtrl_checked_circle = R.drawable.ic_mtrl_checked_circle;

	@DrawableRes
	public static int ic_mtrl_chip_checked_black = R.drawable.ic_mtrl_chip_checked_black;

	@DrawableRes
	public static int ic_mtrl_chip_checked_circle = R.drawable.ic_mtrl_chip_checked_circle;

	@DrawableRes
	public static int ic_mtrl_chip_close_circle = R.drawable.ic_mtrl_chip_close_circle;

	/**
	 * The first read of any field, from any thread, starts initialization of the whole class; the
	 * JVM makes other threads wait until it finishes. No thread can therefore see a half-filled
	 * class with some fields still 0.
	 */
	@DrawableRes
	public static int ic_pulltorefresh_arrow = R.drawable.ic_pulltorefresh_arrow;

	@DrawableRes
	public static int ic_search_black_24 = R.drawable.ic_search_black_24;

	@DrawableRes
	public static int indeterminate_static = R.drawable.indeterminate_static;

	@DrawableRes
	public static int isb_indicator_rounded_corners = R.drawable.isb_indicator_rounded_corners;

	@DrawableRes
	public static int isb_indicator_square_corners = R.drawable.isb_indicator_square_corners;

	/**
	 * m3_ entries are distinct names from similar entries without that prefix, such as
	 * avd_hide_password and design_password_eye above, so swapping one field for the other changes
	 * which drawable loads.
	 */
	@DrawableRes
	public static int m3_avd_hide_password = R.drawable.m3_avd_hide_password;

	@DrawableRes
	public static int m3_avd_show_password = R.drawable.m3_avd_show_password;

	@DrawableRes
	public static int m3_bottom_sheet_drag_handle = R.drawable.m3_bottom_sheet_drag_handle;

	@DrawableRes
	public static int m3_password_eye = R.drawable.m3_password_eye;

	@DrawableRes
	public static int m3_popupmenu_background_overlay = R.drawable.m3_popupmenu_background_overlay;

	@DrawableRes
	public static int m3_radiobutton_ripple = R.drawable.m3_radiobutton_ripple;

	@DrawableRes
	public static int m3_selection_control_ripple = R.drawable.m3_selection_control_ripple;

	@DrawableRes
	public static int m3_tabs_background = R.drawable.m3_tabs_background;

	@DrawableRes
	public static int m3_tabs_line_indicator = R.drawable.m3_tabs_line_indicator;

	@DrawableRes
	public static int m3_tabs_rounded_line_indicator = R.drawable.m3_tabs_rounded_line_indicator;

	@DrawableRes
	public static int m3_tabs_transparent_background = R.drawable.m3_tabs_transparent_background;

	@DrawableRes
	public static int material_cursor_drawable = R.drawable.material_cursor_drawable;

	@DrawableRes
	public static int material_ic_calendar_black_24dp = R.drawable.material_ic_calendar_black_24dp;

	@DrawableRes
	public static int material_ic_clear_black_24dp = R.drawable.material_ic_clear_black_24dp;

	@DrawableRes
	public static int material_ic_edit_black_24dp = R.drawable.material_ic_edit_black_24dp;

	@DrawableRes
	public static int material_ic_keyboard_arrow_left_black_24dp = R.drawable.material_ic_keyboard_arrow_left_black_24dp;

	@DrawableRes
	public static int material_ic_keyboard_arrow_next_black_24dp = R.drawable.material_ic_keyboard_arrow_next_black_24dp;

	@DrawableRes
	public static int material_ic_keyboard_arrow_previous_black_24dp = R.drawable.material_ic_keyboard_arrow_previous_black_24dp;

	@DrawableRes
	public static int material_ic_keyboard_arrow_right_black_24dp = R.drawable.material_ic_keyboard_arrow_right_black_24dp;

	@DrawableRes
	public static int material_ic_menu_arrow_down_black_24dp = R.drawable.material_ic_menu_arrow_down_black_24dp;

	@DrawableRes
	public static int material_ic_menu_arrow_up_black_24dp = R.drawable.material_ic_menu_arrow_up_black_24dp;

	@DrawableRes
	public static int mtrl_bottomsheet_drag_handle = R.drawable.mtrl_bottomsheet_drag_handle;

	@DrawableRes
	public static int mtrl_checkbox_button = R.drawable.mtrl_checkbox_button;

	/**
	 * The mtrl_checkbox_button entries cover several pairings of checked, unchecked and
	 * indeterminate in both orders, each under its own id. The class has no way to find an entry
	 * from a current and a next state; callers pick the field by name.
	 */
	@DrawableRes
	public static int mtrl_checkbox_button_checked_unchecked = R.drawable.mtrl_checkbox_button_checked_unchecked;

	@DrawableRes
	public static int mtrl_checkbox_button_icon = R.drawable.mtrl_checkbox_button_icon;

	@DrawableRes
	public static int mtrl_checkbox_button_icon_checked_indeterminate = R.drawable.mtrl_checkbox_button_icon_checked_indeterminate;

	@DrawableRes
	public static int mtrl_checkbox_button_icon_checked_unchecked = R.drawable.mtrl_checkbox_button_icon_checked_unchecked;

	@DrawableRes
	public static int mtrl_checkbox_button_icon_indeterminate_checked = R.drawable.mtrl_checkbox_button_icon_indeterminate_checked;

	@DrawableRes
	public static int mtrl_checkbox_button_icon_indeterminate_unchecked = R.drawable.mtrl_checkbox_button_icon_indeterminate_unchecked;

	@DrawableRes
	public static int mtrl_checkbox_button_icon_unchecked_checked = R.drawable.mtrl_checkbox_button_icon_unchecked_checked;

	@DrawableRes
	public static int mtrl_checkbox_button_icon_unchecked_indeterminate = R.drawable.mtrl_checkbox_button_icon_unchecked_indeterminate;

	@DrawableRes
	public static int mtrl_checkbox_button_unchecked_checked = R.drawable.mtrl_checkbox_button_unchecked_checked;

	@DrawableRes
	public static int mtrl_dialog_background = R.drawable.mtrl_dialog_background;

	@DrawableRes
	public static int mtrl_dropdown_arrow = R.drawable.mtrl_dropdown_arrow;

	@DrawableRes
	public static int mtrl_ic_arrow_drop_down = R.drawable.mtrl_ic_arrow_drop_down;

	@DrawableRes
	public static int mtrl_ic_arrow_drop_up = R.drawable.mtrl_ic_arrow_drop_up;

	@DrawableRes
	public static int mtrl_ic_cancel = R.drawable.mtrl_ic_cancel;

	@DrawableRes
	public static int mtrl_ic_check_mark = R.drawable.mtrl_ic_check_mark;

	@DrawableRes
	public static int mtrl_ic_checkbox_checked = R.drawable.mtrl_ic_checkbox_checked;

	@DrawableRes
	public static int mtrl_ic_checkbox_unchecked = R.drawable.mtrl_ic_checkbox_unchecked;

	@DrawableRes
	public static int mtrl_ic_error = R.drawable.mtrl_ic_error;

	@DrawableRes
	public static int mtrl_ic_indeterminate = R.drawable.mtrl_ic_indeterminate;

	@DrawableRes
	public static int mtrl_navigation_bar_item_background = R.drawable.mtrl_navigation_bar_item_background;

	@DrawableRes
	public static int mtrl_popupmenu_background = R.drawable.mtrl_popupmenu_background;

	@DrawableRes
	public static int mtrl_popupmenu_background_overlay = R.drawable.mtrl_popupmenu_background_overlay;

	@DrawableRes
	public static int mtrl_switch_thumb = R.drawable.mtrl_switch_thumb;

	@DrawableRes
	public static int mtrl_switch_thumb_checked = R.drawable.mtrl_switch_thumb_checked;

	/**
	 * mtrl_switch_thumb_checked_pressed and mtrl_switch_thumb_pressed_checked differ only in word
	 * order, yet are two names and so two ids. Word order matters, and each must be spelled
	 * exactly as R has it.
	 */
	@DrawableRes
	public static int mtrl_switch_thumb_checked_pressed = R.drawable.mtrl_switch_thumb_checked_pressed;

	@DrawableRes
	public static int mtrl_switch_thumb_checked_unchecked = R.drawable.mtrl_switch_thumb_checked_unchecked;

	@DrawableRes
	public static int mtrl_switch_thumb_pressed = R.drawable.mtrl_switch_thumb_pressed;

	@DrawableRes
	public static int mtrl_switch_thumb_pressed_checked = R.drawable.mtrl_switch_thumb_pressed_checked;

	@DrawableRes
	public static int mtrl_switch_thumb_pressed_unchecked = R.drawable.mtrl_switch_thumb_pressed_unchecked;

	@DrawableRes
	public static int mtrl_switch_thumb_unchecked = R.drawable.mtrl_switch_thumb_unchecked;

	@DrawableRes
	public static int mtrl_switch_thumb_unchecked_checked = R.drawable.mtrl_switch_thumb_unchecked_checked;

	@DrawableRes
	public static int mtrl_switch_thumb_unchecked_pressed = R.drawable.mtrl_switch_thumb_unchecked_pressed;

	@DrawableRes
	public static int mtrl_switch_track = R.drawable.mtrl_switch_track;

	@DrawableRes
	public static int mtrl_switch_track_decoration = R.drawable.mtrl_switch_track_decoration;

	@DrawableRes
	public static int mtrl_tabs_default_indicator = R.drawable.mtrl_tabs_default_indicator;

	@DrawableRes
	public static int navigation_empty_icon = R.drawable.navigation_empty_icon;

	@DrawableRes
	public static int notification_action_background = R.drawable.notification_action_background;

	/**
	 * Because the notification entries, like all others here, are plain ints, they can be passed
	 * wherever an API takes a drawable id, with the drawable resolved later by whoever loads it.
	 */
	@DrawableRes
	public static int notification_bg = R.drawable.notification_bg;

	@DrawableRes
	public static int notification_bg_low = R.drawable.notification_bg_low;

	@DrawableRes
	public static int notification_bg_low_normal = R.drawable.notification_bg_low_normal;

	@DrawableRes
	public static int notification_bg_low_pressed = R.drawable.notification_bg_low_pressed;

	@DrawableRes
	public static int notification_bg_normal = R.drawable.notification_bg_normal;

	@DrawableRes
	public static int notification_bg_normal_pressed = R.drawable.notification_bg_normal_pressed;

	@DrawableRes
	public static int notification_icon_background = R.drawable.notification_icon_background;

	@DrawableRes
	public static int notification_oversize_large_icon_bg = R.drawable.notification_oversize_large_icon_bg;

	@DrawableRes
	public static int notification_template_icon_bg = R.drawable.notification_template_icon_bg;

	@DrawableRes
	public static int notification_template_icon_low_bg = R.drawable.notification_template_icon_low_bg;

	@DrawableRes
	public static int notification_tile_bg = R.drawable.notification_tile_bg;

	@DrawableRes
	public static int notify_panel_notification_icon_bg = R.drawable.notify_panel_notification_icon_bg;

	@DrawableRes
	public static int player_pause = R.drawable.player_pause;

	@DrawableRes
	public static int player_resume = R.drawable.player_resume;

	@DrawableRes
	public static int push = R.drawable.push;

	@DrawableRes
	public static int push_share = R.drawable.push_share;

	@DrawableRes
	public static int test_level_drawable = R.drawable.test_level_drawable;

	/**
	 * tooltip_frame_dark and tooltip_frame_light are two ids; the class does not follow the
	 * current theme, so a caller wanting the one that matches must select it.
	 */
	@DrawableRes
	public static int tooltip_frame_dark = R.drawable.tooltip_frame_dark;

	@DrawableRes
	public static int tooltip_frame_light = R.drawable.tooltip_frame_light;

	@DrawableRes
	public static int utils_toast_bg = R.drawable.utils_toast_bg;

	/**
	 * The class ends after this field, with no static block or method, so class initialization
	 * runs nothing beyond the field assignments above.
	 */
	@DrawableRes
	public static int video_rotate_screen = R.drawable.video_rotate_screen;
}
