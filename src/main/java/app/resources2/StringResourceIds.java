package app.resources2;

/**
 * Resource string ids read by this module, in name order. The fields are static but not final,
 * so callers read the current value at run time.
 */
public final class StringResourceIds {
  public static int app_resource_name = 2131820717;

  public static int app_resource_remaining = 2131820726;

  private StringResourceIds() {
  }
}
