package res;

/**
 * Resource colour ids read by this module, in name order. The fields are static but not final,
 * so callers read the current value at run time.
 */
public final class ColorResources {
  public static int common_75_000000_60_000000 = 2131034300;

  public static int common_B3000000 = 2131034330;

  private ColorResources() {
  }
}
