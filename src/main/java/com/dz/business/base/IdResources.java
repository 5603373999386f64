package com.dz.business.base;

/**
 * Resource view ids read by this module, in name order. The fields are static but not final,
 * so callers read the current value at run time.
 */
public final class IdResources {
  public static int bbase_single_tap_confirmed_id = 2131230855;

  private IdResources() {
  }
}
