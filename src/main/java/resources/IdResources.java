package resources;

/**
 * Resource view ids read by this module, in name order. The fields are static but not final,
 * so callers read the current value at run time.
 */
public final class IdResources {
  public static int last_refresh_time = 2131231235;

  public static int listview_header_arrow = 2131231286;

  public static int load_progress_bar = 2131231301;

  public static int refresh_status_textview = 2131231501;

  private IdResources() {
  }
}
