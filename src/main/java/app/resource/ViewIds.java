/*
 * Holds int view ids as mutable public static fields, with no logic and no instances. Many names
 * recur in app.resources3.ViewIds with equal values, such as iv_back, iv_cover, recyclerView, rv
 * and tv_title, so reading either class gives the same id.
 */
package app.resource;

/**
 * Resource view ids read by this module, in name order. The fields are static but not final,
 * so callers read the current value at run time.
 */
public final class ViewIds {
  public static int cl_bg_bottom = 2131230922;

  public static int cl_bg_title = 2131230923;

  public static int comp_associate = 2131230958;

  public static int comp_home = 2131230959;

  public static int comp_result = 2131230964;

  public static int edit_search = 2131231064;

  public static int empty_view = 2131231069;

  public static int iv_back = 2131231170;

  public static int iv_cover = 2131231187;

  public static int iv_delete = 2131231188;

  public static int iv_rank = 2131231207;

  public static int iv_search = 2131231210;

  public static int iv_status_icon = 2131231216;

  public static int ll_item = 2131231293;

  public static int recyclerView = 2131231479;

  /**
   * refreshLayout and refresh_layout differ only in spelling, but their values are one apart, so
   * using the wrong one refers to a different view.
   */
  public static int refreshLayout = 2131231499;

  public static int refresh_layout = 2131231500;

  public static int relative_edit = 2131231503;

  public static int rl_associate = 2131231521;

  public static int rl_search_title = 2131231522;

  /**
   * rv, rv_search_history, rv_search_result and recyclerView are four separate ids.
   */
  public static int rv = 2131231533;

  public static int rv_search_history = 2131231535;

  public static int rv_search_result = 2131231536;

  public static int tv_actor = 2131231725;

  public static int tv_badge = 2131231734;

  public static int tv_des = 2131231744;

  public static int tv_mark = 2131231765;

  public static int tv_more = 2131231766;

  public static int tv_name = 2131231768;

  public static int tv_rank = 2131231780;

  public static int tv_refresh = 2131231784;

  public static int tv_search = 2131231786;

  public static int tv_tags = 2131231801;

  public static int tv_title = 2131231804;

  public static int view_bg_rotate = 2131231823;

  private ViewIds() {
  }
}
