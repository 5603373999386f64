/*
 * Holds int view ids as static fields on a final class that cannot be instantiated. The values
 * strictly increase in list order, and the list follows case-sensitive character order. Any code
 * can reassign a field, and every later read in the process then sees the new value.
 */
package com.dz.business.detail;

/**
 * Resource view ids read by this module, in name order. The fields are static but not final,
 * so callers read the current value at run time.
 */
public final class ViewIds {
  /**
   * The order compares names character by character, so a shorter prefix sorts first: tv_des comes
   * before tv_desc, and tv_enter_ad_tip comes before tv_enter_ad_tip_3.
   */
  public static int ad_icon = 2131230799;

  public static int banner = 2131230847;

  public static int bottom_shadow = 2131230867;

  public static int btn_collect = 2131230882;

  public static int btn_first = 2131230887;

  public static int btn_like = 2131230888;

  public static int btn_no_ad_watch = 2131230889;

  public static int btn_second = 2131230891;

  /**
   * Upper-case letters sort before lower-case ones, which is why clAdBottom and clAdTop come after
   * btn_second and before comp_korea_rating.
   */
  public static int clAdBottom = 2131230919;

  public static int clAdTop = 2131230920;

  public static int comp_korea_rating = 2131230960;

  public static int comp_loading = 2131230961;

  public static int container_player = 2131230970;

  public static int content_root = 2131230974;

  public static int controller = 2131230977;

  public static int detail_ad_ticket_exit_cancle = 2131231007;

  public static int detail_ad_ticket_exit_confirm = 2131231008;

  public static int detail_ad_ticket_exit_iv = 2131231009;

  public static int detail_ad_ticket_exit_tips = 2131231010;

  public static int detail_ad_ticket_second_tips = 2131231012;

  public static int detail_comp_ticket_balance_item_btn = 2131231015;

  public static int detail_comp_ticket_balance_item_tv = 2131231016;

  public static int detail_comp_ticket_conin_tv = 2131231017;

  public static int detail_comp_ticket_item_iv = 2131231018;

  public static int detail_comp_ticket_item_tv = 2131231019;

  public static int detail_ticket_balance_row = 2131231020;

  public static int detail_ticket_first_item_container = 2131231021;

  public static int detail_ticket_first_row = 2131231022;

  public static int detail_ticket_first_title = 2131231023;

  public static int detail_ticket_second_item_container = 2131231024;

  public static int detail_ticket_second_row = 2131231025;

  public static int detail_ticket_second_title = 2131231026;

  public static int drv = 2131231049;

  public static int fade = 2131231081;

  public static int img_thumb = 2131231144;

  public static int iv_ad_bottom = 2131231168;

  public static int iv_arrow = 2131231169;

  public static int iv_close = 2131231186;

  public static int iv_cover = 2131231187;

  public static int iv_grade_icon = 2131231192;

  public static int iv_no_ad = 2131231200;

  public static int iv_no_ad_close = 2131231201;

  public static int iv_no_ad_title = 2131231202;

  public static int iv_play_icon = 2131231206;

  public static int iv_selections = 2131231212;

  public static int iv_speed = 2131231214;

  public static int iv_status = 2131231215;

  /**
   * The seven tag icon ids run one after another, from iv_tag_icon_1 to iv_tag_icon_7.
   */
  public static int iv_tag_icon_1 = 2131231217;

  public static int iv_tag_icon_2 = 2131231218;

  public static int iv_tag_icon_3 = 2131231219;

  public static int iv_tag_icon_4 = 2131231220;

  public static int iv_tag_icon_5 = 2131231221;

  public static int iv_tag_icon_6 = 2131231222;

  public static int iv_tag_icon_7 = 2131231223;

  public static int iv_unlock_tips = 2131231227;

  public static int iv_unlock_tips_close = 2131231228;

  public static int iv_unlock_video_cover = 2131231229;

  public static int layer_back = 2131231236;

  public static int layer_bottom = 2131231237;

  public static int layer_function = 2131231238;

  public static int layer_info = 2131231239;

  public static int layout_clarity = 2131231242;

  public static int layout_enter_3 = 2131231248;

  public static int layout_no_ad_content = 2131231263;

  public static int layout_title = 2131231269;

  public static int layout_unlock = 2131231270;

  public static int ll_grade_tags = 2131231292;

  public static int ll_speed = 2131231299;

  public static int ll_time = 2131231300;

  public static int rvTopTab = 2131231534;

  public static int seekBar = 2131231559;

  public static int title = 2131231684;

  /**
   * Camel-case names such as tvFive come before tv_ad_bottom because upper-case letters sort
   * before the underscore. Among themselves they follow plain letter order: Five, Four, One,
   * TabName, Three, Two.
   */
  public static int tvFive = 2131231710;

  public static int tvFour = 2131231711;

  public static int tvOne = 2131231715;

  public static int tvTabName = 2131231719;

  public static int tvThree = 2131231721;

  public static int tvTwo = 2131231723;

  public static int tv_ad_bottom = 2131231726;

  public static int tv_ad_top = 2131231729;

  public static int tv_corner_mark = 2131231740;

  public static int tv_current = 2131231741;

  public static int tv_des = 2131231744;

  public static int tv_desc = 2131231745;

  public static int tv_desc_title = 2131231746;

  public static int tv_duration = 2131231748;

  public static int tv_enter_ad_action = 2131231751;

  public static int tv_enter_ad_tip = 2131231752;

  public static int tv_enter_ad_tip_3 = 2131231753;

  public static int tv_line = 2131231762;

  public static int tv_name = 2131231768;

  public static int tv_no_ad_time = 2131231770;

  public static int tv_no_ad_tips = 2131231771;

  public static int tv_rank = 2131231780;

  public static int tv_rec_book_name = 2131231781;

  public static int tv_record_number = 2131231783;

  public static int tv_selections = 2131231788;

  public static int tv_speed = 2131231789;

  /**
   * The speed ids sort as text, not as numbers. tv_speed100, 125, 150 and 200 all start with '1'
   * or '2', so tv_speed75, whose '7' comes later, ends the group.
   */
  public static int tv_speed100 = 2131231790;

  public static int tv_speed125 = 2131231791;

  public static int tv_speed150 = 2131231792;

  public static int tv_speed200 = 2131231793;

  public static int tv_speed75 = 2131231794;

  public static int tv_status = 2131231796;

  public static int tv_submit = 2131231798;

  public static int tv_subtitle = 2131231799;

  public static int tv_title = 2131231804;

  public static int tv_unlock_tips = 2131231805;

  public static int v_land_top_bg = 2131231818;

  public static int view_outside = 2131231830;

  public static int view_seek_space = 2131231831;

  public static int view_unlock_tips_bg = 2131231839;

  public static int vp = 2131231842;

  /**
   * The private constructor, together with the final class, means ViewIds is only used through its
   * static fields.
   */
  private ViewIds() {
  }
}
