/*
 * Holds int view ids as mutable public static fields, with no logic, and the private constructor
 * makes the class a namespace only. Three pairs of names differ only by an underscore or by case,
 * yet hold different values, so the wrong spelling refers to another id. Names shared with
 * app.resource.ViewIds, such as iv_back, rv and tv_title, hold the same values there.
 */
package app.resources3;

/**
 * Resource view ids read by this module, in name order. The fields are static but not final,
 * so callers read the current value at run time.
 */
public final class ViewIds {
  public static int app_bar = 2131230818;

  public static int banner = 2131230847;

  public static int bg_banner = 2131230859;

  public static int book_tv = 2131230863;

  public static int cl_content = 2131230925;

  public static int cl_dialog = 2131230926;

  public static int cl_indicators = 2131230927;

  public static int cl_root = 2131230929;

  public static int cl_top = 2131230931;

  public static int collapsing_toolbar = 2131230938;

  public static int comp_pendant = 2131230962;

  public static int comp_play_tip = 2131230963;

  public static int desc_tv = 2131230998;

  public static int fl_player = 2131231094;

  public static int frame = 2131231105;

  public static int ic_play = 2131231135;

  public static int iv_back = 2131231170;

  public static int iv_close = 2131231186;

  public static int iv_cover = 2131231187;

  public static int iv_divider = 2131231189;

  public static int iv_logo = 2131231199;

  public static int iv_play = 2131231203;

  public static int iv_rank = 2131231207;

  public static int iv_search = 2131231210;

  public static int iv_welfare = 2131231230;

  public static int layout_search = 2131231267;

  public static int ll_play = 2131231295;

  public static int ll_sign_row_bottom = 2131231297;

  public static int ll_sign_row_top = 2131231298;

  public static int mask_bg = 2131231322;

  /**
   * rankCamp and rank_camp are separate ids one apart; code meaning one must not read the other.
   */
  public static int rankCamp = 2131231462;

  public static int rank_camp = 2131231463;

  public static int recyclerView = 2131231479;

  /**
   * Same value as app.resource.ViewIds.refreshLayout, not as that class's refresh_layout.
   */
  public static int refreshLayout = 2131231499;

  public static int rv = 2131231533;

  public static int sign_loading = 2131231592;

  public static int status_container = 2131231635;

  /**
   * tab_bar and tabbar are two distinct ids, one apart, like toolbar and titleBar below.
   */
  public static int tab_bar = 2131231646;

  public static int tabbar = 2131231647;

  /**
   * Same value as titleBar in app.res2.ViewIds.
   */
  public static int titleBar = 2131231685;

  public static int toolbar = 2131231689;

  public static int tv_action = 2131231724;

  public static int tv_all = 2131231731;

  public static int tv_coin = 2131231736;

  public static int tv_content = 2131231739;

  public static int tv_day = 2131231742;

  public static int tv_desc = 2131231745;

  public static int tv_mark = 2131231765;

  public static int tv_more = 2131231766;

  public static int tv_name = 2131231768;

  public static int tv_num = 2131231773;

  public static int tv_play = 2131231775;

  public static int tv_rank = 2131231780;

  public static int tv_selected = 2131231787;

  /**
   * tv_subtitle is its own id, distinct from tv_sub_title in app.res.DialogReviewViewIds.
   */
  public static int tv_subtitle = 2131231799;

  public static int tv_tags = 2131231801;

  public static int tv_title = 2131231804;

  public static int view = 2131231821;

  public static int view_coin = 2131231825;

  public static int view_mask_right = 2131231828;

  public static int vp = 2131231842;

  private ViewIds() {
  }
}
