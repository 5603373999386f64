package com.dz.business.base;

/**
 * Resource layout ids read by this module, in name order. The fields are static but not final,
 * so callers read the current value at run time.
 */
public final class BaseLayoutIds {
  public static int bbase_comp_play_count_item = 2131427367;

  public static int bbase_comp_scroll_expand_textview = 2131427369;

  public static int bbase_comp_textview = 2131427371;

  public static int bbase_status_comp = 2131427376;

  public static int bbase_status_comp_nested_scroll = 2131427377;

  public static int bbase_tag_flow_layout_comp = 2131427378;

  public static int profile_log_out_confirm = 2131427577;

  private BaseLayoutIds() {
  }
}
