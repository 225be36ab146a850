// Stand-in for Flogger's argument checks.
package com.google.common.flogger.util;

public final class Checks {
  private Checks() {}

  /**
   * A null value throws with a message such as "tag must not be null"; otherwise it returns.
   */
  public static void checkNotNull$ar$ds$40668187_1(Object value, String name) {
    if (value == null) {
      throw new NullPointerException(name + " must not be null");
    }
  }
}
