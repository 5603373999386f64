/*
 * Holds one constant, defaultBrId, set to 0 when the class loads.
 */
package com.dz.business.detail;

public class BrConstants {

  public static final int defaultBrId;

  static {
    defaultBrId = 0;
  }
}
