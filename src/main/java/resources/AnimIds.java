package resources;

/**
 * Resource animation ids read by this module, in name order. The fields are static but not final,
 * so callers read the current value at run time.
 */
public final class AnimIds {
  public static int common_bottom_in = 2130772004;

  public static int common_bottom_out = 2130772006;

  private AnimIds() {
  }
}
