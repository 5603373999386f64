package app.resources2;

/**
 * Resource string ids read by this module, in name order. The fields are static but not final,
 * so callers read the current value at run time.
 */
public final class StringResources {
  public static int app_resource_local_push_continue = 2131820702;

  public static int app_resource_local_push_index_name = 2131820703;

  private StringResources() {
  }
}
