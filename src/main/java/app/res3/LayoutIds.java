package app.res3;

/**
 * Resource layout ids read by this module, in name order. The fields are static but not final,
 * so callers read the current value at run time.
 */
public final class LayoutIds {
  public static int reward_withdraw = 2131427583;

  public static int rewards_play_pendant = 2131427584;

  public static int rewards_play_pendant2 = 2131427585;

  private LayoutIds() {
  }
}
