package res;

/**
 * Resource colour ids read by this module, in name order. The fields are static but not final,
 * so callers read the current value at run time.
 */
public final class CommonColors {
  public static int common_4DFFFFFF = 2131034277;

  public static int common_FF5E6267 = 2131034445;

  public static int common_FFE30A15 = 2131034545;

  public static int common_FFFFFFFF = 2131034670;

  private CommonColors() {
  }
}
