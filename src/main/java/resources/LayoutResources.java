package resources;

/**
 * Resource layout ids read by this module, in name order. The fields are static but not final,
 * so callers read the current value at run time.
 */
public final class LayoutResources {
  public static int dzui_empty_view = 2131427438;

  public static int dzui_refresh_header = 2131427446;

  private LayoutResources() {
  }
}
