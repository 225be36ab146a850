// Stand-in for the desugar library's DesugarTimeZone.
package j$.util;

import java.util.TimeZone;

public final class DesugarTimeZone {
  private DesugarTimeZone() {}

  public static TimeZone getTimeZone(String id) {
    return TimeZone.getTimeZone(id);
  }
}
