package resource;

/**
 * Resource layout ids read by this module, in name order. The fields are static but not final,
 * so callers read the current value at run time.
 */
public final class LayoutIds {
  public static int search_result_empty = 2131427598;

  public static int search_result_list_item = 2131427599;

  private LayoutIds() {
  }
}
